// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BroadcastAuxPicInfo {
    public int broadcastedAuxPicUserId;
    public String broadcastedAuxPicName;
    public boolean isBroadcastingAuxPic;
    public String getBroadcastedAuxPicName() {
        return broadcastedAuxPicName;
    }

    public int getBroadcastedAuxPicUserId() {
        return broadcastedAuxPicUserId;
    }

    public boolean getIsBroadcastingAuxPic() {
        return isBroadcastingAuxPic;
    }
}
