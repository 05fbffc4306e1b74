// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.StartProjectionResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class StartProjectionResult {
    public String confPassword;
    public String confId;
    public String getConfId() {
        return confId;
    }

    public String getConfPassword() {
        return confPassword;
    }
}
