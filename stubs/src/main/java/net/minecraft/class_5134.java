// Stand-in for Minecraft 1.20.1's EntityAttributes (intermediary class_5134), written for this project.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0D);
    public static final class_1320 field_23717 = new class_1320(32.0D);
    public static final class_1320 field_23719 = new class_1320(0.7D);
    public static final class_1320 field_23720 = new class_1320(0.4D);
    public static final class_1320 field_23721 = new class_1320(2.0D);

    private class_5134() {}
}
