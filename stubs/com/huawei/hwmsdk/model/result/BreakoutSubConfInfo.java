// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BreakoutSubConfInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BreakoutSubConfInfo {
    public String breakoutID;
    public String breakoutName;
    public String getBreakoutID() {
        return breakoutID;
    }

    public String getBreakoutName() {
        return breakoutName;
    }
}
