// Stand-in: Forge's ModLoadingContext: the mod being loaded and its configs; it is also the mod's event bus.
package net.minecraftforge.fml;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public record ModLoadingContext(String modId, List<Consumer<Object>> listeners, Map<ModConfig.Type, ForgeConfigSpec> configs) {
    private static ModLoadingContext active;

    public static ModLoadingContext get() { return active; }

    public static ModLoadingContext activate(String modId) {
        return active = new ModLoadingContext(modId, new CopyOnWriteArrayList<>(), new HashMap<>());
    }

    public ModLoadingContext getModEventBus() { return this; }

    // A listener added during a post gets the later posts.
    public <T> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> { if (type.isInstance(event)) listener.accept((T) event); });
    }

    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
