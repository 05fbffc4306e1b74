// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.MediaCapControlOperateType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum MediaCapControlOperateType {
    HRTC_MEDIA_CAP_CONTROL_OPERATE_TYPE_ENABLE(0);

    private final int value;

    MediaCapControlOperateType(int value) {
        this.value = value;
    }
}
