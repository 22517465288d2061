// Stand-in for Minecraft 1.20.1's LookAroundGoal (intermediary class_1376), written for this project:
// looking alone changes nothing here, so it never starts.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
