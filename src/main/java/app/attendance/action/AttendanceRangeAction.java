/*
 * Holds a date-range request in the single nested AttendanceRange action. Both dates are kept as
 * non-null strings exactly as passed, without parsing or ordering checks.
 */
package app.attendance.action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttendanceRangeAction {
    /**
     * Private, so construction goes through the marker constructor below.
     */
    private AttendanceRangeAction() {
    }

    public AttendanceRangeAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AttendanceRange extends AttendanceRangeAction {
        public final String attendanceStartDate;
        public final String attendanceEndDate;

        public AttendanceRange(String attendanceStartDate, String attendanceEndDate) {
            // Passes null for the marker; the argument is ignored and only selects the public
            // constructor.
            super(null);
            Intrinsics.checkNotNullParameter(attendanceStartDate, "attendanceStartDate");
            Intrinsics.checkNotNullParameter(attendanceEndDate, "attendanceEndDate");
            this.attendanceStartDate = attendanceStartDate;
            this.attendanceEndDate = attendanceEndDate;
        }

        public final String getAttendanceEndDate() {
            return attendanceEndDate;
        }

        public final String getAttendanceStartDate() {
            return attendanceStartDate;
        }
    }
}
