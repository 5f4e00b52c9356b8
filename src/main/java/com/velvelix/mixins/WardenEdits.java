/*
 * Applies the same filter to the Warden's shouldListen check: it runs before the method body and,
 * for four listed game events sourced by a living entity that SoftChecker reports as wearing soft
 * steppers, forces the answer to false.
 */
package com.velvelix.mixins;

import com.velvelix.SoftChecker;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Warden.class)
/**
 * Injects additional code into Warden.class
 */
public class WardenEdits {

    /**
     * Makes shouldListen() return false for certain game events caused by an entity wearing soft steppers
     */
    @Inject(at = @At("HEAD"), method="shouldListen", cancellable = true)
    public void  shouldListen(ServerLevel pLevel, GameEventListener pListener, BlockPos pPos, GameEvent pGameEvent, GameEvent.Context pContext, CallbackInfoReturnable<Boolean> cir) {
        // Only a source that is a LivingEntity can be checked, so events with no source entity or
        // a non-living one reach the Warden's normal listening rules.
        Entity entity = pContext.f_223711_();
        if (entity instanceof LivingEntity aliveEntity && SoftChecker.isWearingSoftSteppers(aliveEntity)) {
            // Each match sets false on the cancellable callback, which returns immediately from
            // shouldListen, so the Warden never reacts to that event.
            if (pGameEvent.equals(GameEvent.f_157785_)) cir.setReturnValue(false);
            if (pGameEvent.equals(GameEvent.f_157770_)) cir.setReturnValue(false);
            if (pGameEvent.equals(GameEvent.f_157778_)) cir.setReturnValue(false);
            if (pGameEvent.equals(GameEvent.f_157811_)) cir.setReturnValue(false);
        }
    }
}
