// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * Always appends; the game merges a repeated effect type into the existing one.
     */
    public boolean method_37222(class_1293 effect, class_1297 source) { return effects.add(effect); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    public class_1268 method_6058() { return activeHand; }
    public void method_20236(class_1268 hand) {}
}
