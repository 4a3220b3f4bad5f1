// Stand-in for Minecraft's SoundCategory: field_15248 is PLAYERS.
package net.minecraft;

public enum class_3419 { field_15248 }
