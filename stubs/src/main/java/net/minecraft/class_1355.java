// Stand-in for Minecraft 1.20.1's GoalSelector (intermediary class_1355), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean sharesControl(Entry other) {
            return !Collections.disjoint(goal.controls, other.goal.controls);
        }

        void stop() {
            running = false;
            goal.method_6270();
        }
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    /**
     * Stops the goals that should not go on; starts, lower priority number first, each idle goal whose
     * controls no running goal of the same or a better priority holds and that can start, stopping the
     * worse ones that hold its controls; then ticks every running goal.
     */
    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) entry.stop();
        }
        for (Entry entry : goals) {
            if (entry.running || goals.stream().anyMatch(o -> o.running && o.priority <= entry.priority && o.sharesControl(entry))
                    || !entry.goal.method_6264()) {
                continue;
            }
            for (Entry other : goals) {
                if (other.running && other.sharesControl(entry)) other.stop();
            }
            entry.running = true;
            entry.goal.method_6269();
        }
        for (Entry entry : goals) {
            if (entry.running) entry.goal.method_6268();
        }
    }
}
