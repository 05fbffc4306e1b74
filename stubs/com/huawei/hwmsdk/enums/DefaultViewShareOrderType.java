// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.DefaultViewShareOrderType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum DefaultViewShareOrderType {
    VIEW_FIRST_SHARE(0),
    VIEW_LAST_SHARE(1);

    private final int value;

    DefaultViewShareOrderType(int value) {
        this.value = value;
    }
}
