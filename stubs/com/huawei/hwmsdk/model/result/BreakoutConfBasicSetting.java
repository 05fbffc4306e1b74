// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BreakoutConfBasicSetting {
    public com.huawei.hwmsdk.enums.AllowReturnType allowReturn;
    public com.huawei.hwmsdk.enums.StopCountdownType stopCountdown;
    public int countdownSeconds;
    public com.huawei.hwmsdk.enums.FreeAccessType freeAccess;
    public com.huawei.hwmsdk.enums.AutoStopType autoStop;
    public long duration;
    public com.huawei.hwmsdk.enums.AllowReturnType getAllowReturn() {
        return allowReturn;
    }

    public com.huawei.hwmsdk.enums.AutoStopType getAutoStop() {
        return autoStop;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public long getDuration() {
        return duration;
    }

    public com.huawei.hwmsdk.enums.FreeAccessType getFreeAccess() {
        return freeAccess;
    }

    public com.huawei.hwmsdk.enums.StopCountdownType getStopCountdown() {
        return stopCountdown;
    }
}
