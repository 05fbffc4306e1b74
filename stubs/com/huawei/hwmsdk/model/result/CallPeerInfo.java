// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CallPeerInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CallPeerInfo {
    public String number;
    public String name;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
