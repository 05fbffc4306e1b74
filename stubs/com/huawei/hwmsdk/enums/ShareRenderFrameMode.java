// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ShareRenderFrameMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ShareRenderFrameMode {
    SHARE_RENDER_FRAME_MODE_ECO(0),
    SHARE_RENDER_FRAME_MODE_NORMAL(1);

    private final int value;

    ShareRenderFrameMode(int value) {
        this.value = value;
    }
}
