// Stand-in for Minecraft 1.20.1's ActiveTargetGoal (intermediary class_1400), written for this project.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1314 mob;
    private final Class<T> targetClass;
    private T candidate;

    public class_1400(class_1314 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    private double range() {
        return mob.getAttributeValue(class_5134.field_23717);
    }

    @Override
    public boolean method_6264() {
        // Searches on every check, ignoring checkVisibility; Minecraft's goal searches only on a
        // 1-in-10 random roll.
        candidate = mob.method_37908().closest(targetClass, mob, range());
        return candidate != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805() && target.method_5858(mob) <= range() * range();
    }

    @Override
    public void method_6269() {
        mob.setTarget(candidate);
    }

    @Override
    public void method_6270() {
        mob.setTarget(null);
    }
}
