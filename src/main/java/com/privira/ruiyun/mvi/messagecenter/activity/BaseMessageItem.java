/*
 * Mutable holder for a message's send time and template code, both nullable; the Keep annotation
 * keeps it from being removed or renamed during shrinking.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public class BaseMessageItem {

    private String sendTime;

    private String templateCode;

    /**
     * Both fields start as null, because mask 3 sets both bit 1 and bit 2.
     */
    public BaseMessageItem() {
        this(null, null, 3, null);
    }

    public BaseMessageItem(String sendTime, String templateCode) {
        this.sendTime = sendTime;
        this.templateCode = templateCode;
    }

    /**
     * Bit 1 of mask replaces sendTime with null and bit 2 replaces templateCode; for example, mask
     * 2 keeps sendTime and nulls templateCode.
     */
    public BaseMessageItem(String sendTime, String templateCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : sendTime, (mask & 2) != 0 ? null : templateCode);
    }

    public final String getSendTime() {
        return this.sendTime;
    }

    public final String getTemplateCode() {
        return this.templateCode;
    }

    public final void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public final void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }
}
