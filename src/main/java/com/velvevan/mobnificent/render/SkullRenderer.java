/*
 * Client-only GeckoLib renderer that draws each Skull with a new SkullModel and sets the inherited
 * field_4673 to 0.4 when it is built.
 */
package com.velvevan.mobnificent.render;

import com.velvevan.mobnificent.entity.Skull;
import com.velvevan.mobnificent.model.SkullModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class SkullRenderer extends GeoEntityRenderer<Skull> {

    public SkullRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SkullModel());
        this.field_4673 = 0.4f;
    }
}
