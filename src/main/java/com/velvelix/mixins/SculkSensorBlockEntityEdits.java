/*
 * Hooks the start of the sculk sensor block entity's shouldListen check so that four specific game
 * events are ignored when their source is a living entity for which
 * SoftChecker.isWearingSoftSteppers returns true; every other case falls through to the target
 * method's own logic.
 */
package com.velvelix.mixins;

import com.velvelix.SoftChecker;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.SculkSensorBlockEntity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = SculkSensorBlockEntity.class)
/**
 * Injects additional code into SculkSensorBlockEntity.class
 */
public class SculkSensorBlockEntityEdits {

    /**
     * Makes shouldListen() return false for certain game events caused by an entity wearing soft steppers
     */
    @Inject(at = @At("HEAD"), method="shouldListen", cancellable = true)
    public void  shouldListen(ServerLevel pLevel, GameEventListener pListener, BlockPos pPos, GameEvent pGameEvent, GameEvent.Context pContext, CallbackInfoReturnable<Boolean> cir) {
        // The context's f_223711_ value is the source entity; a null or non-living source fails
        // the instanceof test below, so the target method runs normally.
        Entity entity = pContext.f_223711_();
        if (entity instanceof LivingEntity aliveEntity && SoftChecker.isWearingSoftSteppers(aliveEntity)) {
            // Setting a return value on this cancellable HEAD callback makes shouldListen return
            // false at once and skips its body; events matched by none of these four comparisons
            // leave cir untouched.
            if (pGameEvent.equals(GameEvent.f_157785_)) cir.setReturnValue(false);
            if (pGameEvent.equals(GameEvent.f_157770_)) cir.setReturnValue(false);
            if (pGameEvent.equals(GameEvent.f_157778_)) cir.setReturnValue(false);
            if (pGameEvent.equals(GameEvent.f_157811_)) cir.setReturnValue(false);
        }
    }
}
