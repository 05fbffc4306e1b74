// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BasicConfInfoInBreakoutConf (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BasicConfInfoInBreakoutConf {
    public BreakoutMainConfInfo mainConfInfo;
    public long startBCTimeStamp;
    public BreakoutMainConfInfo getMainConfInfo() {
        return mainConfInfo;
    }

    public long getStartBCTimeStamp() {
        return startBCTimeStamp;
    }
}
