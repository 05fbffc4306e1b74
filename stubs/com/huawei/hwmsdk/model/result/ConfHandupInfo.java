// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfHandupInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfHandupInfo {
    public int handupCount;
    public int handupUserId;
    public int getHandupCount() {
        return handupCount;
    }

    public int getHandupUserId() {
        return handupUserId;
    }
}
