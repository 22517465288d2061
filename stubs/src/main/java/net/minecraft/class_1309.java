// Stand-in for Minecraft 1.20.1's LivingEntity (intermediary class_1309), written for this project.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    public float field_6283;
    public float field_6220;
    public float field_6241;
    private final class_5132 attributes;
    private float health;
    private class_1282 recentDamageSource;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = FabricDefaultAttributeRegistry.get(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + type);
        this.health = (float) getAttributeValue(class_5134.field_23716);
    }

    public double getAttributeValue(class_1320 attribute) {
        return attributes.getValue(attribute);
    }

    public float getHealth() {
        return health;
    }

    public class_1282 getRecentDamageSource() {
        return recentDamageSource;
    }

    /** The living attacker of the most recent damage, if any. */
    public class_1309 getAttacker() {
        return recentDamageSource != null && recentDamageSource.attacker() instanceof class_1309 living ? living : null;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        // The game's LivingEntity also applies armor and a short hurt cooldown; here every hit
        // comes off health in full.
        health -= amount;
        recentDamageSource = source;
        return true;
    }

    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    /** Moves here take their speed from the MOVEMENT_SPEED attribute, so this changes nothing. */
    public void method_6125(float movementSpeed) {
    }

    /** Friction: horizontal velocity × 0.6 after each move, and vertical too for one without gravity. */
    @Override
    protected void move() {
        super.move();
        class_243 v = method_18798();
        method_18800(v.field_1352 * 0.6D, hasNoGravity() ? v.field_1351 * 0.6D : v.field_1351, v.field_1350 * 0.6D);
    }
}
