/*
 * Exercises the mod end to end: Host.start runs the entrypoints named in fabric.mod.json once.
 * Each test then gives a player a bow and arrows, uses the bow through Host.use so the use-item
 * listeners run first, and releases it after a chosen number of ticks. Shots are read back from
 * world.entities, spent arrows from the held stack and wear from stack damage. Random refund rolls
 * are fixed by seeding the world's random before a draw. Registries and the effect constants are
 * shared by all tests, while JUnit builds a fresh world and player for each test.
 */
package net.mk.entities;

import static net.mk.items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.mk.items.ModItemGroup;
import org.junit.jupiter.api.*;

class ModJobsTest {
    static final class_1291 SPEED = new class_1291(0x7CAFC6), POISON = new class_1291(0x4E9331);
    static final class_1293 CUSTOM = new class_1293(POISON, 100, 0, false, true);
    static final class_1842 SWIFTNESS = new class_1842(new class_1293(SPEED, 3600, 0, false, true), new class_1293(POISON, 5, 1, false, true));
    final class_1937 world = new class_1937(false, 0);
    final class_1657 player = new class_1657(world);
    class_1799 arrows;

    /**
     * Registering the test effects and potion gives them ids, which effect NBT writes and reads
     * back, so the save and load test depends on this.
     */
    @BeforeAll
    static void start() throws Exception {
        Host.start();
        class_2378.method_10230(class_2378.field_11159, new class_2960("test:speed"), SPEED);
        class_2378.method_10230(class_2378.field_11159, new class_2960("test:poison"), POISON);
        class_2378.method_10230(class_2378.field_11143, new class_2960("test:swiftness"), SWIFTNESS);
    }

    /**
     * Puts a new bow in the main hand and the arrow stack at the front of the inventory, so it is
     * found before any stack an earlier call left behind. arrows keeps that stack for count
     * checks.
     */
    class_1799 hold(class_1792 bow, class_1792 arrow, int count) {
        player.method_6122(class_1268.field_5808, new class_1799(bow));
        player.method_31548().field_7547.add(0, arrows = new class_1799(arrow, count));
        return player.method_6047();
    }

    /** Uses the held bow, and releases it after the ticks given when it draws. */
    String draw(int ticks) {
        class_1799 bow = player.method_6047();
        String result = Host.use(player, world, class_1268.field_5808).result();
        // Releasing passes the remaining use ticks, so 72000 - ticks gives the bow exactly ticks
        // of pull; for example, 20 gives 71980. A draw that did not return CONSUME is never
        // released.
        if (result.equals("CONSUME")) bow.method_7909().method_7840(bow, world, player, 72000 - ticks);
        return result;
    }

    /**
     * Seeding just before the draw fixes the quiver's roll, so a given seed always gives the same
     * refund outcome.
     */
    void draw(int ticks, long seed) {
        world.method_8409().setSeed(seed);
        draw(ticks);
    }

    /**
     * Returns the last entity the world gained, which is the arrow this draw fired.
     */
    class_1665 fired(class_1792 bow, class_1792 arrow, int ticks) {
        hold(bow, arrow, 2);
        draw(ticks);
        return (class_1665) world.entities.get(world.entities.size() - 1);
    }

    /**
     * Builds the arrow straight from the item, with no bow, from a stack carrying SWIFTNESS plus
     * CUSTOM. A colour of -1 leaves CustomPotionColor off, so the arrow must derive its colour
     * from the effects.
     */
    VillagerArrowEntity tipped(class_1937 world, int color) {
        class_1799 stack = class_1844.method_8056(class_1844.method_8061(new class_1799(class_1802.field_8087), SWIFTNESS), List.of(CUSTOM));
        if (color != -1) stack.method_7948().method_10569("CustomPotionColor", color);
        return (VillagerArrowEntity) ((class_1744) VILLAGER_ARROW).method_7702(world, stack, player);
    }

