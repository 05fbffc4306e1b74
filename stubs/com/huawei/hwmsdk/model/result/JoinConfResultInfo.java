// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.JoinConfResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class JoinConfResultInfo extends ConfBaseInfo {
    public boolean isCamOn;
    public com.huawei.hwmsdk.enums.ConfRole selfConfRole;
    public boolean isMicOn;
    public ControlResult controlResult;
    public boolean isSupportCloudNorneRio;
    public JoinConfResultInfo() {
    }

    /** What the conference answered to the media controls asked for on joining (the virtual background). */
    public static class ControlResult {
        public MediaCapControlResult norneRioResult;

        public MediaCapControlResult getNorneRioResult() {
            return norneRioResult;
        }
    }

    public ControlResult getControlResult() {
        return controlResult;
    }

    public boolean getIsCamOn() {
        return isCamOn;
    }

    public boolean getIsMicOn() {
        return isMicOn;
    }

    public boolean getIsSupportCloudNorneRio() {
        return isSupportCloudNorneRio;
    }

    public com.huawei.hwmsdk.enums.ConfRole getSelfConfRole() {
        return selfConfRole;
    }

}
