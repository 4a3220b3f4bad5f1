// Stand-in for the game under Fabric Loader: starts the mod from fabric.mod.json, then a player uses an item.
package net.minecraft;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public final class Host {
    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry must be a plain class name with a public no-argument constructor; Fabric
        // Loader also accepts object entries with an adapter and value, which fail here.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }

    /** Uses the stack in the hand as the game does: the UseItemCallback listeners first, then the item's own use. */
    public static class_1271<class_1799> use(class_1657 player, class_1937 world, class_1268 hand) {
        for (UseItemCallback listener : UseItemCallback.EVENT.listeners) {
            class_1271<class_1799> result = listener.interact(player, world, hand);
            if (!result.result().equals("PASS")) return result;
        }
        return player.method_5998(hand).method_7909().method_7836(world, player, hand);
    }

    public static void main(String[] args) throws Exception {
        start();
        class_1937 world = new class_1937(false, System.nanoTime());
        class_1657 player = new class_1657(world);
        class_1799 held = new class_1799(item(args[0])), arrows = new class_1799(item(args[1]), 16);
        class_1799 offhand = args.length > 3 ? new class_1799(item(args[3])) : class_1799.field_8037;
        player.method_6122(class_1268.field_5808, held);
        player.method_6122(class_1268.field_5810, offhand);
        player.method_31548().field_7547.add(arrows);
        String result = use(player, world, class_1268.field_5808).result();
        System.out.println("use: " + result);
        if (result.equals("CONSUME")) held.method_7909().method_7840(held, world, player, held.method_7909().method_7881(held) - Integer.parseInt(args[2]));
        for (class_1297 entity : world.entities) {
            class_1665 arrow = (class_1665) entity;
            class_5617 factory = EntityRendererRegistry.FACTORIES.get(arrow.type);
            System.out.printf("fired %s: damage %s, critical %s, pickup %s, picked up as %s, texture %s%n", arrow.getClass().getSimpleName(), arrow.damage, arrow.critical,
                    arrow.field_7572, arrow.method_7445(), factory == null ? "none" : factory.create(new class_5617.class_5618()).method_3931(arrow));
        }
        System.out.println("arrows left: " + arrows.method_7947() + "\nheld damage: " + held.method_7919() + ", offhand damage: " + offhand.method_7919());
    }

    private static class_1792 item(String id) {
        class_1792 item = class_2378.field_11142.method_10223(new class_2960(id));
        if (item != null) return item;
        System.out.println("unknown item: " + id);
        System.exit(1);
        return null;
    }
}