    /**
     * Returns the offhand quiver so tests can read its damage, which counts refunds.
     */
    class_1799 quiver() {
        player.method_6122(class_1268.field_5810, new class_1799(QUIVER));
        return player.method_6079();
    }

    @Test
    void startRegistersEntityTypesAndItemsInTheTab() {
        for (String id : List.of("netherite_bow", "golden_bow", "villager_arrow", "barbed_arrow", "quiver"))
            assertSame(ModItemGroup.ARCHERS_ARSENAL, class_2378.field_11142.method_10223(new class_2960("archers_arsenal", id)).method_7859());
        assertSame(BOW_NETHERITE, ModItemGroup.ARCHERS_ARSENAL.method_7747().method_7909());
        assertSame(ModEntities.BARBED_ARROW_TYPE, class_2378.field_11145.method_10223(new class_2960("archers_arsenal:barbed_arrow")));
    }

    @Test
    void drawNeedsAnArrowUnlessInfinityOrCreative() {
        // The quiver given as the arrow stack is not an arrow, so with nothing to shoot the use
        // fails and no hand becomes active.
        class_1799 bow = hold(BOW_NETHERITE, QUIVER, 1);
        assertEquals("FAIL", draw(0));
        assertNull(player.method_6058());
        // With field_9125 on the bow, the same arrowless draw is allowed and the main hand becomes
        // active.
        bow.method_7978(class_1893.field_9125, 1);
        assertEquals("CONSUME", draw(0));
        assertNotNull(player.method_6058());
        hold(BOW_NETHERITE, QUIVER, 1);
        // The fresh bow lacks field_9125, so creative mode alone must let this draw start.
        player.method_31549().field_7477 = true;
        assertEquals("CONSUME", draw(0));
    }

