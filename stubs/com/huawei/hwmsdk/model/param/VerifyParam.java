// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.VerifyParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class VerifyParam {
    public com.huawei.hwmsdk.enums.VerifyMode verifyMode;
    public String certPath;
    public VerifyParam() {
    }

    public void setCertPath(String arg0) {
        this.certPath = arg0;
    }

    public void setVerifyMode(com.huawei.hwmsdk.enums.VerifyMode arg0) {
        this.verifyMode = arg0;
    }
}
