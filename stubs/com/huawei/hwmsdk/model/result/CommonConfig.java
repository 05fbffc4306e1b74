// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CommonConfig (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CommonConfig {
    public Object key;
    public String value;
    public Object getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
