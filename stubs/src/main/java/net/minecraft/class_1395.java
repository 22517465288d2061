// Stand-in for Minecraft 1.20.1's FlyGoal (intermediary class_1395), written for this project.
package net.minecraft;

public class class_1395 extends class_1394 {
    public class_1395(class_1314 mob, double speed) {
        super(mob, speed);
    }

    /** As wandering, but up to 3 blocks up or down, never below the ground. */
    @Override
    protected class_243 destination() {
        class_243 ground = super.destination();
        double y = Math.max(0, mob.method_23318() + mob.method_6051().method_43058() * 6.0D - 3.0D);
        return new class_243(ground.field_1352, y, ground.field_1350);
    }
}
