// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_1657 extends class_1309 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { super(null, world); }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    /**
     * Counts every call, while in Minecraft only server-side players record stats.
     */
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /**
     * Only bows get ammo, and any arrow item counts, where Minecraft uses the weapon's own ammo
     * rule.
     */
    public class_1799 method_18808(class_1799 bow) {
        if (!(bow.method_7909() instanceof class_1753)) return class_1799.field_8037;
        return Stream.concat(Stream.of(method_6079(), method_6047()), inventory.field_7547.stream())
                .filter(stack -> stack.method_7909() instanceof class_1744).findFirst()
                .orElse(abilities.field_7477 ? new class_1799(class_1802.field_8107) : class_1799.field_8037);
    }
}
