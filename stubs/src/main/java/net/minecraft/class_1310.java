// Stand-in for Minecraft 1.20.1's EntityGroup (intermediary class_1310), written for this project.
package net.minecraft;

public final class class_1310 {
    public static final class_1310 field_6290 = new class_1310();
    public static final class_1310 field_6289 = new class_1310();
}
