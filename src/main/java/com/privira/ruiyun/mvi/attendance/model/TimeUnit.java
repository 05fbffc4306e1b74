/*
 * Declares a runtime-retained marker annotation for fields, methods and parameters, together with
 * the int codes HOUR 0, DAY 1 and HALF_DAY 2, which are repeated on Companion.
 */
package com.privira.ruiyun.mvi.attendance.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface TimeUnit {
    // The codes do not follow the order of the spans' lengths, so compare them only for equality;
    // the Companion copies must be kept equal to these values.
    public static final int DAY = 1;
    public static final int HALF_DAY = 2;
    public static final int HOUR = 0;

    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        public static final int DAY = 1;

        public static final Companion $$INSTANCE = new Companion();
        public static final int HALF_DAY = 2;
        public static final int HOUR = 0;

        private Companion() {
        }
    }
}
