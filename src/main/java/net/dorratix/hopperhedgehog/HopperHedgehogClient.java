/*
 * Client entry point that loads the shared settings and, when Cloth Config is installed, registers
 * a config screen for the mod id.
 */
package net.dorratix.hopperhedgehog;

import me.lortseam.completeconfig.gui.ConfigScreenBuilder;
import me.lortseam.completeconfig.gui.cloth.ClothConfigScreenBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.dorratix.hopperhedgehog.config.HopperHedgehogConfig;

public class HopperHedgehogClient implements ClientModInitializer {
    /**
     * Single instance used by both initializers and ModCommands to load and save the static
     * settings.
     */
    public static HopperHedgehogConfig Config = new HopperHedgehogConfig();

    @Override
    public void onInitializeClient() {


        Config.load();
        if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
            ConfigScreenBuilder.setMain(HopperHedgehogMod.ModId, new ClothConfigScreenBuilder());
        }

    }
}
