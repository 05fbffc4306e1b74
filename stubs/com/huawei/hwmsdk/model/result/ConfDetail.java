// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfDetail (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfDetail {
    public AttendeeList attendeeList;
    public String hostPwd;
    public String vmrConfId;
    public String confId;
    public String confSubject;
    public String guestPwd;
    public String hostJoinUri;
    public String guestJoinUri;
    public Object mediaType;
    public String scheduserName;
    public long startTime;
    public long startTimeStamp;
    public long endTime;
    public long endTimeStamp;
    public String accessNumber;
    public Object recordMode;
    public boolean isAutoRecord;
    public com.huawei.hwmsdk.enums.ConfAllowJoinUserType confAllowJoinUserType;
    public boolean isMailOn;
    public boolean isSmsOn;
    public boolean isEmailCalenderOn;
    public boolean isGuestJoinConfWithoutPwd;
    public String vmrId;
    public boolean isVmr;
    public com.huawei.hwmsdk.enums.VmrIdType vmrIdType;
    public boolean allowGuestStartConf;
    public int allowGuestStartConfTime;
    public int durationMinutes;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public boolean isWebinar;
    public com.huawei.hwmsdk.enums.ConfRole selfConfRole;
    public String audiencePwd;
    public String audienceJoinUri;
    public com.huawei.hwmsdk.enums.ConfState confStateType;
    public com.huawei.hwmsdk.enums.ConferenceType conferenceType;
    public com.huawei.hwmsdk.model.param.CycleConfParam cycleParam;
    public java.util.List<com.huawei.hwmsdk.model.param.SubCycleConfParam> subConfParam;
    public boolean isOpenWaitingRoom;
    public String openCustomPara;
    public int concurrentParticipants;
    public com.huawei.hwmsdk.enums.AutoMuteType autoMuteMode;
    public com.huawei.hwmsdk.enums.AutoMuteType hardTerminalAutoMuteMode;
    public String timeZone;
    public boolean supportWatermark;
    public boolean forbiddenScreenShots;
    public int subConfSize;
    public String getAccessNumber() {
        return accessNumber;
    }

    public boolean getAllowGuestStartConf() {
        return allowGuestStartConf;
    }

    public int getAllowGuestStartConfTime() {
        return allowGuestStartConfTime;
    }

    public AttendeeList getAttendeeList() {
        return attendeeList;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public String getAudiencePwd() {
        return audiencePwd;
    }

    public com.huawei.hwmsdk.enums.AutoMuteType getAutoMuteMode() {
        return autoMuteMode;
    }

    public int getConcurrentParticipants() {
        return concurrentParticipants;
    }

    public com.huawei.hwmsdk.enums.ConfAllowJoinUserType getConfAllowJoinUserType() {
        return confAllowJoinUserType;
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

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public boolean getForbiddenScreenShots() {
        return forbiddenScreenShots;
    }

    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public com.huawei.hwmsdk.enums.AutoMuteType getHardTerminalAutoMuteMode() {
        return hardTerminalAutoMuteMode;
    }

    public String getHostJoinUri() {
        return hostJoinUri;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    public boolean getIsAutoRecord() {
        return isAutoRecord;
    }

    public boolean getIsEmailCalenderOn() {
        return isEmailCalenderOn;
    }

    public boolean getIsGuestJoinConfWithoutPwd() {
        return isGuestJoinConfWithoutPwd;
    }

    public boolean getIsMailOn() {
        return isMailOn;
    }

    public boolean getIsOpenWaitingRoom() {
        return isOpenWaitingRoom;
    }

    public boolean getIsSmsOn() {
        return isSmsOn;
    }

    public boolean getIsVmr() {
        return isVmr;
    }

    public boolean getIsWebinar() {
        return isWebinar;
    }

    public Object getMediaType() {
        return mediaType;
    }

    public String getOpenCustomPara() {
        return openCustomPara;
    }

    public Object getRecordMode() {
        return recordMode;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public com.huawei.hwmsdk.enums.ConfRole getSelfConfRole() {
        return selfConfRole;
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

    public int getSubConfSize() {
        return subConfSize;
    }

    public boolean getSupportWatermark() {
        return supportWatermark;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }

    public String getVmrId() {
        return vmrId;
    }

    public com.huawei.hwmsdk.enums.VmrIdType getVmrIdType() {
        return vmrIdType;
    }
}
