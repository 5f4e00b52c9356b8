// Stand-in: Minecraft's VibrationListener.
package net.minecraft.world.level.gameevent.vibrations;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.gameevent.*;
import org.spongepowered.asm.mixin.*;

public class VibrationListener {
    // Mixins woven into the implementing class run first.
    public interface VibrationListenerConfig {
        default boolean shouldListen(ServerLevel level, GameEventListener listener, BlockPos pos, GameEvent event, GameEvent.Context context) {
            return Mixins.weave(getClass(), "shouldListen", () -> true, level, listener, pos, event, context);
        }
    }
}
