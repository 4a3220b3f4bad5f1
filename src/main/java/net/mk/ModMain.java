/*
 * Runs when the mod starts: loading ModEntities and then ModItems registers their static entity
 * types and items. QuiverLogicHandler then joins the use-item event, which runs before an item's
 * own use.
 */
package net.mk;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.mk.entities.ModEntities;
import net.mk.events.QuiverLogicHandler;
import net.mk.items.ModItems;

/**
 * Main entrypoint: entity types first, since VillagerArrowEntity copies its type when it loads.
 */
public class ModMain implements ModInitializer {

    @Override
    public void onInitialize() {
        ModEntities.registerModEntities();
        ModItems.registerModItems();
        UseItemCallback.EVENT.register(new QuiverLogicHandler());
    }
}
