// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.StartProjectionResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class StartProjectionResult {
    public Object confPassword;
    public String confId;
    public String getConfId() {
        return confId;
    }

    public Object getConfPassword() {
        return confPassword;
    }
}
