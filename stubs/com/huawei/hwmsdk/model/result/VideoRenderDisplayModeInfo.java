// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VideoRenderDisplayModeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VideoRenderDisplayModeInfo {
    public com.huawei.hwmsdk.enums.VideoWndDisplayMode displayType;
    public VideoRenderDisplayModeInfo() {
    }

    public void setDisplayType(com.huawei.hwmsdk.enums.VideoWndDisplayMode arg0) {
        this.displayType = arg0;
    }

    public void setRenderType(Object arg0) {
    }
}
