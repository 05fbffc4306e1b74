// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.InterruptSharePermission (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum InterruptSharePermission {
    INTERRUPT_SHARE_PERMISSION_ALL(0),
    INTERRUPT_SHARE_PERMISSION_HOST_ONLY(1);

    private final int value;

    InterruptSharePermission(int value) {
        this.value = value;
    }

    public static InterruptSharePermission enumOf(int value) {
        for (InterruptSharePermission e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
