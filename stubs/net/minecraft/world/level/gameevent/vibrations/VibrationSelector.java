// Stand-in: Minecraft's VibrationSelector: woven mixins run first.
package net.minecraft.world.level.gameevent.vibrations;

import org.spongepowered.asm.mixin.*;

public class VibrationSelector {
    private VibrationInfo chosen;

    public void addCandidate(VibrationInfo info, long tick) { if (shouldReplaceVibration(info, tick)) chosen = info; }

    private boolean shouldReplaceVibration(VibrationInfo info, long tick) {
        // First kept; Minecraft weighs distance.
        return Mixins.weave(VibrationSelector.class, "shouldReplaceVibration", () -> chosen == null, info, tick);
    }

    public VibrationInfo chosenCandidate() { return chosen; }
}
