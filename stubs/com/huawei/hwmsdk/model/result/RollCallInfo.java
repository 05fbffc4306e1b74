// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RollCallInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RollCallInfo {
    public int watchUserId;
    public int rollCalledUserId;
    public int getRollCalledUserId() {
        return rollCalledUserId;
    }

    public int getWatchUserId() {
        return watchUserId;
    }
}
