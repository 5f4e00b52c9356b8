/*
 * Holds the deferred register for the mod's single enchantment, soft_stepping, which is created as
 * a very rare enchantment for the feet slot. The supplier runs only after registerEnchantments
 * attaches the register to the mod event bus and the registry fires. Until then velveLix has no
 * value, so the loot modifier, the enchantment checks and the mixin depend on that registration
 * having happened.
 */
package com.velvelix;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VelveLixRegistry {
    /**
     * Enchantments are registered under the mod id, giving velvelix:soft_stepping.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENT_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, VelveLix.MOD_ID);
    public static final RegistryObject<Enchantment> velveLix = ENCHANTMENT_DEFERRED_REGISTER.register("soft_stepping",
            () -> new VelveLixEnchantment(Enchantment.Rarity.VERY_RARE, new EquipmentSlot[]{EquipmentSlot.FEET}));

    public static void registerEnchantments() {
        ENCHANTMENT_DEFERRED_REGISTER.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
