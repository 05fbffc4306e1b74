// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CheckControllerSliderInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CheckControllerSliderInfo {
    public int pointX;
    public int slideTime;
    public String verificationId;
    public CheckControllerSliderInfo() {
    }

    public CheckControllerSliderInfo setPointX(int arg0) {
        this.pointX = arg0;
        return this;
    }

    public CheckControllerSliderInfo setSlideTime(int arg0) {
        this.slideTime = arg0;
        return this;
    }

    public CheckControllerSliderInfo setVerificationId(String arg0) {
        this.verificationId = arg0;
        return this;
    }
}
