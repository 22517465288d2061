/*
 * Builds the mod's creative item group and registers it under mobnificent:mobnificent when
 * register() is called. The group is given a supplier that makes a stack of the Brasato spawn egg
 * and a text built from the itemGroup.mobnificent key.
 */
package com.velvevan.mobnificent.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItemGroup {

    private ModItemGroup() {}

    /**
     * Stays null until register() runs; the registry call returns the built group so it can be
     * stored here.
     */
    public static class_1761 MOBNIFICENT_GROUP;

    public static void register() {
        MOBNIFICENT_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960("mobnificent", "mobnificent"),
            FabricItemGroup.builder()
                .method_47320(() -> new class_1799(ModItems.BRASATO_SPAWN_EGG))
                .method_47321(class_2561.method_43471("itemGroup.mobnificent"))
                .method_47317((displayContext, entries) -> {
                    // Lists the four spawn eggs in this order. Skulo has no egg in ModItems, so
                    // none appears here.
                    entries.method_45421(ModItems.BRASATO_SPAWN_EGG);
                    entries.method_45421(ModItems.HAND_SPAWN_EGG);
                    entries.method_45421(ModItems.GHOSTLING_SPAWN_EGG);
                    entries.method_45421(ModItems.SKULL_SPAWN_EGG);
                })
                .method_47324()
        );
    }
}
