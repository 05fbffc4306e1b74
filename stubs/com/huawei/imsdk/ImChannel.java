// Stand-in for the meeting IM SDK class com.huawei.imsdk.ImChannel (not served by any registry); members are those the app calls.
package com.huawei.imsdk;

public class ImChannel {
    public static Object JoinState;

    public Object getJoinState() {
        return null;
    }
}
