// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AddAttendeeResultList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AddAttendeeResultList {
    public java.util.List<AddAttendeeInfo> addAttendeeInfos;
    public java.util.List<AddAttendeeInfo> getAddAttendeeInfos() {
        return addAttendeeInfos;
    }
}
