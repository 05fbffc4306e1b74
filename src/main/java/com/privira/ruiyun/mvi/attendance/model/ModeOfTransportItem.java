/*
 * One transport choice: id and name have no setters and stay null here, while selected starts
 * false and is the only field callers can change.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class ModeOfTransportItem {
    private String id;
    private String name;
    private boolean selected;

    public ModeOfTransportItem() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
