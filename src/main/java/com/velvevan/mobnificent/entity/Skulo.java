/*
 * Defines a ground mob that swims, looks at nearby players, looks around and wanders, with no
 * attack or targeting goals despite its attack damage attribute. GeckoLib chooses between a
 * looping run and a looping stand animation on each update, based on the entity's horizontal
 * speed.
 */
package com.velvevan.mobnificent.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Skulo extends class_1314 implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // -------------------------------------------------------------------------
    // Animation constants
    // -------------------------------------------------------------------------

    private static final String CTRL_MAIN = "skulo";

    private static final RawAnimation IDLE = RawAnimation.begin()
            .thenLoop("stand");

    /** Played while moving. */
    private static final RawAnimation RUN  = RawAnimation.begin()
            .thenLoop("run");

    public Skulo(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Registers health, walk speed, damage and follow range. Unlike Skull's builder, it sets no
     * field_23720 value.
     */
    public static class_5132.class_5133 createMobAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 3.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    /**
     * Priorities only decide between goals that need the same controls. Looking at a player within
     * 8 blocks therefore beats idle looking around, while wandering at base speed can still run
     * alongside them.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(2, new class_1376(this));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

        // A 2-tick transition keeps the switch between run and stand quick.
        AnimationController<Skulo> controller = new AnimationController<>(
                this, CTRL_MAIN, 2,
                state -> {
                    double speedSq = state.getAnimatable().method_18798().method_37268();
                    // 0.000225 is 0.015 squared, so the run animation plays once horizontal speed
                    // exceeds 0.015 blocks per tick. Comparing squares avoids a square root.
                    if (speedSq > 0.000225D) {
                        return state.setAndContinue(RUN);
                    }
                    return state.setAndContinue(IDLE);
                }
        );

        controllers.add(controller);
    }

    // -------------------------------------------------------------------------
    // GeckoLib
    // -------------------------------------------------------------------------

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
