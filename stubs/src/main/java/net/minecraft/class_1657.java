// Stand-in for Minecraft 1.20.1's PlayerEntity (intermediary class_1657), written for this project:
// a player that the host places and that does nothing by itself.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = new class_1299<>(
            (type, world) -> new class_1657(world), class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F));

    static {
        FabricDefaultAttributeRegistry.register(TYPE, new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0D));
    }

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }
}
