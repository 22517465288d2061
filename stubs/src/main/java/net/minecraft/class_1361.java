// Stand-in for Minecraft 1.20.1's LookAtEntityGoal (intermediary class_1361), written for this project:
// looking alone changes nothing here, so it never starts.
package net.minecraft;

public class class_1361 extends class_1352 {
    public class_1361(class_1314 mob, Class<? extends class_1309> targetType, float range) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
