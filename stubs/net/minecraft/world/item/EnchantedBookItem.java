// Stand-in: Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    /**
     * Overwrites; Minecraft keeps higher levels.
     */
    public static void m_41153_(ItemStack stack, EnchantmentInstance instance) { stack.storedEnchantments().put(instance.enchantment(), instance.level()); }
}
