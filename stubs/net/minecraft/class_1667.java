// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1937 world, class_1309 owner) { super(null, owner, world); }

    /** -1 when the stack has no custom colour. */
    public static int method_7464(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10573("CustomPotionColor", 99) ? nbt.method_10550("CustomPotionColor") : -1;
    }

    @Override
    protected class_1799 method_7445() { return new class_1799(class_1802.field_8107); }
}
