package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Which share channels the device offers. SMS is offered when some app takes an smsto: message.
 */
public final class ShareChannelChecker {
    private ShareChannelChecker() {
    }

    public static boolean isSmsSupported(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
