// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SensitiveWordInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SensitiveWordInfo {
    public String sensitiveWords;

    public String getSensitiveWords() {
        return sensitiveWords;
    }
}
