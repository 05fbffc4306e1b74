// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.WaitingRoomInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class WaitingRoomInfo {
    public String waitingRoomIMGroupId;
    public String cimGroupId;
    public com.huawei.hwmsdk.enums.ConfIMType imType;
    public String orgID;
    public String getCimGroupId() {
        return cimGroupId;
    }

    public com.huawei.hwmsdk.enums.ConfIMType getImType() {
        return imType;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getWaitingRoomIMGroupId() {
        return waitingRoomIMGroupId;
    }
}
