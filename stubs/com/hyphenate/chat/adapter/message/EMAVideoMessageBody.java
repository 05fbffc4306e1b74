// Stand-in for the Hyphenate IM SDK's low-level video body: a video file and its thumbnail.
package com.hyphenate.chat.adapter.message;

import android.net.Uri;

public class EMAVideoMessageBody {
    private final Uri localUri;
    private final Uri thumbnailUri;

    public EMAVideoMessageBody(Uri localUri, Uri thumbnailUri) {
        this.localUri = localUri;
        this.thumbnailUri = thumbnailUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }
}
