// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfListItem (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfListItem {
    public String confId;
    public String vmrConfId;
    public String confSubject;
    public String hostPwd;
    public String guestPwd;
    public String audiencePwd;
    public long startTime;
    public long startTimeStamp;
    public long endTime;
    public long endTimeStamp;
    public Object mediaType;
    public String scheduserName;
    public String hostJoinUri;
    public String guestJoinUri;
    public int size;
    public boolean isWebinar;
    public String accessNumber;
    public com.huawei.hwmsdk.enums.ConferenceType conferenceType;
    public com.huawei.hwmsdk.model.param.CycleConfParam cycleParam;
    public java.util.List<com.huawei.hwmsdk.model.param.SubCycleConfParam> subConfParam;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public com.huawei.hwmsdk.enums.ConfRole selfConfRole;
    public String audienceJoinUri;
    public com.huawei.hwmsdk.enums.ConfState confStateType;
    public String getAccessNumber() {
        return accessNumber;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public String getAudiencePwd() {
        return audiencePwd;
    }

    public String getConfId() {
        return confId;
    }

    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return confServerType;
    }

    public com.huawei.hwmsdk.enums.ConfState getConfStateType() {
        return confStateType;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public com.huawei.hwmsdk.enums.ConferenceType getConferenceType() {
        return conferenceType;
    }

    public com.huawei.hwmsdk.model.param.CycleConfParam getCycleParam() {
        return cycleParam;
    }

    public long getEndTime() {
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

    public String getHostJoinUri() {
        return hostJoinUri;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    public boolean getIsWebinar() {
        return isWebinar;
    }

    public Object getMediaType() {
        return mediaType;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public com.huawei.hwmsdk.enums.ConfRole getSelfConfRole() {
        return selfConfRole;
    }

    public int getSize() {
        return size;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public java.util.List<com.huawei.hwmsdk.model.param.SubCycleConfParam> getSubConfParam() {
        return subConfParam;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }
}
