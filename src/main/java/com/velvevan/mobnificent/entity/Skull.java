/*
 * Defines a flying hostile mob that hovers without gravity, targets the nearest player or whoever
 * hurt it, and attacks in hit-and-run passes. FlyByAttackGoal closes in, strikes when the target
 * is within reach, then flies to a random point away from the target, to one side and higher up.
 * The goal and the entity share backpedalTicks through startBackpedal and isBackpedaling. The
 * entity's tick counts it down and, while it is positive, keeps the body turned with the head
 * rather than toward the direction of travel. GeckoLib plays one looping idle animation.
 */
package com.velvevan.mobnificent.entity;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1314;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Skull extends class_1588 implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final String CTRL_MAIN = "skull";

    private static final RawAnimation IDLE = RawAnimation.begin()
            .thenLoop("stand");

    /**
     * Ticks left in which the body follows the head instead of the travel direction. The attack
     * goal sets it, the entity tick decrements it once per tick, and zero means normal facing.
     */
    private int backpedalTicks;

    public Skull(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Flight movement plus disabled gravity lets the mob hold altitude, and it paths with the
        // navigation built in method_5965.
        this.field_6207 = new class_1331(this, 20, true);
        this.method_5875(true);
    }

    private void startBackpedal(int ticks) {
        this.backpedalTicks = ticks;
    }

    private boolean isBackpedaling() {
        return this.backpedalTicks > 0;
    }

    @Override
    public class_1310 method_6046() {
        return class_1310.field_6289;
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 navigation = new class_1407(this, world);
        navigation.method_6332(false);
        navigation.method_6331(false);
        return navigation;
    }

    /**
     * Returning false without applying damage means falls never hurt this mob.
     */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    /**
     * Attribute builder to register with the entity type. Unlike Skulo's builder it also sets
     * field_23720, and the follow range of 16 bounds how far it tracks targets.
     */
    public static class_5132.class_5133 createMobAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23720, 0.5D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    /**
     * A lower number wins when goals compete for the same controls, so the fly-by attack at 1
     * displaces wandering and idle looking whenever a target exists. The target selector tries
     * players first and then falls back to retaliation.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new FlyByAttackGoal(this, 1.4D));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1399(this));
        this.field_6201.method_6277(3, new class_1395(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(5, new class_1376(this));
    }


    @Override
    public void method_5773() {
        super.method_5773();

        // The countdown runs after super.method_5773, which runs the goals. A startBackpedal(10)
        // made during this tick's AI therefore drops to 9 at once, and the facing override holds
        // for nine ticks.
        if (this.backpedalTicks > 0) {
            this.backpedalTicks--;
        }

        // A squared horizontal speed above 0.001 (about 0.032 blocks per tick) counts as moving.
        boolean moving = this.method_18798().method_37268() > 0.001D;
        // While moving normally the body takes the entity yaw. While hovering or backpedaling it
        // takes the head yaw, so right after a hit it keeps facing its target. Copying into the
        // previous value and writing it back as yaw keeps all three equal, so no turn is
        // interpolated.
        this.field_6283 = moving && !this.isBackpedaling() ? this.method_36454() : this.field_6241;
        this.field_6220 = this.field_6283;
        this.method_36456(this.field_6283);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The predicate always returns the looping stand animation, so movement never changes what
        // plays; 5 is the transition length in ticks.
        AnimationController<Skull> controller = new AnimationController<>(this, CTRL_MAIN, 5, state -> state.setAndContinue(IDLE));
        controllers.add(controller);
    }

    /**
     * Owns movement and looking while the mob has a live target. Each tick it either chases,
     * strikes and starts a retreat, or plays out a retreat. The cooldown only gates damage, so a
     * mob still in reach after retreating retreats again without hitting.
     */
    private static class FlyByAttackGoal extends class_1352 {

        private static final int ATTACK_COOLDOWN_TICKS = 30;
        private static final int RETREAT_TICKS = 25;

        private static final double RETREAT_SPEED_MULT = 1.4D;

        private final Skull mob;
        private final double speed;

        /**
         * Counts down on every goal tick, retreat ticks included. After a hit sets it to 30, a
         * full 25-tick retreat leaves 5 ticks before the next hit can land.
         */
        private int cooldown;
        private int retreatTicks;

        private class_243 retreatDest;

        FlyByAttackGoal(Skull mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.mob.method_5968();
            return target != null && target.method_5805();
        }

        @Override
        public boolean method_6266() {
            // Same test as method_6264, so the goal keeps running until the target is gone or no
            // longer alive.
            return this.method_6264();
        }

        @Override
        public void method_6269() {
            this.cooldown = 0;
            this.retreatTicks = 0;
        }

        /**
         * Halts navigation and clears the backpedal so the body facing returns to normal once the
         * target is lost.
         */
        @Override
        public void method_6270() {
            this.mob.method_5942().method_6340();
            this.cooldown = 0;
            this.retreatTicks = 0;
            this.retreatDest = null;
            this.mob.startBackpedal(0);
        }

        @Override
        public void method_6268() {
            class_1309 target = this.mob.method_5968();
            if (target == null) return;

            // Looks at the target first each tick. During a retreat, once backpedaling ends, the
            // retreat destination overrides this look.
            this.mob.method_5988().method_6226(target, 30.0F, 30.0F);

            if (this.cooldown > 0) this.cooldown--;

            // Retreat phase: until the timer expires or navigation goes idle on arrival, the goal
            // neither attacks nor chases.
            if (this.retreatTicks > 0) {
                this.retreatTicks--;
                if (!this.mob.isBackpedaling() && this.retreatDest != null) {
                    this.mob.method_5988().method_20248(this.retreatDest.field_1352, this.retreatDest.field_1351, this.retreatDest.field_1350);
                }
                if (this.mob.method_5942().method_6357()) this.retreatTicks = 0;
                return;
            }

            // Reach is twice the mob's width, squared, plus the target's width unsquared. For a
            // mob width of 1.0 and a target width of 0.6 this gives 4.0 + 0.6 = 4.6, so a hit
            // lands within about 2.14 blocks, centre to centre.
            float reach = this.mob.method_17681() * 2.0F;
            double reachSq = reach * reach + target.method_17681();
            if (this.mob.method_5858(target) <= reachSq) {
                if (this.cooldown <= 0) {
                    this.mob.method_6121(target);
                    this.cooldown = ATTACK_COOLDOWN_TICKS;
                }
                this.startRetreat(target);
            } else {
                this.mob.method_5942().method_6335(target, this.speed);
            }
        }

        /**
         * Builds the retreat point from three parts. The first is the unit vector from target to
         * mob, or a random ±x axis if they overlap, scaled to 4–6 blocks. A sideways offset to a
         * random side and 0.5–2 blocks of lift are added to it.
         */
        private void startRetreat(class_1309 target) {
            class_243 away = this.mob.method_19538().method_1020(target.method_19538());
            if (away.method_1027() < 1.0E-4D) {
                away = new class_243(this.mob.method_6051().method_43056() ? 1.0D : -1.0D, 0.0D, 0.0D);
            }
            away = away.method_1029();

            // (-z, 0, x) is perpendicular to away in the horizontal plane. Its length is 2.5 times
            // away's horizontal part, so a steeply vertical away vector gives a smaller sideways
            // offset.
            class_243 lateral = new class_243(-away.field_1350, 0.0D, away.field_1352)
                    .method_1021(this.mob.method_6051().method_43056() ? 2.5D : -2.5D);

            double dist = 4.0D + this.mob.method_6051().method_43058() * 2.0D;
            double up = 0.5D + this.mob.method_6051().method_43058() * 1.5D;

            class_243 dest = this.mob.method_19538()
                    .method_1019(away.method_1021(dist))
                    .method_1019(lateral)
                    .method_1031(0.0D, up, 0.0D);

            this.retreatDest = dest;
            // The retreat paths at 1.4 times the goal speed, which is 1.96 with the 1.4 that
            // method_5959 passes in.
            this.mob.method_5942().method_6337(dest.field_1352, dest.field_1351, dest.field_1350, this.speed * RETREAT_SPEED_MULT);

            this.retreatTicks = RETREAT_TICKS;
            // The backpedal keeps the body and look on the target for the first ticks of the
            // flight away.
            this.mob.startBackpedal(10);
        }
    }

    // -------------------------------------------------------------------------
    // GeckoLib
    // -------------------------------------------------------------------------

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
