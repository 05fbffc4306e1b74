// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.UserCorpInfoNotifyType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum UserCorpInfoNotifyType {
    USER_DELETE(0),
    USER_JOIN_THE_CORP(1),
    USER_LEAVE_THE_CORP(2),
    USER_STATUS_CHANGE(3);

    private final int value;

    UserCorpInfoNotifyType(int value) {
        this.value = value;
    }

    public static UserCorpInfoNotifyType enumOf(int value) {
        for (UserCorpInfoNotifyType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
