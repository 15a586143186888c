/*
 * Declares the mod's persisted settings as static fields registered with CompleteConfig. The
 * single instance held by HopperHedgehogClient.Config loads and saves them under the mod id, while
 * the commands and the dispenser mixin read and write the static fields directly.
 */
package net.dorratix.hopperhedgehog.config;

import me.lortseam.completeconfig.api.ConfigContainer;
import me.lortseam.completeconfig.api.ConfigEntry;
import me.lortseam.completeconfig.data.Config;
import me.lortseam.completeconfig.data.ConfigOptions;
import net.dorratix.hopperhedgehog.HopperHedgehogMod;

public class HopperHedgehogConfig extends Config implements ConfigContainer{
    public HopperHedgehogConfig(){
        super(ConfigOptions.mod(HopperHedgehogMod.ModId));
    }

    @ConfigEntry(nameKey = "HedgehogEnabled", comment = "Mod Enabled")
    public static boolean HedgehogEnabled = true;

    @ConfigEntry(nameKey = "ItemLauncherEnabled", comment = "Dispenser/Dropper Functions enabled")
    public static boolean ItemLauncherEnabled = false;

    /**
     * The bound mirrors the clamp in the TransferSpeed command, which writes this field directly
     * rather than through the annotation.
     */
    @ConfigEntry(nameKey = "TransferSpeed", comment = "Transfer Speed for Item Input and Output, must be between 1 and 16 (Lower Number for Faster Speed)")
    @ConfigEntry.BoundedInteger(min=1,max=16)
    @ConfigEntry.Slider
    public static int TransferSpeed = 8;

    @ConfigEntry(nameKey = "TransferAmount", comment = "Amount of Items to Transfer at once, must be between 1 and 64")
    @ConfigEntry.BoundedInteger(min=1,max=64)
    @ConfigEntry.Slider
    public static int TransferAmount = 1;

    /**
     * Read by DispenserMixin as the total number of items per dispense, of which the mixin
     * launches all but one.
     */
    @ConfigEntry(nameKey = "DispenseAmount", comment = "Amount of Items to Dispense at once, must be between 1 and 64")
    @ConfigEntry.BoundedInteger(min=1,max=64)
    @ConfigEntry.Slider
    public static int DispenseAmount = 1;

}
