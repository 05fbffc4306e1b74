// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.StartCallResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class StartCallResult {
    public com.huawei.hwmsdk.enums.CallType callType;
    public com.huawei.hwmsdk.enums.CallType getCallType() {
        return callType;
    }
}
