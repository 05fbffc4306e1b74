// Stand-in for the meeting SDK's native log switch (com.huawei.media.video.LogFile): logcat output stays off.
package com.huawei.media.video;

public final class LogFile {
    private LogFile() {
    }

    public static boolean isOpenLogcat() {
        return false;
    }
}
