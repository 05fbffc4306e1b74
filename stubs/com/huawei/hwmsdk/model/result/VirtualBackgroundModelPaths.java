// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VirtualBackgroundModelPaths (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VirtualBackgroundModelPaths {
    public String mnnModelPath;
    public VirtualBackgroundModelPaths() {
    }

    public void setMnnModelPath(String arg0) {
        this.mnnModelPath = arg0;
    }
}
