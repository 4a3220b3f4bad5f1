// Stand-in for Minecraft's PotionUtil.
package net.minecraft;

import java.util.*;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) { return method_8057(stack.method_7948()); }
    public static List<class_1293> method_8068(class_1799 stack) { return method_8060(stack.method_7948()); }

    public static class_1842 method_8057(class_2487 nbt) {
        class_1842 potion = nbt.get("Potion") instanceof String id ? class_2378.field_11143.method_10223(new class_2960(id)) : null;
        return potion != null ? potion : class_1847.field_8984;
    }

    public static List<class_1293> method_8060(class_2487 nbt) {
        List<class_1293> effects = new ArrayList<>();
        if (nbt.get("CustomPotionEffects") instanceof class_2499 list) list.forEach(effect -> effects.add(class_1293.method_5583(effect)));
        return effects;
    }

    public static List<class_1293> method_8059(class_1842 potion, Collection<class_1293> custom) {
        List<class_1293> effects = new ArrayList<>(potion.method_8049());
        effects.addAll(custom);
        return effects;
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        // Setting the empty potion leaves any old Potion key in place here; Minecraft's removes
        // it.
        if (potion != class_1847.field_8984) stack.method_7948().method_10582("Potion", class_2378.field_11143.method_10221(potion).toString());
        return stack;
    }

    public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) {
        class_2499 list = new class_2499();
        effects.forEach(effect -> list.add(effect.method_5582(new class_2487())));
        // This replaces any list already on the stack; Minecraft's appends to it.
        if (!list.isEmpty()) stack.method_7948().method_10566("CustomPotionEffects", list);
        return stack;
    }

    public static int method_8055(Collection<class_1293> effects) {
        int r = 0, g = 0, b = 0, weight = 0;
        for (class_1293 effect : effects) {
            int color = effect.method_5579().method_5556(), w = effect.method_5581() ? effect.method_5578() + 1 : 0;
            r += w * (color >> 16 & 255);
            g += w * (color >> 8 & 255);
            b += w * (color & 255);
            weight += w;
        }
        // An empty collection gives 0 here; Minecraft's gives a fixed default colour.
        return weight == 0 ? 0 : (r / weight) << 16 | (g / weight) << 8 | b / weight;
    }
}
