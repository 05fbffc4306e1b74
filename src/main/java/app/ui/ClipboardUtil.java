/*
 * Copies plain text to the system clipboard under the label "Label" and does nothing when the
 * context or the clipboard service is missing.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.log3.CrashReporter;

public class ClipboardUtil {
    public static final String TAG = "ClipboardUtil";

    public static void copyToClipboard(String copyInfo, Context context) {
        if (context == null) {
            return;
        }

        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (myClipboard == null) {
            return;
        }

        ClipData clipData = ClipData.newPlainText("Label", copyInfo);
        try {
            // If setting the clip is refused with a SecurityException, the copy is dropped and
            // only a warning is reported, so callers get no signal.
            myClipboard.setPrimaryClip(clipData);
        } catch (SecurityException e) {
            CrashReporter.reportWarning(TAG, "set primary clip failed since read clipboard is restricted");
        }
    }
}
