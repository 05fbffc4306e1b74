// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AskHelpParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AskHelpParam {
    public String askerBreakoutId;
    public String askerName;
    public String askerAliasCN;
    public String askerAliasEN;
    public com.huawei.hwmsdk.enums.AskHelpType askHelpType;
    public String askFromBreakoutName;
    public String callNumber;
    public Object userAgent;
    public AskHelpParam() {
    }

    public String getAskFromBreakoutName() {
        return askFromBreakoutName;
    }

    public com.huawei.hwmsdk.enums.AskHelpType getAskHelpType() {
        return askHelpType;
    }

    public String getAskerAliasCN() {
        return askerAliasCN;
    }

    public String getAskerAliasEN() {
        return askerAliasEN;
    }

    public String getAskerBreakoutId() {
        return askerBreakoutId;
    }

    public String getAskerName() {
        return askerName;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public Object getUserAgent() {
        return userAgent;
    }

    public void setAskHelpType(com.huawei.hwmsdk.enums.AskHelpType arg0) {
        this.askHelpType = arg0;
    }

    public void setAskerBreakoutId(String arg0) {
        this.askerBreakoutId = arg0;
    }
}