    @Test
    void shotNeedsAPullOf0_1ThenFiresWhatTheArrowItemCreatesWithTheBowsEnchantments() {
        class_1799 bow = hold(BOW_NETHERITE, BARBED_ARROW, 1);
        bow.method_7978(class_1893.field_9103, 2);
        bow.method_7978(class_1893.field_9116, 1);
        bow.method_7978(class_1893.field_9126, 1);
        // One tick is too short: on the BowItem curve it gives (0.05² + 2 × 0.05) / 3 ≈ 0.034
        // pull, under 0.1. So no arrow flies, none is spent and no stat is counted.
        draw(1);
        assertEquals(List.of(0, 1, 0), List.of(world.entities.size(), arrows.method_7947(), player.stats.size()));
        // Twenty ticks is one second, which gives (1 + 2) / 3 = 1.0, a full pull.
        draw(20);
        class_1665 arrow = (class_1665) world.entities.get(0);
        // Full pull gives speed 3.0 and a critical arrow. The expected 3.5 damage fits 2.0 + 2 ×
        // 0.5 + 0.5 for field_9103 at level 2, and field_9116 gives punch 1. The 2000 fire ticks
        // come from method_5639 at 20 ticks per second.
        assertEquals(List.of(3.0F, true, 3.5, 1, 2000, class_1665.class_1666.field_7592), List.of(arrow.speed, arrow.critical, arrow.damage, arrow.punch, arrow.fireTicks, arrow.field_7572));
        // The shot costs the bow 1 damage, leaves the inventory list empty and plays one sound.
        assertEquals(List.of(1, List.of(), List.of(class_3417.field_14600)), List.of(bow.method_7919(), player.method_31548().field_7547, world.sounds));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(BOW_NETHERITE)));
        assertTrue(((BarbedArrowEntity) arrow).method_7445().method_31574(BARBED_ARROW));
    }

    @Test
    void goldenBowArrowsAreAlwaysCritical() {
        // At 5 ticks the pull is (0.25² + 0.5) / 3 ≈ 0.19, well short of full, so only the golden
        // bow's shot is critical.
        assertTrue(fired(BOW_GOLDEN, VILLAGER_ARROW, 5).critical);
        assertFalse(fired(BOW_NETHERITE, VILLAGER_ARROW, 5).critical);
    }

    @Test
    void villagerArrowsFlyAsVillagerArrowEntitiesAndComeBackAsThemselves() {
        VillagerArrowEntity villager = (VillagerArrowEntity) fired(BOW_NETHERITE, VILLAGER_ARROW, 20);
        assertEquals(VillagerArrowEntity.BASE_DMG, villager.method_7448());
        assertTrue(villager.method_7445().method_31574(VILLAGER_ARROW));
    }

    @Test
    void quiverRefundsAnArrowOnARollOverThreeQuarters() {
        hold(BOW_NETHERITE, VILLAGER_ARROW, 3);
        class_1799 quiver = quiver();
        draw(20, 2048); // first roll 0.91
        // A roll over 0.75 gives the shot's arrow back, so the count stays 3, and the refund costs
        // the quiver 1 damage.
        assertEquals(List.of(3, 1), List.of(arrows.method_7947(), quiver.method_7919()));
        Host.use(player, new class_1937(true, 2048), class_1268.field_5808); // a client rolls nothing
        draw(20, 0); // first roll 0.73
        // 0.73 is not over 0.75, so this shot spends an arrow and leaves the quiver's damage as it
        // was.
        assertEquals(List.of(2, 1), List.of(arrows.method_7947(), quiver.method_7919()));
        // Takes the last 2 arrows, leaving an empty stack that the next draw cannot shoot.
        arrows.method_7934(2);
        draw(20, 2048); // nor a draw without an arrow
        assertEquals(1, quiver.method_7919());
    }

    @Test
    void creativeSparesEveryArrowAndInfinityAPlainOneWhichTheQuiverThenDoesNotRefund() {
        class_1799 bow = hold(BOW_NETHERITE, VILLAGER_ARROW, 2);
        draw(20, 2048);
        class_1799 quiver = quiver();
        player.method_31549().field_7477 = true;
        draw(20, 2048);
        player.method_31549().field_7477 = false;
        bow.method_7978(class_1893.field_9125, 1);
        draw(20, 2048);
        // Every roll here is 0.91. The first shot, made before the quiver is equipped, spends one
        // of the 2 arrows, and the creative shot spends none and gets no refund. Under field_9125
        // the villager arrow is still spent and then refunded, so 1 remains, the quiver has 1
        // damage and that arrow may be picked up.
        assertEquals(List.of(1, 1, class_1665.class_1666.field_7592), List.of(arrows.method_7947(), quiver.method_7919(), ((class_1665) world.entities.get(2)).field_7572));
        player.method_31548().field_7547.add(0, arrows = new class_1799(class_1802.field_8107, 2));
        draw(20, 2048);
        // The plain arrow stack goes first. Under field_9125 that shot spends nothing and gets
        // nothing back, so 2 stay, and its arrow can only be picked up in creative.
        assertEquals(List.of(2, class_1665.class_1666.field_7594), List.of(arrows.method_7947(), ((class_1665) world.entities.get(3)).field_7572));
    }

    @Test
    void tippedVillagerArrowsCarryTheirPotionColourAndEffects() {
        VillagerArrowEntity arrow = tipped(world, 0x123456);
        class_1799 stack = arrow.method_7445();
        assertEquals(List.of(class_1802.field_8087, SWIFTNESS, List.of(CUSTOM), 0x123456), List.of(stack.method_7909(), class_1844.method_8063(stack), class_1844.method_8068(stack), arrow.getColor()));
        class_1309 target = new class_1309(null, world);
        arrow.method_7454(new class_3966(target));
        // Hit effects are expected at an eighth of the potion's durations with a floor of one
        // tick, so 3600 becomes 450 and 5 becomes 1, while CUSTOM keeps its 100 ticks.
        assertEquals(List.of(new class_1293(SPEED, 450, 0, false, true), new class_1293(POISON, 1, 1, false, true), CUSTOM), target.effects);
        class_1293 extra = new class_1293(SPEED, 20, 3, false, true);
        arrow.addEffect(extra);
        // Adding an effect is expected to drop the explicit colour for one derived from the potion
        // and every custom effect, the new one included.
        assertEquals(class_1844.method_8055(class_1844.method_8059(SWIFTNESS, Set.of(CUSTOM, extra))), arrow.getColor());
    }

    @Test
    void saveAndLoadKeepAnExplicitColourAndRebuildADerivedOne() {
        for (int color : new int[] {0x123456, -1}) {
            VillagerArrowEntity arrow = tipped(world, color), loaded = ModEntities.VILLAGER_ARROW_TYPE.method_5883(world);
            class_2487 nbt = new class_2487();
            arrow.method_5652(nbt);
            loaded.method_5749(nbt);
            // An explicit colour must survive saving unchanged, while -1 must come back as the
            // colour derived from SWIFTNESS and CUSTOM.
            assertEquals(color == -1 ? class_1844.method_8055(class_1844.method_8059(SWIFTNESS, List.of(CUSTOM))) : color, loaded.getColor());
            assertEquals(arrow.method_7445().method_7948(), loaded.method_7445().method_7948());
            // method_7464 gives -1 when the tag is absent, so the pickup stack must carry
            // CustomPotionColor only when a colour was set.
            assertEquals(color, class_1667.method_7464(loaded.method_7445()));
        }
    }

    @Test
    void particlesShowTheColourAndBurstWhenEffectsWearOffInTheGround() {
        class_1937 client = new class_1937(true, 0);
        VillagerArrowEntity arrow = tipped(client, 0xFF8000);
        arrow.method_5773();
        arrow.field_7588 = true;
        for (int i = 0; i < 5; i++) arrow.method_5773();
        arrow.initFromStack(new class_1799(VILLAGER_ARROW));
        arrow.field_7588 = false;
        arrow.method_5773();
        // Three particles are expected over the air tick, the five in-ground ticks and the tick
        // after initFromStack gave the arrow a plain villager arrow stack. The first particle
        // carries 0xFF8000 split into channels 255, 128 and 0, each divided by 255.
        assertEquals(3, client.particles.size());
        assertArrayEquals(new double[] {1.0, 128 / 255.0, 0.0}, client.particles.get(0));
        VillagerArrowEntity grounded = tipped(world, 0xFF8000);
        grounded.field_7588 = true;
        for (int i = 0; i < 599; i++) grounded.method_5773();
        assertTrue(world.particles.isEmpty());
        // field_7576 counts in-ground ticks and reaches 600 only on this tick. Only then are 20
        // particles expected, with the colour back at -1 and a plain villager arrow as the pickup
        // stack.
        grounded.method_5773();
        assertEquals(List.of(20, -1), List.of(world.particles.size(), grounded.getColor()));
        assertTrue(grounded.method_7445().method_31574(VILLAGER_ARROW));
    }

    @Test
    void renderersDrawTexturesTheModHolds() {
        for (class_1299 type : List.of(ModEntities.VILLAGER_ARROW_TYPE, ModEntities.BARBED_ARROW_TYPE)) {
            class_2960 texture = ((class_5617) EntityRendererRegistry.FACTORIES.get(type)).create(null).method_3931((class_1665) type.method_5883(world));
            // A renderer must name textures/entity/<registry path>.png, such as
            // textures/entity/barbed_arrow.png, and that file must ship under
            // assets/archers_arsenal.
            assertEquals("textures/entity/" + class_2378.field_11145.method_10221(type).path() + ".png", texture.path());
            assertNotNull(getClass().getResource("/assets/archers_arsenal/" + texture.path()));
        }
    }
}
