// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_2487 nbt = new class_2487();
    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    /** Null, as air, for an empty stack. */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return count; }
    public int method_7919() { return damage; }
    public void method_7934(int amount) { count -= amount; }
    public void method_7933(int amount) { count += amount; }
    public class_2487 method_7948() { return nbt; }
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        if (method_7960() || item.method_7841() <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        // Damage is applied in full and on either side here, while the game skips it on the client
        // and may skip some for the Unbreaking enchantment.
        damage += amount;
        if (damage >= item.method_7841()) {
            onBreak.accept(entity);
            count--;
            damage = 0;
        }
    }

    @Override
    public String toString() { return count + " " + class_2378.field_11142.method_10221(item) + (nbt.isEmpty() ? "" : " " + nbt); }
}
