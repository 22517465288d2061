// Stand-in for Minecraft 1.20.1's LookControl (intermediary class_1333), written for this project:
// turns the head at once.
package net.minecraft;

public class class_1333 {
    private final class_1314 entity;

    public class_1333(class_1314 entity) {
        this.entity = entity;
    }

    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        method_20248(target.method_23317(), target.method_23320(), target.method_23321());
    }

    public void method_20248(double x, double y, double z) {
        entity.field_6241 = yawToward(x - entity.method_23317(), z - entity.method_23321());
    }

    /** The yaw, as the game counts it, that faces (dx, dz). */
    static float yawToward(double dx, double dz) {
        return (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
    }
}
