/*
 * Supplies GeckoLib with the geo model, texture and animation locations for Ghostling, each a
 * fixed path under the mobnificent namespace. The Ghostling argument is never read, so all
 * Ghostlings share one set of files. GhostlingRenderer hands a new instance of this class to its
 * parent constructor.
 */
package com.velvevan.mobnificent.model;

import com.velvevan.mobnificent.entity.Ghostling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class GhostlingModel extends GeoModel<Ghostling> {

    @Override
    public class_2960 getModelResource(Ghostling object) {
        return new class_2960("mobnificent", "geo/ghostling.geo.json");
    }

    @Override
    public class_2960 getTextureResource(Ghostling object) {
        return new class_2960("mobnificent", "textures/entity/ghostling.png");
    }

    @Override
    public class_2960 getAnimationResource(Ghostling animatable) {
        return new class_2960("mobnificent", "animations/ghostling.animation.json");
    }
}
