/*
 * Mixin that runs at the start of VibrationSelector's shouldReplaceVibration. It acts when the
 * vibration's source is a living entity whose footwear carries the mod's enchantment and the event
 * is one of four listed game events. In that case it sets the return value to false, and because
 * the injection is cancellable, the method ends before its own code runs. Other entities, a null
 * source or other events leave the decision to the original method.
 */
package com.velvelix.mixins;

import com.velvelix.SoftChecker;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.vibrations.VibrationInfo;
import net.minecraft.world.level.gameevent.vibrations.VibrationSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VibrationSelector.class)
public class VibrationAcceptorEdits {
    @Inject(at=@At("HEAD"), method = "shouldReplaceVibration", cancellable = true)
    void canAccept(VibrationInfo vibrationinfo, long tick, CallbackInfoReturnable<Boolean> info) {
        Entity entity = vibrationinfo.f_244048_();
        GameEvent event = vibrationinfo.f_243709_();

        // The pattern check also excludes a null source entity, so vibrations without a cause are
        // left untouched.
        if (entity instanceof LivingEntity aliveEntity && SoftChecker.isWearingSoftSteppers(aliveEntity)) {
            // The checks are independent, but each one only sets the same value of false, so their
            // order makes no difference.
            if (event.equals(GameEvent.f_157785_)) {
                info.setReturnValue(false);
            }
            if (event.equals(GameEvent.f_157770_)) {
                info.setReturnValue(false);
            }
            if (event.equals(GameEvent.f_157778_)) {
                info.setReturnValue(false);
            }
            if (event.equals(GameEvent.f_157811_)) {
                info.setReturnValue(false);
            }
        }
    }
}
