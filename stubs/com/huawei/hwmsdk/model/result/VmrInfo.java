// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VmrInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VmrInfo {
    public String confId;
    public boolean isEnable;
    public String vmrId;
    public String hostPwd;
    public String guestPwd;
    public String name;
    public com.huawei.hwmsdk.enums.ConfAllowJoinUserType confAllowJoinUser;
    public boolean isOpenWaitingRoom;
    public int maxParties;
    public boolean isEnableShareVmr;
    public com.huawei.hwmsdk.enums.ConfAllowJoinUserType getConfAllowJoinUser() {
        return confAllowJoinUser;
    }

    public String getConfId() {
        return confId;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    public boolean getIsEnableShareVmr() {
        return isEnableShareVmr;
    }

    public boolean getIsOpenWaitingRoom() {
        return isOpenWaitingRoom;
    }

    public int getMaxParties() {
        return maxParties;
    }

    public String getName() {
        return name;
    }

    public String getVmrId() {
        return vmrId;
    }
}
