/*
 * Hooks loot-table loading so one built-in chest table gains an extra pool: a single item entry,
 * kept only when a chance condition read from VelveLixConfig passes, with a function adding the
 * VelveLixRegistry value at a fixed 1.0f.
 */
package com.velvelix;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_77;

public class VelveLixLootGeneration {

    private static final class_2960 ANCIENT_CITY_CHEST_LOOT_TABLE = class_39.field_38438;

    /**
     * Each call registers another listener, so calling this more than once adds duplicate pools.
     */
    public static void addEnchantmentBookLoot() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // The isBuiltin check leaves tables replaced by data packs untouched.
            if (source.isBuiltin() && ANCIENT_CITY_CHEST_LOOT_TABLE.equals(id)) {
                //Random Chance
                class_5341 condition = class_219.method_932((float)(double)VelveLixConfig.chanceOfGeneration.get()).build();
                class_55.class_56 enchantedBookLootPool = class_55.method_347()
                        .method_351(class_77.method_411(class_1802.field_8598))
                        .conditionally(condition)
                        .apply(new class_5642.class_6158().method_35539(VelveLixRegistry.velveLix.get(), class_44.method_32448(1.0f)).method_515());
                // Appended beside the table's existing pools, not replacing them.
                tableBuilder.pool(enchantedBookLootPool.method_355());
            }
        });
    }
}
