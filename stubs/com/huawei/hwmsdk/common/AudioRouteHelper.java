// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.AudioRouteHelper (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.common;

public class AudioRouteHelper {
    public static void resetAudioRoute(Object arg0) {
    }

    public static void setInCall() {
    }

    public static void setOutCall() {
    }
}
