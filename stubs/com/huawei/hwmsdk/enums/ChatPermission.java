// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ChatPermission (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ChatPermission {
    CHAT_PERMISSION_FORBIDDEN_ALL(0),
    CHAT_PERMISSION_FREE_TALK(1),
    CHAT_PERMISSION_PRIVATE_ONLY(2),
    CHAT_PERMISSION_PUBLIC_ONLY(3);

    private final int value;

    ChatPermission(int value) {
        this.value = value;
    }

    public static ChatPermission enumOf(int value) {
        for (ChatPermission e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public Object getDescription() {
        return null;
    }
}
