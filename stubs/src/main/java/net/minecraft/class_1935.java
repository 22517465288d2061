// Stand-in for Minecraft 1.20.1's ItemConvertible (intermediary class_1935), written for this project.
package net.minecraft;

public interface class_1935 {
}
