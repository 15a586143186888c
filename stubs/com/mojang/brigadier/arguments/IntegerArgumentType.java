// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class IntegerArgumentType {
    /**
     * Gives a parsing function, not Brigadier's ArgumentType object.
     */
    public static Function<String, Integer> integer() {
        return word -> {
            try {
                return Integer.parseInt(word);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid integer '" + word + "'");
            }
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
