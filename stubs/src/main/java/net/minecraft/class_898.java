// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (intermediary class_898), written for this project.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    private Quaternionf cameraRotation = new Quaternionf();

    public Quaternionf method_24197() {
        return cameraRotation;
    }

    public void setCameraRotation(Quaternionf cameraRotation) {
        this.cameraRotation = cameraRotation;
    }
}
