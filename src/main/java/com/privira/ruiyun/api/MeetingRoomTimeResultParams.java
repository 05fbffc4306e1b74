/*
 * Pairs two lists of MeetingRoomTime entries, myInvalidTime and otherInvalidTime, set once and
 * returned as stored.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class MeetingRoomTimeResultParams {

    private final List<MeetingRoomTime> myInvalidTime;
    private final List<MeetingRoomTime> otherInvalidTime;

    /**
     * Keeps both list references as given; either list may be null because nothing checks them.
     */
    public MeetingRoomTimeResultParams(List<MeetingRoomTime> myInvalidTime, List<MeetingRoomTime> otherInvalidTime) {
        this.myInvalidTime = myInvalidTime;
        this.otherInvalidTime = otherInvalidTime;
    }

    public final List<MeetingRoomTime> getMyInvalidTime() {
        return this.myInvalidTime;
    }

    public final List<MeetingRoomTime> getOtherInvalidTime() {
        return this.otherInvalidTime;
    }
}
