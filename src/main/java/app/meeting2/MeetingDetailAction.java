/*
 * Two meeting-detail outcomes: a loaded meeting info and a failure message. Neither overrides
 * `equals` or `hashCode`, so instances compare by identity.
 */
package app.meeting2;

import com.privira.base.model.MeetingSimpleInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingDetailAction {
    private MeetingDetailAction() {
    }

    public static final class Loaded extends MeetingDetailAction {
        public final MeetingSimpleInfo meetingInfo;

        public Loaded(MeetingSimpleInfo meetingInfo) {
            super();
            // No null check is made, so `meetingInfo` may be null.
            this.meetingInfo = meetingInfo;
        }

        public final MeetingSimpleInfo getMeetingInfo() {
            return this.meetingInfo;
        }
    }

    public static final class Failure extends MeetingDetailAction {
        public final String message;

        public Failure(String message) {
            super();

            // The null check reports the parameter as "msg".
            Intrinsics.checkNotNullParameter(message, "msg");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
