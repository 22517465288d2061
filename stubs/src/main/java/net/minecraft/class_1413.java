// Stand-in for Minecraft 1.20.1's MobVisibilityCache (intermediary class_1413), written for this project:
// nothing in the flat world blocks sight.
package net.minecraft;

public class class_1413 {
    public class_1413(class_1314 owner) {
    }

    public boolean method_6369(class_1297 entity) {
        return true;
    }
}
