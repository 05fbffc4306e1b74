/*
 * Request type whose one subtype carries a meeting id for loading that meeting's affairs; equality
 * and hashing go by that id and tolerate null.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingAffairsEvent {
    private MeetingAffairsEvent() {

    }

    /**
     * Ignores the marker; the subtype calls it with null.
     */
    public MeetingAffairsEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class MeetingAffairs extends MeetingAffairsEvent {
        /**
         * Nullable; when null, hashCode returns 0 and equals matches only another null id.
         */
        public final String meetingId;
        public MeetingAffairs(String meetingId) {
            super(null);
            this.meetingId = meetingId;
        }

        public final String getMeetingId() {
            return this.meetingId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MeetingAffairs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meetingId, ((MeetingAffairs) other).meetingId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.meetingId;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "meetingAffairs(meetingId=" + this.meetingId + ")";
        }
    }
}
