/*
 * Hooks the start of class_2347's dispenseSilently so that, when both HedgehogEnabled and
 * ItemLauncherEnabled are set, extra items are launched ahead of the normal single item.
 */
package net.dorratix.hopperhedgehog.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.dorratix.hopperhedgehog.config.HopperHedgehogConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2347.class)
public abstract class DispenserMixin {

    @Inject(method = "dispenseSilently", at = @At("HEAD"), cancellable = true)
    private void inject(class_2342 pointer, class_1799 stack , CallbackInfoReturnable<class_1799> cbi){

        class_2350 direction = pointer.method_10120().method_11654(class_2315.field_10918);
        class_2374 position = class_2315.method_10010(pointer);
        int itemSplit = 0;

        // The vanilla method still dispenses one item afterwards, so only the extra items are launched here
        if (HopperHedgehogConfig.HedgehogEnabled && HopperHedgehogConfig.ItemLauncherEnabled){
            // With DispenseAmount 5, itemSplit is 4: four items leave here and the vanilla path
            // adds the fifth.
            itemSplit = HopperHedgehogConfig.DispenseAmount-1;
        }

        class_1799 itemStack = stack.method_7971(itemSplit);

        // The split-off stack is launched with the constant 6 in the dispenser's facing direction
        // from its output position; the callback is never cancelled, so vanilla dispensing
        // continues afterwards.
        class_2347.method_10134(pointer.method_10207(), itemStack, 6, direction, position);
    }
}
