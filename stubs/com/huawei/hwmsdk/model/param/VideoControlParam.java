// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.VideoControlParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class VideoControlParam {
    public int module;
    public int operation;
    public VideoControlParam() {
    }

    public void setModule(int arg0) {
        this.module = arg0;
    }

    public void setOperation(int arg0) {
        this.operation = arg0;
    }
}
