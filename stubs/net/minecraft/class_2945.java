// Stand-in for Minecraft's DataTracker.
package net.minecraft;

import java.util.*;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();

    /**
     * One counter here spans all entity classes; Minecraft numbers ids per class hierarchy.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, Class<T> handler) { return new class_2940<>(nextId++); }
    public <T> void method_12784(class_2940<T> data, T value) { values.put(data.id(), value); }

    public <T> void method_12778(class_2940<T> data, T value) { values.replace(data.id(), value); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) values.get(data.id()); }
}
