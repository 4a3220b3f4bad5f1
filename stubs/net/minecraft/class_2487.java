// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

/**
 * Takes any value as a plain map, unlike Minecraft's compound, which holds only NBT elements.
 */
public class class_2487 extends HashMap<String, Object> {
    public void method_10582(String key, String value) { put(key, value); }
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10566(String key, Object value) { put(key, value); }

    /** Type 8 is a string, 99 any number. */
    public boolean method_10573(String key, int type) { return type == 8 ? get(key) instanceof String : type == 99 && get(key) instanceof Number; }
    public int method_10550(String key) { return get(key) instanceof Number number ? number.intValue() : 0; }
}
