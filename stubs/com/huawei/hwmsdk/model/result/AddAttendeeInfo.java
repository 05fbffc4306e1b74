// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AddAttendeeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AddAttendeeInfo {
    public com.huawei.hwmsdk.enums.SDKERR result;
    public com.huawei.hwmsdk.enums.SDKERR getResult() {
        return result;
    }
}
