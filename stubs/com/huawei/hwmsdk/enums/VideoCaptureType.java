// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VideoCaptureType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VideoCaptureType {
    CAPTURE_TYPE_ENCODED_STREAM(0),
    CAPTURE_TYPE_IMAGE_RENDER(1),
    CAPTURE_TYPE_TEXTURE(2);

    private final int value;

    VideoCaptureType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
