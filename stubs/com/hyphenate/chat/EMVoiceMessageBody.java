// Stand-in for the Hyphenate IM SDK's EMVoiceMessageBody: a recording and its length in seconds.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(Uri localUri, int length) {
        super(localUri);
        this.length = length;
    }

    public EMVoiceMessageBody(File file, int length) {
        this(Uri.fromFile(file), length);
    }

    public int getLength() {
        return length;
    }
}
