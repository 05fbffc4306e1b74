// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ScanJoinConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ScanJoinConfParam {
    public String pairCode;
    public String signature;
    public String confId;
    public String confPassword;
    public ScanJoinConfParam() {
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public void setConfPassword(String arg0) {
        this.confPassword = arg0;
    }

    public void setPairCode(String arg0) {
        this.pairCode = arg0;
    }

    public void setSignature(String arg0) {
        this.signature = arg0;
    }
}
