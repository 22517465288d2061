/*
 * Points GeckoLib at the Hand resources: geo/hand.geo.json, textures/entity/hand.png and
 * animations/hand.animation.json in the mobnificent namespace. None of the methods reads its Hand
 * argument, so every instance gets the same three files, and HandRenderer builds its model from
 * this class.
 */
package com.velvevan.mobnificent.model;

import com.velvevan.mobnificent.entity.Hand;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class HandModel extends GeoModel<Hand> {

    @Override
    public class_2960 getModelResource(Hand object) {
        return new class_2960("mobnificent", "geo/hand.geo.json");
    }

    @Override
    public class_2960 getTextureResource(Hand object) {
        return new class_2960("mobnificent", "textures/entity/hand.png");
    }

    @Override
    public class_2960 getAnimationResource(Hand animatable) {
        return new class_2960("mobnificent", "animations/hand.animation.json");
    }
}
