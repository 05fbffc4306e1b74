// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AudioRouteType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AudioRouteType {
    AUDIO_ROUTE_BLUETOOTH(0),
    AUDIO_ROUTE_SPEAK(1);

    private final int value;

    AudioRouteType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AudioRouteType enumOf(int value) {
        for (AudioRouteType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
