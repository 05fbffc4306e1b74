/*
 * Static entry points that forward listener registration, notification setup, and foreground start
 * and stop to the handle returned by Injection.getForegroundServiceHandle(). Each method reads the
 * handle and returns silently when it is null, otherwise it delegates. Calls made before a handle
 * is installed are therefore dropped, not queued, so setup order matters to callers.
 */
package app.foreground;

import android.content.Context;

import app.dao.holder.Injection;

import events.LifecycleListener;

import notification.NotificationMessage;

public class ForegroundFacade {
    public static void addListener(LifecycleListener listener){
        if(Injection.getForegroundServiceHandle() == null) {
            return;
        }

        Injection.getForegroundServiceHandle().addListener(listener);
    }

    public static void init( Context context,
                            String title,
                            String text,
                            String highPriorityChannelId,
                            String lowPriorityChannelId){
        if(Injection.getForegroundServiceHandle() == null) {
            return;
        }

        Injection.getForegroundServiceHandle().init( context, title, text, highPriorityChannelId, lowPriorityChannelId);
    }

    /**
     * level is passed through unchecked; the receiving handle decides what it means.
     */
    public static void startForeground( NotificationMessage message, int level){
        if(Injection.getForegroundServiceHandle() == null) {
            return;
        }

        Injection.getForegroundServiceHandle().startForeground(message, level);
    }

    public static void stopForeground(){
        if(Injection.getForegroundServiceHandle() == null) {
            return;
        }
        Injection.getForegroundServiceHandle().stopForeground2();
    }
}
