package net.dorratix.hopperhedgehog;

import net.fabricmc.api.ModInitializer;
import net.dorratix.hopperhedgehog.commands.ModCommands;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HopperHedgehogMod implements ModInitializer {
	public static final String ModId = "hopperhedgehog";
	public static final String ModName = "Hopper the Hedgehog";

	/**
	 * The logger is named after the display name, so log lines show that name rather than the mod
	 * id.
	 */
	public static final Logger Logger = LoggerFactory.getLogger(ModName);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		Log("Starting Load for "+ ModName);
		HopperHedgehogClient.Config.load();


		// This runs from the common initializer, so the commands exist on both client and
		// dedicated server.
		ModCommands.registerCommand();

		Log("Load for "+ ModName + " successful");
	}

	public static void Log(String Log) {
		Logger.info(Log);
	}


}
