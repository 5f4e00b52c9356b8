// Stand-in: Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;

public record GameEvent(String name) {
    public static final GameEvent f_157770_ = new GameEvent("hit_ground");
    public static final GameEvent f_157778_ = new GameEvent("projectile_shoot");
    public static final GameEvent f_157785_ = new GameEvent("step");
    public static final GameEvent f_157797_ = new GameEvent("block_place");
    public static final GameEvent f_157811_ = new GameEvent("equip");

    /**
     * Minecraft's Context also holds the affected block state.
     */
    public record Context(Entity f_223711_) { }
}
