// Stand-in for Minecraft's ServerCommandSource: prints feedback.
package net.minecraft;

public class class_2168 {
    public void method_9226(class_2561 text, boolean broadcastToOps) {
        System.out.println(text.string());
    }
}
