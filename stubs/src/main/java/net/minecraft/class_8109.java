// Stand-in for Minecraft 1.20.1's DamageSources (intermediary class_8109), written for this project.
package net.minecraft;

public final class class_8109 {
    public class_1282 method_48831() {
        return new class_1282("magic", null, null);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282("indirectMagic", source, attacker);
    }
}
