// Stand-in for the meeting IM SDK's native connection proxy com.huawei.imsdk.ECSProxy (the IM engine and its message server are not served): keeps whether it was started and with which listener, numbers the messages handed to it, and reaches no server, so no answer comes back.
package com.huawei.imsdk;

import android.content.Context;

import im.message.ImMessageListener;
import im.message.ResultCallback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ECSProxy {
    /** Told when the server acknowledges a sent message by its sequence number. */
    public interface AckListener {
        void onAckReceived(String sno, long serverSendTime);

        String takeClientMsgId(String sno);

        com.huawei.imsdk.msg.BaseMsg parseMessage(int msgType, String content, long sendTime);
    }

    private final AtomicLong nextSno = new AtomicLong(1);
    private final Set<Integer> notifyCodes = ConcurrentHashMap.newKeySet();
    private volatile AckListener ackListener;
    private volatile ImMessageListener listener;
    private volatile boolean initialized;
    private volatile boolean connected;

    public boolean init(Context context, int appId, String version) {
        initialized = context != null;
        return initialized;
    }

    public void setAckListener(AckListener ackListener) {
        this.ackListener = ackListener;
    }

    public void setNotifyCallback(int msgCode) {
        notifyCodes.add(msgCode);
    }

    public void startProxy(Context context, String server, String port, String certificateDir, String extra, long timeout,
            ImMessageListener listener) {
        this.listener = listener;
        connected = initialized && server != null && !server.isEmpty();
    }

    public void reconnectProxy(ImMessageListener listener) {
        this.listener = listener;
    }

    public void stopProxy() {
        connected = false;
    }

    public boolean isProxyConnected() {
        return connected;
    }

    public ImMessageListener getHwMListener() {
        return listener;
    }

    /** Gives the message its sequence number; with no server, nothing is sent and no answer arrives. */
    public <T> long sendMessage(String content, int msgCode, long timeout, ResultCallback<T> callback) {
        return nextSno.getAndIncrement();
    }
}
