/*
 * Supplies GeckoLib with the geo model, texture and animation locations for Brasato, each a fixed
 * path under the mobnificent namespace. None of the three methods reads its Brasato argument, so
 * every Brasato shares the same resources. BrasatoRenderer passes a new instance of this class to
 * its parent constructor.
 */
package com.velvevan.mobnificent.model;

import com.velvevan.mobnificent.entity.Brasato;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class BrasatoModel extends GeoModel<Brasato> {

    @Override
    public class_2960 getModelResource(Brasato object) {
        return new class_2960("mobnificent", "geo/brasato.geo.json");
    }

    @Override
    public class_2960 getTextureResource(Brasato object) {
        return new class_2960("mobnificent", "textures/entity/brasato.png");
    }

    @Override
    public class_2960 getAnimationResource(Brasato animatable) {
        return new class_2960("mobnificent", "animations/brasato.animation.json");
    }
}
