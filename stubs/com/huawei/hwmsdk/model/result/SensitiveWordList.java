// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SensitiveWordList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SensitiveWordList {
    public SensitiveWordList sensitiveWordList;
    public Object get(int arg0) {
        return null;
    }

    public SensitiveWordList getSensitiveWordList() {
        return sensitiveWordList;
    }

    public int size() {
        return 0;
    }
}
