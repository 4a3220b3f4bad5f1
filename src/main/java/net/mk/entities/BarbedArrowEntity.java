/*
 * Defines the barbed arrow projectile, built either by its registered entity type from a world
 * alone or around a shooter. When picked up it always becomes one new barbed arrow item, and it
 * keeps no state beyond the projectile base.
 */
package net.mk.entities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.mk.items.ModItems;

public class BarbedArrowEntity extends class_1665 {

    public BarbedArrowEntity(class_1299<BarbedArrowEntity> type, class_1937 world) {
        super(type, world);
    }

    public BarbedArrowEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.BARBED_ARROW_TYPE, owner, world);
    }

    public void initFromStack(class_1799 stack) {
        // A barbed arrow stack carries nothing for the arrow to take.
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(ModItems.BARBED_ARROW);
    }
}
