// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AnswerHelpType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AnswerHelpType {
    ANSWER_ACCEPT(0),
    ANSWER_REJECT(1);

    private final int value;

    AnswerHelpType(int value) {
        this.value = value;
    }
}
