// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfResType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfResType {
    CONF_RESTYPE_DEFAULT(0);

    private final int value;

    ConfResType(int value) {
        this.value = value;
    }

    public Object getDescription() {
        return null;
    }
}
