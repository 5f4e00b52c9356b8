// Stand-in: Minecraft's Warden.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.level.gameevent.vibrations.*;

public class Warden implements VibrationListener.VibrationListenerConfig {
}
