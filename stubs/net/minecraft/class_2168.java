// Stand-in for Minecraft's ServerCommandSource: prints feedback.
package net.minecraft;

public record class_2168(int permissionLevel) {
    /**
     * broadcastToOps is ignored, unlike the game, which relays such feedback to operators.
     */
    public void method_9226(class_2561 text, boolean broadcastToOps) {
        System.out.println(text.string());
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }
}
