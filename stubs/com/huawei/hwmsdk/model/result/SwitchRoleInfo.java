// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SwitchRoleInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SwitchRoleInfo {
    public com.huawei.hwmsdk.enums.SwitchRoleStatusType status;
    public Object destRole;
    public Object getDestRole() {
        return destRole;
    }

    public com.huawei.hwmsdk.enums.SwitchRoleStatusType getStatus() {
        return status;
    }
}
