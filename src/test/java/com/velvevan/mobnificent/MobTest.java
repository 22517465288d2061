/*
 * Shared base for the mob tests. Its static block loads every mod once per JVM through
 * Main.loadMods. Each test instance then gets its own world, built from isClient and seed, with a
 * player added. Subclasses override seed to fix random behaviour, and they use spawn, tick,
 * tickUntil and the measuring helpers. tick renders every entity after each world tick, so
 * animation state driven by the renderers moves on as in play.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.fail;

import com.velvevan.mobnificent.entity.projectile.SoulBoltEntity;

import host.Main;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_898;

import software.bernie.geckolib.animatable.GeoEntity;

/** The mod booted once through its fabric.mod.json, and a seeded world with a player at the origin. */
abstract class MobTest {
    static {
        try {
            Main.loadMods();
        } catch (IOException | ReflectiveOperationException e) {
            // A load failure makes every subclass fail to initialize with
            // ExceptionInInitializerError, rather than run with nothing registered.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * This initializer calls the overridable isClient and seed before any subclass constructor or
     * field initializer runs. Overrides must therefore return constants and must not read subclass
     * fields, which are still unset here.
     */
    final class_1937 world = new class_1937(isClient(), seed());
    final class_1657 player = new class_1657(world);

    MobTest() {
        // Runs after both field initializers, so world and player exist when the player is added.
        world.method_8649(player);
    }

    boolean isClient() {
        return false;
    }

    long seed() {
        return 1L;
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.create(world);
        entity.method_23327(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /** Ticks the world, rendering every entity after each tick as the client does. */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
            world.getEntities().forEach(entity -> render(entity, new class_4597()));
        }
    }

    /** Ticks until the condition holds and gives the number of ticks that took. */
    int tickUntil(BooleanSupplier condition, int limit) {
        for (int ticks = 1; ticks <= limit; ticks++) {
            tick(1);
            // Returns the 1-based number of the tick after which the condition first held. The
            // condition is checked only after a tick, never before the first one.
            if (condition.getAsBoolean()) return ticks;
        }
        // fail always throws AssertionFailedError. Its generic return type lets the call stand as
        // the int result.
        return fail("not within " + limit + " ticks");
    }

    List<SoulBoltEntity> bolts() {
        return world.getEntities().stream().filter(SoulBoltEntity.class::isInstance).map(SoulBoltEntity.class::cast).toList();
    }

    double distance(class_1297 entity) {
        // Measured against this test's own player only, so a second player added later, as in
        // GhostlingTest, is never the reference.
        return Math.sqrt(entity.method_5858(player));
    }

    @SuppressWarnings("unchecked")
    static <T extends class_1297> class_897<T> renderer(class_1299<T> type) {
        // A fresh renderer is created on every call, so no renderer state is kept between calls. A
        // type with no registered factory gives null.
        class_5617<T> factory = (class_5617<T>) EntityRendererRegistry.get(type);
        return factory == null ? null : factory.create(new class_5617.class_5618(new class_898()));
    }

    @SuppressWarnings("unchecked")
    static <T extends class_1297> void render(T entity, class_4597 buffers) {
        class_897<T> renderer = renderer((class_1299<T>) entity.getType());
        // A type with no renderer is skipped without error, so tick can render every entity.
        // BootTest is what catches a missing renderer.
        if (renderer != null) renderer.method_3936(entity, entity.method_36454(), 0.0F, new class_4587(), buffers, 15728880);
    }

    static String animation(GeoEntity entity) {
        // Only the first controller in the map's iteration order is read. If that controller has
        // no current animation the result is the text "null", and a GeoEntity with no controllers
        // makes next throw NoSuchElementException.
        return String.valueOf(entity.getAnimatableInstanceCache().getManager().getAnimationControllers()
                .values().iterator().next().getCurrentRawAnimation());
    }
}
