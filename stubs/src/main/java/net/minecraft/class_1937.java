// Stand-in for Minecraft 1.20.1's World (intermediary class_1937), written for this project.
// A flat world: the ground is at y = 0, with no blocks and no water.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    /** A particle as the world was asked to show it. */
    public record Particle(class_2394 effect, class_243 pos) {}

    public final boolean field_9236;
    public final List<Particle> particles = new ArrayList<>();
    private final class_5819 random;
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.random = new class_5819(seed);
    }

    /** Seeds each new entity's Random, so the same world seed repeats a run. */
    long nextSeed() {
        return random.nextLong();
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    /** Ticks every entity that is not removed (spawns during the tick wait), then drops the removed. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return closest(class_1657.class, entity, maxDistance);
    }

    /** The nearest living entity of the class within maxDistance of from, other than from. */
    public <T extends class_1309> T closest(Class<T> type, class_1297 from, double maxDistance) {
        T closest = null;
        double best = maxDistance * maxDistance;
        for (class_1297 entity : entities) {
            if (entity != from && type.isInstance(entity) && entity.method_5805() && entity.method_5858(from) <= best) {
                best = entity.method_5858(from);
                closest = type.cast(entity);
            }
        }
        return closest;
    }

    /**
     * Records the particle on either side and drops the velocity; in Minecraft a server world
     * shows nothing here.
     */
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(effect, new class_243(x, y, z)));
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
