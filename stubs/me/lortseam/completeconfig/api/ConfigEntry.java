// Stand-in for CompleteConfig's ConfigEntry.
package me.lortseam.completeconfig.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigEntry {
    String nameKey();

    String comment();

    /**
     * Not runtime-retained, unlike the library's version.
     */
    @interface BoundedInteger {
        int min();

        int max();
    }

    @interface Slider {
    }
}
