/*
 * Dispatches EventMessage objects on the main looper to their listeners with each message's code
 * and payload, and reports a listener's runtime exceptions as warnings.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.log3.CrashReporter;

public class EventHandler extends Handler {
    public static final String TAG = EventHandler.class.getSimpleName();

    public EventHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with what == 2 are not dispatched to a listener.
        if (2 != msg.what) {
            // For every other what value, msg.obj must hold an EventMessage; obj is cleared after
            // dispatch whether or not the listener threw.
            EventMessage emsg = (EventMessage) msg.obj;
            try {
                emsg.listener.handle(emsg.what, emsg.payload);
            } catch (RuntimeException e) {
                CrashReporter.reportWarning(TAG, "catch a excption in default, "
                        + e.toString() + " Event: " + emsg.what);
            } finally {
                msg.obj = null;
            }
        }
    }
}
