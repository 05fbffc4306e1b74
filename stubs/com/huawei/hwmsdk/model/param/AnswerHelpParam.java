// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AnswerHelpParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AnswerHelpParam {
    public com.huawei.hwmsdk.enums.AnswerHelpType answerHelpType;
    public String askerBreakoutId;
    public AnswerHelpParam() {
    }

    public com.huawei.hwmsdk.enums.AnswerHelpType getAnswerHelpType() {
        return answerHelpType;
    }

    public void setAnswerHelpType(com.huawei.hwmsdk.enums.AnswerHelpType arg0) {
        this.answerHelpType = arg0;
    }

    public void setAskerBreakoutId(String arg0) {
        this.askerBreakoutId = arg0;
    }
}
