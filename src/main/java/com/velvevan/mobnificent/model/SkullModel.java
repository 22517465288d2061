/*
 * Points GeckoLib at the Skull resources: geo/skull.geo.json, textures/entity/skull.png and
 * animations/skull.animation.json in the mobnificent namespace. None of the three methods reads
 * its Skull argument, so the result is the same for every Skull instance.
 */
package com.velvevan.mobnificent.model;

import com.velvevan.mobnificent.entity.Skull;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class SkullModel extends GeoModel<Skull> {

    @Override
    public class_2960 getModelResource(Skull object) {
        return new class_2960("mobnificent", "geo/skull.geo.json");
    }

    @Override
    public class_2960 getTextureResource(Skull object) {
        return new class_2960("mobnificent", "textures/entity/skull.png");
    }

    @Override
    public class_2960 getAnimationResource(Skull animatable) {
        return new class_2960("mobnificent", "animations/skull.animation.json");
    }
}
