// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }
    public int method_7841() { return settings.maxDamage; }
    public class_1761 method_7859() { return settings.group; }
    public int method_7881(class_1799 stack) { return 0; }
    /**
     * Always passes, where Minecraft's item starts eating when it is food.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}

    public static class class_1793 {
        private int maxDamage;
        private class_1761 group;

        public class_1793 method_7892(class_1761 group) { this.group = group; return this; }
        /**
         * Sets only the damage, where Minecraft also limits the stack to one.
         */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
