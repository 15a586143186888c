// Stand-in for Minecraft's ItemStack: a count of one kind of item.
package net.minecraft;

public class class_1799 {
    public int count;

    public class_1799(int count) {
        this.count = count;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(taken);
    }
}
