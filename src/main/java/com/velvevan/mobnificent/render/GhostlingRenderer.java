/*
 * A client-side GeckoLib renderer that draws Ghostling with a new GhostlingModel, which supplies
 * its geo, texture and animation files.
 */
package com.velvevan.mobnificent.render;

import com.velvevan.mobnificent.entity.Ghostling;
import com.velvevan.mobnificent.model.GhostlingModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class GhostlingRenderer extends GeoEntityRenderer<Ghostling> {

    public GhostlingRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new GhostlingModel());
        // Assigned after super() returns, so 0.6 is the value in place for this renderer.
        this.field_4673 = 0.6f;
    }
}
