/*
 * Models the two filter commands for the meeting room list: ApplyFilter carries a non-null
 * request-parameter object, and ClearFilter is a shared singleton with no data. Neither class
 * overrides equals, so instances compare by identity. For ClearFilter that is enough, because its
 * private constructor leaves INSTANCE as the only instance.
 */
package app.meetingroom.state;

import com.privira.ruiyun.api.FilterMeetingRoomListRequestParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingRoomFilterAction {
    public static final class ApplyFilter extends MeetingRoomFilterAction {
        public final FilterMeetingRoomListRequestParams filterRequest;

        public ApplyFilter(FilterMeetingRoomListRequestParams filterMeetingRoomListRequestParams) {
            super(null);
            // The check runs before the assignment and throws on null, so no instance is created
            // without parameters and getFilterRequest never returns null.
            Intrinsics.checkNotNullParameter(filterMeetingRoomListRequestParams, "filterRequest");
            this.filterRequest = filterMeetingRoomListRequestParams;
        }

        public final FilterMeetingRoomListRequestParams getFilterRequest() {
            return filterRequest;
        }
    }

    public static final class ClearFilter extends MeetingRoomFilterAction {
        public static final ClearFilter INSTANCE = new ClearFilter();

        private ClearFilter() {
            super(null);
        }
    }

    private MeetingRoomFilterAction() {
    }

    // Entry point for subclasses, which call super(null).
    public MeetingRoomFilterAction(DefaultConstructorMarker marker) {
        this();
    }
}
