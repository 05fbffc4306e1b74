// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UtilsNetDetectSrvs (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UtilsNetDetectSrvs {
    public String middleSrv;
    public String msSrv;
    public String sbcSrv;
    public UtilsNetDetectSrvs() {
    }

    public void setIsIntl(Object arg0) {
    }

    public void setMiddleSrv(String arg0) {
        this.middleSrv = arg0;
    }

    public void setMsSrv(String arg0) {
        this.msSrv = arg0;
    }

    public void setSbcSrv(String arg0) {
        this.sbcSrv = arg0;
    }
}
