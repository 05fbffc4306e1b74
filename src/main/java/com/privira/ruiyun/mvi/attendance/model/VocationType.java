/*
 * Declares an int-valued annotation for marking fields, methods and parameters that carry a leave
 * type code, with one constant per type; the codes run from 1 to 14 with no gaps or duplicates.
 * Retention at run time keeps the annotation readable by reflection.
 */
package com.privira.ruiyun.mvi.attendance.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface VocationType {

    // Points at the single Companion instance, whose constants repeat the values above; a code
    // changed in one place must be changed in the other.
    Companion COMPANION = Companion.$$INSTANCE;

    int BREASTFEEDING = 10;

    int FUNERAL = 12;

    int INJURY = 5;

    int MARRIAGE = 6;

    int MATERNITY = 8;

    int OBSTETRICS = 7;

    int ONLY_CHILD = 13;

    int PARENTAL = 11;

    int PATERNITY = 9;

    int PERSONAL = 2;

    int REPORT_BACK = 14;

    int SICK = 3;

    int TIME_OFF = 4;

    int YEAR = 1;

    /**
     * 通过单例获取常量
     */
    final class Companion {
        public static final int BREASTFEEDING = 10;

        public static final int FUNERAL = 12;

        public static final int INJURY = 5;

        public static final int MARRIAGE = 6;

        public static final int MATERNITY = 8;

        public static final int OBSTETRICS = 7;

        public static final int ONLY_CHILD = 13;

        public static final int PARENTAL = 11;

        public static final int PATERNITY = 9;

        public static final int PERSONAL = 2;

        public static final int REPORT_BACK = 14;

        public static final int SICK = 3;

        public static final int TIME_OFF = 4;

        public static final int YEAR = 1;

        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
