// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RemoteVideoRenderInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RemoteVideoRenderInfo {
    public int render;
    public com.huawei.hwmsdk.enums.VideoWndOrientation orientation;
    public RemoteVideoRenderInfo() {
    }

    public void setOrientation(com.huawei.hwmsdk.enums.VideoWndOrientation arg0) {
        this.orientation = arg0;
    }

    public void setRender(int arg0) {
        this.render = arg0;
    }
}
