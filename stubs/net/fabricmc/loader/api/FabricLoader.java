// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        // Rescans the context class loader's fabric.mod.json files on each call.
        return KnotClient.mods().stream().anyMatch(mod -> id.equals(mod.get("id")));
    }
}
