/*
 * Routes integer message ids to registered EventListener objects by posting one Android Message
 * per listener to a shared EventHandler. The instance is a lazily created singleton held in
 * InstanceHolder. createHandler must run before dispatchMessage, post or postDelayed, since each
 * does nothing while mHandler is null. Listener registration, removal and dispatch are
 * synchronized on the instance.
 */
package app.conference.util;

import android.os.Handler;
import android.os.Message;

import app.event.EventHandler;
import app.event.EventListener;
import app.event.EventMessage;
import app.log3.CrashReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfMsgHandler {
    public static final String TAG = "ConfMsgHandler";
    /**
     * A list is created on the first addListener for an id and stays in the map even after all its
     * listeners are removed.
     */
    public Map<Integer, List<EventListener>> mListenersByMsg;
    public EventHandler mHandler;

    public ConfMsgHandler() {
        CrashReporter.reportInfo(TAG, " ConfMsgHandler " + this);
        mListenersByMsg = new HashMap();
    }

    /**
     * 单例模式
     * @return 实例
     */
    public static ConfMsgHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    public synchronized EventHandler getHandler() {
        return mHandler;
    }

    /**
     * @param arg 参数
     */
    public synchronized void dispatchMessage(Integer msgId, Object arg) {
        // An id with no list returns at once; each non-null listener gets its own EventMessage
        // carrying msgId and arg, so messages are queued in registration order.
        List<EventListener> listeners = mListenersByMsg.get(msgId);
        if (listeners == null) {
            return;
        }

        Handler handler = mHandler;
        for (EventListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            EventMessage eventMessage = new EventMessage(listener, msgId, arg);
            Message message = Message.obtain();
            message.obj = eventMessage;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }

    public void postDelayed(Runnable runnable, long delay) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    public synchronized void addListener(int msgId, EventListener listener) {
        List<EventListener> listeners = mListenersByMsg.get(msgId);
        if (listeners == null) {
            listeners = new ArrayList<EventListener>();
            mListenersByMsg.put(msgId, listeners);
        }
        // contains uses equals, so a listener already registered for this id is not added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(Runnable runnable) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Searches the list of every id and drops the first entry identical (==) to listener in each.
     */
    public synchronized void removeListener(EventListener listener) {
        for (Map.Entry<Integer, List<EventListener>> entry : mListenersByMsg.entrySet()) {
            List<EventListener> listeners = entry.getValue();
            int index = -1;
            for (int i = 0; i < listeners.size(); i++) {
                if (listener == listeners.get(i)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                listeners.remove(index);
            }
        }
    }

    public synchronized void createHandler() {
        if (mHandler == null) {
            mHandler = new EventHandler();
        }
    }

    /**
     * The JVM initializes this holder class only when getInstance first touches it, so INSTANCE is
     * created lazily and once.
     */
    public static class InstanceHolder {
        public static final ConfMsgHandler INSTANCE = new ConfMsgHandler();

        public static ConfMsgHandler getInstance() {
            return INSTANCE;
        }
    }
}
