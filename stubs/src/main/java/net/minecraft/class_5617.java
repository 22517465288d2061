// Stand-in for Minecraft 1.20.1's EntityRendererFactory (intermediary class_5617), written for this project.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    record class_5618(class_898 dispatcher) {
    }
}
