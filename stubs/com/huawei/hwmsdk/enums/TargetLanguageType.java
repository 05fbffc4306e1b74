// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.TargetLanguageType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum TargetLanguageType {
    SUBTITLE_LANGUAGE_AR(0),
    SUBTITLE_LANGUAGE_CN(1),
    SUBTITLE_LANGUAGE_DEFAULT(2),
    SUBTITLE_LANGUAGE_EN(3),
    SUBTITLE_LANGUAGE_ES(4),
    SUBTITLE_LANGUAGE_FR(5),
    SUBTITLE_LANGUAGE_GE(6),
    SUBTITLE_LANGUAGE_ID(7),
    SUBTITLE_LANGUAGE_IT(8),
    SUBTITLE_LANGUAGE_JA(9),
    SUBTITLE_LANGUAGE_KO(10),
    SUBTITLE_LANGUAGE_MS(11),
    SUBTITLE_LANGUAGE_PT(12),
    SUBTITLE_LANGUAGE_RU(13),
    SUBTITLE_LANGUAGE_TH(14),
    SUBTITLE_LANGUAGE_TR(15);

    private final int value;

    TargetLanguageType(int value) {
        this.value = value;
    }

    public static TargetLanguageType enumOf(int value) {
        for (TargetLanguageType e : values()) {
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
