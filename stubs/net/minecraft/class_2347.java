// Stand-in for Minecraft's ItemDispenserBehavior.
package net.minecraft;

public class class_2347 {
    public class_1799 dispenseSilently(class_2342 pointer, class_1799 stack) {
        class_2350 direction = pointer.method_10120().method_11654(class_2315.field_10918);
        method_10134(pointer.method_10207(), stack.method_7971(1), 6, direction, class_2315.method_10010(pointer));
        return stack;
    }

    /**
     * Ignores speed, side and position; the game spawns a moving item entity.
     */
    public static void method_10134(class_1937 world, class_1799 stack, int speed, class_2350 side, class_2374 pos) {
        if (stack.count > 0) {
            world.items.add(stack);
        }
    }
}
