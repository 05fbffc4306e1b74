// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BreakoutConfBasicSetting {
    public Object allowReturn;
    public Object stopCountdown;
    public int countdownSeconds;
    public Object freeAccess;
    public Object autoStop;
    public long duration;
    public Object getAllowReturn() {
        return allowReturn;
    }

    public Object getAutoStop() {
        return autoStop;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public long getDuration() {
        return duration;
    }

    public Object getFreeAccess() {
        return freeAccess;
    }

    public Object getStopCountdown() {
        return stopCountdown;
    }
}
