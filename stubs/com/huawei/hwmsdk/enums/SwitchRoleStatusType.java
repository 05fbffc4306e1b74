// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SwitchRoleStatusType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SwitchRoleStatusType {
    SWITCH_ROLE_BUTT(0),
    SWITCH_ROLE_END(1),
    SWITCH_ROLE_START(2),
    SWITCH_ROLE_TIMEOUT(3);

    private final int value;

    SwitchRoleStatusType(int value) {
        this.value = value;
    }
}
