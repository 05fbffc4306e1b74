// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AppIdAuthInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AppIdAuthInfo {
    public String corpId;
    public String signature;
    public String appId;
    public String thirdUserId;
    public long expireTime;
    public String nonce;
    public com.huawei.hwmsdk.enums.ThirdClientType thirdClientType;
    public String deptCode;
    public String userEmail;
    public String userPhone;
    public String userName;
    public AppIdAuthInfo() {
    }

    public com.huawei.hwmsdk.enums.ThirdClientType getThirdClientType() {
        return thirdClientType;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setAppId(String arg0) {
        this.appId = arg0;
    }

    public void setCorpId(String arg0) {
        this.corpId = arg0;
    }

    public void setDeptCode(String arg0) {
        this.deptCode = arg0;
    }

    public void setExpireTime(long arg0) {
        this.expireTime = arg0;
    }

    public void setNonce(String arg0) {
        this.nonce = arg0;
    }

    public void setSignature(String arg0) {
        this.signature = arg0;
    }

    public void setThirdClientType(com.huawei.hwmsdk.enums.ThirdClientType arg0) {
        this.thirdClientType = arg0;
    }

    public void setThirdUserId(String arg0) {
        this.thirdUserId = arg0;
    }

    public void setUserEmail(String arg0) {
        this.userEmail = arg0;
    }

    public void setUserName(String arg0) {
        this.userName = arg0;
    }

    public void setUserPhone(String arg0) {
        this.userPhone = arg0;
    }
}
