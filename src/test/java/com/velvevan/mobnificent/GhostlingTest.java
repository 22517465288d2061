package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvevan.mobnificent.entity.Ghostling;
import com.velvevan.mobnificent.registry.ModEntities;

import org.junit.jupiter.api.Test;

class GhostlingTest extends MobTest {
    /** Five ticks to see the target, then ten of strafing: away inside 6 blocks, closer beyond 10.4. */
    @Test
    void ghostlingBacksOffWhenCloseAndClosesInWhenFar() {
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
