// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.JoinBreakoutConfByIdParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class JoinBreakoutConfByIdParam {
    public String breakoutID;
    public JoinBreakoutConfByIdParam() {
    }

    public void setBreakoutID(String arg0) {
        this.breakoutID = arg0;
    }

    public void setIsCamOn(Object arg0) {
    }

    public void setIsMicOn(Object arg0) {
    }

    public void setIsSpkOn(Object arg0) {
    }
}
