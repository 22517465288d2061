/*
 * Creates and registers six entity types as static final fields, so the registry calls run once,
 * when the class is first initialized. The first access to any field, such as ModItems building
 * its spawn eggs, triggers all six registrations. Each type is built by Fabric's entity type
 * builder from a spawn group, a constructor reference and a fixed size pair, then registered under
 * mobnificent:<name>. registerAttributes is a separate call that gives the five mob types their
 * default attribute sets and leaves SOUL_BOLT out.
 */
package com.velvevan.mobnificent.registry;

import com.velvevan.mobnificent.entity.Brasato;
import com.velvevan.mobnificent.entity.Ghostling;
import com.velvevan.mobnificent.entity.Hand;
import com.velvevan.mobnificent.entity.Skull;
import com.velvevan.mobnificent.entity.Skulo;
import com.velvevan.mobnificent.entity.projectile.SoulBoltEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class ModEntities {

    private ModEntities() {}

    /**
     * The registry call returns the entity type it registered, so the field can hold the result
     * directly. Brasato alone uses the class_1311.field_6294 spawn group; Hand, Ghostling, Skull
     * and Skulo share field_6302. Brasato's size pair is 0.6 and 1.8.
     */
    public static final class_1299<Brasato> BRASATO =
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("mobnificent", "brasato"),
            FabricEntityTypeBuilder.<Brasato>create(class_1311.field_6294, Brasato::new)
                .dimensions(class_4048.method_18385(0.6F, 1.8F))
                .build()
        );

    public static final class_1299<Hand> HAND =
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("mobnificent", "hand"),
            FabricEntityTypeBuilder.<Hand>create(class_1311.field_6302, Hand::new)
                .dimensions(class_4048.method_18385(0.8F, 0.6F))
                .build()
        );

    public static final class_1299<Ghostling> GHOSTLING =
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("mobnificent", "ghostling"),
            FabricEntityTypeBuilder.<Ghostling>create(class_1311.field_6302, Ghostling::new)
                .dimensions(class_4048.method_18385(1.8F, 1.6F))
                .build()
        );

    public static final class_1299<Skull> SKULL =
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("mobnificent", "skull"),
            FabricEntityTypeBuilder.<Skull>create(class_1311.field_6302, Skull::new)
                .dimensions(class_4048.method_18385(0.8F, 1.0F))
                .build()
        );

    /**
     * Skulo gets the largest size pair of the six types, 2.8 and 2.0.
     */
    public static final class_1299<Skulo> SKULO =
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("mobnificent", "skulo"),
            FabricEntityTypeBuilder.<Skulo>create(class_1311.field_6302, Skulo::new)
                .dimensions(class_4048.method_18385(2.8F, 2.0F))
                .build()
        );

    /**
     * The projectile type uses a third spawn group, class_1311.field_17715, and a 0.6 by 0.6 size.
     * It gets no entry in registerAttributes.
     */
    public static final class_1299<SoulBoltEntity> SOUL_BOLT =
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("mobnificent", "soul_bolt"),
            FabricEntityTypeBuilder.<SoulBoltEntity>create(class_1311.field_17715, SoulBoltEntity::new)
                .dimensions(class_4048.method_18385(0.6F, 0.6F))
                .build()
        );

    /**
     * Pairs each mob type with the attribute set from its own class's static createMobAttributes.
     * Reading the fields here also forces the static registrations above to have run first.
     */
    public static void registerAttributes() {
        FabricDefaultAttributeRegistry.register(BRASATO, Brasato.createMobAttributes());
        FabricDefaultAttributeRegistry.register(HAND, Hand.createMobAttributes());
        FabricDefaultAttributeRegistry.register(GHOSTLING, Ghostling.createMobAttributes());
        FabricDefaultAttributeRegistry.register(SKULL, Skull.createMobAttributes());
        FabricDefaultAttributeRegistry.register(SKULO, Skulo.createMobAttributes());
    }
}
