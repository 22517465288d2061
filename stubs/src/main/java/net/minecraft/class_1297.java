// Stand-in for Minecraft 1.20.1's Entity (intermediary class_1297), written for this project.
package net.minecraft;

public abstract class class_1297 {
    protected final class_5819 field_5974;
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private boolean removed;
    private boolean noGravity;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // Seeded from the world's nextSeed(), where Minecraft gives each entity its own unseeded
        // random.
        this.field_5974 = new class_5819(world.nextSeed());
    }

    public class_1299<?> getType() {
        return type;
    }

    public float method_17681() {
        return type.getDimensions().width();
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23320() {
        return pos.field_1351 + 0.85D * type.getDimensions().height();
    }

    public void method_23327(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_31472() {
        this.removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** The game's rule: the first three blocks of a fall are free. */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int amount = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        return amount > 0 && method_5643(damageSource, amount);
    }

    public void method_5773() {
        field_6012++;
        // Minecraft's base Entity tick does not move the entity; here every entity moves by its
        // velocity each tick.
        move();
    }

    /** Moves by the velocity, falls unless it has no gravity, and stands on the ground at y = 0. */
    protected void move() {
        // Ground is a flat plane at y 0 with no block collisions, unlike Minecraft's
        // world-colliding movement.
        pos = pos.method_1019(velocity);
        if (!noGravity) velocity = velocity.method_1031(0, -0.08D, 0);
        if (pos.field_1351 <= 0) {
            pos = new class_243(pos.field_1352, 0, pos.field_1350);
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
        }
    }

    /** Width by height around the feet. */
    public class_238 method_5829() {
        double half = method_17681() / 2.0D;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.getDimensions().height(), pos.field_1350 + half);
    }

    public double method_5858(class_1297 other) {
        return pos.method_1020(other.pos).method_1027();
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }
}
