// Stand-in for Minecraft's NbtList, of compounds.
package net.minecraft;

public class class_2499 extends java.util.ArrayList<class_2487> {}
