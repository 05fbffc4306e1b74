/*
 * Request values for meeting-room work: updating a meeting with its attachments, checking which
 * rooms can be booked for a capacity and time span, querying availability for an existing meeting,
 * and submitting a booking. Each subtype is immutable and compares by all of its fields through
 * null-safe checks, so equal requests hash alike. Constructors reject null only for the object
 * fields that hashCode dereferences without a guard. The other fields stay nullable.
 * RoomAvailableQuery has a mask constructor that sets startChange when it is omitted.
 */
package app.intent;

import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.renlario.model.MeetRoomSubmitParams;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingRoomEvent {
    private MeetingRoomEvent() {

    }

    /**
     * Ignores the marker; every subtype calls it with null.
     */
    public MeetingRoomEvent(DefaultConstructorMarker marker) {
        this();
    }

    //更新会议
    public static final class UpdateMeeting extends MeetingRoomEvent {
        public final MeetingDetail params;
        /**
         * Nullable; a null list hashes as 0, and otherwise lists compare through List.equals,
         * which depends on element order.
         */
        public final List<Attachment> files;
        public UpdateMeeting(MeetingDetail params, List<Attachment> files) {
            super(null);
            // Guarantees non-null params, which hashCode relies on when it calls params.hashCode()
            // directly.
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
            // The list reference is stored as given, so a caller that mutates it later changes
            // this event's equality and hash.
            this.files = files;
        }

        public final List<Attachment> getFiles() {
            return this.files;
        }

        public final MeetingDetail getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateMeeting)) {
                return false;
            }
            UpdateMeeting updateMeeting = (UpdateMeeting) other;
            if (!Intrinsics.areEqual(this.params, updateMeeting.params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.files, updateMeeting.files)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: params hashing to 7 with files null gives 7 * 31 + 0 = 217.
            int hashCode = this.params.hashCode() * 31;
            List<Attachment> list = this.files;
            return hashCode + (list == null ? 0 : list.hashCode());
        }

        @Override
        public String toString() {
            return "UpdateMeeting(params=" + this.params + ", files=" + this.files + ")";
        }
    }

    //判断可预订会议室
    public static final class BookingRoomAvailable extends MeetingRoomEvent {
        /**
         * Nullable capacity filter; it takes part in equality and hashing along with both times.
         */
        public final Integer specifications;
        /**
         * Times are kept as strings and never parsed here, so equality is textual and two
         * spellings of the same instant give unequal requests.
         */
        public final String startTime;
        public final String endTime;
        public BookingRoomAvailable(Integer specifications, String startTime, String endTime) {
            super(null);
            this.specifications = specifications;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final Integer getSpecifications() {
            return this.specifications;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BookingRoomAvailable)) {
                return false;
            }
            BookingRoomAvailable bookingRoomAvailable = (BookingRoomAvailable) other;
            if (!Intrinsics.areEqual(this.specifications, bookingRoomAvailable.specifications)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startTime, bookingRoomAvailable.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endTime, bookingRoomAvailable.endTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer num = this.specifications;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.startTime;
            int combined = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String end = this.endTime;
            // Example: specifications 2 with both times null gives ((2 * 31 + 0) * 31) + 0 = 1922.
            return combined + (end != null ? end.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "isBookingRoomAvailable(specifications=" + this.specifications + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
        }
    }

    public static final class RoomAvailableQuery extends MeetingRoomEvent {
        public final String ryMeetingId;
        public final String startTime;
        public final String endTime;
        /**
         * Part of equality and hashing; the mask constructor can force it to true.
         */
        public final boolean startChange;
        public RoomAvailableQuery(String ryMeetingId, String startTime, String endTime, boolean startChange) {
            super(null);
            this.ryMeetingId = ryMeetingId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.startChange = startChange;
        }

        public RoomAvailableQuery(String ryMeetingId, String startTime, String endTime, boolean startChange, int mask, DefaultConstructorMarker marker) {
            // Only bit 8 of mask is read: when it is set, startChange becomes true whatever was
            // passed, and the three strings are always used as given.
            this(ryMeetingId, startTime, endTime, (mask & 8) != 0 ? true : startChange);
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getRyMeetingId() {
            return this.ryMeetingId;
        }

        public final boolean getStartChange() {
            return this.startChange;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoomAvailableQuery)) {
                return false;
            }
            RoomAvailableQuery roomAvailableQuery = (RoomAvailableQuery) other;
            if (!Intrinsics.areEqual(this.ryMeetingId, roomAvailableQuery.ryMeetingId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startTime, roomAvailableQuery.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endTime, roomAvailableQuery.endTime)) {
                return false;
            }
            if (this.startChange == roomAvailableQuery.startChange) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.ryMeetingId;
            int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
            String end = this.endTime;
            // Example: all three strings null with startChange true gives (((0 * 31 + 0) * 31 + 0)
            // * 31) + 1 = 1.
            return ((hashCode + (end != null ? end.hashCode() : 0)) * 31) + (this.startChange ? 1 : 0);
        }

        @Override
        public String toString() {
            // The log label is queryOlMeetingRoomAvailable, not the class name.
            return "queryOlMeetingRoomAvailable(ryMeetingId=" + this.ryMeetingId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", startChange=" + this.startChange + ")";
        }
    }

    //会议室预定提交
    public static final class MeetRoomSubmit extends MeetingRoomEvent {
        public final MeetRoomSubmitParams params;

        public MeetRoomSubmit(MeetRoomSubmitParams params) {
            super(null);
            // Enforces non-null params, which equals and hashCode then use without a null branch.
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }

        public final MeetRoomSubmitParams getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MeetRoomSubmit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, ((MeetRoomSubmit) other).params)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.params.hashCode();
        }

        @Override
        public String toString() {
            return "MeetRoomSubmit(params=" + this.params + ")";
        }
    }
}
