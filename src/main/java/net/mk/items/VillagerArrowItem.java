/*
 * Arrow item whose method_7702 produces a VillagerArrowEntity, so bows that fire this item launch
 * that entity instead of a plain arrow.
 */
package net.mk.items;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.mk.entities.VillagerArrowEntity;

public class VillagerArrowItem extends class_1744 {
    public VillagerArrowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter) {
        VillagerArrowEntity arrow = new VillagerArrowEntity(world, shooter);
        arrow.initFromStack(stack);
        return arrow;
    }
}
