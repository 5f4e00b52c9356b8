// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.item.enchantment.*;

public record ItemStack(Item item, int count, Map<Enchantment, Integer> enchantments, Map<Enchantment, Integer> storedEnchantments) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public ItemStack(Item item, int count) { this(item, count, new HashMap<>(), new HashMap<>()); }
}
