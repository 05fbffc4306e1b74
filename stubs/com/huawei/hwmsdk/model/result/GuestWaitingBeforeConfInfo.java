// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class GuestWaitingBeforeConfInfo {
    public Object result;
    public Object failureReason;
    public long startTimeStamp;
    public boolean allowGuestStartConf;
    public int allowGuestStartConfTime;
    public boolean isMicOn;
    public boolean isCamOn;
    public boolean getAllowGuestStartConf() {
        return allowGuestStartConf;
    }

    public int getAllowGuestStartConfTime() {
        return allowGuestStartConfTime;
    }

    public Object getFailureReason() {
        return failureReason;
    }

    public boolean getIsCamOn() {
        return isCamOn;
    }

    public boolean getIsMicOn() {
        return isMicOn;
    }

    public Object getResult() {
        return result;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }
}
