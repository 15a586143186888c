// Stand-in for CompleteConfig's ConfigScreenBuilder: keeps each mod's builder.
package me.lortseam.completeconfig.gui;

import java.util.*;

public abstract class ConfigScreenBuilder {
    private static final Map<String, ConfigScreenBuilder> MAIN = new HashMap<>();

    public static void setMain(String modId, ConfigScreenBuilder builder) {
        MAIN.put(modId, builder);
    }

    public static ConfigScreenBuilder getMain(String modId) {
        return MAIN.get(modId);
    }
}
