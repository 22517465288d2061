/*
 * Defines spawn egg items for Brasato, Hand, Ghostling and Skull and registers them under
 * mobnificent:<mob>_spawn_egg. The eggs are built in static initializers, and each reads a
 * ModEntities field, so loading this class first initializes ModEntities and registers its entity
 * types. registerModItems only adds the already-built items to the item registry. Skulo and the
 * soul bolt get no egg.
 */
package com.velvevan.mobnificent.registry;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {

    private ModItems() {}

    // Spawn eggs — two colours each (primary, secondary)
    public static final class_1792 BRASATO_SPAWN_EGG = new class_1826(
        ModEntities.BRASATO,
        0xFFFFFF, 0xFFFFFF,
        new class_1792.class_1793()
    );

    /**
     * Colours are packed 0xRRGGBB ints, so 0x964B00 splits into red 150, green 75 and blue 0.
     */
    public static final class_1792 HAND_SPAWN_EGG = new class_1826(
        ModEntities.HAND,
        0xFF0000, 0x964B00, // Red / brown
        new class_1792.class_1793()
    );

    public static final class_1792 GHOSTLING_SPAWN_EGG = new class_1826(
        ModEntities.GHOSTLING,
        0xFFFFFF, 0x964B00, // White / brown
        new class_1792.class_1793()
    );

    public static final class_1792 SKULL_SPAWN_EGG = new class_1826(
        ModEntities.SKULL,
        0x964B00, 0xFF0000, // Brown / red
        new class_1792.class_1793()
    );

    /**
     * The eggs are registered in the same order that ModItemGroup lists them.
     */
    public static void registerModItems() {
        class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("mobnificent", "brasato_spawn_egg"),
            BRASATO_SPAWN_EGG
        );
        class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("mobnificent", "hand_spawn_egg"),
            HAND_SPAWN_EGG
        );
        class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("mobnificent", "ghostling_spawn_egg"),
            GHOSTLING_SPAWN_EGG
        );
        class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("mobnificent", "skull_spawn_egg"),
            SKULL_SPAWN_EGG
        );
    }
}
