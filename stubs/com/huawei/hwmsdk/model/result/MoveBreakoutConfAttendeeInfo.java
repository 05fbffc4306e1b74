// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class MoveBreakoutConfAttendeeInfo {
    public String targetBreakoutId;
    public Object moveType;
    public String targetBreakoutName;
    public Object getMoveType() {
        return moveType;
    }

    public String getTargetBreakoutId() {
        return targetBreakoutId;
    }

    public String getTargetBreakoutName() {
        return targetBreakoutName;
    }
}
