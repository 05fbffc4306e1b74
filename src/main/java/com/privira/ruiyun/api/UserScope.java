/*
 * Immutable set of four boxed Integer settings, open, shareOnWechat, forward and download, each
 * possibly null; nothing here gives their numbers any meaning or checks a range.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class UserScope {
    private final Integer open;

    private final Integer download;

    private final Integer forward;

    private final Integer shareOnWechat;

    /**
     * Constructor order is open, shareOnWechat, forward, download, which differs from the field
     * declaration order, and all four are Integer, so a swapped argument still compiles.
     */
    public UserScope(Integer open, Integer shareOnWechat, Integer forward, Integer download) {
        this.open = open;
        this.shareOnWechat = shareOnWechat;
        this.forward = forward;
        this.download = download;
    }

    public final Integer getDownload() {
        return this.download;
    }

    public final Integer getForward() {
        return this.forward;
    }

    public final Integer getOpen() {
        return this.open;
    }

    public final Integer getShareOnWechat() {
        return this.shareOnWechat;
    }
}
