/*
 * A client-side GeckoLib renderer that draws Brasato with a new BrasatoModel, which supplies its
 * geo, texture and animation files.
 */
package com.velvevan.mobnificent.render;

import com.velvevan.mobnificent.entity.Brasato;
import com.velvevan.mobnificent.model.BrasatoModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class BrasatoRenderer extends GeoEntityRenderer<Brasato> {

    public BrasatoRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new BrasatoModel());
        // Assigned after super() returns, so 0.4 is the value in place for this renderer.
        this.field_4673 = 0.4f;
    }
}
