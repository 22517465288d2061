/*
 * A hostile undead melee mob that lunges at players. Targeting goals pick a player or whoever hurt
 * it, and the inner LungeAttackGoal chases that target. Within attack range and off cooldown, the
 * goal plays the attack animation, nudges the mob toward the target, and waits HIT_TICK ticks. It
 * then strikes, but only if the captured target is alive and within a slightly larger hit range.
 * The GeckoLib controller keeps a started attack animation until it finishes, and otherwise shows
 * run or stand.
 */
package com.velvevan.mobnificent.entity;

import java.util.EnumSet;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Hand extends class_1588 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private static final String CTRL_MAIN = "hand";

    private static final RawAnimation IDLE   = RawAnimation.begin().thenLoop("stand");
    private static final RawAnimation RUN    = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation ATTACK = RawAnimation.begin().then("attack", Animation.LoopType.PLAY_ONCE);

    public Hand(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    @Override
    public class_1310 method_6046() {
        return class_1310.field_6289;
    }

    public static class_5132.class_5133 createMobAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23721, 3.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new LungeAttackGoal(this, 1.2D));

        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1399(this));

        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(3, new class_1376(this));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
    }

    private static class LungeAttackGoal extends class_1352 {

        /**
         * The number of ticks between starting the swing and applying the damage.
         */
        private static final int HIT_TICK = 6;
        private static final int ATTACK_COOLDOWN_TICKS = 20;
        /**
         * This reach is added to the hit radius, so a target that steps back slightly during the
         * windup can still be struck.
         */
        private static final double HIT_RANGE_SLACK = 0.75;
        private static final double LUNGE_SPEED = 0.35;

        private final Hand mob;
        private final double speed;

        private int cooldown;
        /**
         * The windup ticks left. While this is above zero, the goal keeps running even without a
         * live target, so a swing that has started always resolves.
         */
        private int windup;
        /**
         * The target captured when the swing began. The strike checks this entity, not whatever
         * the current target is at that moment.
         */
        private class_1309 windupTarget;

        LungeAttackGoal(Hand mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 t = mob.method_5968();
            return t != null && t.method_5805();
        }

        @Override
        public boolean method_6266() {
            return method_6264() || windup > 0;
        }

        @Override
        public void method_6269() {
            cooldown = 0;
            windup = 0;
            windupTarget = null;
        }

        @Override
        public void method_6270() {
            mob.method_5942().method_6340();
            windup = 0;
            windupTarget = null;
        }

        private double attackRangeSq(class_1309 t) {
            // The trigger distance is twice the mob's width, squared, plus the target's width,
            // which is not squared. For a 1-wide mob and a 0.6-wide target: r = 2, 4 + 0.6 = 4.6,
            // which is about 2.14 blocks.
            float r = mob.method_17681() * 2.0F;
            return r * r + t.method_17681();
        }

        private double hitRangeSq(class_1309 t) {
            // Same formula with 0.75 added to the radius. For the same widths: r = 2.75, 7.5625 +
            // 0.6 = 8.1625, which is about 2.86 blocks, so the strike reaches farther than the
            // trigger.
            double r = mob.method_17681() * 2.0F + HIT_RANGE_SLACK;
            return r * r + t.method_17681();
        }

        @Override
        public void method_6268() {
            // The cooldown also counts down during the windup, but it is set back to 20 when the
            // swing ends.
            if (cooldown > 0) cooldown--;

            // During the windup nothing else happens. The mob keeps looking at the captured target
            // and returns early until the strike tick.
            if (windup > 0) {
                windup--;
                if (windupTarget != null) mob.method_5988().method_6226(windupTarget, 30f, 30f);

                if (windup == 0) {
                    if (windupTarget != null && windupTarget.method_5805()
                            && mob.method_5858(windupTarget) <= hitRangeSq(windupTarget)) {
                        mob.method_6121(windupTarget);
                    }
                    windupTarget = null;
                    // The cooldown starts whether the strike landed or missed.
                    cooldown = ATTACK_COOLDOWN_TICKS;
                }
                return;
            }

            class_1309 t = mob.method_5968();
            if (t == null) return;

            mob.method_5988().method_6226(t, 30f, 30f);

            // A swing needs both range and an expired cooldown. Otherwise the mob keeps pathing
            // toward the target, including while it waits out the cooldown in range.
            if (mob.method_5858(t) <= attackRangeSq(t) && cooldown <= 0) {
                windup = HIT_TICK;
                windupTarget = t;

                mob.triggerAnim(CTRL_MAIN, "attack");

                mob.method_5942().method_6340();

                class_243 dir = t.method_19538().method_1020(mob.method_19538());
                class_243 flat = new class_243(dir.field_1352, 0, dir.field_1350);
                // If the flat offset is smaller than 0.0001 squared (0.01 blocks), the target is
                // almost straight above or below, so no lunge is applied.
                if (flat.method_1027() > 1e-4) {
                    flat = flat.method_1029().method_1021(LUNGE_SPEED);
                    // Adds 0.35 blocks per tick of horizontal speed toward the target, plus a 0.1
                    // upward hop.
                    mob.method_5762(flat.field_1352, 0.1D, flat.field_1350);
                }
            } else {
                mob.method_5942().method_6335(t, speed);
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        AnimationController<Hand> controller = new AnimationController<>(this, CTRL_MAIN, 5,
                state -> {
                    // Once an attack has started, it plays to its end even if the mob is moving.
                    // After that the controller falls back to run or stand.
                    if (state.isCurrentAnimation(ATTACK) && !state.getController().hasAnimationFinished()) {
                        return state.setAndContinue(ATTACK);
                    }
                    if (state.isMoving()) {
                        return state.setAndContinue(RUN);
                    }
                    return state.setAndContinue(IDLE);
                });

        controller.triggerableAnim("attack", ATTACK);

        controllers.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
