// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ModifyConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ModifyConfParam {
    public String confId;
    public long startTime;
    public int confLen;
    public boolean isSendCalendarNotify;
    public boolean allowGuestStartConf;
    public int allowGuestStartConfTime;
    public boolean forbiddenScreenShots;
    public ConfCommonParam confCommonParam;
    public String openCustomPara;
    public ModifyConfParam() {
    }

    public void setAllowGuestStartConf(boolean arg0) {
        this.allowGuestStartConf = arg0;
    }

    public void setAllowGuestStartConfTime(int arg0) {
        this.allowGuestStartConfTime = arg0;
    }

    public void setConfCommonParam(ConfCommonParam arg0) {
        this.confCommonParam = arg0;
    }

    public void setConfId(String arg0) {
        this.confId = arg0;
    }

    public void setConfLen(int arg0) {
        this.confLen = arg0;
    }

    public void setForbiddenScreenShots(boolean arg0) {
        this.forbiddenScreenShots = arg0;
    }

    public void setIsSendCalendarNotify(boolean arg0) {
        this.isSendCalendarNotify = arg0;
    }

    public void setOpenCustomPara(String arg0) {
        this.openCustomPara = arg0;
    }

    public void setStartTime(long arg0) {
        this.startTime = arg0;
    }
}
