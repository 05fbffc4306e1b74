// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AnswerType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AnswerType {
    ANSWER_TYPE_ACCEPT(0),
    ANSWER_TYPE_REJECT(1);

    private final int value;

    AnswerType(int value) {
        this.value = value;
    }
}
