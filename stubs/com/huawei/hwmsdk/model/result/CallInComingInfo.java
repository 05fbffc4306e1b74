// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CallInComingInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CallInComingInfo {
    public String displayName;
    public com.huawei.hwmsdk.enums.CallType callType;
    public String telephoneNum;
    public com.huawei.hwmsdk.enums.CallType getCallType() {
        return callType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getTelephoneNum() {
        return telephoneNum;
    }
}
