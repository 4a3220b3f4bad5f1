/*
 * Renderer for VillagerArrowEntity that reuses class_876 drawing and supplies only the texture.
 */
package net.mk.renderers;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;
import net.mk.entities.VillagerArrowEntity;

public final class VillagerArrowRenderer extends class_876<VillagerArrowEntity> {

    public VillagerArrowRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Every entity gets the same fixed archers_arsenal texture path, built fresh on each call.
     */
    public class_2960 method_3931(VillagerArrowEntity entity) {
        return new class_2960("archers_arsenal", "textures/entity/villager_arrow.png");
    }
}
