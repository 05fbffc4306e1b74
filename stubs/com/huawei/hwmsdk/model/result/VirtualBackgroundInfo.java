// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VirtualBackgroundInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VirtualBackgroundInfo {
    public com.huawei.hwmsdk.enums.VirtualBackgroundMode mode;
    public String imagePath;
    public VirtualBackgroundInfo() {
    }

    public void setImagePath(String arg0) {
        this.imagePath = arg0;
    }

    public void setMode(com.huawei.hwmsdk.enums.VirtualBackgroundMode arg0) {
        this.mode = arg0;
    }
}
