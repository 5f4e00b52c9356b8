// Stand-in: Minecraft's SculkSensorBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.gameevent.vibrations.*;

public class SculkSensorBlockEntity implements VibrationListener.VibrationListenerConfig {
}
