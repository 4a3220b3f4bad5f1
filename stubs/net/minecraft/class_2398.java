// Stand-in for Minecraft's ParticleTypes, named by their ids.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11226 = new class_2960("minecraft", "entity_effect");
}
