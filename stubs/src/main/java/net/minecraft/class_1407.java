// Stand-in for Minecraft 1.20.1's BirdNavigation (intermediary class_1407), written for this project:
// flies straight to its destination at the mob's flying speed.
package net.minecraft;

public class class_1407 extends class_1408 {
    private boolean canPathThroughDoors;
    private boolean canEnterOpenDoors;

    public class_1407(class_1314 mob, class_1937 world) {
        super(mob, world);
    }

    @Override
    protected boolean flies() {
        return true;
    }

    public void method_6332(boolean canPathThroughDoors) {
        this.canPathThroughDoors = canPathThroughDoors;
    }

    public void method_6331(boolean canEnterOpenDoors) {
        this.canEnterOpenDoors = canEnterOpenDoors;
    }
}
