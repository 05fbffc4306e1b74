/*
 * Holds one received message as nullable strings: send time, template code, content, an extra
 * field and a message id. The mask constructor nulls chosen arguments and forwards them to the
 * five-argument one.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MsgReceive {
    private String content;
    private String ext;
    private String messageId;
    private String sendTime;
    private String templateCode;

    public MsgReceive() {
        // 31 is binary 11111, one bit per argument, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * The argument order sendTime, templateCode, content, ext, messageId matches mask bits 1, 2,
     * 4, 8 and 16, so reordering the parameters means changing the mask constructor too.
     */
    public MsgReceive(String sendTime, String templateCode, String content, String ext, String messageId) {
        this.sendTime = sendTime;
        this.templateCode = templateCode;
        this.content = content;
        this.ext = ext;
        this.messageId = messageId;
    }

    // Each bit set in mask replaces the matching argument with null.
    public MsgReceive(String sendTime, String templateCode, String content, String ext, String messageId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 (bits 2 and 4) nulls templateCode and content and keeps the other
        // three values.
        this((mask & 1) != 0 ? null : sendTime, (mask & 2) != 0 ? null : templateCode, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : ext, (mask & 16) != 0 ? null : messageId);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getExt() {
        return this.ext;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getSendTime() {
        return this.sendTime;
    }

    public final String getTemplateCode() {
        return this.templateCode;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public final void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public final void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }
}
