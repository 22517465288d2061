/*
 * Implements a projectile that homes on a chosen living target early in its flight, never hits
 * instances of class_1569, deals 5 damage on an entity hit, and is removed on the server once
 * older than MAX_LIFETIME_TICKS. Steering runs on the server before the superclass tick, so the
 * adjusted velocity is used in that tick's movement. Clients only add a trail particle every other
 * tick.
 */
package com.velvevan.mobnificent.entity.projectile;

import com.velvevan.mobnificent.registry.ModEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3966;

public class SoulBoltEntity extends class_1677 {

    private static final int MAX_LIFETIME_TICKS = 80;

    /**
     * Homing stops at age 40, half the lifetime, so the rest of the flight keeps whatever heading
     * it had then.
     */
    private static final int HOMING_TICKS = 40;

    private static final double HOMING_TURN_RATE = 0.15D;

    /**
     * Null means straight flight. Every stop condition clears it for good, and only the
     * six-argument constructor sets it, so bolts made through the type constructor never home.
     */
    private class_1309 homingTarget;

    public SoulBoltEntity(class_1299<? extends class_1677> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
    }

    /**
     * Velocity is set directly, so the caller's starting speed is the speed that homing later
     * preserves.
     */
    public SoulBoltEntity(class_1937 world, class_1309 owner, class_1309 target, double velocityX, double velocityY, double velocityZ) {
        this(ModEntities.SOUL_BOLT, world);
        this.method_7432(owner);
        this.homingTarget = target;
        this.method_5875(true);
        this.method_18800(velocityX, velocityY, velocityZ);
    }

    @Override
    public void method_5773() {
        if (!this.method_37908().field_9236) {
            this.steerTowardsTarget();
        }

        super.method_5773();

        if (this.method_37908().field_9236 && this.field_6012 % 2 == 0) {
            this.method_37908().method_8406(
                    class_2398.field_22246,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0.0D, 0.0D, 0.0D
            );
        }

        if (!this.method_37908().field_9236 && this.field_6012 > MAX_LIFETIME_TICKS) {
            this.method_31472();
        }
    }

    private void steerTowardsTarget() {
        if (this.homingTarget == null) return;

        // Homing ends permanently once the bolt passes age 40 or the target dies or is removed.
        if (this.field_6012 <= HOMING_TICKS && this.homingTarget.method_5805() && !this.homingTarget.method_31481()) {
            class_243 toTarget = this.homingTarget.method_5829().method_1005().method_1020(this.method_19538());
            if (toTarget.method_1027() < 1.0E-4D) {
                this.homingTarget = null;
                return;
            }

            // A dot product of zero or less means the target is beside or behind the bolt, so
            // homing is dropped rather than turning around.
            if (toTarget.method_1026(this.method_18798()) <= 0.0D) {
                this.homingTarget = null;
                return;
            }

            // Blends 85% of the current velocity with 15% of the speed along the target direction,
            // then rescales to the old speed so only the heading changes. From velocity (1,0,0)
            // with the target along +z, the blend is (0.85,0,0.15), about 10 degrees of turn per
            // tick.
            double speed = this.method_18798().method_1033();
            class_243 steered = this.method_18798()
                    .method_1021(1.0D - HOMING_TURN_RATE)
                    .method_1019(toTarget.method_1029().method_1021(speed * HOMING_TURN_RATE));
            this.method_18799(steered.method_1029().method_1021(speed));
        } else {
            this.homingTarget = null;
        }
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Excludes instances of class_1569 and defers every other entity to the superclass rule.
        return !(entity instanceof class_1569) && super.method_26958(entity);
    }



    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Damage is applied only on the server. Without a living owner the source comes from
        // method_48831 instead, and the amount stays 5.0 either way.
        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();
            class_1309 owner = this.method_24921() instanceof class_1309 living ? living : null;
            class_1282 source = owner != null
                    ? this.method_37908().method_48963().method_48815(this, owner)
                    : this.method_37908().method_48963().method_48831();
            entity.method_5643(source, 5.0F);
        }
    }
}
