/*
 * Tests the ghostling's ranged attack: the wind-up that ends in a single bolt, how a target's
 * death cancels it, and how it keeps its distance. Each MobTest tick also renders every entity, so
 * the animation names read here advance as they would on a client.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvevan.mobnificent.entity.Ghostling;
import com.velvevan.mobnificent.entity.projectile.SoulBoltEntity;
import com.velvevan.mobnificent.registry.ModEntities;

import net.minecraft.class_1657;

import org.junit.jupiter.api.Test;

class GhostlingTest extends MobTest {
    @Test
    void ghostlingWindsUpFifteenTicksThenFiresOneBoltAtItsTarget() {
        Ghostling ghostling = spawn(ModEntities.GHOSTLING, 8, 0, 0);
        tickUntil(() -> animation(ghostling).equals("attack"), 20);
        // The bolt appears on the fifteenth tick after the attack animation starts: there is none
        // after 14 ticks and one after 15.
        tick(14);
        assertEquals(0, bolts().size());
        tick(1);
        assertEquals(1, bolts().size());
        SoulBoltEntity bolt = bolts().get(0);
        assertSame(ghostling, bolt.method_24921());
        // Both vectors are normalized, so a dot product above 0.95 means the bolt's velocity
        // points within about 18 degrees of the line to the player (acos 0.95 ≈ 18.2).
        assertTrue(bolt.method_18798().method_1029()
                .method_1026(player.method_19538().method_1020(bolt.method_19538()).method_1029()) > 0.95, "toward the player");
        assertFalse(ghostling.method_6121(player));
        assertEquals(20.0F, player.getHealth(), "never melees");
    }

    @Test
    void ghostlingDropsItsWindUpWhenTheTargetDies() {
        Ghostling ghostling = spawn(ModEntities.GHOSTLING, 8, 0, 0);
        tickUntil(() -> animation(ghostling).equals("attack"), 20);
        tick(5);
        // This damage lands five ticks into the wind-up and takes the player's 20 health to zero.
        player.method_5643(world.method_48963().method_48831(), 20.0F);
        tick(20);
        assertEquals(0, bolts().size());
        class_1657 next = new class_1657(world);
        world.method_8649(next);
        // A fresh player takes about five ticks to be noticed and then the full 15-tick wind-up
        // runs, so the first bolt cannot come before the twentieth tick.
        assertTrue(tickUntil(() -> !bolts().isEmpty(), 40) >= 20, "five ticks to see the new target, then a whole wind-up");
    }

    /** Five ticks to see the target, then ten of strafing: away inside 6 blocks, closer beyond 10.4. */
    @Test
    void ghostlingBacksOffWhenCloseAndClosesInWhenFar() {
        // near starts 4 blocks away, inside the 6-block back-off range. far starts 11 away, beyond
        // 10.4.
        Ghostling near = spawn(ModEntities.GHOSTLING, 4, 0, 0);
        Ghostling far = spawn(ModEntities.GHOSTLING, 0, 0, 11);
        tick(5);
        double nearStart = distance(near);
        double farStart = distance(far);
        tick(10);
        assertTrue(distance(near) > nearStart + 1, "backs off");
        assertTrue(distance(far) < farStart - 1, "closes in");
    }
}
