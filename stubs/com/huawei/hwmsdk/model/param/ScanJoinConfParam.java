// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ScanJoinConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ScanJoinConfParam {
    public String pairCode;
    public String signature;
    public ScanJoinConfParam() {
    }

    public void setConfId(Object arg0) {
    }

    public void setConfPassword(Object arg0) {
    }

    public void setPairCode(String arg0) {
        this.pairCode = arg0;
    }

    public void setSignature(String arg0) {
        this.signature = arg0;
    }
}
