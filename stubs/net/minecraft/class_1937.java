// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2960> sounds = new ArrayList<>();
    /** The colour (velocity) of each particle. */
    public final List<double[]> particles = new ArrayList<>();
    private final class_5819 random;

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        random = new class_5819(seed);
    }

    public class_5819 method_8409() { return random; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Every call is recorded, whatever the excepted player or side.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    /** Hands the status on to the entity, as the clients that receive it do. */
    public void method_8421(class_1297 entity, byte status) { entity.method_5711(status); }
    /**
     * Recorded on either side; Minecraft's server world ignores particles.
     */
    public void method_8406(class_2960 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(new double[] {vx, vy, vz}); }
}
