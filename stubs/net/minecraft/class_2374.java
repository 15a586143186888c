// Stand-in for Minecraft's Position.
package net.minecraft;

public record class_2374() {
}
