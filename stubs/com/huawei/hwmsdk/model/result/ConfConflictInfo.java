// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfConflictInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfConflictInfo {
    public String conflictConfOwnerName;
    public boolean isConflictConfOwner;
    public String conflictConfSubject;
    public String conflictConfId;
    public String getConflictConfId() {
        return conflictConfId;
    }

    public String getConflictConfOwnerName() {
        return conflictConfOwnerName;
    }

    public String getConflictConfSubject() {
        return conflictConfSubject;
    }

    public boolean getIsConflictConfOwner() {
        return isConflictConfOwner;
    }
}
