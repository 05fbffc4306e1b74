// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AnonymousJoinConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AnonymousJoinConfParam {
    public String nickname;
    public boolean isSpkOn;
    public String confId;
    public String confPassword;
    public boolean isCamOn;
    public boolean isMicOn;
    public AnonymousJoinConfParam() {
    }

    public String getConfId() {
        return confId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAliasCN(Object arg0) {
    }

    public void setAliasEN(Object arg0) {
    }

    public void setAppAuthInfo(Object arg0) {
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public void setConfPassword(String arg0) {
        this.confPassword = arg0;
    }

    public void setConfRandom(Object arg0) {
    }

    public void setCorpTrustAppId(Object arg0) {
    }

    public void setExtendedField(Object arg0) {
    }

    public void setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
    }

    public void setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
    }

    public void setIsNeedSmsVerify(Object arg0) {
    }

    public void setIsSpkOn(boolean arg0) {
        this.isSpkOn = arg0;
    }

    public void setNickname(String arg0) {
        this.nickname = arg0;
    }
}
