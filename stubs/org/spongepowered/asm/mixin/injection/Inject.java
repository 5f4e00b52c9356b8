// Stand-in: Mixin's @Inject.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
    String[] method();

    At[] at();

    /**
     * Unenforced here, unlike Mixin.
     */
    boolean cancellable() default false;
}
