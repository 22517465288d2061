// Stand-in for Minecraft 1.20.1's Monster (intermediary class_1569), written for this project.
package net.minecraft;

public interface class_1569 {
}
