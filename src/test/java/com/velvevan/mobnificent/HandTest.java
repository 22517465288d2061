/*
 * Tests the hand's lunge. The hit lands six ticks after the attack animation starts, a target that
 * has moved out of reach by then is missed, and a miss still starts the cooldown.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.velvevan.mobnificent.entity.Hand;
import com.velvevan.mobnificent.registry.ModEntities;

import org.junit.jupiter.api.Test;

class HandTest extends MobTest {
    @Test
    void handClosesInLungesAndHitsForThreeSixTicksLater() {
        Hand hand = spawn(ModEntities.HAND, 4, 0, 0);
        tickUntil(() -> animation(hand).equals("attack"), 30);
        // Ticks 1 to 5 after the lunge begins must leave the player untouched while the attack
        // animation keeps playing. The sixth tick deals 3, leaving 17.
        for (int tick = 1; tick < 6; tick++) {
            tick(1);
            assertEquals(20.0F, player.getHealth(), "wind-up tick " + tick);
            assertEquals("attack", animation(hand), "moving, yet the lunge plays on");
        }
        tick(1);
        assertEquals(17.0F, player.getHealth());
        assertEquals("mobAttack", player.getRecentDamageSource().kind());
        assertSame(hand, player.getAttacker());
    }

    @Test
    void handMissesATargetThatBackedOffAndCoolsDownAfterTheMiss() {
        Hand hand = spawn(ModEntities.HAND, 4, 0, 0);
        tickUntil(() -> animation(hand).equals("attack"), 30);
        player.method_23327(8, 0, 0);
        tick(6);
        assertEquals(20.0F, player.getHealth(), "out of hit range when the hit lands");
        player.method_23327(hand.method_23317() + 1, 0, hand.method_23321());
        // The expected 26 is 20 ticks of cooldown after the miss plus a 6-tick wind-up, counted
        // from when the player is put back one block from the hand.
        assertEquals(26, tickUntil(() -> player.getHealth() < 20.0F, 40), "20 ticks of cooldown, then a 6-tick wind-up");
    }
}
