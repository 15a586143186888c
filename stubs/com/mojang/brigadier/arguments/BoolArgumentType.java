// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class BoolArgumentType {
    /**
     * Gives a parsing function, not Brigadier's ArgumentType object.
     */
    public static Function<String, Boolean> bool() {
        return word -> switch (word) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException("Invalid bool, expected true or false but found '" + word + "'");
        };
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }
}
