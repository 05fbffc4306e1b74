// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class MoveBreakoutConfAttendeeInfo {
    public String targetBreakoutId;
    public com.huawei.hwmsdk.enums.MoveGroupType moveType;
    public String targetBreakoutName;
    public com.huawei.hwmsdk.enums.MoveGroupType getMoveType() {
        return moveType;
    }

    public String getTargetBreakoutId() {
        return targetBreakoutId;
    }

    public String getTargetBreakoutName() {
        return targetBreakoutName;
    }
}
