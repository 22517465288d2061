/*
 * A client-side GeckoLib renderer that draws Skulo with a new SkuloModel, which supplies its geo,
 * texture and animation files.
 */
package com.velvevan.mobnificent.render;

import com.velvevan.mobnificent.entity.Skulo;
import com.velvevan.mobnificent.model.SkuloModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class SkuloRenderer extends GeoEntityRenderer<Skulo> {

    public SkuloRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SkuloModel());
        // At 1.4 this is the largest value among the renderers, set for the type registered with
        // the 2.8 by 2.0 size.
        this.field_4673 = 1.4f;
    }
}
