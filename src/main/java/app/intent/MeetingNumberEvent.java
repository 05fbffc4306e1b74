package app.intent;

import uu.g_2;
import uu.l_2;

public abstract class MeetingNumberEvent {
    private MeetingNumberEvent() {

    }

    public MeetingNumberEvent(g_2 marker) {
        this();
    }

    /**
     * Without equals or hashCode overrides, two lookups for the same number are compared by
     * identity.
     */
    public static final class MeetingNumberLookup extends MeetingNumberEvent {
        public final String meetingNumber;
        public MeetingNumberLookup(String meetingNumber) {
            super(null);
            l_2.g(meetingNumber, "meetingNumber");
            this.meetingNumber = meetingNumber;
        }

        public final String getMeetingNumber() {
            return this.meetingNumber;
        }
    }
}
