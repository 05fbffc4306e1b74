// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.VideoFrameParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class VideoFrameParam {
    public VideoFrameParam() {
    }

    public void setFormat(Object arg0) {
    }

    public void setHeight(Object arg0) {
    }

    public void setRotation(Object arg0) {
    }

    public void setWidth(Object arg0) {
    }
}
