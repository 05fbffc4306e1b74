package com.huawei.media.data;

/**
 * Receives the native data-conference engine's messages for one conference handle, as
 * Conference.multicallback dispatches them to the callback registered with addCallback.
 */
public interface ConfCallback {
    void onMessage(int msgId, int wParam, long lParam, String xml, byte[] binary);
}
