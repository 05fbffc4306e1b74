// Stand-in for the Hyphenate IM SDK's EMVideoMessageBody: a video file, its thumbnail and length.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.chat.adapter.message.EMAVideoMessageBody;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private String thumbnailUrl;
    private String localThumb;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private int duration;
    private EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long fileLength) {
        this(Uri.fromFile(new File(videoFilePath)), thumbPath, duration, fileLength);
    }

    public EMVideoMessageBody(Uri videoFilePath, String thumbPath, int duration, long fileLength) {
        super(videoFilePath);
        this.localThumb = thumbPath;
        this.duration = duration;
        if (fileLength > 0) {
            this.fileLength = fileLength;
        }
    }

    public EMVideoMessageBody(EMAVideoMessageBody body) {
        super(body.getLocalUri());
        Uri thumb = body.getThumbnailUri();
        this.localThumb = thumb == null ? null : thumb.getPath();
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailSize(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }
}
