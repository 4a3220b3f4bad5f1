/*
 * Client-only renderer that draws BarbedArrowEntity through class_876, using its own texture.
 */
package net.mk.renderers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;
import net.mk.entities.BarbedArrowEntity;

@Environment(EnvType.CLIENT)
public class BarbedArrowRenderer extends class_876<BarbedArrowEntity> {

    public BarbedArrowRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(BarbedArrowEntity entity) {
        return new class_2960("archers_arsenal", "textures/entity/barbed_arrow.png");
    }
}
