/*
 * A hostile undead mob that keeps its distance from players and shoots SoulBoltEntity projectiles
 * instead of fighting in melee. Targeting goals pick a player or whoever hurt it. The inner
 * GhostlingRangedAttackGoal then closes in, strafes once the target is within 12 blocks, and plays
 * the attack animation. After a 15-tick windup, tracked in attackWindupTicks, it calls method_7105
 * to spawn the bolt. The melee hook method_6121 returns false, and the tick override keeps the
 * body turned to match the head.
 */
package com.velvevan.mobnificent.entity;

import com.velvevan.mobnificent.entity.projectile.SoulBoltEntity;

import java.util.EnumSet;

import net.minecraft.class_1297;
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
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Ghostling extends class_1588 implements GeoEntity, class_1603 {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private static final String CTRL_MAIN = "ghostling";

    private static final RawAnimation IDLE   = RawAnimation.begin().thenLoop("stand");
    private static final RawAnimation RUN    = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation ATTACK = RawAnimation.begin().then("attack", Animation.LoopType.PLAY_ONCE);

    /**
     * Ticks left until the bolt is released, where 0 means no windup is running. Only the attack
     * goal sets and counts it down, and the goal also resets it when it stops.
     */
    private int attackWindupTicks = 0;

    public Ghostling(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Puts the mob in the undead group.
     */
    @Override
    public class_1310 method_6046() {
        return class_1310.field_6289;
    }

    public static class_5132.class_5133 createMobAttributes() {
        return class_1314
                .method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.40D)
                .method_26868(class_5134.field_23721, 0.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));

        float attackRadius = 12.0F;
        // The goal gets speed 1.0, 80 ticks between shots, and a 12-block radius. That radius is
        // used for the strafing thresholds and for scaling bolt power.
        this.field_6201.method_6277(1, new GhostlingRangedAttackGoal(this, 1.0, 80, attackRadius));

        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1399(this));

        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(3, new class_1376(this));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Copies head yaw into body yaw and its previous value on every tick. This way the body
        // never lags behind the head, and no turning swing is drawn between frames.
        field_6283 = field_6241;
        this.field_6220 = this.field_6283;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

        AnimationController<Ghostling> controller = new AnimationController<>(this, CTRL_MAIN, 5,
                state -> {
                    // Once an attack has started, it plays to its end even if the mob moves. After
                    // that the controller falls back to run or stand.
                    if (state.isCurrentAnimation(ATTACK) && !state.getController().hasAnimationFinished()) {
                        return state.setAndContinue(ATTACK);
                    }
                    if (state.isMoving()) return state.setAndContinue(RUN);
                    return state.setAndContinue(IDLE);
                });

        // The goal starts this by name when a windup begins.
        controller.triggerableAnim("attack", ATTACK);

        controllers.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    private static class GhostlingRangedAttackGoal extends class_1352 {
        private final Ghostling mob;
        private final double speed;
        private final int attackInterval;
        private final float attackRadius;

        /**
         * Counts the ticks in a row that the target has been visible. Strafing and shooting both
         * need at least 5.
         */
        private int seeTime;
        private int cooldown;

        private boolean strafingClockwise;
        private boolean strafingBackwards;
        /**
         * A value of -1 means the mob is closing in. A value of 0 or more counts strafing ticks in
         * range. Every 20 ticks, each strafe direction may flip, with a 30% chance each.
         */
        private int strafingTime = -1;

        public GhostlingRangedAttackGoal(Ghostling mob, double speed, int attackInterval, float attackRadius) {
            this.mob = mob;
            this.speed = speed;
            this.attackInterval = attackInterval;
            this.attackRadius = attackRadius;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.mob.method_5968();
            return target != null && target.method_5805();
        }

        @Override
        public boolean method_6266() {
            class_1309 target = this.mob.method_5968();
            return this.method_6264() || target != null && this.mob.method_5942().method_23966();
        }

        @Override
        public void method_6269() {
            this.seeTime = 0;
            this.cooldown = 0;
        }

        @Override
        public void method_6270() {
            this.seeTime = 0;
            this.cooldown = 0;
            this.mob.method_5942().method_6340();
            // A pending windup is cleared so the next run of the goal cannot release a leftover
            // bolt.
            this.mob.attackWindupTicks = 0;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.mob.method_5968();
            if (target == null) return;

            this.mob.method_5988().method_6226(target, 30.0F, 30.0F);

            double distSq = this.mob.method_5858(target);
            boolean canSee = this.mob.method_5985().method_6369(target);

            if (canSee) this.seeTime++;
            else this.seeTime = 0;

            float minRangeFraction = 0.25f;
            float maxRangeFraction = 0.75f;

            // The 12-block radius is compared as 144. Inside it, after 5 visible ticks, the mob
            // stops pathing and strafes instead.
            if (distSq <= this.attackRadius * this.attackRadius && this.seeTime >= 5) {
                this.mob.method_5942().method_6340();
                this.strafingTime++;
            } else {
                this.mob.method_5942().method_6335(target, this.speed);
                this.strafingTime = -1;
            }

            if (this.strafingTime >= 20) {
                if (this.mob.method_6051().method_43057() < 0.3F) this.strafingClockwise = !this.strafingClockwise;
                if (this.mob.method_6051().method_43057() < 0.3F) this.strafingBackwards = !this.strafingBackwards;
                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // The bands are 0.75 and 0.25 of 144. Beyond 108 (about 10.4 blocks) it strafes
                // forward. Closer than 36 (6 blocks) it backs off. In between, it keeps its
                // current direction.
                if (distSq > this.attackRadius * this.attackRadius * maxRangeFraction) this.strafingBackwards = false;
                else if (distSq < this.attackRadius * this.attackRadius * minRangeFraction) this.strafingBackwards = true;

                float forward = this.strafingBackwards ? -0.5F : 0.5F;
                float sideways = this.strafingClockwise ? 0.5F : -0.5F;

                this.mob.method_5962().method_6243(forward, sideways);
                this.mob.method_6125((float) this.speed);
            }

            // If sight is lost or the target dies, the windup is cancelled, so the next shot
            // starts a fresh animation.
            if (this.mob.attackWindupTicks > 0 && (!canSee || !target.method_5805())) {
                this.mob.attackWindupTicks = 0;
            }

            // The cooldown goes down on every tick, even with no line of sight, so it can fall
            // below zero. Any value at or below zero lets a windup begin.
            if (--this.cooldown <= 0 && canSee && this.seeTime >= 5) {

                this.mob.field_6283 = this.mob.field_6241;
                // The body is snapped to the head each time, so the model faces the target while
                // it aims.
                this.mob.field_6220 = this.mob.field_6283;

                if (this.mob.attackWindupTicks == 0) {
                    this.mob.triggerAnim(Ghostling.CTRL_MAIN, "attack");
                    this.mob.attackWindupTicks = 15;

                    this.mob.method_5942().method_6340();

                    // Horizontal velocity is set to zero but vertical velocity is kept. The mob
                    // stands still during the windup but can still fall.
                    this.mob.method_18800(0.0, this.mob.method_18798().field_1351, 0.0);

                } else {
                    // The first qualifying tick starts the windup. Later qualifying ticks count it
                    // down, and when it reaches 0 with a live target, the bolt is fired and the
                    // 80-tick cooldown begins.
                    this.mob.attackWindupTicks--;
                    if (this.mob.attackWindupTicks == 0 && target.method_5805()) {
                        // Power is the distance divided by the radius. A target 6 blocks away
                        // gives 0.5, which method_7105 turns into a velocity of 0.9 + 0.5 × 0.5 =
                        // 1.15.
                        float power = (float) Math.sqrt(distSq) / this.attackRadius;
                        this.mob.method_7105(target, power);
                        this.cooldown = this.attackInterval;

                        if (this.mob.method_5968() != null && this.mob.method_5968().method_5805()) {
                            // After a shot, the mob paths toward its current target at 1.2 speed.
                            this.mob.method_5942().method_6335(this.mob.method_5968(), 1.2D);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return false;
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Only the server spawns the bolt; on the client this returns at once.
        if (this.method_37908().field_9236) return;

        double dx = target.method_23317() - this.method_23317();
        // Uses the eye-height difference, so the bolt aims from the mob's eyes toward the target's
        // eyes.
        double dy = target.method_23320() - this.method_23320();
        double dz = target.method_23321() - this.method_23321();

        SoulBoltEntity bolt = new SoulBoltEntity(this.method_37908(), this, target, dx, dy, dz);

        // The bolt is placed just below the mob's eyes before launch.
        bolt.method_23327(this.method_23317(), this.method_23320() - 0.1, this.method_23321());

        float velocity = 0.9F + 0.5F * pullProgress;

        // Zero divergence means the bolt flies exactly along the aimed direction.
        bolt.method_7485(dx, dy, dz, velocity, 0.0F);

        this.method_37908().method_8649(bolt);
    }
}
