// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ConfJoinByRandomParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ConfJoinByRandomParam {
    public String confPwdMapVal;
    public boolean hasLogined;
    public String domain;
    public boolean isCamOn;
    public boolean isMicOn;
    public boolean isSpkOn;
    public String nickname;
    public String corpTrustAppId;
    public String aliasCN;
    public String aliasEN;
    public String confId;
    public String extendedField;
    public int serverPort;
    public String serverUrl;
    public boolean isNeedSmsVerify;

    public ConfJoinByRandomParam() {
    }

    public ConfJoinByRandomParam setConfPwdMapVal(String arg0) {
        this.confPwdMapVal = arg0;
        return this;
    }

    public ConfJoinByRandomParam setHasLogined(boolean arg0) {
        this.hasLogined = arg0;
        return this;
    }

    public ConfJoinByRandomParam setDomain(String arg0) {
        this.domain = arg0;
        return this;
    }

    public ConfJoinByRandomParam setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public ConfJoinByRandomParam setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
        return this;
    }

    public ConfJoinByRandomParam setIsSpkOn(boolean arg0) {
        this.isSpkOn = arg0;
        return this;
    }

    public ConfJoinByRandomParam setNickname(String arg0) {
        this.nickname = arg0;
        return this;
    }

    public ConfJoinByRandomParam setCorpTrustAppId(String arg0) {
        this.corpTrustAppId = arg0;
        return this;
    }

    public ConfJoinByRandomParam setAliasCN(String arg0) {
        this.aliasCN = arg0;
        return this;
    }

    public ConfJoinByRandomParam setAliasEN(String arg0) {
        this.aliasEN = arg0;
        return this;
    }

    public ConfJoinByRandomParam setConfId(String arg0) {
        this.confId = arg0;
        return this;
    }

    public ConfJoinByRandomParam setExtendedField(String arg0) {
        this.extendedField = arg0;
        return this;
    }

    public ConfJoinByRandomParam setServerPort(int arg0) {
        this.serverPort = arg0;
        return this;
    }

    public ConfJoinByRandomParam setServerUrl(String arg0) {
        this.serverUrl = arg0;
        return this;
    }

    public ConfJoinByRandomParam setIsNeedSmsVerify(boolean arg0) {
        this.isNeedSmsVerify = arg0;
        return this;
    }
}
