// Stand-in for Minecraft 1.20.1's MoveControl (intermediary class_1335), written for this project.
package net.minecraft;

public class class_1335 {
    protected final class_1314 entity;
    private boolean strafing;
    private float forward;
    private float sideways;

    public class_1335(class_1314 entity) {
        this.entity = entity;
    }

    public void method_6243(float forward, float sideways) {
        this.strafing = true;
        this.forward = forward;
        this.sideways = sideways;
    }

    /** A held strafe sets the horizontal velocity: forward along the head yaw, sideways at right angles. */
    public void tick() {
        if (!strafing) return;
        strafing = false;
        double yaw = Math.toRadians(entity.field_6241);
        double speed = entity.getAttributeValue(class_5134.field_23719);
        double x = (-Math.sin(yaw) * forward + Math.cos(yaw) * sideways) * speed;
        double z = (Math.cos(yaw) * forward + Math.sin(yaw) * sideways) * speed;
        entity.method_18800(x, entity.method_18798().field_1351, z);
    }
}
