// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfBaseInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfBaseInfo {
    public Object mediaType;
    public CharSequence vmrConfId;
    public String confId;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public boolean isWebinar;
    public String confSubject;
    public com.huawei.hwmsdk.enums.ShareState shareState;
    public Object immediatelyConfStartMode;
    public Object scheduserUuid;
    public Object scheduserName;
    public Object autoMuteMode;
    public Object hardTerminalAutoMuteMode;
    public boolean isExperienceConf;
    public String liveRoomAddress;
    public boolean isP2PConf;
    public Object getAutoMuteMode() {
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

    public Object getHardTerminalAutoMuteMode() {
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

    public Object getMediaType() {
        return mediaType;
    }

    public Object getScheduserName() {
        return scheduserName;
    }

    public Object getScheduserUuid() {
        return scheduserUuid;
    }

    public com.huawei.hwmsdk.enums.ShareState getShareState() {
        return shareState;
    }

    public CharSequence getVmrConfId() {
        return vmrConfId;
    }

    public void setMediaType(Object arg0) {
        this.mediaType = arg0;
    }
}
