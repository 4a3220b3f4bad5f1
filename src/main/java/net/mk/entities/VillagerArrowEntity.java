/*
 * A tipped arrow entity that carries an optional potion plus extra status effects and keeps a
 * shared tint in the tracked COLOR value, where -1 means no tint. initFromStack or the NBT reader
 * fill the potion, effects and color, and addEffect, initColor and setColor keep COLOR in step
 * with them. Hits apply both effect sources to the target, and ticks spawn tinted particles on the
 * client. The server clears the effects after 600 ticks in field_7588 and sends status 0 so
 * clients show a final burst.
 */
package net.mk.entities;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3966;
import net.mk.items.ModItems;

public class VillagerArrowEntity extends class_1665 {
    /**
    * The base damage for the villager arrow.
    */
    public static double BASE_DMG = 1.0D;
    public static class_1299<VillagerArrowEntity> VILLAGER_ARROW_ENTITY = ModEntities.VILLAGER_ARROW_TYPE;
    
    /**
     * -1 is the "no color" value: every particle path skips drawing when it sees it.
     */
    private static final class_2940<Integer> COLOR = class_2945.method_12791(VillagerArrowEntity.class, class_2943.field_13327);
    /**
     * class_1847.field_8984 acts as the empty potion: the save, reset and item-stack code treat it
     * as no potion.
     */
    private class_1842 potion;
    private final Set<class_1293> effects;
    /**
     * True only after an explicit setColor; it decides whether a color is written to NBT or to the
     * dropped stack, so a derived color is recomputed rather than saved.
     */
    private boolean colorSet;

    /**
     * Each constructor starts with the empty potion and an empty effect set and passes BASE_DMG to
     * method_7438.
     */
    public VillagerArrowEntity(class_1299<VillagerArrowEntity> type, class_1937 world) {
        super(type, world);
        this.potion = class_1847.field_8984;
        this.effects = Sets.newHashSet();

        this.method_7438(BASE_DMG);
    }

    public VillagerArrowEntity(class_1937 world, class_1309 owner) {
        super(VILLAGER_ARROW_ENTITY, owner, world);
        this.potion = class_1847.field_8984;
        this.effects = Sets.newHashSet();

        this.method_7438(BASE_DMG);
    }

    public VillagerArrowEntity(class_1937 world, double x, double y, double z) {
        super(VILLAGER_ARROW_ENTITY, x, y, z, world);
        this.potion = class_1847.field_8984;
        this.effects = Sets.newHashSet();

        this.method_7438(BASE_DMG);
    }

