// Stand-in for Minecraft 1.20.1's EntityNavigation (intermediary class_1408), written for this project:
// walks straight to its destination over the flat ground.
package net.minecraft;

public class class_1408 {
    protected final class_1314 mob;
    private class_243 destination;
    private double speedMultiplier;

    public class_1408(class_1314 mob, class_1937 world) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    /**
     * Always succeeds here; the game's navigation returns false when it finds no path.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.destination = new class_243(x, y, z);
        this.speedMultiplier = speed;
        return true;
    }

    public void method_6340() {
        destination = null;
    }

    public class_243 getDestination() {
        return destination;
    }

    public boolean method_6357() {
        return destination == null;
    }

    public boolean method_23966() {
        return destination != null;
    }

    protected boolean flies() {
        return false;
    }

    /** One step toward the destination, turning the mob's yaw that way; idle once within that step. */
    public void tick() {
        if (destination == null) return;
        class_243 offset = destination.method_1020(mob.method_19538());
        if (!flies()) offset = new class_243(offset.field_1352, 0, offset.field_1350);
        double step = speedMultiplier * mob.getAttributeValue(flies() ? class_5134.field_23720 : class_5134.field_23719);
        if (offset.method_1033() <= step) {
            destination = null;
            return;
        }
        class_243 velocity = offset.method_1029().method_1021(step);
        mob.method_18800(velocity.field_1352, flies() ? velocity.field_1351 : mob.method_18798().field_1351, velocity.field_1350);
        mob.method_36456(class_1333.yawToward(offset.field_1352, offset.field_1350));
    }
}
