// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfAllowJoinUserType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfAllowJoinUserType {
    CONF_ALLOW_JOIN_ANYONE(0),
    CONF_ALLOW_JOIN_INVITED_USER(1),
    CONF_ALLOW_JOIN_IN_COMPANY_USER(2);

    private final int value;

    ConfAllowJoinUserType(int value) {
        this.value = value;
    }

    public static ConfAllowJoinUserType enumOf(int value) {
        for (ConfAllowJoinUserType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
