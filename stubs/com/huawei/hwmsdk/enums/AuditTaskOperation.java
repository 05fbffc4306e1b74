// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AuditTaskOperation (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AuditTaskOperation {
    UNKNOWN(0);

    private final int value;

    AuditTaskOperation(int value) {
        this.value = value;
    }

    public static AuditTaskOperation enumOf(int value) {
        for (AuditTaskOperation e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
