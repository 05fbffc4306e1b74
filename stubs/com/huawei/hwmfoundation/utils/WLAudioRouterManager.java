// Stand-in for the meeting SDK class com.huawei.hwmfoundation.utils.WLAudioRouterManager (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.utils;

public class WLAudioRouterManager {
    public static Object e() {
        return null;
    }
}
