// Stand-in for Minecraft's Hand: field_5808 main hand, field_5810 offhand.
package net.minecraft;

public enum class_1268 { field_5808, field_5810 }
