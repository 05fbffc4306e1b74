package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.greenrobot.eventbus.EventBus;

import app.confinfo.ConfSummary;
import app.log3.CrashReporter;

/**
 * Hands a meeting's invitation to the phone's mail or message app.
 */
public final class ShareUtils {
    public static final String TAG = "ShareUtils";

    private ShareUtils() {
    }

    /**
     * Opens a new mail with the subject and the invitation text; false when no app takes mail.
     */
    public static boolean shareByEmail(String subject, String content, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        return start(context, intent);
    }

    /**
     * Opens a new message to the number; false when no app takes messages.
     */
    public static boolean shareBySms(String phoneNumber, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        return start(context, intent);
    }

    /**
     * Drops the meeting an earlier share left behind, so the share screen shows the one posted
     * next.
     */
    public static void prepareShare() {
        EventBus.getDefault().removeStickyEvent(ConfSummary.class);
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            CrashReporter.reportWarning(TAG, "no app for " + intent.getData());
            return false;
        }
    }
}
