// Stand-in for Minecraft 1.20.1's PathAwareEntity (intermediary class_1314), holding MobEntity's members too;
// written for this project.
package net.minecraft;

public abstract class class_1314 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207;
    private final class_1333 lookControl;
    private final class_1408 navigation;
    private final class_1413 visibilityCache;
    private class_1309 target;

    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.lookControl = new class_1333(this);
        this.visibilityCache = new class_1413(this);
        this.navigation = method_5965(world);
        if (!world.field_9236) method_5959();
    }

    /**
     * Only max health and follow range; Minecraft's also adds the living attributes, such as
     * movement speed and armor, and attack knockback.
     */
    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, class_5134.field_23716.getDefaultValue())
                .method_26868(class_5134.field_23717, 16.0D);
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    /** On a server: target selector, goal selector, navigation, move control, then the move. */
    @Override
    public void method_5773() {
        // Minecraft also ticks the look and jump controls here; this stub does not.
        if (!method_37908().field_9236) {
            field_6185.tick();
            field_6201.tick();
            navigation.tick();
            field_6207.tick();
        }
        super.method_5773();
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1413 method_5985() {
        return visibilityCache;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void setTarget(class_1309 target) {
        this.target = target;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return target.method_5643(new class_1282("mobAttack", this, this), (float) getAttributeValue(class_5134.field_23721));
    }
}
