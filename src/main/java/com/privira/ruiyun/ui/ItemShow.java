/*
 * Holds a display text with an optional id. The single-argument constructor and the masked
 * constructor both funnel into the two-argument one.
 */
package com.privira.ruiyun.ui;

import androidx.annotation.Keep;

import annotations.ModelField;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public class ItemShow {
    @ModelField
    private String id;

    @ModelField
    private String showText;

    public ItemShow(String showText) {
        this(showText, null);
    }

    public ItemShow(String showText, String id) {
        this.showText = showText;
        this.id = id;
    }

    /**
     * Bit 2 of mask means the id argument was omitted, so id becomes null whatever was passed. The
     * marker is ignored.
     */
    public ItemShow(String showText, String id, int mask, DefaultConstructorMarker marker) {
        this(showText, (mask & 2) != 0 ? null : id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public final String getShowText() {
        return showText;
    }

    public final void setShowText(String showText) {
        this.showText = showText;
    }
}
