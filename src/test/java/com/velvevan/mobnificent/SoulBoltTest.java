/*
 * Tests the soul bolt as the ghostling's projectile and on its own. It covers where the damage
 * goes and who gets the credit, homing at a constant speed, passing through monsters, the 80-tick
 * lifetime, the flame trail in a client world, and the single quad its renderer draws. fire builds
 * bolts with a chosen target, start and launch, so each test controls where they fly.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvevan.mobnificent.entity.Ghostling;
import com.velvevan.mobnificent.entity.Hand;
import com.velvevan.mobnificent.entity.projectile.SoulBoltEntity;
import com.velvevan.mobnificent.registry.ModEntities;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class SoulBoltTest extends MobTest {
    /**
     * Builds a bolt with no owner and the given target, placed at x, y, z. The launch along +x
     * gives a velocity of (1, 0, 0), as the client-world test confirms.
     */
    private SoulBoltEntity fire(class_1937 world, class_1657 target, double x, double y, double z) {
        SoulBoltEntity bolt = new SoulBoltEntity(world, null, target, 1, 0, 0);
        bolt.method_23327(x, y, z);
        bolt.method_7485(1, 0, 0, 1.0F, 0.0F);
        world.method_8649(bolt);
        return bolt;
    }

    @Test
    void ghostlingsBoltHitsThePlayerForFiveCreditedToTheGhostling() {
        Ghostling ghostling = spawn(ModEntities.GHOSTLING, 8, 0, 0);
        // Calls method_7105 directly, so the bolt exists before any tick and there is no wind-up
        // to wait for.
        ghostling.method_7105(player, 0.5F);
        SoulBoltEntity bolt = bolts().get(0);
        tickUntil(() -> player.getHealth() < 20.0F, 10);
        assertEquals(15.0F, player.getHealth());
        // The damage kind and attacker show the hit counts as indirect magic from the ghostling,
        // not from the bolt itself.
        assertEquals("indirectMagic", player.getRecentDamageSource().kind());
        assertSame(ghostling, player.getAttacker());
        assertTrue(bolt.method_31481());
    }

    @Test
    void homingBendsTowardAMovingTargetAtOneSpeedAndStopsOnceTheTargetIsBehind() {
        // The bolt starts at x -30, y 1, flying along +x. The player at z 20 is off that line, so
        // any turn shows up in the z part of the velocity.
        SoulBoltEntity bolt = fire(world, player, -30, 1, 0);
        player.method_23327(0, 0, 20);
        tick(3);
        // Steering changes only the direction: the speed stays 1 within 1e-9 after each turn.
        assertEquals(1.0, bolt.method_18798().method_1033(), 1e-9);
        assertTrue(bolt.method_18798().field_1350 > 0.1, "turned toward the target");
        player.method_23327(0, 0, -20);
        tick(3);
        assertEquals(1.0, bolt.method_18798().method_1033(), 1e-9);
        assertTrue(bolt.method_18798().field_1350 < 0, "turned after the moving target");
        // At x -40 the target is behind the bolt. The velocity is saved one tick later, and homing
        // must not resume even though the player at z -20 lies ahead again.
        player.method_23327(-40, 0, 0);
        tick(1);
        class_243 flight = bolt.method_18798();
        player.method_23327(0, 0, -20);
        tick(3);
        // The velocities are compared as text, so they need to agree only as far as that format
        // prints them (two decimals, as in "(1.00, 0.00, 0.00)").
        assertEquals(flight.toString(), bolt.method_18798().toString(), "homing stopped for good");
    }

    @Test
    void boltPassesThroughMonstersAndIsGoneAfterEightyTicks() {
        // The hand at x -3 stands between the bolt at x -6 and the player, so the player's hit and
        // the hand's full health together show the bolt went through the hand.
        Hand hand = spawn(ModEntities.HAND, -3, 0, 0);
        fire(world, player, -6, 0.3, 0);
        // idle has no target and is never launched, and it sits far from everything, so only its
        // lifetime can remove it.
        SoulBoltEntity idle = new SoulBoltEntity(ModEntities.SOUL_BOLT, world);
        idle.method_23327(0, 5, 100);
        world.method_8649(idle);
        tickUntil(() -> player.getHealth() < 20.0F, 10);
        assertEquals(20.0F, hand.getHealth());
        assertEquals(15.0F, player.getHealth());
        tickUntil(idle::method_31481, 100);
        assertEquals(81, idle.field_6012, "removed on its 81st tick");
    }

    @Test
    void inAClientWorldTheBoltLeavesAFlameEverySecondTickAndDoesNotSteer() {
        // A separate client world with its own target, since MobTest's world is not a client one.
        // It is ticked directly, so nothing is rendered here.
        class_1937 client = new class_1937(true, 1L);
        class_1657 target = new class_1657(client);
        target.method_23327(10, 0, 10);
        client.method_8649(target);
        SoulBoltEntity bolt = fire(client, target, 0, 1, 0);
        for (int i = 0; i < 10; i++) client.tick();
        // Ten ticks at one flame every second tick give 5 particles, all of the same effect.
        assertEquals(5, client.particles.size());
        client.particles.forEach(particle -> assertSame(class_2398.field_22246, particle.effect()));
        // The velocity is still the launch value, so a bolt in a client world does not home, even
        // with its target off its line at (10, 0, 10).
        assertEquals("(1.00, 0.00, 0.00)", bolt.method_18798().toString());
    }

    @SuppressWarnings("unchecked")
    @Test
    void rendererDrawsOneFullBrightQuadFacingTheCamera() {
        class_898 dispatcher = new class_898();
        // With the camera turned a quarter turn about Y, the quad is expected to face +x, which is
        // what towardCamera below states.
        dispatcher.setCameraRotation(new Quaternionf().rotateY((float) Math.PI / 2));
        class_897<SoulBoltEntity> renderer = ((class_5617<SoulBoltEntity>) EntityRendererRegistry.get(ModEntities.SOUL_BOLT))
                .create(new class_5617.class_5618(dispatcher));
        class_4587 matrices = new class_4587();
        class_4587.class_4665 top = matrices.method_23760();
        class_4597 buffers = new class_4597();
        // The light argument is 0, yet every vertex below carries 15728880, so the renderer writes
        // its own light value and not the one it is given.
        renderer.method_3936(fire(world, player, 5, 1, 5), 0.0F, 0.0F, matrices, buffers, 0);
        // The same top entry and an identity matrix afterwards mean every push was popped and no
        // transform is left for the caller.
        assertSame(top, matrices.method_23760());
        assertEquals(new Matrix4f(), top.method_23761());
        class_1921 layer = class_1921.method_23580(new class_2960("minecraft", "textures/particle/soul_fire_flame.png"));
        // Exactly one buffer layer is used, the one for the soul fire flame texture.
        assertEquals(List.of(layer), List.copyOf(buffers.vertices.keySet()));
        List<class_4597.Vertex> quad = buffers.vertices.get(layer);
        assertEquals(4, quad.size());
        Vector3f towardCamera = new Vector3f(1, 0, 0);
        for (int i = 0; i < 4; i++) {
            class_4597.Vertex vertex = quad.get(i);
            assertEquals(15728880, vertex.light());
            assertEquals(class_4608.field_21444, vertex.overlay());
            assertEquals(0xFFFFFFFF, vertex.color());
            // Each normal points at the camera, each corner lies in the plane through the entity's
            // origin that faces it, and each edge of the quad is 0.8 long.
            assertEquals(0.0F, vertex.normal().distance(towardCamera), 1e-6);
            assertEquals(0.0F, vertex.position().dot(towardCamera), 1e-6);
            assertEquals(0.8F, vertex.position().distance(quad.get((i + 1) % 4).position()), 1e-6);
        }
    }
}
