/*
 * Closed hierarchy of meeting actions: room-query failure, room availability with an optional
 * start flag, modify failure, and an Idle singleton. The failure messages are required to be
 * non-null. The availability flag `startChange` is nullable and defaults to null.
 */
package app.meeting2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingAction {
    private MeetingAction() {
    }

    /**
     * There is no getter, so the message is read through the public field.
     */
    public static final class QueryOlRoomFail extends MeetingAction {

        public final String message;

        public QueryOlRoomFail(String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MeetingAction.QueryOlRoomFail)) return false;

            MeetingAction.QueryOlRoomFail queryOlRoomFail = (MeetingAction.QueryOlRoomFail) other;

            return Intrinsics.areEqual(message, queryOlRoomFail.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "QueryOlRoomFail(message=" + message + ")";
        }
    }


    public static final class QueryOlRoomAvailable extends MeetingAction {
        public final boolean available;
        public final Boolean startChange;

        public QueryOlRoomAvailable(boolean available) {
            // Passes mask 2, so `startChange` is set to null whatever value is given alongside it.
            this(available, null, 2, null);
        }

        public QueryOlRoomAvailable(boolean available, Boolean startChange) {
            super();
            this.available = available;
            this.startChange = startChange;
        }

        public QueryOlRoomAvailable(boolean available, Boolean startChange, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of `mask` replaces `startChange` with null. Any other mask keeps the argument.
            this(available, (mask & 2) != 0 ? null : startChange);
        }

        public final boolean getAvailable() {
            return available;
        }

        public final Boolean getStartChange() {
            return startChange;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MeetingAction.QueryOlRoomAvailable)) return false;

            MeetingAction.QueryOlRoomAvailable queryOlRoomAvailable = (MeetingAction.QueryOlRoomAvailable) other;

            if (this.available != queryOlRoomAvailable.available) return false;
            // `areEqual` treats two null `startChange` values as equal.
            return Intrinsics.areEqual(startChange, queryOlRoomAvailable.startChange);
        }

        @Override
        public int hashCode() {
            int isAvailableBit = !this.available ? 0 : 1;
            // Examples: `available` true with `startChange` null gives `1 * 31 + 0` = 31.
            // `available` false with `Boolean.TRUE` gives `0 + 1231` = 1231.
            int result = isAvailableBit * 31;
            int startChangeHash = this.startChange == null ? 0 : this.startChange.hashCode();
            return (result + startChangeHash);
        }

        @Override
        public String toString() {
            return "QueryOlRoomAvailable(available=" + this.available + ", startChange=" + this.startChange + ")";
        }
    }

    public static final class ModifyMeetingFail extends MeetingAction {
        public final String message;

        public ModifyMeetingFail(String message) {
            super();
            // Non-null is enforced here, so `hashCode` can dereference `message` directly.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MeetingAction.ModifyMeetingFail)) return false;

            MeetingAction.ModifyMeetingFail modifyMeetingFail = (MeetingAction.ModifyMeetingFail) other;

            return Intrinsics.areEqual(this.message, modifyMeetingFail.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ModifyMeetingFail(message=" + this.message + ")";
        }
    }

    public static final class Idle extends MeetingAction {
        /**
         * Single shared instance, compared by identity.
         */
        public static final MeetingAction.Idle INSTANCE;

        static {
            INSTANCE = new MeetingAction.Idle();
        }

        private Idle() {
            super();
        }
    }
}
