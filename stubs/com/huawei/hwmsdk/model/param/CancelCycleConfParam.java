// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.CancelCycleConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class CancelCycleConfParam {
    public String confId;
    public boolean endOnlineConf;
    public CancelCycleConfParam() {
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public void setEndOnlineConf(boolean arg0) {
        this.endOnlineConf = arg0;
    }
}
