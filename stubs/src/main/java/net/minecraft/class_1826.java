// Stand-in for Minecraft 1.20.1's SpawnEggItem (intermediary class_1826), written for this project.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1314> type;
    public final int primaryColor;
    public final int secondaryColor;

    public class_1826(class_1299<? extends class_1314> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public class_1299<? extends class_1314> getType() {
        return type;
    }

    /** What using the egg on the ground does: the type's entity, spawned there. */
    public class_1314 spawn(class_1937 world, double x, double y, double z) {
        class_1314 entity = type.create(world);
        entity.method_23327(x, y, z);
        world.method_8649(entity);
        return entity;
    }
}
