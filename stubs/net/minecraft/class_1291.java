// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

public class class_1291 {
    private final int color;

    /**
     * Takes no effect category, unlike Minecraft.
     */
    public class_1291(int color) { this.color = color; }
    public int method_5556() { return color; }
}
