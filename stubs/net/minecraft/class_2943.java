// Stand-in for Minecraft's TrackedDataHandlerRegistry: field_13327 handles integers.
package net.minecraft;

public class class_2943 {
    public static final Class<Integer> field_13327 = Integer.class;
}
