/*
 * Pairs a required meeting id with an integer index; a null id is rejected, while the index is
 * stored unchecked.
 */
package app.meeting;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingRef {

    public final int index;

    public final String meetingId;

    public MeetingRef(String meetingId, int index) {
        Intrinsics.checkNotNullParameter(meetingId, "meetingId");
        this.index = index;
        this.meetingId = meetingId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getMeetingId() {
        return this.meetingId;
    }
}
