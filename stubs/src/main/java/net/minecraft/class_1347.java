// Stand-in for Minecraft 1.20.1's SwimGoal (intermediary class_1347), written for this project:
// the flat world has no water, so it never starts.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
