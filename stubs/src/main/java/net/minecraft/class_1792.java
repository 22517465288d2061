// Stand-in for Minecraft 1.20.1's Item (intermediary class_1792), written for this project.
package net.minecraft;

public class class_1792 implements class_1935 {
    public static class class_1793 {
    }

    public class_1792(class_1793 settings) {
    }
}
