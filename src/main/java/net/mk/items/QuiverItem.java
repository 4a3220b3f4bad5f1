/*
 * Plain item type that QuiverLogicHandler detects in the offhand and asks for an arrow-saving
 * roll.
 */
package net.mk.items;

import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class QuiverItem extends class_1792 {

    public QuiverItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Draws a float from the world's method_8409 source. A roll of 0.8 saves the arrow, and 0.75
     * or below does not.
     */
    public boolean rollArrowSave(class_1937 world) {
        float roll = world.method_8409().method_43057();
        return roll > 0.75f;
    }
}
