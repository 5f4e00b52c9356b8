// Stand-in: DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import com.mojang.serialization.*;

public interface RecordCodecBuilder<O, F> {
    F decode(JsonObject object);

    /**
     * The getter is dropped here, so only decoding works; DataFixerUpper keeps it for encoding.
     */
    default <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return this::decode; }

    static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>(new ArrayList<>())); }

    interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    // The fields of a record codec, in order.
    record Instance<O>(List<RecordCodecBuilder<O, ?>> fields) {
        public Instance<O> and(RecordCodecBuilder<O, ?> field) {
            fields.add(field);
            return this;
        }

        public <A, B, C, D> Codec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
            return json -> {
                List<?> values = fields.stream().map(field -> field.decode(json.getAsJsonObject())).toList();
                return constructor.apply((A) values.get(0), (B) values.get(1), (C) values.get(2), (D) values.get(3));
            };
        }
    }
}
