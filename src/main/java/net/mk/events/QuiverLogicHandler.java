/*
 * Refunds arrows when a player uses an item while holding a QuiverItem in the offhand and a
 * class_1753 in the main hand. On each use, it checks whether that use would spend an arrow. If it
 * would, and QuiverItem.rollArrowSave succeeds, the handler puts one arrow back and damages the
 * quiver by one.
 */
package net.mk.events;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.mk.items.QuiverItem;

public class QuiverLogicHandler implements UseItemCallback {

    @Override
    public class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand) {
        class_1799 offhand = player.method_6079();
        class_1799 mainhand = player.method_6047();
        // The stack comes from method_18808 for the main-hand stack, and it is read before the
        // type checks.
        class_1799 arrows = player.method_18808(mainhand);
        if ((offhand.method_7909() instanceof QuiverItem quiver) && (mainhand.method_7909() instanceof class_1753)) {
            int infinityLVL = class_1890.method_8225(class_1893.field_9125, mainhand);
            // Because && binds tighter than ||, this reads as (Infinity and a field_8107 stack) or
            // creative.
            boolean sparesArrow = infinityLVL > 0 && arrows.method_31574(class_1802.field_8107) || player.method_31549().field_7477;

            // Creative mode, or Infinity with a plain arrow, spends no arrow to refund.
            if (!sparesArrow && !arrows.method_7960() && !world.field_9236) {
                // The refund happens when use starts, not when an arrow is released, so the added
                // arrow is in place before the bow consumes one.
                if (quiver.rollArrowSave(world)) {
                    // Quiver loses durability and refunds one arrow
                    offhand.method_7956(1, player, (playerEntity) -> {
                        playerEntity.method_20236(player.method_6058());
                    });
                    arrows.method_7933(1);
                }
            }
        }
        // Every path returns the same method_22430 result with class_1799.field_8037, so the
        // refund never changes the returned outcome.
        return class_1271.method_22430(class_1799.field_8037);
    }
}
