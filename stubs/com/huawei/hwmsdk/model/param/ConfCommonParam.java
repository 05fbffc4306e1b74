// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ConfCommonParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ConfCommonParam {
    public com.huawei.hwmsdk.enums.ConfMediaType confMediaType;
    public com.huawei.hwmsdk.enums.ConfAllowJoinUserType confAllowJoinUser;
    public boolean isGuestJoinConfWithoutPwd;
    public boolean isAutoRecord;
    public com.huawei.hwmsdk.enums.ConfRecordMode recordMode;
    public String subject;
    public boolean isOpenWaitingRoom;
    public boolean supportWatermark;
    public String guestPwd;
    public java.util.List<com.huawei.hwmsdk.model.result.AttendeeBaseInfo> attendees;
    public int numOfAttendee;
    public boolean vmrFlag;
    public String vmrId;
    public com.huawei.hwmsdk.enums.VmrIdType vmrIdType;
    public int concurrentParticipants;
    public com.huawei.hwmsdk.enums.ConfResType confResType;
    public com.huawei.hwmsdk.enums.AutoMuteType autoMuteMode;
    public com.huawei.hwmsdk.enums.AutoMuteType hardTerminalAutoMuteMode;
    public boolean isSupportE2E;
    public boolean isExperienceConf;
    public boolean isSendEmail;
    public boolean isSendSms;
    public ConfCommonParam() {
    }

    public java.util.List<com.huawei.hwmsdk.model.result.AttendeeBaseInfo> getAttendees() {
        return attendees;
    }

    public void setAttendees(java.util.List<com.huawei.hwmsdk.model.result.AttendeeBaseInfo> arg0) {
        this.attendees = arg0;
    }

    public void setAutoMuteMode(com.huawei.hwmsdk.enums.AutoMuteType arg0) {
        this.autoMuteMode = arg0;
    }

    public void setConcurrentParticipants(int arg0) {
        this.concurrentParticipants = arg0;
    }

    public void setConfAllowJoinUser(com.huawei.hwmsdk.enums.ConfAllowJoinUserType arg0) {
        this.confAllowJoinUser = arg0;
    }

    public void setConfMediaType(com.huawei.hwmsdk.enums.ConfMediaType arg0) {
        this.confMediaType = arg0;
    }

    public void setConfResType(com.huawei.hwmsdk.enums.ConfResType arg0) {
        this.confResType = arg0;
    }

    public void setGuestPwd(String arg0) {
        this.guestPwd = arg0;
    }

    public void setHardTerminalAutoMuteMode(com.huawei.hwmsdk.enums.AutoMuteType arg0) {
        this.hardTerminalAutoMuteMode = arg0;
    }

    public void setIsAutoRecord(boolean arg0) {
        this.isAutoRecord = arg0;
    }

    public void setIsExperienceConf(boolean arg0) {
        this.isExperienceConf = arg0;
    }

    public void setIsGuestJoinConfWithoutPwd(boolean arg0) {
        this.isGuestJoinConfWithoutPwd = arg0;
    }

    public void setIsOpenWaitingRoom(boolean arg0) {
        this.isOpenWaitingRoom = arg0;
    }

    public void setIsSendEmail(boolean arg0) {
        this.isSendEmail = arg0;
    }

    public void setIsSendSms(boolean arg0) {
        this.isSendSms = arg0;
    }

    public void setIsSupportE2E(boolean arg0) {
        this.isSupportE2E = arg0;
    }

    public void setNumOfAttendee(int arg0) {
        this.numOfAttendee = arg0;
    }

    public void setPromptLanguage(Object arg0) {
    }

    public void setRecordMode(com.huawei.hwmsdk.enums.ConfRecordMode arg0) {
        this.recordMode = arg0;
    }

    public void setSubject(String arg0) {
        this.subject = arg0;
    }

    public void setSupportWatermark(boolean arg0) {
        this.supportWatermark = arg0;
    }

    public void setTimezone(Object arg0) {
    }

    public void setVmrFlag(boolean arg0) {
        this.vmrFlag = arg0;
    }

    public void setVmrId(String arg0) {
        this.vmrId = arg0;
    }

    public void setVmrIdType(com.huawei.hwmsdk.enums.VmrIdType arg0) {
        this.vmrIdType = arg0;
    }
}
