/*
 * Checks what booting the mod leaves in the registries and on the client. It covers the entity
 * types with their spawn group, size and default attributes, the spawn eggs with the entity each
 * one makes, and the creative tab with its name, icon and contents. It also checks that every
 * registered type has a renderer that draws it. Each test builds one string per registry entry and
 * compares the whole list, so both the entries and the order in which the registry yields them are
 * fixed.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.velvevan.mobnificent.registry.ModItems;

import host.Main;

import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1826;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;

class BootTest extends MobTest {
    @Test
    void bootRegistersEachEntityTypeWithItsGroupSizeAndAttributes() {
        // The ids are walked in the registry's own order, and the expected list below pins that
        // order as well as the contents.
        List<String> types = class_7923.field_41177.getIds().stream().map(id -> {
            class_1299<?> type = class_7923.field_41177.get(id);
            class_5132 attributes = FabricDefaultAttributeRegistry.get(type);
            // The attribute part is added only when a default attribute container was registered
            // for the type, so soul_bolt, which has none, ends after its size.
            return id.path() + " " + type.getSpawnGroup() + " " + type.getDimensions().width() + "x" + type.getDimensions().height()
                    + (attributes == null ? "" : " health " + attributes.getValue(class_5134.field_23716)
                    + " speed " + attributes.getValue(class_5134.field_23719) + " damage " + attributes.getValue(class_5134.field_23721));
        }).toList();
        // Ghostling is the only entry with damage 0.0, which fits GhostlingTest, where it never
        // melees. Skulo has a type here but no spawn egg below.
        assertEquals(List.of(
                "brasato field_6294 0.6x1.8 health 20.0 speed 0.3 damage 3.0",
                "hand field_6302 0.8x0.6 health 20.0 speed 0.2 damage 3.0",
                "ghostling field_6302 1.8x1.6 health 20.0 speed 0.4 damage 0.0",
                "skull field_6302 0.8x1.0 health 20.0 speed 0.3 damage 4.0",
                "skulo field_6302 2.8x2.0 health 20.0 speed 0.3 damage 3.0",
                "soul_bolt field_17715 0.6x0.6"), types);
    }

    @Test
    void bootRegistersTheSpawnEggsAndTheCreativeTab() {
        // Each item id is paired with the entity id its egg makes. The cast to class_1826 requires
        // every registered item to be one, so registering any other kind of item makes this throw
        // ClassCastException.
        List<String> eggs = class_7923.field_41178.getIds().stream().map(id ->
                id + " " + class_7923.field_41177.getId(((class_1826) class_7923.field_41178.get(id)).getType())).toList();
        assertEquals(List.of(
                "mobnificent:brasato_spawn_egg mobnificent:brasato",
                "mobnificent:hand_spawn_egg mobnificent:hand",
                "mobnificent:ghostling_spawn_egg mobnificent:ghostling",
                "mobnificent:skull_spawn_egg mobnificent:skull"), eggs);
        // The tab is read back from the item group registry by the id mobnificent:mobnificent.
        // Then its display name, its icon item and the order of its stacks are compared.
        class_1761 tab = class_7923.field_44687.get(new class_2960("mobnificent", "mobnificent"));
        assertEquals("Mobnificent", tab.getDisplayName().getString());
        assertSame(ModItems.BRASATO_SPAWN_EGG, tab.getIcon().item());
        // Main.itemName turns each stack's item into its translated name, so this checks the
        // display order and the language entries together.
        assertEquals(List.of("Brasato Spawn Egg", "Hand Spawn Egg", "Ghostling Spawn Egg", "Skull Spawn Egg"),
                tab.getDisplayStacks().stream().map(stack -> Main.itemName(stack.item())).toList());
    }

    @Test
    void clientBootRendersEveryRegisteredEntityType() {
        for (class_2960 id : class_7923.field_41177.getIds()) {
            // Each type is spawned three blocks along x from the player in MobTest's world, which
            // is not a client world; rendering below still needs no client world.
            class_1297 entity = spawn(class_7923.field_41177.get(id), 3, 0, 0);
            // A null renderer means no factory was registered for that type, and the id in the
            // message names the failing type.
            assertNotNull(renderer(entity.getType()), id.toString());
            render(entity, new class_4597());
            // animation gives the text "null" when the first controller has no current animation,
            // so this catches a GeoEntity that was rendered without starting one.
            if (entity instanceof GeoEntity geo) assertNotEquals("null", animation(geo), id.toString());
        }
    }
}
