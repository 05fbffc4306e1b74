// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.CancelSubCycleConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class CancelSubCycleConfParam {
    public String confId;
    public String subConfID;
    public boolean endOnlineConf;
    public CancelSubCycleConfParam() {
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public void setEndOnlineConf(boolean arg0) {
        this.endOnlineConf = arg0;
    }

    public void setSubConfID(String arg0) {
        this.subConfID = arg0;
    }
}
