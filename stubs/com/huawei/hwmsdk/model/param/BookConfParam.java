// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.BookConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class BookConfParam {
    public ConfCommonParam confCommonParam;
    public long startTime;
    public boolean allowGuestStartConf;
    public int allowGuestStartConfTime;
    public boolean forbiddenScreenShots;
    public BookConfParam() {
    }

    public ConfCommonParam getConfCommonParam() {
        return confCommonParam;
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

    public void setConfLen(Object arg0) {
    }

    public void setForbiddenScreenShots(boolean arg0) {
        this.forbiddenScreenShots = arg0;
    }

    public void setIsSendCalendarNotify(Object arg0) {
    }

    public void setOpenCustomPara(Object arg0) {
    }

    public void setStartTime(long arg0) {
        this.startTime = arg0;
    }
}
