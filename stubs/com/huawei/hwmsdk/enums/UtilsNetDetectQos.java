// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.UtilsNetDetectQos (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum UtilsNetDetectQos {
    UTILS_NET_DETECT_QOS_BAD(0),
    UTILS_NET_DETECT_QOS_GOOD(1),
    UTILS_NET_DETECT_QOS_NORMAL(2),
    // The probe reached nothing (the stand-in engine's answer for a target that does not answer).
    UTILS_NET_DETECT_QOS_UNREACHABLE(3);

    private final int value;

    UtilsNetDetectQos(int value) {
        this.value = value;
    }
}
