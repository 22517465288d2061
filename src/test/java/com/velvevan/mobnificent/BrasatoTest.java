/*
 * Follows one brasato spawned six blocks from the player through its first cheer, its run toward
 * the player, its stop and its second cheer. Seed 8 fixes the order of its random choices, so a
 * different seed can break every step.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvevan.mobnificent.entity.Brasato;
import com.velvevan.mobnificent.registry.ModEntities;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BrasatoTest extends MobTest {
    /** In this world the brasato first cheers by itself, then visits the player for the visit's whole 80 ticks. */
    @Override
    long seed() {
        return 8L;
    }

    @Test
    void brasatoWalksOverStopsShortAndCheersWhenTheVisitEnds() {
        Brasato brasato = spawn(ModEntities.BRASATO, 6, 0, 0);
        // The first cheer must begin within 40 ticks and end within 41 more before the approach is
        // measured.
        tickUntil(() -> animation(brasato).equals("hurray"), 40);
        tickUntil(() -> !animation(brasato).equals("hurray"), 41);
        Set<String> approach = new HashSet<>();
        tickUntil(() -> {
            approach.add(animation(brasato));
            // Every animation seen until it comes closer than 2.6 is collected, so the run check
            // passes if run played on any approach tick.
            return distance(brasato) < 2.6;
        }, 40);
        assertTrue(approach.contains("run"), approach.toString());
        tick(40);
        assertTrue(distance(brasato) > 1.9 && distance(brasato) < 2.6, "stays about 2.5 away: " + distance(brasato));
        assertEquals("stand", animation(brasato));
        tickUntil(() -> animation(brasato).equals("hurray"), 50);
    }
}
