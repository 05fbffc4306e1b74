// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BreakoutConfAttendeeInfo {
    public String breakoutID;
    public String breakoutName;
    public com.huawei.hwmsdk.enums.AskHelpStateType askHelpStatus;
    public com.huawei.hwmsdk.enums.AskHelpStateType getAskHelpStatus() {
        return askHelpStatus;
    }

    public String getBreakoutID() {
        return breakoutID;
    }

    public String getBreakoutName() {
        return breakoutName;
    }
}
