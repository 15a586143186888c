// Stand-in for Minecraft's DispenserBlock.
package net.minecraft;

public class class_2315 {
    public static final String field_10918 = "facing";

    /**
     * Gives an empty position, not the dispenser's output point.
     */
    public static class_2374 method_10010(class_2342 pointer) {
        return new class_2374();
    }
}
