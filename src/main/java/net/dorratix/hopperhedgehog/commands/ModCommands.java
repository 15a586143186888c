/*
 * Registers the hopperhedgehog command tree. The bare root prints the current transfer settings.
 * Five subcommands each parse one argument, write it into a static field of HopperHedgehogConfig,
 * persist it through HopperHedgehogClient.Config.save() and echo the new value back to the command
 * source. Integer arguments are clamped before they are stored, so the fields stay within the same
 * ranges the config annotations declare. Because the fields are static, every reader, such as the
 * dispenser mixin, sees a change at once with no reload.
 */
package net.dorratix.hopperhedgehog.commands;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.dorratix.hopperhedgehog.HopperHedgehogClient;
import net.dorratix.hopperhedgehog.HopperHedgehogMod;
import net.dorratix.hopperhedgehog.config.HopperHedgehogConfig;

public class ModCommands {


    /**
     * Must run during initialization, since it only adds a listener to the registration event; the
     * tree is built each time the event fires, using the dispatcher it supplies.
     */
    public static void registerCommand() {
        // Every subcommand sits behind the same requires check on the source, but the bare root
        // has none, so any source can read the settings.
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated, environment) ->
                dispatcher.register(
                        class_2170.method_9247(HopperHedgehogMod.ModId).executes(context ->{
                            // Reads the static fields directly, so it shows whatever was last
                            // loaded or set by a subcommand; the enabled flags and DispenseAmount
                            // are not listed.
                            context.getSource().method_9226(class_2561.method_30163(
                                    "Current Settings:" +
                                            "\nItem Transfer Speed - " + HopperHedgehogConfig.TransferSpeed + " (ticks)" +
                                            "\nItem Transfer Amount - " + HopperHedgehogConfig.TransferAmount + " per tick"), true);
                            // Returning 1 reports one successful execution to Brigadier, and every
                            // branch in this tree returns the same value.
                            return 1;
                        }).then(class_2170.method_9247("ModStatus").requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("modStatus", BoolArgumentType.bool())
                                .executes(context -> {
                                    // The static field is written before save(), so the persisted
                                    // config holds the new value.
                                    HopperHedgehogConfig.HedgehogEnabled = BoolArgumentType.getBool(context, "modStatus");
                                    HopperHedgehogClient.Config.save();

                                    context.getSource().method_9226(class_2561.method_30163(
                                            "Hopper Hedgehog is now set to " + HopperHedgehogConfig.HedgehogEnabled),
                                            true);
                                    return 1;
                                }))
                        ).then(class_2170.method_9247("DispenseStatus").requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("dispenseStatus", BoolArgumentType.bool())
                                .executes(context -> {
                                    // ItemLauncherEnabled only has an effect together with
                                    // HedgehogEnabled, because the dispenser mixin adds extra
                                    // items only when both are true.
                                    HopperHedgehogConfig.ItemLauncherEnabled = BoolArgumentType.getBool(context, "dispenseStatus");
                                    HopperHedgehogClient.Config.save();

                                    context.getSource().method_9226(class_2561.method_30163(
                                        "Dispense Status is now set to " + HopperHedgehogConfig.ItemLauncherEnabled),
                                        true);
                                    return 1;
                                }))
                        ).then(class_2170.method_9247("TransferSpeed").requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("transferSpeed", IntegerArgumentType.integer())
                                .executes(context -> {
                                    int newTransferSpeed = IntegerArgumentType.getInteger(context, "transferSpeed");

                                    // Out-of-range input is clamped rather than rejected: 40
                                    // becomes 16, and 0 or -3 becomes 1, matching the 1..16 bound
                                    // on the config entry.
                                    if (newTransferSpeed > 16){newTransferSpeed = 16;}
                                    if (newTransferSpeed < 1){newTransferSpeed = 1;}

                                    HopperHedgehogConfig.TransferSpeed = newTransferSpeed;
                                    HopperHedgehogClient.Config.save();

                                    context.getSource().method_9226(class_2561.method_30163(
                                        "Hopper Hedgehog Transfer Speed is set to " + HopperHedgehogConfig.TransferSpeed + " ticks"),
                                        true);
                                    return 1;
                                }))
                        ).then(class_2170.method_9247("TransferAmount").requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("transferAmount", IntegerArgumentType.integer())
                                .executes(context ->  {
                                    int newTransferAmount = IntegerArgumentType.getInteger(context,"transferAmount");
                                        // Clamped to 1..64 the same way, so 100 stores 64; the
                                        // reply below adds its warning line whatever the value is.
                                        if (newTransferAmount > 64){newTransferAmount = 64;}
                                        if (newTransferAmount < 1){newTransferAmount = 1;}

                                        HopperHedgehogConfig.TransferAmount = newTransferAmount;
                                        HopperHedgehogClient.Config.save();

                                        context.getSource().method_9226(class_2561.method_30163(
                                                "Hopper Hedgehog Transfer Amount is set to " + HopperHedgehogConfig.TransferAmount + " items per tick" +
                                                    "\n§4Warning: Changing the amount can break many functions including Auto-sorting & Auto-composting"),true);
                                                    return 1;
                                }))
                        ).then(class_2170.method_9247("DispenseAmount").requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("dispenseAmount", IntegerArgumentType.integer())
                                .executes(context -> {
                                    int newDispenseAmount = IntegerArgumentType.getInteger(context, "dispenseAmount");
                                    // DispenserMixin treats this as the total per dispense and
                                    // launches DispenseAmount - 1 items itself, so a value of 3
                                    // makes it launch 2 extra items.
                                    if (newDispenseAmount > 64){newDispenseAmount = 64;}
                                    if (newDispenseAmount < 1){newDispenseAmount = 1;}
                                        HopperHedgehogConfig.DispenseAmount = newDispenseAmount;
                                        HopperHedgehogClient.Config.save();
                                        context.getSource().method_9226(class_2561.method_30163(
                                                "Dispense Amount is set to " + HopperHedgehogConfig.DispenseAmount + " items"),true);
                                        return 1;
                                }))
                        )
                )
        );
    }
}
