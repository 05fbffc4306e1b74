/*
 * Mutable pair of an integer image reference and a display name that ShareAdapter reads for each
 * row; @Keep stops code shrinking from removing or renaming the class.
 */
package com.privira.ruiyun.ui;

import androidx.annotation.Keep;

@Keep
public final class ShareItem {
    private Integer imgUrl;
    private String shareName;

    public ShareItem(Integer imgUrl, String shareName) {
        this.imgUrl = imgUrl;
        this.shareName = shareName;
    }

    public final Integer getImgUrl() {
        return imgUrl;
    }

    public final String getShareName() {
        return shareName;
    }

    public final void setImgUrl(Integer imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setShareName(String shareName) {
        this.shareName = shareName;
    }
}
