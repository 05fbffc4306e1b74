// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DownloadUpgradeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DownloadUpgradeInfo {
    public String versionPath;
    public boolean keepDownload;
    public int downloadTimeout;
    public int localFileSize;
    public DownloadUpgradeInfo() {
    }

    public void setDownloadTimeout(int arg0) {
        this.downloadTimeout = arg0;
    }

    public void setFilePath(Object arg0) {
    }

    public void setKeepDownload(boolean arg0) {
        this.keepDownload = arg0;
    }

    public void setLocalFileSize(int arg0) {
        this.localFileSize = arg0;
    }

    public void setVersionPath(String arg0) {
        this.versionPath = arg0;
    }
}
