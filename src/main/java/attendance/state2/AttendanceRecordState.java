/*
 * Defines the result states for attendance records. Each is a final nested subclass of
 * AttendanceRecordState and carries one or two payloads: statistics, a day's detail, a failed
 * detail load, a leader flag, team or personal overview results, and their failure messages. Every
 * subclass is an immutable value. Its public final fields are set once in the constructor, and
 * equals, hashCode and toString are derived from those fields, so two states with equal payloads
 * compare equal and hash alike. Consumers tell the cases apart by class. Constructors that call
 * Intrinsics.checkNotNullParameter throw on a null payload, while the rest keep null and hash it
 * as 0.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.AttendanceDetail;
import com.privira.ruiyun.mvi.attendance.model.AttendanceStatistics;
import com.privira.ruiyun.mvi.attendance.model.PersonalAttendanceOverview;
import com.privira.ruiyun.mvi.attendance.model.TeamAttendanceOverview;

/**
 * AttendanceRecordState is not abstract and declares no constructor, so Java gives it an implicit
 * public no-argument constructor; a bare instance carries no payload and matches none of the
 * nested cases.
 */
public class AttendanceRecordState {
    public static final class LoadStatistics extends AttendanceRecordState {
        /**
         * There is no null check here, so statistics may be null; such an instance hashes to 0 and
         * equals any other LoadStatistics whose statistics is also null.
         */
        public LoadStatistics(AttendanceStatistics statistics) {

            this.statistics = statistics;
        }
        public final AttendanceStatistics getStatistics() {
            return this.statistics;
        }

        @Override
        public String toString() {
            return "loadStatistics(statistics=" + this.statistics + ")";
        }

