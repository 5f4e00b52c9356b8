// Stand-in: Minecraft's VibrationInfo.
package net.minecraft.world.level.gameevent.vibrations;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.gameevent.*;

public record VibrationInfo(GameEvent f_243709_, Entity f_244048_) {
}
