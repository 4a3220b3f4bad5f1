/*
 * Pairs each of the mod's two arrow entity types with its renderer factory, on the client only.
 * Reading the ModEntities fields loads that class if it has not loaded yet, so the type keys
 * already exist here.
 */
package net.mk;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.mk.entities.ModEntities;
import net.mk.renderers.BarbedArrowRenderer;
import net.mk.renderers.VillagerArrowRenderer;

@Environment(EnvType.CLIENT)
public class ModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.VILLAGER_ARROW_TYPE, VillagerArrowRenderer::new);
        EntityRendererRegistry.register(ModEntities.BARBED_ARROW_TYPE, BarbedArrowRenderer::new);
    }
}
