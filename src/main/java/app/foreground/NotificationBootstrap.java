/*
 * Static shortcut that passes notification texts and channel ids straight to the
 * NotificationHelper singleton's init, bypassing the foreground handle.
 */
package app.foreground;

import android.content.Context;

public class NotificationBootstrap {

    public static void init( Context context,
                             String title,
                             String text,
                             String highPriorityChannelId,
                             String lowPriorityChannelId) {
        NotificationHelper.getInstance().init(context,title,text,highPriorityChannelId,lowPriorityChannelId);
    }
}
