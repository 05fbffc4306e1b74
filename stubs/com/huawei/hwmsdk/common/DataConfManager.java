// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.DataConfManager (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.common;

public class DataConfManager {
    public static Object getIns() {
        return null;
    }
}
