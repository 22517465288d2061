// Stand-in for Minecraft 1.20.1's RevengeGoal (intermediary class_1399), written for this project.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1314 mob;

    /**
     * Ignores noRevengeTypes, which Minecraft uses to exempt attackers.
     */
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.getAttacker();
        return attacker != null && attacker.method_5805();
    }

    @Override
    public void method_6269() {
        mob.setTarget(mob.getAttacker());
    }
}
