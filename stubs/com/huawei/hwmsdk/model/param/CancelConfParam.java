// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.CancelConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class CancelConfParam {
    public String confId;
    public boolean isForceCancel;
    public CancelConfParam() {
    }

    public CancelConfParam setConfId(String arg0) {
        this.confId = arg0;
        return this;
    }

    public CancelConfParam setIsForceCancel(boolean arg0) {
        this.isForceCancel = arg0;
        return this;
    }
}
