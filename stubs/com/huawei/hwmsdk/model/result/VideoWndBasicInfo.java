// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VideoWndBasicInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VideoWndBasicInfo {
    public com.huawei.hwmsdk.enums.VideoWndDisplayMode displayType;
    public int render;
    public int wndSizeType;
    public android.view.SurfaceView renderView;
    public VideoWndBasicInfo() {
    }

    public void setDisplayType(com.huawei.hwmsdk.enums.VideoWndDisplayMode arg0) {
        this.displayType = arg0;
    }

    public void setRender(int arg0) {
        this.render = arg0;
    }

    public void setRenderView(android.view.SurfaceView arg0) {
        this.renderView = arg0;
    }

    public void setWndSizeType(int arg0) {
        this.wndSizeType = arg0;
    }
}
