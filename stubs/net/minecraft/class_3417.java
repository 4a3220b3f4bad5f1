// Stand-in for Minecraft's SoundEvents, named by their ids.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14600 = new class_2960("minecraft", "entity.arrow.shoot");
}
