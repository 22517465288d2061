/*
 * A passive animated mob that wanders around, sometimes stops to cheer, and sometimes follows a
 * nearby player for a few seconds. Two inner goals share the mob's random source and run under the
 * goal selector: CheerGoal at priority 1 and AttractedGoal at priority 2. Both can end by calling
 * triggerHurray, which fires a one-shot animation on the single GeckoLib controller. Otherwise
 * that controller picks run or stand each frame from the mob's horizontal speed.
 */
package com.velvevan.mobnificent.entity;

import java.util.EnumSet;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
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

public class Brasato extends class_1314 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * triggerHurray and registerControllers must use this same controller name, or the triggered
     * animation has no controller to play on.
     */
    private static final String CTRL_MAIN = "brasato";

    private static final RawAnimation IDLE   = RawAnimation.begin().thenLoop("stand");
    private static final RawAnimation RUN    = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation HURRAY = RawAnimation.begin().thenPlay("hurray");

    public Brasato(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Base stats are 20 health, 0.30 movement speed, 3 attack damage and a 16-block follow range.
     */
    public static class_5132.class_5133 createMobAttributes() {
        return class_1314
                .method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.30D)
                .method_26868(class_5134.field_23721, 3.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    @Override
    protected void method_5959() {
        // When goals compete for the same controls, the lower number wins. So swimming beats
        // cheering, cheering beats following a player, and wandering moves the mob only when
        // nothing above it has claimed movement.
        this.field_6201.method_6277(0, new class_1347(this));

        this.field_6201.method_6277(1, new CheerGoal());
        this.field_6201.method_6277(2, new AttractedGoal());

        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1376(this));

        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
    }

    /**
     * Follows one player for at most 80 ticks, stopping about 2.5 blocks away. It then sets its
     * own cooldown and may cheer.
     */
    private class AttractedGoal extends class_1352 {
        private class_1657 target;
        private int ticksRemaining = 0;
        /**
         * This cooldown goes down only inside the start check, so it counts start checks rather
         * than game ticks.
         */
        private int attractionCooldownTicks = 0;

        public AttractedGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            if (attractionCooldownTicks > 0) {
                attractionCooldownTicks--;
                return false;
            }
            // Once the cooldown has run out, each start check has about a 12% chance to go on. It
            // then takes the closest player within 10 blocks, but only if that player is alive.
            if (field_5974.method_43057() >= 0.12f) return false;
            class_1657 nearby = method_37908().method_18460(Brasato.this, 10.0);
            if (nearby != null && nearby.method_5805()) {
                target = nearby;
                return true;
            }
            return false;
        }

        @Override
        public void method_6269() {
            ticksRemaining = 80;
        }

        @Override
        public boolean method_6266() {
            // The goal ends when the target is gone or dead, when the 80-tick budget runs out, or
            // when the target is more than 14 blocks away. The distance test uses squares, so the
            // limit is 196.
            return target != null && target.method_5805() && ticksRemaining > 0 && target.method_5858(Brasato.this) <= 14d * 14d;
        }

        @Override
        public void method_6268() {
            if (target == null) return;
            method_5988().method_6226(target, 45.0F, 45.0F);

            double dist = method_5858(target);
            // Squared distances avoid taking a square root. At 3 blocks, dist is 9, which is more
            // than 6.25, so the mob keeps walking at 0.9 speed. At 2 blocks, dist is 4, so it
            // stops.
            double desired = 2.5d * 2.5d;
            if (dist > desired) {
                method_5942().method_6335(target, 0.9D);
            } else {
                method_5942().method_6340();
            }

            ticksRemaining--;
        }

        @Override
        public void method_6270() {
            method_5942().method_6340();
            // 75% of endings cheer and set a cooldown of 100 to 299. The rest wait 40 to 239
            // without cheering.
            if (field_5974.method_43057() < 0.75f) {
                attractionCooldownTicks = 100 + field_5974.method_43048(200);
                triggerHurray();
            } else {
                attractionCooldownTicks = 40 + field_5974.method_43048(200);
            }

            // The player is cleared so a later run cannot reuse it.
            target = null;
        }
    }

    /**
     * Stops the mob and plays the hurray animation. It holds the movement control for 40 ticks, so
     * lower-priority movement goals cannot move the mob during the cheer.
     */
    private class CheerGoal extends class_1352 {
        private int ticksRemaining = 0;
        private int cheerCooldownTicks = 0;

        public CheerGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            if (cheerCooldownTicks > 0) {
                cheerCooldownTicks--;
                return false;
            }
            // Once the cooldown is spent, each start check has a 5% chance to start a cheer.
            return field_5974.method_43057() < 0.05f;
        }

        @Override
        public void method_6269() {
            method_5942().method_6340();
            triggerHurray();
            ticksRemaining = 40;
        }

        @Override
        public boolean method_6266() {
            return ticksRemaining > 0;
        }

        @Override
        public void method_6268() { ticksRemaining--; }

        @Override
        public void method_6270() { cheerCooldownTicks = 300 + field_5974.method_43048(500); }
    }

    private void triggerHurray() {
        triggerAnim(CTRL_MAIN, "hurray");
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

        // The 2 sets the blend length, in ticks, when the controller switches between stand, run
        // and a triggered hurray.
        AnimationController<Brasato> controller = new AnimationController<>(this, CTRL_MAIN, 2,
                state -> {

                    // 0.000225 is 0.015 squared. So any horizontal speed above 0.015 blocks per
                    // tick plays run, and anything slower plays stand.
                    double speedSq = state.getAnimatable().method_18798().method_37268();
                    if (speedSq > 0.000225d) {
                        return state.setAndContinue(RUN);
                    }
                    return state.setAndContinue(IDLE);
                });

        // This registers the one-shot hurray under its name, so triggerAnim can play it on top of
        // the looping state animation.
        controller.triggerableAnim("hurray", HURRAY);

        controllers.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
