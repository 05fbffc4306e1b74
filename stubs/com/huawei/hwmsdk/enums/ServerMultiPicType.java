// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ServerMultiPicType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ServerMultiPicType {
    SERVER_MULTIC_PIC_AVC(0);

    private final int value;

    ServerMultiPicType(int value) {
        this.value = value;
    }
}
