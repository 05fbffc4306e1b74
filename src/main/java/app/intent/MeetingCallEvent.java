/*
 * Request type for cancelling a meeting call; its one subtype wraps a required meeting id and
 * compares by that id.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingCallEvent {
    private MeetingCallEvent() {

    }

    /**
     * Ignores the marker; the subtype calls it with null.
     */
    public MeetingCallEvent(DefaultConstructorMarker marker) {
        this();
    }

    //取消呼叫
    public static final class MeetingCallCancel extends MeetingCallEvent {
        public final String meetingId;

        public MeetingCallCancel(String meetingId) {
            super(null);
            // Throws on a null meetingId, which lets hashCode call meetingId.hashCode() without a
            // null guard.
            Intrinsics.checkNotNullParameter(meetingId, "meetingId");
            this.meetingId = meetingId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MeetingCallCancel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meetingId, ((MeetingCallCancel) other).meetingId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.meetingId.hashCode();
        }

        @Override
        public String toString() {
            return "MeetingCallCancel(meetingId=" + this.meetingId + ")";
        }
    }
}
