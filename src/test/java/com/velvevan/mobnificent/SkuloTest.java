/*
 * Checks that skulo is registered under mobnificent:skulo and that its animation follows its speed
 * alone. It plays run when method_18800 is given 0.02 along x and returns to stand at 0.012, so
 * its threshold lies between those two.
 */
package com.velvevan.mobnificent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.velvevan.mobnificent.entity.Skulo;
import com.velvevan.mobnificent.registry.ModEntities;

import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class SkuloTest extends MobTest {
    @Test
    void skuloStandsAndRunsAboveItsSpeedThreshold() {
        assertSame(ModEntities.SKULO, class_7923.field_41177.get(new class_2960("mobnificent", "skulo")));
        Skulo skulo = spawn(ModEntities.SKULO, 5, 0, 0);
        // The world is never ticked here, so each render call alone sets the animation read on the
        // next line.
        render(skulo, new class_4597());
        assertEquals("stand", animation(skulo));
        skulo.method_18800(0.02, 0, 0);
        render(skulo, new class_4597());
        assertEquals("run", animation(skulo));
        skulo.method_18800(0.012, 0, 0);
        render(skulo, new class_4597());
        assertEquals("stand", animation(skulo));
    }
}
