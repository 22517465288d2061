// Stand-in for Fabric Loader's ClientModInitializer, written for this project.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
