// Stand-in: Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.common.loot.*;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Enchantment> ENCHANTMENTS = new Registry<>();

    static {
        // The only item here; Forge's ITEMS holds every game item.
        ITEMS.put(new ResourceLocation("minecraft:enchanted_book"), new EnchantedBookItem());
    }

    public static class Keys {
        public static final Registry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new Registry<>();
    }

    public static class Registry<V> extends LinkedHashMap<ResourceLocation, V> {
        public ResourceLocation getKey(V value) {
            return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null);
        }

        public Codec<V> getCodec() {
            return json -> {
                V value = get(new ResourceLocation(Codec.STRING.decode(json)));
                return value != null ? value : Codec.fail("Unknown id " + json);
            };
        }
    }
}
