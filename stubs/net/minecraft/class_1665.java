// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    public class_1666 field_7572 = class_1666.field_7593;
    public boolean field_7588, critical;
    public int field_7576, punch;
    public double damage = 2.0;
    public float speed;
    public class_1297 owner;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Starts at the owner's eyes; a player's arrows may be picked up. */
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        // Places the arrow a fixed 1.5 above the owner's feet; the game starts it at the owner's
        // eye height less 0.1.
        this(type, owner.x, owner.y + 1.5, owner.z, world);
        this.owner = owner;
        if (owner instanceof class_1657) field_7572 = class_1666.field_7592;
    }

    public void method_7438(double damage) { this.damage = damage; }
    public double method_7448() { return damage; }
    public void method_7439(boolean critical) { this.critical = critical; }
    public void method_7449(int punch) { this.punch = punch; }

    /** The stand-in keeps the speed and does not fly. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) { this.speed = speed; }
    public class_1297 method_37225() { return owner != null ? owner : this; }
    public void method_5773() { field_7576 = field_7588 ? field_7576 + 1 : 0; }

    protected void method_7454(class_3966 hit) {
        // Only passes living targets on to method_7450, so no damage, knockback or fire reaches
        // the target, whereas the game's hit applies them.
        if (hit.method_17782() instanceof class_1309 target) method_7450(target);
    }

    protected void method_7450(class_1309 target) {}

    /** The stack a player picks this arrow up as. */
    protected abstract class_1799 method_7445();

    /** Pickup: field_7593 disallowed, field_7592 allowed, field_7594 creative only. */
    public enum class_1666 { field_7593, field_7592, field_7594 }
}
