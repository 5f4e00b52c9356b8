/*
 * Boots the mod through the stub server into a temporary game directory, then checks the
 * registered enchantment, the reading and correcting of its config file, the enchanted book added
 * to chest loot, and whether listeners hear a wearer. Each test calls boot first, since Main.boot
 * fills the registries, config values and loot modifiers used here.
 */
package com.velvelix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class VelveLixTest {
    @TempDir
    Path gameDir;

    /**
     * Main.load reads config/<modId>-<type>.toml, so this file name must match the mod id and its
     * COMMON config.
     */
    private Path boot(String settings) throws Exception {
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("velvelix-common.toml");
        Files.writeString(file, "[\"Soft Stepping Configurations\"]\n" + settings);
        Main.boot(gameDir, List.of("velvelix.mixins.json"));
        return file;
    }

    @Test
    void loadingRegistersSoftStepping() throws Exception {
        boot("");
        Enchantment e = ForgeRegistries.ENCHANTMENTS.get(new ResourceLocation("velvelix:soft_stepping"));
        // Main.load prints m_6591_ as treasure-only and m_6594_ as tradeable.
        assertEquals("VERY_RARE ARMOR_FEET [FEET] true false", e.rarity + " " + e.category + " " + List.of(e.slots) + " " + e.m_6591_() + " " + e.m_6594_());
    }

    @Test
    void configIsReadAndOutOfRangeChanceIsReset() throws Exception {
        // 5.0 is out of range, so ForgeConfigSpec.load restores 0.15 and saves the file, while
        // isTradeable = true stays.
        Path file = boot("isTradeable = true\nchanceOfGeneration = 5.0\n");
        assertTrue(VelveLixRegistry.velveLix.get().m_6594_());
        assertEquals(0.15, VelveLixConfig.chanceOfGeneration.get());
        assertTrue(Files.readString(file).contains("chanceOfGeneration = 0.15"));
    }

    @Test
    void onlyAncientCityChestsGetTheBook() throws Exception {
        boot("chanceOfGeneration = 1.0\n");
        List<ItemStack> loot = Main.openChest(new ResourceLocation("chests/ancient_city"));
        assertEquals(1, loot.size());
        assertInstanceOf(EnchantedBookItem.class, loot.get(0).item());
        assertEquals(Map.of(VelveLixRegistry.velveLix.get(), 1), loot.get(0).storedEnchantments());
        assertEquals(List.of(), Main.openChest(new ResourceLocation("chests/simple_dungeon")));
        // Without an amount key, fieldOf throws with a message naming it.
        Exception e = assertThrows(IllegalArgumentException.class, () -> AncientCityGlobalLootModifiers.CODEC.get().decode(
                JsonParser.parseString("{conditions: [], item: 'minecraft:enchanted_book', loot_table: 'minecraft:chests/ancient_city'}")));
        assertTrue(e.getMessage().contains("amount"));
    }

    @Test
    void softSteppingWearerGoesUnheard() throws Exception {
        boot("");
        // A step in soft stepping boots must go unheard by sensor, warden and selector; each case
        // below must be heard by all three.
        assertFalse(Main.hear(Main.wearing(EquipmentSlot.FEET, true), GameEvent.f_157785_).contains("true"));
        assertFalse(Main.hear(Main.wearing(EquipmentSlot.FEET, true), GameEvent.f_157797_).contains("false"));
        assertFalse(Main.hear(Main.wearing(EquipmentSlot.FEET, false), GameEvent.f_157785_).contains("false"));
        assertFalse(Main.hear(Main.wearing(EquipmentSlot.MAINHAND, true), GameEvent.f_157785_).contains("false"));
        assertFalse(Main.hear(null, GameEvent.f_157785_).contains("false"));
    }
}
