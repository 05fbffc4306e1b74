// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AnswerParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AnswerParam {
    public int userId;
    public com.huawei.hwmsdk.enums.AnswerType answerType;
    public AnswerParam() {
    }

    public com.huawei.hwmsdk.enums.AnswerType getAnswerType() {
        return answerType;
    }

    public void setAnswerType(com.huawei.hwmsdk.enums.AnswerType arg0) {
        this.answerType = arg0;
    }

    public void setUserId(int arg0) {
        this.userId = arg0;
    }
}
