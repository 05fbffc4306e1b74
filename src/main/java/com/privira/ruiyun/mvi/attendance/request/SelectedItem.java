/*
 * Holds one selectable row of text, made of a head message, a selected flag and a message, all
 * mutable through final setters.
 */
package com.privira.ruiyun.mvi.attendance.request;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SelectedItem {

    private String headMsg;

    private String msg;

    private Boolean selectedState;

    public SelectedItem() {
        // Mask 7 sets bits 1, 2 and 4, so the defaults apply to all three: headMsg becomes "",
        // selectedState becomes Boolean.FALSE and msg stays null.
        this(null, null, null, 7, null);
    }

    /**
     * Keeps the values as given; unlike the no-argument form, nulls are not replaced with
     * defaults.
     */
    public SelectedItem(String headMsg, Boolean selectedState, String msg) {
        this.headMsg = headMsg;
        this.selectedState = selectedState;
        this.msg = msg;
    }

    /**
     * Replaces each argument whose bit is set in {@code mask} with its default value.
     */
    public SelectedItem(String headMsg, Boolean selectedState, String msg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : headMsg, (mask & 2) != 0 ? Boolean.FALSE : selectedState, (mask & 4) != 0 ? null : msg);
    }

    public final String getHeadMsg() {
        return this.headMsg;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final Boolean getSelectedState() {
        return this.selectedState;
    }

    public final void setHeadMsg(String headMsg) {
        this.headMsg = headMsg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setSelectedState(Boolean selectedState) {
        this.selectedState = selectedState;
    }
}
