// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ChatMessageType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ChatMessageType {
    CHAT_MESSAGE_TYPE_TEXT(0),
    CHAT_MESSAGE_TYPE_EMOJI(1);

    private final int value;

    ChatMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
