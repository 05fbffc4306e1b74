// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfBaseInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfBaseInfo {
    public com.huawei.hwmsdk.enums.ConfMediaType mediaType;
    public String vmrConfId;
    public String confId;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public boolean isWebinar;
    public String confSubject;
    public com.huawei.hwmsdk.enums.ShareState shareState;
    public Object immediatelyConfStartMode;
    public Object scheduserUuid;
    public String scheduserName;
    public com.huawei.hwmsdk.enums.AutoMuteType autoMuteMode;
    public com.huawei.hwmsdk.enums.AutoMuteType hardTerminalAutoMuteMode;
    public boolean isExperienceConf;
    public String liveRoomAddress;
    public boolean isP2PConf;
    public com.huawei.hwmsdk.enums.AutoMuteType getAutoMuteMode() {
        return autoMuteMode;
    }

    public String getConfId() {
        return confId;
    }

    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return confServerType;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public com.huawei.hwmsdk.enums.AutoMuteType getHardTerminalAutoMuteMode() {
        return hardTerminalAutoMuteMode;
    }

    public Object getImmediatelyConfStartMode() {
        return immediatelyConfStartMode;
    }

    public boolean getIsExperienceConf() {
        return isExperienceConf;
    }

    public boolean getIsP2PConf() {
        return isP2PConf;
    }

    public boolean getIsWebinar() {
        return isWebinar;
    }

    public String getLiveRoomAddress() {
        return liveRoomAddress;
    }

    public com.huawei.hwmsdk.enums.ConfMediaType getMediaType() {
        return mediaType;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public Object getScheduserUuid() {
        return scheduserUuid;
    }

    public com.huawei.hwmsdk.enums.ShareState getShareState() {
        return shareState;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }

    public void setMediaType(com.huawei.hwmsdk.enums.ConfMediaType arg0) {
        this.mediaType = arg0;
    }
}
