// Stand-in: Mixin's Mixins, and for the weaving that the host does.
package org.spongepowered.asm.mixin;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public final class Mixins {
    private static final Map<String, Set<Method>> HEADS = new HashMap<>();

    public static void addConfiguration(String configFile) throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(Mixins.class.getClassLoader().getResourceAsStream(configFile))).getAsJsonObject();
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only HEAD injections are applied here; Mixin supports other injection points
                // too.
                if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                handler.setAccessible(true);
                for (Class<?> target : mixin.getAnnotation(Mixin.class).value()) {
                    for (String method : inject.method()) HEADS.computeIfAbsent(target.getName() + "." + method, key -> new LinkedHashSet<>()).add(handler);
                }
            }
        }
    }

    // HEAD handlers run until one sets a return value; else the body runs.
    public static <R> R weave(Class<?> target, String method, Supplier<R> body, Object... args) {
        CallbackInfoReturnable<R> info = new CallbackInfoReturnable<>();
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = info;
        for (Method handler : HEADS.getOrDefault(target.getName() + "." + method, Set.of())) {
            try {
                // A new mixin instance runs each handler here; Mixin merges handler code into the
                // target class.
                handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), handlerArgs);
            } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            if (info.isCancelled()) return info.getReturnValue();
        }
        return body.get();
    }
}
