/*
 * Decides whether a living entity's feet slot holds a stack carrying the mod's enchantment by
 * reading that enchantment's level from the stack's tags. Any level above zero counts, and a stack
 * without the enchantment yields 0.
 */
package com.velvelix;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class SoftChecker {
    public static boolean isWearingSoftSteppers(LivingEntity entity) {
        ItemStack footWear = entity.m_6844_(EquipmentSlot.FEET);
        return isItemStackSoftStepper(footWear);
    }

    public static boolean isItemStackSoftStepper(ItemStack stack) {
        return EnchantmentHelper.getTagEnchantmentLevel(VelveLixRegistry.velveLix.get(), stack) > 0;
    }
}
