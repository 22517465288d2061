/*
 * Tests the skull's flying bite. It closes in from six blocks and bites for 4, then sets a retreat
 * destination back along its approach and upward, keeping its body turned to the player as it
 * flies off. It bites at most once in any 30 ticks, its fall check returns false with its health
 * untouched, and method_6046 reports class_1310.field_6289.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvevan.mobnificent.entity.Skull;
import com.velvevan.mobnificent.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1310;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class SkullTest extends MobTest {
    /** How far the skull's body yaw is from facing the player, in degrees. */
    private double turnedFromPlayer(Skull skull) {
        // The player stays at the origin in the test that uses this, so the skull's negated
        // coordinates give the direction toward the player. For a skull at x 6, z 0 this gives
        // -270.
        double facing = Math.toDegrees(Math.atan2(-skull.method_23321(), -skull.method_23317())) - 90.0;
        // IEEEremainder folds the difference into -180 to 180 before the absolute value. A body
        // yaw of 90 against a facing of -270 differs by 360, and that counts as 0 degrees off.
        return Math.abs(Math.IEEEremainder(skull.field_6283 - facing, 360.0));
    }

    @Test
    void skullFliesInBitesForFourThenRetreatsFacingThePlayer() {
        Skull skull = spawn(ModEntities.SKULL, 6, 0, 0);
        class_243 from = skull.method_19538();
        // from keeps the position of the tick before the bite, so the retreat is measured from
        // where the skull bit. The loop also stops once field_6012 reaches 20, and then the health
        // check below fails if no bite came.
        while (player.getHealth() == 20.0F && skull.field_6012 < 20) {
            from = skull.method_19538();
            tick(1);
        }
        assertEquals(16.0F, player.getHealth());
        class_243 retreat = skull.method_5942().getDestination().method_1020(from);
        // Relative to that position, the destination must lie 4 to 6 blocks further along +x, back
        // toward the spawn at x 6, and 0.5 to 2 blocks higher.
        assertTrue(retreat.field_1352 >= 4.0 && retreat.field_1352 <= 6.0, "back along its approach: " + retreat);
        assertTrue(retreat.field_1351 >= 0.5 && retreat.field_1351 <= 2.0, "up: " + retreat);
        for (int tick = 1; tick <= 5; tick++) {
            tick(1);
            assertTrue(turnedFromPlayer(skull) < 15.0, "faces the player while flying off, tick " + tick);
        }
    }

    @Test
    void skullBitesAtMostEveryThirtyTicksTakesNoFallDamageAndIsUndead() {
        Skull skull = spawn(ModEntities.SKULL, 1, 0, 0);
        List<Integer> bites = new ArrayList<>();
        for (int tick = 1; tick <= 80; tick++) {
            // The player is put on the skull's position before every tick, so it stays within
            // reach throughout and the gaps between bites show the cooldown alone.
            player.method_23327(skull.method_23317(), skull.method_23318(), skull.method_23321());
            float health = player.getHealth();
            tick(1);
            if (player.getHealth() < health) bites.add(tick);
        }
        assertTrue(bites.size() >= 2, bites.toString());
        for (int i = 1; i < bites.size(); i++) assertTrue(bites.get(i) - bites.get(i - 1) >= 30, bites.toString());
        // A 10-block fall must return false and leave the skull at its full 20 health, which is
        // the no-fall-damage check.
        assertFalse(skull.method_5747(10.0F, 1.0F, world.method_48963().method_48831()));
        assertEquals(20.0F, skull.getHealth());
        assertSame(class_1310.field_6289, skull.method_6046());
    }
}
