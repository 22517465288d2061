/*
 * Points GeckoLib at the Skulo resources: geo/skulo.geo.json, textures/entity/skulo.png and
 * animations/skulo.animation.json in the mobnificent namespace. The Skulo argument is never read,
 * so every Skulo shares these files; SkuloRenderer builds its model from this class.
 */
package com.velvevan.mobnificent.model;

import com.velvevan.mobnificent.entity.Skulo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class SkuloModel extends GeoModel<Skulo> {

    @Override
    public class_2960 getModelResource(Skulo object) {
        return new class_2960("mobnificent", "geo/skulo.geo.json");
    }

    @Override
    public class_2960 getTextureResource(Skulo object) {
        return new class_2960("mobnificent", "textures/entity/skulo.png");
    }

    @Override
    public class_2960 getAnimationResource(Skulo animatable) {
        return new class_2960("mobnificent", "animations/skulo.animation.json");
    }
}
