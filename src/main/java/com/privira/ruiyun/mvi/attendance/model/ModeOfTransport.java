/*
 * A type label with its list of ModeOfTransportItem choices; both are read-only here and start
 * null.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ModeOfTransport {
    private String type;
    private List<ModeOfTransportItem> values;

    public ModeOfTransport() {
    }

    public final String getType() {
        return this.type;
    }

    public final List<ModeOfTransportItem> getValues() {
        return this.values;
    }
}
