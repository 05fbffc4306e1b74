package app.intent;

import uu.g_2;
import uu.l_2;

public abstract class MeetingAffairsEvent {
    private MeetingAffairsEvent() {

    }

    public MeetingAffairsEvent(g_2 marker) {
        this();
    }

    public static final class MeetingAffairs extends MeetingAffairsEvent {
        public final String meetingId;
        /**
         * meetingId is not passed to l_2.g and may be null.
         */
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
            if (!l_2.b(this.meetingId, ((MeetingAffairs) other).meetingId)) {
                return false;
            }
            return true;
        }

        /**
         * A null meetingId hashes to 0, consistent with equals, which also accepts null on both
         * sides.
         */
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
