/*
 * Builds the common config spec in a static block. Both values sit in one section and are marked
 * as needing a world restart. SPEC is built only after the section is popped, so that step has to
 * come last.
 */
package com.velvelix;

import net.minecraftforge.common.ForgeConfigSpec;

public class VelveLixConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.ConfigValue<Double> chanceOfGeneration;

    public static final ForgeConfigSpec.ConfigValue<Boolean> isTradeable;

    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("Soft Stepping Configurations");
        chanceOfGeneration = BUILDER
                .comment("Defines the chance that an Ancient City chest will generate containing an enchantment book with" +
                        " the Soft Stepping enchantment.")
                .worldRestart()
                .defineInRange("chanceOfGeneration", 0.15, 0.01, 1.0);
        isTradeable = BUILDER
                .comment("Defines whether or not librarians can generate trades for an enchanted book with the Soft " +
                        "Stepping enchantment.")
                .worldRestart()
                .define("isTradeable", false);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
