/*
 * Request type for querying room info over a time span, optionally tied to a meeting id. Its one
 * subtype compares and hashes by all three strings, each of which may be null. The mask
 * constructor lets a caller leave out the meeting id, which then becomes null.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoomInfoEvent {
    private RoomInfoEvent() {

    }

    /**
     * Ignores the marker; the subtype calls it with null.
     */
    public RoomInfoEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class QueryRoomInfo extends RoomInfoEvent {
        /**
         * Has no getter, unlike the two times, so it is read through the public field.
         */
        public final String ryMeetingId;
        /**
         * Times stay unparsed strings, so equality is textual.
         */
        public final String startTime;
        public final String endTime;

        public QueryRoomInfo(String ryMeetingId, String startTime, String endTime) {
            super(null);
            this.ryMeetingId = ryMeetingId;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public QueryRoomInfo(String ryMeetingId, String startTime, String endTime, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask replaces ryMeetingId with null; no other bit is read, and both times
            // are kept as given.
            this((mask & 1) != 0 ? null : ryMeetingId, startTime, endTime);
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QueryRoomInfo)) {
                return false;
            }
            QueryRoomInfo queryRoomInfo = (QueryRoomInfo) other;
            if (!Intrinsics.areEqual(this.ryMeetingId, queryRoomInfo.ryMeetingId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startTime, queryRoomInfo.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endTime, queryRoomInfo.endTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.ryMeetingId;
            int endHash = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String start = this.startTime;
            int combined = (hashCode + (start == null ? 0 : start.hashCode())) * 31;
            String end = this.endTime;
            if (end != null) {
                endHash = end.hashCode();
            }
            // Example: ryMeetingId null, startTime hashing to 4 and endTime null give ((0 * 31 +
            // 4) * 31) + 0 = 124.
            return combined + endHash;
        }

        @Override
        public String toString() {
            return "QueryRoomInfo(ryMeetingId=" + this.ryMeetingId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
        }
    }
}
