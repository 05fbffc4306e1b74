// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AcceptCallInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AcceptCallInfo {
    public boolean isCamOn;
    public boolean isMicOn;
    public boolean isVideo;
    public AcceptCallInfo() {
    }

    public AcceptCallInfo setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public AcceptCallInfo setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
        return this;
    }

    public AcceptCallInfo setIsVideo(boolean arg0) {
        this.isVideo = arg0;
        return this;
    }
}
