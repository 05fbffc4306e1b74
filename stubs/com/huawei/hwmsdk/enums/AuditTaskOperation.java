// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AuditTaskOperation (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AuditTaskOperation {
    AUDIT_TASK_OPERATION_NOOP(0),
    AUDIT_TASK_OPERATION_REQUERY(1),
    AUDIT_TASK_OPERATION_REUPLOAD(2);

    private final int value;

    AuditTaskOperation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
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
