// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2350 facing) {
    public class_2350 method_11654(String property) {
        return facing;
    }
}
