// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class WaitingRoomDynamicInfo {
    public String dynamicIMGroupId;
    public String cimGroupId;
    public com.huawei.hwmsdk.enums.ConfIMType imType;
    public String getCimGroupId() {
        return cimGroupId;
    }

    public String getDynamicIMGroupId() {
        return dynamicIMGroupId;
    }

    public com.huawei.hwmsdk.enums.ConfIMType getImType() {
        return imType;
    }
}
