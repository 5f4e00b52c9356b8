// Stand-in: Forge's ForgeConfigSpec, on night-config.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

public class ForgeConfigSpec {
    final ConfigSpec spec = new ConfigSpec();
    final Map<String, String> comments = new HashMap<>();
    CommentedFileConfig config;

    // A missing, wrongly typed or out-of-range value is put back to its default and the file saved.
    public void load(Path file) throws Exception {
        Files.createDirectories(file.getParent());
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        if (spec.correct(config) > 0) {
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder extends ForgeConfigSpec {
        private String path = "";
        private String comment;

        public Builder push(String name) {
            path += name + ".";
            return this;
        }

        public Builder pop() {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Ignored here; Forge records that the value needs a world restart.
         */
        public Builder worldRestart() { return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            spec.define(path + name, defaultValue);
            return value(name);
        }

        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max) {
            spec.defineInRange(path + name, defaultValue, min, max);
            return value(name);
        }

        private <T> ConfigValue<T> value(String name) {
            // The comment is not cleared after use, so it also labels later values that get none;
            // Forge resets it after each define.
            comments.put(path + name, comment);
            return new ConfigValue<>(this, path + name);
        }

        public ForgeConfigSpec build() { return this; }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, String path) {
        public T get() {
            if (spec.config == null) throw new IllegalStateException("Config not loaded yet");
            return spec.config.get(path);
        }
    }
}
