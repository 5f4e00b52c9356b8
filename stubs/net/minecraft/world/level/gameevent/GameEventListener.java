// Stand-in: Minecraft's GameEventListener.
package net.minecraft.world.level.gameevent;

public interface GameEventListener {
}
