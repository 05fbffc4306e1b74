// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.StopShareInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class StopShareInfo {
    public boolean isSender;
    public com.huawei.hwmsdk.enums.StopShareReason stopShareReason;
    public boolean getIsSender() {
        return isSender;
    }

    public com.huawei.hwmsdk.enums.StopShareReason getStopShareReason() {
        return stopShareReason;
    }
}
