// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ServerMultiPicInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ServerMultiPicInfo {
    public com.huawei.hwmsdk.enums.ServerMultiPicState serverMultiPicState;
    public Object participantID;
    public Object getParticipantID() {
        return participantID;
    }

    public com.huawei.hwmsdk.enums.ServerMultiPicState getServerMultiPicState() {
        return serverMultiPicState;
    }
}
