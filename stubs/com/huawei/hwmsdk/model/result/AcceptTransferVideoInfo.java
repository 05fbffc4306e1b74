// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AcceptTransferVideoInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AcceptTransferVideoInfo {
    public boolean isAccept;
    public boolean isCamOn;
    public boolean isMicOn;
    public AcceptTransferVideoInfo() {
    }

    public AcceptTransferVideoInfo setIsAccept(boolean arg0) {
        this.isAccept = arg0;
        return this;
    }

    public AcceptTransferVideoInfo setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public AcceptTransferVideoInfo setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
        return this;
    }
}
