// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.MeetingInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class MeetingInfo extends ConfBaseInfo {
    public String guestJoinUri;
    public boolean isSupport90P;
    public com.huawei.hwmsdk.enums.ConfIMType imType;
    public String imGroupId;
    public String cimGroupId;
    public boolean supportGuestInviteAttendee;
    public boolean confUuid;
    public boolean isBreakoutSubConf;
    public String orgId;
    public String openCustomPara;
    public boolean isCtd;
    public com.huawei.hwmsdk.enums.ConfRecordMode recordMode;
    public String guestPwd;
    public String accessNumber;
    public String hostPwd;
    public long startTime;
    public long endTime;
    public long startTimeStamp;
    public long endTimeStamp;
    public String audienceJoinUri;
    public String audiencePwd;
    public com.huawei.hwmsdk.model.param.CycleConfParam cycleParam;
    public com.huawei.hwmsdk.enums.ConferenceType conferenceType;
    public int subConfSize;
    public java.util.List<com.huawei.hwmsdk.model.param.SubCycleConfParam> subConfParam;
    public com.huawei.hwmsdk.enums.ConfRole selfConfRole;
    public boolean isChipEncryptCall;
    public long serverCurrentTime;
    public boolean supportBreakoutConf;
    public boolean enableCollaborate;
    public com.huawei.hwmsdk.enums.DefaultViewShareOrderType defaultViewSharePolicy;
    public boolean supportMultiShare;
    public com.huawei.hwmsdk.enums.MultiShareType multiShareType;
    public boolean isSupportCloudNorneRio;
    public String getAccessNumber() {
        return accessNumber;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public String getAudiencePwd() {
        return audiencePwd;
    }

    public String getCimGroupId() {
        return cimGroupId;
    }

    public boolean getConfUuid() {
        return confUuid;
    }

    public com.huawei.hwmsdk.enums.ConferenceType getConferenceType() {
        return conferenceType;
    }

    public com.huawei.hwmsdk.model.param.CycleConfParam getCycleParam() {
        return cycleParam;
    }

    public com.huawei.hwmsdk.enums.DefaultViewShareOrderType getDefaultViewSharePolicy() {
        return defaultViewSharePolicy;
    }

    public boolean getEnableCollaborate() {
        return enableCollaborate;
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

    public String getHostPwd() {
        return hostPwd;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public com.huawei.hwmsdk.enums.ConfIMType getImType() {
        return imType;
    }

    public boolean getIsBreakoutSubConf() {
        return isBreakoutSubConf;
    }

    public boolean getIsChipEncryptCall() {
        return isChipEncryptCall;
    }

    public boolean getIsCtd() {
        return isCtd;
    }

    public boolean getIsSupport90P() {
        return isSupport90P;
    }

    public boolean getIsSupportCloudNorneRio() {
        return isSupportCloudNorneRio;
    }

    public com.huawei.hwmsdk.enums.MultiShareType getMultiShareType() {
        return multiShareType;
    }

    public String getOpenCustomPara() {
        return openCustomPara;
    }

    public String getOrgId() {
        return orgId;
    }

    public com.huawei.hwmsdk.enums.ConfRecordMode getRecordMode() {
        return recordMode;
    }

    public com.huawei.hwmsdk.enums.ConfRole getSelfConfRole() {
        return selfConfRole;
    }

    public long getServerCurrentTime() {
        return serverCurrentTime;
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

    public boolean getSupportBreakoutConf() {
        return supportBreakoutConf;
    }

    public boolean getSupportGuestInviteAttendee() {
        return supportGuestInviteAttendee;
    }

    public boolean getSupportMultiShare() {
        return supportMultiShare;
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public void setConfSubject(String arg0) {
        this.confSubject = arg0;
    }

    public void setGuestJoinUri(String arg0) {
        this.guestJoinUri = arg0;
    }

    public void setGuestPwd(String arg0) {
        this.guestPwd = arg0;
    }

    public void setHostPwd(String arg0) {
        this.hostPwd = arg0;
    }

    public void setVmrConfId(String arg0) {
        this.vmrConfId = arg0;
    }
}
