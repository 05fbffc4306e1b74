/*
 * Immutable record of one unread message: send time, template code, content and id, all kept as
 * strings exactly as given, with no parsing or validation.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class UnReadMsg {
    private final String content;

    private final String msgId;

    private final String sendTime;

    private final String templateCode;

    /**
     * Argument order differs from field order: sendTime and templateCode come first and msgId
     * comes last, so callers must pass them in that sequence.
     */
    public UnReadMsg(String sendTime, String templateCode, String content, String msgId) {
        this.sendTime = sendTime;
        this.templateCode = templateCode;
        this.content = content;
        this.msgId = msgId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getSendTime() {
        return this.sendTime;
    }

    public final String getTemplateCode() {
        return this.templateCode;
    }
}
