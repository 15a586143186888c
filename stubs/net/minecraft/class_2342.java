// Stand-in for Minecraft's BlockPointer.
package net.minecraft;

public record class_2342(class_1937 method_10207, class_2680 method_10120) {
}
