/*
 * Defines the attendance check states as int constants on a runtime-retained annotation that can
 * mark fields, methods and parameters holding such a value. A nested Companion repeats each value
 * as a static field of one object.
 */
package com.privira.ruiyun.mvi.attendance.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckStatus {
    int NORMAL = 0;
    int LATE = 1;
    int LEAVE = 2;
    int LACK = 3;
    int LOCATION = 4;
    int EQUIPMENT = 5;
    int ASK_LEAVE = 6;
    int GO_OUT = 7;
    int BUSINESS_TRIP = 8;
    // The numbering skips 9 and 10; 11 follows 8.
    int GO_OUT_WITHOUT_CLOCK = 11;
    Companion COMPANION = Companion.$$INSTANCE;

    // These are separate literals, so a change to a constant above must be copied here by hand to
    // keep both sets in step.
    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        public static final int ASK_LEAVE = 6;
        public static final int BUSINESS_TRIP = 8;
        public static final int EQUIPMENT = 5;
        public static final int GO_OUT = 7;
        public static final int GO_OUT_WITHOUT_CLOCK = 11;
        public static final int LACK = 3;
        public static final int LATE = 1;
        public static final int LEAVE = 2;
        public static final int LOCATION = 4;
        public static final int NORMAL = 0;

        private Companion() {
        }
    }
}