    /**
     * Stacks of class_1802.field_8087 copy their potion and each effect as a fresh instance.
     * ModItems.VILLAGER_ARROW resets to a plain arrow, and any other item leaves the state
     * unchanged.
     */
    public void initFromStack(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8087)) {
            this.potion = class_1844.method_8063(stack);
            Collection<class_1293> collection = class_1844.method_8068(stack);
            if (!collection.isEmpty()) {
                Iterator<class_1293> iterator = collection.iterator();

                while (iterator.hasNext()) {
                    class_1293 statusEffectInstance = iterator.next();
                    this.effects.add(new class_1293(statusEffectInstance));
                }
            }

            int color = class_1667.method_7464(stack);
            // A stack without its own color gets one derived from the potion and effects.
            if (color == -1) {
                this.initColor();
            } else {
                this.setColor(color);
            }
        } else if (stack.method_31574(ModItems.VILLAGER_ARROW)) {
            this.potion = class_1847.field_8984;
            this.effects.clear();
            this.field_6011.method_12778(COLOR, -1);
        }
    }

    /**
     * Clears colorSet, so a derived color is never saved as custom; with no potion and no effects
     * COLOR goes back to -1.
     */
    protected void initColor() {
        this.colorSet = false;
        if (this.potion == class_1847.field_8984 && this.effects.isEmpty()) {
            this.field_6011.method_12778(COLOR, -1);
        } else {
            this.field_6011.method_12778(COLOR, class_1844.method_8055(class_1844.method_8059(this.potion, this.effects)));
        }

    }

    protected void setColor(int color) {
        this.colorSet = true;
        this.field_6011.method_12778(COLOR, color);
    }

    /**
     * A plain arrow comes back as ModItems.VILLAGER_ARROW; otherwise a class_1802.field_8087 stack
     * carries the potion, the effects and, only if colorSet, "CustomPotionColor".
     */
    protected class_1799 method_7445() {
        if (this.effects.isEmpty() && this.potion == class_1847.field_8984) {
            return new class_1799(ModItems.VILLAGER_ARROW);
        } else {
            class_1799 itemStack = new class_1799(class_1802.field_8087);
            class_1844.method_8061(itemStack, this.potion);
            class_1844.method_8056(itemStack, this.effects);
            if (this.colorSet) {
                itemStack.method_7948().method_10569("CustomPotionColor", this.getColor());
            }

            return itemStack;
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The empty potion and an unset color are left out, so loading falls back to defaults.
        if (this.potion != class_1847.field_8984) {
            nbt.method_10582("Potion", class_2378.field_11143.method_10221(this.potion).toString());
        }

        if (this.colorSet) {
            nbt.method_10569("Color", this.getColor());
        }

        if (!this.effects.isEmpty()) {
            class_2499 nbtList = new class_2499();
            Iterator<class_1293> iterator = this.effects.iterator();

            while (iterator.hasNext()) {
                class_1293 statusEffectInstance = iterator.next();
                nbtList.add(statusEffectInstance.method_5582(new class_2487()));
            }

            nbt.method_10566("CustomPotionEffects", nbtList);
        }

    }
    
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Effects read from the tag are added to the existing set, and each addEffect recomputes
        // COLOR; the block below then replaces that color with the saved "Color" or a fresh
        // derived one.
        if (nbt.method_10573("Potion", 8)) {
            this.potion = class_1844.method_8057(nbt);
        }

        Iterator<class_1293> iterator = class_1844.method_8060(nbt).iterator();

        while (iterator.hasNext()) {
            class_1293 statusEffectInstance = iterator.next();
            this.addEffect(statusEffectInstance);
        }

        if (nbt.method_10573("Color", 99)) {
            this.setColor(nbt.method_10550("Color"));
        } else {
            this.initColor();
        }

    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // COLOR must be registered here with -1 before any constructor or loader sets it.
        this.field_6011.method_12784(COLOR, -1);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Client side: while field_7588 holds, one particle every fifth tick (field_7576 of 0, 5,
        // 10…); otherwise two per tick.
        if (this.method_37908().field_9236) {
            if (this.field_7588) {
                if (this.field_7576 % 5 == 0) {
                    this.spawnParticles(1);
                }
            } else {
                this.spawnParticles(2);
            }
        } else if (this.field_7588 && this.field_7576 != 0 && !this.effects.isEmpty() && this.field_7576 >= 600) {
            this.method_37908().method_8421(this, (byte) 0);
            this.potion = class_1847.field_8984;
            this.effects.clear();
            this.field_6011.method_12778(COLOR, -1);
        }

    }

    private void spawnParticles(int amount) {
        int color = this.getColor();
        if (color != -1 && amount > 0) {
            // Unpacks 0xRRGGBB into 0–1 channels, e.g. 0xFF8000 gives red 1.0, green 128/255 ≈
            // 0.502, blue 0.0.
            double red = (color >> 16 & 255) / 255.0D;
            double green = (color >> 8 & 255) / 255.0D;
            double blue = (color & 255) / 255.0D;

            for (int j = 0; j < amount; ++j) {
                this.method_37908().method_8406(class_2398.field_11226, method_23322(0.5D), this.method_23319(), method_23325(0.5D), red, green, blue);
            }

        }
    }

    public void addEffect(class_1293 effect) {
        this.effects.add(effect);
        // COLOR is recomputed from the potion plus all effects, but colorSet is left as is.
        this.method_5841().method_12778(COLOR, class_1844.method_8055(class_1844.method_8059(this.potion, this.effects)));
    }

    public int getColor() {
        return this.field_6011.method_12789(COLOR);
    }

    @Override
    protected void method_7450(class_1309 target) {
        super.method_7450(target);

        class_1297 entity = this.method_37225();

        // Potion effects are applied with an eighth of their duration, never below 1: 3600 becomes
        // 450 and 5 becomes 1, with amplifier and flags kept.
        Iterator<class_1293> iterator = this.potion.method_8049().iterator();
        class_1293 statusEffectInstance;
        while (iterator.hasNext()) {
            statusEffectInstance = iterator.next();
            target.method_37222(new class_1293(statusEffectInstance.method_5579(), Math.max(statusEffectInstance.method_5584() / 8, 1), statusEffectInstance.method_5578(), statusEffectInstance.method_5591(), statusEffectInstance.method_5581()), entity);
        }

        if (!this.effects.isEmpty()) {
            iterator = this.effects.iterator();

            while (iterator.hasNext()) {
                statusEffectInstance = iterator.next();
                // Custom effects are applied as the stored instances, at full duration, with the
                // method_37225 entity as source.
                target.method_37222(statusEffectInstance, entity);
            }
        }

    }

    @Override
    public void method_5711(byte status) {
        // Status 0, sent by the server when effects expire, draws 20 tinted particles; other
        // statuses go to the superclass.
        if (status == 0) {
            int color = this.getColor();
            if (color != -1) {
                double red = (color >> 16 & 255) / 255.0D;
                double green = (color >> 8 & 255) / 255.0D;
                double blue = (color & 255) / 255.0D;

                for (int j = 0; j < 20; ++j) {
                    this.method_37908().method_8406(class_2398.field_11226, this.method_23322(0.5D), this.method_23319(), this.method_23325(0.5D), red, green, blue);
                }
            }

        } else {
            super.method_5711(status);
        }
    }
}
