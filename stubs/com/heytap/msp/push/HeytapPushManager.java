// Stand-in for the OPPO (Heytap) push SDK: no OPPO push service on this device, so push is unsupported and nothing is asked.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void requestNotificationPermission() {
    }
}
