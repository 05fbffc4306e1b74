/*
 * Immutable holder of one message id, which may be null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SetReadRequest {

    private final String msgId;

    public SetReadRequest() {
        this(null, 1, null);
    }

    public SetReadRequest(String msgId) {
        this.msgId = msgId;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    /**
     * Mask bit 1 set means msgId defaults to null; the no-argument constructor passes 1.
     */
    public SetReadRequest(String msgId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : msgId);
    }
}
