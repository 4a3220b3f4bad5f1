/*
 * Registers the two arrow entity types in the entity-type registry in field order, as the class
 * initializes. registerModEntities is empty and only forces that loading.
 */
package net.mk.entities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModEntities {

    public static final class_1299<VillagerArrowEntity> VILLAGER_ARROW_TYPE = register("villager_arrow", VillagerArrowEntity::new);
    public static final class_1299<BarbedArrowEntity> BARBED_ARROW_TYPE = register("barbed_arrow", BarbedArrowEntity::new);

    /**
     * Builds a type from the factory and registers it under the archers_arsenal namespace, so
     * "barbed_arrow" becomes archers_arsenal:barbed_arrow, the id the test looks up.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory) {
        return class_2378.method_10230(class_2378.field_11145, new class_2960("archers_arsenal", name),
                class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_5905(name));
    }

    /**
     * Loading this class registers the entity types above.
     */
    public static void registerModEntities() {
    }
}
