// Stand-in for the Hyphenate IM SDK's EMImageMessageBody: an image file, its size and thumbnail.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;
    private String thumbnailUrl;
    private Uri thumbnailLocalUri;
    private boolean sendOriginalImage;
    private EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageLocalUri) {
        super(imageLocalUri);
        String path = getLocalUrl();
        if (path != null && new File(path).isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
        thumbnailLocalUri = imageLocalUri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String thumbnailLocalPath() {
        if (thumbnailLocalUri == null) {
            return null;
        }
        return "file".equals(thumbnailLocalUri.getScheme()) ? thumbnailLocalUri.getPath() : thumbnailLocalUri.toString();
    }

    public Uri thumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    public void setThumbnailLocalPath(String path) {
        thumbnailLocalUri = path == null ? null : Uri.fromFile(new File(path));
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }
}
