// Stand-in: Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;

public abstract class Enchantment {
    /**
     * Minecraft also has COMMON, UNCOMMON and RARE.
     */
    public enum Rarity {
        VERY_RARE
    }

    public final Rarity rarity;
    public final EnchantmentCategory category;
    public final EquipmentSlot[] slots;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    public boolean m_6594_() { return true; }

    public boolean m_6591_() { return false; }
}
