// Stand-in: Minecraft's dedicated server: loads mods as Forge does; no game runs.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.warden.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.gameevent.vibrations.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;
import org.spongepowered.asm.mixin.*;

public class Main {
    private static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();

    /**
     * Unlike Minecraft's, which starts a dedicated server, this main only boots mods, then prints
     * the loot of ten ancient city chests and one dungeon chest and whether each listed event is
     * heard.
     */
    public static void main(String[] args) throws Exception {
        List<String> arguments = List.of(args);
        int gameDir = arguments.indexOf("--gameDir");
        boot(Path.of(gameDir < 0 ? "run" : args[gameDir + 1]),
                arguments.stream().filter(a -> a.startsWith("-mixin.config=")).map(a -> a.replace("-mixin.config=", "")).toList());

        for (int i = 0; i <= 10; i++) {
            ResourceLocation table = new ResourceLocation(i < 10 ? "chests/ancient_city" : "chests/simple_dungeon");
            System.out.println("Chest " + table + ": " + openChest(table).stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.item()) + " x" + stack.count() + " "
                    + stack.storedEnchantments().entrySet().stream().map(e -> ForgeRegistries.ENCHANTMENTS.getKey(e.getKey()) + " " + e.getValue()).toList()).toList());
        }
        for (boolean softStepping : new boolean[]{true, false}) {
            for (GameEvent event : List.of(GameEvent.f_157785_, GameEvent.f_157770_, GameEvent.f_157778_, GameEvent.f_157811_, GameEvent.f_157797_)) {
                System.out.println((softStepping ? "Soft Stepping" : "Plain") + " boots, " + event.name() + ": " + hear(wearing(EquipmentSlot.FEET, softStepping), event));
            }
        }
    }

    public static LivingEntity wearing(EquipmentSlot slot, boolean softStepping) {
        LivingEntity entity = new LivingEntity();
        entity.setItemSlot(slot, new ItemStack(new Item(), 1));
        if (softStepping) entity.m_6844_(slot).enchantments().put(ForgeRegistries.ENCHANTMENTS.get(new ResourceLocation("velvelix:soft_stepping")), 1);
        return entity;
    }

    public static String hear(Entity entity, GameEvent event) {
        GameEvent.Context context = new GameEvent.Context(entity);
        VibrationSelector selector = new VibrationSelector();
        selector.addCandidate(new VibrationInfo(event, entity), 0);
        // The level, listener and position are null here, where the game passes real ones.
        return "sensor listens " + new SculkSensorBlockEntity().shouldListen(null, null, null, event, context) + ", warden listens "
                + new Warden().shouldListen(null, null, null, event, context) + ", selector takes it " + (selector.chosenCandidate() != null);
    }

    public static void boot(Path gameDir, List<String> mixinConfigs) throws Exception {
        for (String config : mixinConfigs) Mixins.addConfiguration(config);
        ClassLoader loader = Main.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<Object> modIds = new TomlParser().parse(url).<List<Config>>get("mods").stream().map(mod -> mod.get("modId")).toList();
            Path root = Path.of(url.toURI()).getParent().getParent();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value())) load(type, gameDir);
            }
        }

        // A loot modifier that fails to load is logged and left out.
        LOOT_MODIFIERS.clear();
        // The replace flag of Forge's file is ignored here, so entries from every such file are
        // kept.
        for (URL url : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonArray("entries")) {
                ResourceLocation name = new ResourceLocation(entry.getAsString());
                try {
                    URL file = loader.getResource("data/" + name.namespace() + "/loot_modifiers/" + name.path() + ".json");
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(file.openStream())).getAsJsonObject();
                    ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                    LOOT_MODIFIERS.add(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(type).decode(json));
                } catch (Exception e) {
                    System.err.println("Could not load loot modifier " + name + ": " + e.getMessage());
                }
            }
        }
    }

    private static void load(Class<?> type, Path gameDir) throws Exception {
        ModLoadingContext mod = ModLoadingContext.activate(type.getAnnotation(Mod.class).value());
        type.getConstructor().newInstance();
        mod.getModEventBus().post(new NewRegistryEvent());
        mod.getModEventBus().post(new RegisterEvent());
        for (var config : mod.configs().entrySet()) {
            config.getValue().load(gameDir.resolve("config/" + mod.modId() + "-" + config.getKey().name().toLowerCase() + ".toml"));
        }
        ForgeRegistries.ENCHANTMENTS.forEach((id, enchantment) -> {
            if (id.namespace().equals(mod.modId())) System.out.printf("%s: rarity %s, category %s, slots %s, treasure-only %s, tradeable %s%n", id,
                    enchantment.rarity, enchantment.category, List.of(enchantment.slots), enchantment.m_6591_(), enchantment.m_6594_());
        });
    }

    public static ObjectArrayList<ItemStack> openChest(ResourceLocation lootTable) {
        // Loot starts empty because no loot table is rolled here; Minecraft fills it from the
        // table before Forge's modifiers run.
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        LootContext context = new LootContext(lootTable);
        for (IGlobalLootModifier modifier : LOOT_MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }
}
