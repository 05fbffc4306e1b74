// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.JoinConfByIdParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class JoinConfByIdParam {
    public String confPassword;
    public String nickname;
    public boolean isCamOn;
    public boolean isSpkOn;
    public boolean isCascadingMeeting;
    public String confId;
    public boolean isMicOn;
    public JoinConfByIdParam() {
    }

    public String getConfId() {
        return confId;
    }

    public boolean getIsCamOn() {
        return isCamOn;
    }

    public boolean getIsCascadingMeeting() {
        return isCascadingMeeting;
    }

    public boolean getIsMicOn() {
        return isMicOn;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAliasCN(Object arg0) {
    }

    public void setAliasEN(Object arg0) {
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public JoinConfByIdParam setConfPassword(String arg0) {
        this.confPassword = arg0;
        return this;
    }

    public void setConfPrefix(Object arg0) {
    }

    public void setCorpTrustAppId(Object arg0) {
    }

    public void setExtendedField(Object arg0) {
    }

    public JoinConfByIdParam setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public void setIsCascadingMeeting(boolean arg0) {
        this.isCascadingMeeting = arg0;
    }

    public void setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
    }

    public void setIsSpkOn(boolean arg0) {
        this.isSpkOn = arg0;
    }

    public void setIsStopConflictConf(Object arg0) {
    }

    public void setNickname(String arg0) {
        this.nickname = arg0;
    }
}
