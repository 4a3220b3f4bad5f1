// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    protected final class_2945 field_6011 = new class_2945();
    final class_1299<?> type;
    private final class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public int fireTicks;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    public class_2945 method_5841() { return field_6011; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    /** Where particles start: the stand-in takes the entity's position. */
    public double method_23322(double scale) { return x; }
    public double method_23319() { return y; }
    public double method_23325(double scale) { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    /**
     * Always overwrites with seconds × 20; the game never lowers a longer burn.
     */
    public void method_5639(int seconds) { fireTicks = seconds * 20; }
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
    protected void method_5693() {}
    public void method_5711(byte status) {}
}
