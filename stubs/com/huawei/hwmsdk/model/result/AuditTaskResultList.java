// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AuditTaskResultList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AuditTaskResultList {
    public java.util.List<AuditTaskResult> list;
    public java.util.List<AuditTaskResult> getList() {
        return list;
    }
}
