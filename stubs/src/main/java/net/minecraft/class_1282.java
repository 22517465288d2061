// Stand-in for Minecraft 1.20.1's DamageSource (intermediary class_1282), written for this project.
package net.minecraft;

/** kind is "magic", "indirectMagic" or "mobAttack". */
public record class_1282(String kind, class_1297 source, class_1297 attacker) {
}
