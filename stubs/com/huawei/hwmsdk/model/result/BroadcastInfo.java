// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BroadcastInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BroadcastInfo {
    public int watchUserId;
    public int broadcastedUserId;
    public int getBroadcastedUserId() {
        return broadcastedUserId;
    }

    public int getWatchUserId() {
        return watchUserId;
    }
}
