/*
 * Entry point of the mod "velvelix". The constructor registers the common config spec and adds a
 * listener on the mod event bus. When the registry-creation event fires, that listener attaches
 * the enchantment and loot modifier deferred registers to the same bus.
 */
package com.velvelix;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.NewRegistryEvent;

@Mod(VelveLix.MOD_ID)
public class VelveLix {
    public static final String MOD_ID = "velvelix";

    public VelveLix() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::register);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VelveLixConfig.SPEC);
    }

    public void register(NewRegistryEvent event) {
        VelveLixRegistry.registerEnchantments();
        AncientCityGlobalLootModifiers.registerModifiers();
    }
}
