// Stand-in for the meeting SDK class com.huawei.hwrouter.audiorouter.HWAudioManager (not served by any registry); members are those the app calls.
package com.huawei.hwrouter.audiorouter;

public class HWAudioManager {
    public static Object getInstance() {
        return null;
    }
}
