// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SensitiveWordList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SensitiveWordList {
    public java.util.List<SensitiveWordInfo> sensitiveWordList;

    public java.util.List<SensitiveWordInfo> getSensitiveWordList() {
        return sensitiveWordList;
    }
}
