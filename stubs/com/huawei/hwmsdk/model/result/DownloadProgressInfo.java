// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DownloadProgressInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DownloadProgressInfo {
    public long totalFileSize;
    public long curFileSize;
    public long getCurFileSize() {
        return curFileSize;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }
}
