// Stand-in for Minecraft 1.20.1's RangedAttackMob (intermediary class_1603), written for this project.
package net.minecraft;

public interface class_1603 {
    void method_7105(class_1309 target, float pullProgress);
}
