// Stand-in: DataFixerUpper's Codec: decodes Gson JSON.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;

public interface Codec<A> {
    Codec<Integer> INT = json -> json.getAsJsonPrimitive().isNumber() ? json.getAsInt() : fail("Not a number: " + json);
    Codec<String> STRING = json -> json.getAsJsonPrimitive().isString() ? json.getAsString() : fail("Not a string: " + json);

    A decode(JsonElement json);

    /**
     * Failure throws here, unlike DataFixerUpper, whose decode returns an error result.
     */
    static <A> A fail(String message) { throw new IllegalArgumentException(message); }

    default RecordCodecBuilder<?, A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) return fail("No key " + name + " in " + object);
            try { return decode(object.get(name)); } catch (RuntimeException e) { return fail(name + ": " + e.getMessage()); }
        };
    }
}
