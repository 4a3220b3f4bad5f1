// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_1291 method_5579, int method_5584, int method_5578, boolean method_5591, boolean method_5581) {
    public class_1293(class_1293 other) {
        this(other.method_5579, other.method_5584, other.method_5578, other.method_5591, other.method_5581);
    }

    public class_2487 method_5582(class_2487 nbt) {
        nbt.method_10582("Id", class_2378.field_11159.method_10221(method_5579).toString());
        nbt.method_10569("Duration", method_5584);
        nbt.method_10569("Amplifier", method_5578);
        // Stores Java Booleans in the map, where Minecraft's compound stores booleans as bytes.
        nbt.put("Ambient", method_5591);
        nbt.put("ShowParticles", method_5581);
        return nbt;
    }

    /**
     * Package-private here, where Minecraft's fromNbt is public.
     */
    static class_1293 method_5583(class_2487 nbt) {
        return new class_1293(class_2378.field_11159.method_10223(new class_2960((String) nbt.get("Id"))), nbt.method_10550("Duration"),
                nbt.method_10550("Amplifier"), (Boolean) nbt.get("Ambient"), (Boolean) nbt.get("ShowParticles"));
    }
}
