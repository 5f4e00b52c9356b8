/*
 * Adds a configured item stack to generated loot as a Forge global loot modifier that is decoded
 * through CODEC, which reads item, amount and loot_table on top of the base conditions. Each
 * application compares a random roll with the configured chance. If loot_table is set, the stack
 * is added only when it matches the table being queried, and an enchanted book first gets the
 * mod's enchantment at level 1. The codec is registered as "add_loot" in a deferred register that
 * registerModifiers attaches to the mod event bus.
 */
package com.velvelix;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class AncientCityGlobalLootModifiers extends LootModifier {

    /**
     * Memoized so the codec is built lazily on the first get and the same instance is reused after
     * that.
     */
    public static final Supplier<Codec<AncientCityGlobalLootModifiers>> CODEC =
            Suppliers.memoize(() -> RecordCodecBuilder.create(instance -> codecStart(instance)
                    .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(g -> g.item))
                    .and(Codec.INT.fieldOf("amount").forGetter(h -> h.amount))
                    .and(Codec.STRING.fieldOf("loot_table").forGetter(i -> i.loot_table))
                    .apply(instance, AncientCityGlobalLootModifiers::new)));

    private final Item item;
    private final int amount;
    private final String loot_table;

    protected AncientCityGlobalLootModifiers(final LootItemCondition[] conditionsIn, final Item item, final int amount, final String loot_table) {
        super(conditionsIn);
        this.item = item;
        this.amount = amount;
        this.loot_table = loot_table;
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // amount becomes the stack count, so an amount of 3 adds one stack of three items rather
        // than three stacks.
        ItemStack itemStack = new ItemStack(this.item, this.amount);
        // Math.random is in [0,1) and the config keeps the chance between 0.01 and 1.0, so 1.0
        // always passes; with the default 0.15, about 15 percent of applications add the item.
        double random = Math.random();
        // Random chance of enchanted book
        if (random <= VelveLixConfig.chanceOfGeneration.get()) {
            // Generating Soft Stepping Enchanted Book
            if (loot_table != null && new ResourceLocation(loot_table).equals(context.getQueriedLootTableId())) {
                // Only enchanted book items get the enchantment; any other item is added
                // unchanged.
                if (this.item instanceof EnchantedBookItem) {
                    EnchantedBookItem.m_41153_(itemStack, new EnchantmentInstance(VelveLixRegistry.velveLix.get(), 1));
                }
                generatedLoot.add(itemStack);
            }
            // Generating Regular Enchanted Book
            else if (loot_table == null) {
                // With no table id, the item goes into every table that passes the conditions and
                // the roll.
                generatedLoot.add(itemStack);
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Returns the memoized codec, the same instance that is registered under add_loot.
        return CODEC.get();
    }

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, VelveLix.MOD_ID);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_LOOT =
            LOOT_MODIFIERS.register("add_loot", AncientCityGlobalLootModifiers.CODEC);

    public static void registerModifiers() {
        // Entries only reach the loot modifier serializer registry once the register is attached
        // to the mod event bus.
        LOOT_MODIFIERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
