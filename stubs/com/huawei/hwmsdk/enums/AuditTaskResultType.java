// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AuditTaskResultType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AuditTaskResultType {
    AUDIT_TASK_RESULT_ACCEPT(0),
    AUDIT_TASK_RESULT_AUDITING(1),
    AUDIT_TASK_RESULT_DUBIOUS(2),
    AUDIT_TASK_RESULT_IMAGE_FORMAT_ERROR(3),
    AUDIT_TASK_RESULT_IMAGE_SIZE_ERROR(4),
    AUDIT_TASK_RESULT_REJECT(5),
    AUDIT_TASK_RESULT_VALIDATE(6);

    private final int value;

    AuditTaskResultType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AuditTaskResultType enumOf(int value) {
        for (AuditTaskResultType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
