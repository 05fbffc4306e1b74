// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AcceptConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AcceptConfParam {
    public boolean isVideo;
    public int confHandle;
    public boolean isCamOn;
    public boolean isMicOn;
    public boolean isSpkOn;
    public AcceptConfParam() {
    }

    public AcceptConfParam setConfHandle(int arg0) {
        this.confHandle = arg0;
        return this;
    }

    public AcceptConfParam setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public AcceptConfParam setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
        return this;
    }

    public void setIsSpkOn(boolean arg0) {
        this.isSpkOn = arg0;
    }

    public AcceptConfParam setIsVideo(boolean arg0) {
        this.isVideo = arg0;
        return this;
    }
}
