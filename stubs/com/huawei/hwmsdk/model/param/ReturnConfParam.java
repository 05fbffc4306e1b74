// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ReturnConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ReturnConfParam {
    public ReturnConfParam() {
    }

    public void setIsCamOn(Object arg0) {
    }

    public void setIsMicOn(Object arg0) {
    }

    public void setIsSpkOn(Object arg0) {
    }
}
