/*
 * Request type that carries a meeting number to look up; the number must be non-null.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingNumberEvent {
    private MeetingNumberEvent() {

    }

    public MeetingNumberEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class MeetingNumberLookup extends MeetingNumberEvent {
        public final String meetingNumber;
        /**
         * equals and hashCode are not overridden, so two lookups for the same number are equal
         * only if they are the same object.
         */
        public MeetingNumberLookup(String meetingNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(meetingNumber, "meetingNumber");
            this.meetingNumber = meetingNumber;
        }

        public final String getMeetingNumber() {
            return this.meetingNumber;
        }
    }
}
