/*
 * Bow item that handles its own drawing and releasing. method_7836 starts drawing only when
 * canDraw allows it. method_7840 turns the draw time into pull power, then, when world.field_9236
 * is false, builds and launches an arrow entity with enchantment effects applied. After that it
 * plays a sound, spends an arrow unless one is spared, and records a stat.
 */
package net.mk.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.lwjgl.system.NonnullDefault;

public class ModBowItem extends class_1753 {

    /**
     * When true, every released arrow is made critical regardless of pull power.
     */
    private final boolean GOLDEN_CRITICAL;

    public ModBowItem(class_1792.class_1793 settings, boolean gold_crit) {
        super(settings);
        GOLDEN_CRITICAL = gold_crit;
    }

    /**
     * True in creative, with any Infinity level, or when method_18808 finds a non-empty stack.
     */
    public boolean canDraw(class_1799 bow, class_1657 player) {
        boolean IS_CREATIVE = player.method_31549().field_7477;
        return IS_CREATIVE || class_1890.method_8225(class_1893.field_9125, bow) > 0 || !player.method_18808(bow).method_7960();
    }

    @NonnullDefault
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 bow = player.method_5998(hand);
        boolean CAN_DRAW = canDraw(bow, player);

        if (!CAN_DRAW) {
            return class_1271.method_22431(bow);
        } else {
            player.method_6019(hand);
            return class_1271.method_22428(bow);
        }
    }

    @NonnullDefault
    @Override
    public void method_7840(class_1799 bow, class_1937 world, class_1309 entity, int timeLeft) {
        if (entity instanceof class_1657 player) {
            boolean IS_CREATIVE = player.method_31549().field_7477;
            boolean HAS_INFINITY = IS_CREATIVE || class_1890.method_8225(class_1893.field_9125, bow) > 0;
            class_1799 arrows = player.method_18808(bow);

            // With no arrows, release still proceeds if Infinity or creative applies.
            if (arrows.method_7960() && !HAS_INFINITY) {
                return;
            } else {
                if (arrows.method_7960()) {
                    arrows = new class_1799(class_1802.field_8107);
                }
                boolean SPARES_ARROW = IS_CREATIVE || HAS_INFINITY && arrows.method_31574(class_1802.field_8107);

                // Example: if method_7881 gives 72000 and timeLeft is 71980, the bow has drawn for
                // 20 ticks, and that count is fed to method_7722.
                int drawTicks = this.method_7881(bow) - timeLeft;
                float pullPower = class_1753.method_7722(drawTicks);

                // Releases below 0.1 power do nothing at all: no arrow, no sound, no stat.
                if (pullPower >= 0.1) {

                    if (!world.field_9236) {
                        // If the stack's item is not a class_1744, the arrow falls back to the
                        // field_8107 item's behaviour.
                        class_1744 arrow = arrows.method_7909() instanceof class_1744 arrowItem ? arrowItem : (class_1744) class_1802.field_8107;
                        class_1665 ppEntity = arrow.method_7702(world, arrows, player);
                        // Launch speed grows with pull, from 0.3 at power 0.1 to 3.0 at full draw,
                        // with an inaccuracy of 1.0.
                        ppEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, pullPower * 3.0F, 1.0F);

                        // Golden bows always fire critical arrows
                        if (pullPower == 1.0f || GOLDEN_CRITICAL) {
                            ppEntity.method_7439(true);
                        }

                        int powerLVL = class_1890.method_8225(class_1893.field_9103, bow);
                        if (powerLVL > 0) {
                            // Example: Power 3 adds 3 * 0.5 + 0.5 = 2.0 to the entity's current
                            // method_7448 value.
                            ppEntity.method_7438(ppEntity.method_7448() + powerLVL * 0.5 + 0.5);
                        }

                        int punchLVL = class_1890.method_8225(class_1893.field_9116, bow);
                        if (punchLVL > 0) {
                            ppEntity.method_7449(punchLVL);
                        }

                        int flameLVL = class_1890.method_8225(class_1893.field_9126, bow);
                        if (flameLVL > 0) {
                            // Any Flame level gives the same 100, whatever the level.
                            ppEntity.method_5639(100);
                        }

                        bow.method_7956(1, player, (playerEntity) -> {
                            playerEntity.method_20236(player.method_6058());
                        });

                        // field_7594 is applied when the arrow was spared, or in creative for
                        // field_8236 and field_8087 stacks, whose items do not match field_8107.
                        if (SPARES_ARROW || (IS_CREATIVE && (arrows.method_31574(class_1802.field_8236) || arrows.method_31574(class_1802.field_8087)))) {
                            ppEntity.field_7572 = class_1665.class_1666.field_7594;
                        }

                        world.method_8649(ppEntity);
                    }

                    // Pitch falls with the random float and rises with pull. Example: with the
                    // float at 0 and full pull, the pitch is 1 / 1.2 + 0.5 ≈ 1.33.
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullPower * 0.5F);

                    // This runs outside the field_9236 check, so the stack count also drops on
                    // that side.
                    if (!SPARES_ARROW) {
                        arrows.method_7934(1);
                        if (arrows.method_7960()) {
                            // An emptied stack is passed to method_7378 so it is taken out of the
                            // inventory.
                            player.method_31548().method_7378(arrows);
                        }
                    }

                    // The stat is recorded once per release that passes the power threshold.
                    player.method_7259(class_3468.field_15372.method_14956(this));
                }
            }
        }
    }
}
