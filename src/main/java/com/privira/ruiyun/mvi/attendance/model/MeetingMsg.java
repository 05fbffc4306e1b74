/*
 * Pairs a time string with a list of MeetingDTO entries; the mask constructor nulls chosen
 * arguments and delegates to the two-argument one.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MeetingMsg {
    private ArrayList<MeetingDTO> list;
    private String time;

    public MeetingMsg() {
        // Mask 3 sets both bits, so time and list both start null.
        this(null, null, 3, null);
    }

    // Each bit set in mask replaces the matching argument with null.
    public MeetingMsg(String time, ArrayList list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps the given time and nulls list.
        this((mask & 1) != 0 ? null : time, (mask & 2) != 0 ? null : list);
    }

    public MeetingMsg(String time, ArrayList<MeetingDTO> list) {
        this.time = time;
        this.list = list;
    }

    public final ArrayList<MeetingDTO> getList() {
        return this.list;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setList(ArrayList<MeetingDTO> list) {
        this.list = list;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
