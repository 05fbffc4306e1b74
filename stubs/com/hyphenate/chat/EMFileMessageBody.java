// Stand-in for the Hyphenate IM SDK's EMFileMessageBody: a local file, and the address it would
// have on the file server (there is none: downloads resolve to the local copy).
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    protected String fileName;
    protected Uri localUri;
    protected String remoteUrl;
    protected long fileLength;
    protected EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(Uri localUri) {
        setLocalUri(localUri);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        if (localUri == null) {
            return null;
        }
        return "file".equals(localUri.getScheme()) ? localUri.getPath() : localUri.toString();
    }

    public void setLocalUrl(String localUrl) {
        setLocalUri(localUrl == null ? null : Uri.fromFile(new File(localUrl)));
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
        if (localUri == null) {
            return;
        }
        String path = localUri.getScheme() == null || "file".equals(localUri.getScheme()) ? localUri.getPath() : null;
        if (path != null) {
            File f = new File(path);
            fileLength = f.length();
            if (fileName == null) {
                fileName = f.getName();
            }
        } else if (fileName == null) {
            fileName = localUri.getLastPathSegment();
        }
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
