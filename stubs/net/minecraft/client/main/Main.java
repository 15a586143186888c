// Stand-in for Minecraft's client and integrated server: runs console lines as an operator's commands.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // The dispense command has no counterpart in the game.
        dispatcher.register(class_2170.method_9247("dispense").then(class_2170.method_9244("count", IntegerArgumentType.integer())
                .executes(context -> dispense(IntegerArgumentType.getInteger(context, "count")))));
        // Callbacks get null registry access and environment, which Fabric API always supplies.
        CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, null));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            try {
                dispatcher.execute(console.nextLine().trim().replaceFirst("^/", ""), new class_2168(4));
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    private static int dispense(int count) {
        class_1937 world = new class_1937();
        class_1799 stack = new class_1799(count);
        new class_2347().dispenseSilently(new class_2342(world, new class_2680(class_2350.field_11043)), stack);
        System.out.println("Launched " + world.items.stream().map(item -> item.count).toList() + ", " + stack.count + " left in the dispenser");
        return 1;
    }
}
