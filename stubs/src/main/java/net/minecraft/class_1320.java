// Stand-in for Minecraft 1.20.1's EntityAttribute (intermediary class_1320), written for this project.
package net.minecraft;

public final class class_1320 {
    private final double defaultValue;

    class_1320(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }
}
