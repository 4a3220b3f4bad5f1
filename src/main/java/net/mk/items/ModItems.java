/*
 * Registers the mod's five items under the archers_arsenal namespace as the class initializes,
 * each in the ARCHERS_ARSENAL group. registerModItems is empty and only forces that loading.
 */
package net.mk.items;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {

    /**
     * method_7895 sets max damage, so this bow breaks once its damage reaches 2031.
     */
    public static final class_1792 BOW_NETHERITE = register("netherite_bow", new ModBowItem(settings().method_7895(2031), false));
    public static final class_1792 BOW_GOLDEN = register("golden_bow", new ModBowItem(settings().method_7895(384), true));
    public static final class_1792 VILLAGER_ARROW = register("villager_arrow", new VillagerArrowItem(settings()));
    public static final class_1792 BARBED_ARROW = register("barbed_arrow", new BarbedArrowItem(settings()));
    public static final class_1792 QUIVER = register("quiver", new QuiverItem(settings().method_7895(256)));

    /**
     * Each item needs its own settings object: the setters change and return the same object, so a
     * shared one would carry one item's max damage over to the next.
     */
    private static class_1792.class_1793 settings() {
        return new class_1792.class_1793().method_7892(ModItemGroup.ARCHERS_ARSENAL);
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("archers_arsenal", name), item);
    }

    /**
     * Loading this class registers the items above.
     */
    public static void registerModItems() {
    }
}
