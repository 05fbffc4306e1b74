// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CreateConfResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CreateConfResult {
    public String confId;
    public String guestPwd;
    public String hostPwd;
    public String confSubject;
    public String accessNumber;
    public String guestJoinUri;
    public String startTime;
    public String endTime;
    public String schedUserName;
    public com.huawei.hwmsdk.enums.ConfMediaType confMediaType;
    public String vmrConfId;
    public long startTimeStamp;
    public long endTimeStamp;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public String getAccessNumber() {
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

    public String getConfSubject() {
        return confSubject;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    public String getSchedUserName() {
        return schedUserName;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }
}
