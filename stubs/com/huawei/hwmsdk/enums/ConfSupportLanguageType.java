// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfSupportLanguageType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfSupportLanguageType {
    SUPPORT_LANGUAGE_TYPE_INVALID(0),
    SUPPORT_LANGUAGE_TYPE_AR(1),
    SUPPORT_LANGUAGE_TYPE_CN(2),
    SUPPORT_LANGUAGE_TYPE_DE(3),
    SUPPORT_LANGUAGE_TYPE_EN(4),
    SUPPORT_LANGUAGE_TYPE_ES(5),
    SUPPORT_LANGUAGE_TYPE_FR(6),
    SUPPORT_LANGUAGE_TYPE_ID(7),
    SUPPORT_LANGUAGE_TYPE_IT(8),
    SUPPORT_LANGUAGE_TYPE_JA(9),
    SUPPORT_LANGUAGE_TYPE_KO(10),
    SUPPORT_LANGUAGE_TYPE_MS(11),
    SUPPORT_LANGUAGE_TYPE_ORIGIN(12),
    SUPPORT_LANGUAGE_TYPE_PT(13),
    SUPPORT_LANGUAGE_TYPE_RU(14),
    SUPPORT_LANGUAGE_TYPE_TH(15),
    SUPPORT_LANGUAGE_TYPE_TR(16);

    private final int value;

    ConfSupportLanguageType(int value) {
        this.value = value;
    }

    public static ConfSupportLanguageType enumOf(int value) {
        for (ConfSupportLanguageType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
