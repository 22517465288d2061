// Stand-in for Minecraft 1.20.1's WanderAroundFarGoal (intermediary class_1394), written for this project.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;

    public class_1394(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    /** A 1-in-120 chance a check, while the mob has no target. */
    @Override
    public boolean method_6264() {
        return mob.method_5968() == null && mob.method_6051().method_43048(120) == 0;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        class_243 destination = destination();
        mob.method_5942().method_6337(destination.field_1352, destination.field_1351, destination.field_1350, speed);
    }

    /** A random point on the ground within 8 blocks. */
    protected class_243 destination() {
        double angle = mob.method_6051().method_43058() * 2.0D * Math.PI;
        double distance = mob.method_6051().method_43058() * 8.0D;
        return mob.method_19538().method_1031(Math.cos(angle) * distance, 0, Math.sin(angle) * distance);
    }
}
