// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ProjectionRole (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ProjectionRole {
    CONF_PROJECTION_TYPE_DEFAULT(0),
    CONF_PROJECTION_TYPE_SENDER(1);

    private final int value;

    ProjectionRole(int value) {
        this.value = value;
    }
}
