/*
 * Builds one item tab, archers_arsenal:tab, whose icon is a new stack of ModItems.BOW_NETHERITE.
 */
package net.mk.items;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class ModItemGroup {

    /**
     * The icon supplier runs later, so ModItems.BOW_NETHERITE is read when the icon is needed, not
     * when this field is built.
     */
    public static final class_1761 ARCHERS_ARSENAL = FabricItemGroupBuilder.build(
            new class_2960("archers_arsenal", "tab"), () -> new class_1799(ModItems.BOW_NETHERITE));
}
