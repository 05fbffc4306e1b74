// Stand-in for the Hyphenate IM SDK's EMNormalFileMessageBody: a file sent as it is.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }

    public EMNormalFileMessageBody(File file) {
        super(Uri.fromFile(file));
    }

    public String displayName() {
        return fileName;
    }

    public long getFileSize() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }
}
