// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CreateConfResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CreateConfResult {
    public String confId;
    public CharSequence guestPwd;
    public CharSequence hostPwd;
    public CharSequence confSubject;
    public CharSequence accessNumber;
    public CharSequence guestJoinUri;
    public CharSequence startTime;
    public CharSequence endTime;
    public CharSequence schedUserName;
    public com.huawei.hwmsdk.enums.ConfMediaType confMediaType;
    public CharSequence vmrConfId;
    public long startTimeStamp;
    public long endTimeStamp;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public CharSequence getAccessNumber() {
        return accessNumber;
    }

    public String getConfId() {
        return confId;
    }

    public com.huawei.hwmsdk.enums.ConfMediaType getConfMediaType() {
        return confMediaType;
    }

    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return confServerType;
    }

    public CharSequence getConfSubject() {
        return confSubject;
    }

    public CharSequence getEndTime() {
        return endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public CharSequence getGuestJoinUri() {
        return guestJoinUri;
    }

    public CharSequence getGuestPwd() {
        return guestPwd;
    }

    public CharSequence getHostPwd() {
        return hostPwd;
    }

    public CharSequence getSchedUserName() {
        return schedUserName;
    }

    public CharSequence getStartTime() {
        return startTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public CharSequence getVmrConfId() {
        return vmrConfId;
    }
}