        @Override
        public int hashCode() {
            AttendanceStatistics value = this.statistics;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // Each equals in this class follows the same three steps. Identity returns true at
            // once. instanceof then accepts only this final class. Intrinsics.areEqual is true
            // when both payloads are null and otherwise delegates to the payload's equals.
            if (this != other) {
                if (other instanceof LoadStatistics) {
                    LoadStatistics that = (LoadStatistics)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.statistics, that.statistics)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final AttendanceStatistics statistics;
    }

    public static final class LoadDetail extends AttendanceRecordState {
        public final String getDateString() {
            return this.dateString;
        }


        public LoadDetail(String dateString, AttendanceDetail detail) {
            // Only detail is passed to Intrinsics.checkNotNullParameter; dateString gets no such call and may be null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detail, "detail");

            this.dateString = dateString;
            this.detail = detail;
        }

        // Kotlin default-argument constructor: bit 0 of mask means dateString was omitted
        public LoadDetail(String dateString, AttendanceDetail detail, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // For example, mask 1 yields dateString null whatever was passed, while mask 0 passes
            // the argument through; detail is still checked by the two-argument constructor.
            this((mask & 1) != 0 ? null : dateString, detail);
        }

        public final AttendanceDetail getDetail() {
            return this.detail;
        }

        @Override
        public String toString() {
            return "loadDetail(dateString=" + this.dateString + ", detail=" + this.detail + ")";
        }

        @Override
        public int hashCode() {
            String date = this.dateString;
            // The hash is 31 times the date hash plus the detail hash, with null counted as 0; for
            // a null dateString the result is simply detail.hashCode().
            int result = (date != null ? date.hashCode() : 0) * 31;
            AttendanceDetail value = this.detail;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadDetail) {
                    LoadDetail that = (LoadDetail)other;
                    // Both fields must match, so the same detail under two different dateString
                    // values gives two unequal states.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.dateString, that.dateString) && kotlin.jvm.internal.Intrinsics.areEqual(this.detail, that.detail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String dateString;

        public final AttendanceDetail detail;
    }

    public static final class LoadDetailFailed extends AttendanceRecordState {
        public final String getDateString() {
            return this.dateString;
        }

        public LoadDetailFailed(String dateString) {

            this.dateString = dateString;
        }

        // Kotlin default-argument constructor: bit 0 of mask means dateString was omitted
        public LoadDetailFailed(String dateString, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // With mask 1 the argument is discarded and dateString becomes null, the same result
            // as calling LoadDetailFailed(null) directly.
            this((mask & 1) != 0 ? null : dateString);
        }

        public LoadDetailFailed() {
            // The no-argument form routes through the mask constructor with bit 0 set, so it
            // always produces a state whose dateString is null, hashCode 0 and toString
            // "loadDetailFailed(dateString=null)".
            this((String)null, 1, (kotlin.jvm.internal.DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "loadDetailFailed(dateString=" + this.dateString + ")";
        }

        @Override
        public int hashCode() {
            String value = this.dateString;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadDetailFailed) {
                    LoadDetailFailed that = (LoadDetailFailed)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.dateString, that.dateString)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String dateString;
    }

    public static final class IsTeamLeader extends AttendanceRecordState {
        public final Boolean getIsLeader() {
            return this.isLeader;
        }

        public IsTeamLeader(Boolean isLeader) {

            this.isLeader = isLeader;
        }

        // Kotlin default-argument constructor: bit 0 of mask means isLeader was omitted
        public IsTeamLeader(Boolean isLeader, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Unlike the String defaults elsewhere in this class, the omitted value here is
            // Boolean.FALSE, not null.
            this((mask & 1) != 0 ? Boolean.FALSE : isLeader);
        }

        public IsTeamLeader() {
            // IsTeamLeader() stores Boolean.FALSE, whose hashCode is 1237. IsTeamLeader(null)
            // stores null, which hashes to 0. The two states are therefore not equal.
            this((Boolean)null, 1, (kotlin.jvm.internal.DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "isTeamLeader(isLeader=" + this.isLeader + ")";
        }

        @Override
        public int hashCode() {
            Boolean value = this.isLeader;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IsTeamLeader) {
                    IsTeamLeader that = (IsTeamLeader)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.isLeader, that.isLeader)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * The field can hold three values, TRUE, FALSE or null; callers testing for leadership
         * have to handle null separately from FALSE.
         */
        public final Boolean isLeader;
    }

    public static final class LoadTeamOverviewSuccess extends AttendanceRecordState {
        public final TeamAttendanceOverview getOverview() {
            return this.overview;
        }

        public LoadTeamOverviewSuccess(TeamAttendanceOverview overview) {
            // A null overview throws before the assignment, so the final field is non-null after
            // construction and hashCode's null branch yields 0 only in principle.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overview, "overview");

            this.overview = overview;
        }

        @Override
        public String toString() {
            return "loadTeamOverviewSuccess(overview=" + this.overview + ")";
        }

        @Override
        public int hashCode() {
            TeamAttendanceOverview value = this.overview;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadTeamOverviewSuccess) {
                    LoadTeamOverviewSuccess that = (LoadTeamOverviewSuccess)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.overview, that.overview)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final TeamAttendanceOverview overview;
    }

    public static final class LoadTeamOverviewFail extends AttendanceRecordState {
        /**
         * msg goes through Intrinsics.checkNotNullParameter here, whereas the FeedbackState failure types store msg with
         * no such call.
         */
        public LoadTeamOverviewFail(String msg) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");

            this.msg = msg;
        }

        @Override
        public String toString() {
            return "loadTeamOverviewFail(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            String value = this.msg;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadTeamOverviewFail) {
                    LoadTeamOverviewFail that = (LoadTeamOverviewFail)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * This class has no getter, so readers use the public msg field directly.
         */
        public final String msg;
    }

    public static final class LoadOverviewSuccess extends AttendanceRecordState {
        public final PersonalAttendanceOverview getOverview() {
            return this.overview;
        }

        public LoadOverviewSuccess(PersonalAttendanceOverview overview) {
            // This constructor rejects null the same way as LoadTeamOverviewSuccess, so overview
            // is always set once construction returns.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overview, "overview");

            this.overview = overview;
        }

        @Override
        public String toString() {
            return "loadOverviewSuccess(overview=" + this.overview + ")";
        }

        @Override
        public int hashCode() {
            PersonalAttendanceOverview value = this.overview;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadOverviewSuccess) {
                    LoadOverviewSuccess that = (LoadOverviewSuccess)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.overview, that.overview)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final PersonalAttendanceOverview overview;
    }

    /**
     * This class is separate from LoadTeamOverviewFail, so the two never compare equal even when
     * their msg strings match, because equals checks instanceof this final class.
     */
    public static final class LoadOverviewFail extends AttendanceRecordState {
        public LoadOverviewFail(String msg) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");

            this.msg = msg;
        }

        @Override
        public String toString() {
            return "loadOverviewFail(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            String value = this.msg;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadOverviewFail) {
                    LoadOverviewFail that = (LoadOverviewFail)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * There is no getter for msg here either; the public field is the only accessor.
         */
        public final String msg;
    }
}
