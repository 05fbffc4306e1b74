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
    public String aliasCN;
    public String aliasEN;
    public String confPrefix;
    public String corpTrustAppId;
    public String extendedField;
    public boolean isStopConflictConf;
    public com.huawei.hwmsdk.enums.ProjectionRole projectionRole;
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

    public JoinConfByIdParam setConfPassword(String arg0) {
        this.confPassword = arg0;
        return this;
    }

    public JoinConfByIdParam setNickname(String arg0) {
        this.nickname = arg0;
        return this;
    }

    public JoinConfByIdParam setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public JoinConfByIdParam setIsSpkOn(boolean arg0) {
        this.isSpkOn = arg0;
        return this;
    }

    public JoinConfByIdParam setIsCascadingMeeting(boolean arg0) {
        this.isCascadingMeeting = arg0;
        return this;
    }

    public JoinConfByIdParam setConfId(String arg0) {
        this.confId = arg0;
        return this;
    }

    public JoinConfByIdParam setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
        return this;
    }

    public JoinConfByIdParam setAliasCN(String arg0) {
        this.aliasCN = arg0;
        return this;
    }

    public JoinConfByIdParam setAliasEN(String arg0) {
        this.aliasEN = arg0;
        return this;
    }

    public JoinConfByIdParam setConfPrefix(String arg0) {
        this.confPrefix = arg0;
        return this;
    }

    public JoinConfByIdParam setCorpTrustAppId(String arg0) {
        this.corpTrustAppId = arg0;
        return this;
    }

    public JoinConfByIdParam setExtendedField(String arg0) {
        this.extendedField = arg0;
        return this;
    }

    public JoinConfByIdParam setIsStopConflictConf(boolean arg0) {
        this.isStopConflictConf = arg0;
        return this;
    }

    public JoinConfByIdParam setProjectionRole(com.huawei.hwmsdk.enums.ProjectionRole arg0) {
        this.projectionRole = arg0;
        return this;
    }
}
