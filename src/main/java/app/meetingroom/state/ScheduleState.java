/*
 * Holds two schedule states for a meeting room: LoadSchedule wraps the request parameters, and
 * ScheduleLoaded records a room id and a date. Neither class defines equals, so instances compare
 * by identity.
 */
package app.meetingroom.state;

import com.privira.ruiyun.api.ScheduledInfoListRequestParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleState {
    public static final class LoadSchedule extends ScheduleState {
        public final ScheduledInfoListRequestParams request;

        public LoadSchedule(ScheduledInfoListRequestParams scheduledInfoListRequestParams) {
            super(null);
            // Throws on null before assigning, so getRequest always returns an object.
            Intrinsics.checkNotNullParameter(scheduledInfoListRequestParams, "request");
            this.request = scheduledInfoListRequestParams;
        }

        public final ScheduledInfoListRequestParams getRequest() {
            return request;
        }
    }

    public  static final class ScheduleLoaded extends ScheduleState{
        public final String meetingRoomId;
        public final String date;

        public final String getDate() {
            return date;
        }

        public final String getMeetingRoomId() {
            return meetingRoomId;
        }

        public ScheduleLoaded(String meetingRoomId, String date) {
            super(null);
            // Only the room id is required; date is stored unchecked and may be null, so callers
            // of getDate must allow for that.
            Intrinsics.checkNotNullParameter(meetingRoomId, "meetingRoomId");
            this.meetingRoomId = meetingRoomId;
            this.date = date;
        }
    }

    private ScheduleState() {
    }

    // Entry point for subclasses, which call super(null).
    public ScheduleState(DefaultConstructorMarker marker) {
        this();
    }

}
