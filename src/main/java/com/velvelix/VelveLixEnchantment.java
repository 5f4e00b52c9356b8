/*
 * Defines the enchantment in the feet-armor category, using the rarity and slots passed in by the
 * registry. One overridden flag follows the isTradeable config value and reads it on each call;
 * the other always returns true.
 */
package com.velvelix;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VelveLixEnchantment extends Enchantment {
    protected VelveLixEnchantment(Rarity rarity, EquipmentSlot[] applicableSlots) {
        super(rarity, EnchantmentCategory.ARMOR_FEET, applicableSlots);
    }

    @Override
    public boolean m_6594_() {
        return VelveLixConfig.isTradeable.get();
    }

    @Override
    public boolean m_6591_() {
        return true;
    }
}
