// Stand-in for Minecraft 1.20.1's FlightMoveControl (intermediary class_1331), written for this project.
package net.minecraft;

public class class_1331 extends class_1335 {
    /**
     * Both extra arguments are ignored here; the game's class uses them to steer flight.
     */
    public class_1331(class_1314 entity, int maxPitchChange, boolean noGravity) {
        super(entity);
    }
}
