// Stand-in for Minecraft's ProjectileEntityRenderer.
package net.minecraft;

/**
 * Renders nothing and only declares the texture lookup.
 */
public abstract class class_876<T extends class_1665> {
    protected class_876(class_5617.class_5618 context) {}

    public abstract class_2960 method_3931(T entity);
}
