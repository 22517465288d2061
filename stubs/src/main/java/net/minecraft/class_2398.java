// Stand-in for Minecraft 1.20.1's ParticleTypes (intermediary class_2398), written for this project.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_22246 = new class_2394() {};

    private class_2398() {}
}
