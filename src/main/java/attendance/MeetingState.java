/*
 * Describes the states a meeting list screen moves through: an idle singleton, a first page or a
 * further page of meetings with a finish flag, sign-in and sign-in change results, attendance
 * outcomes, quick-join success and failure, and a generic error. Each state is its own subclass,
 * so a consumer tells them apart by type and then reads the public fields. Every subclass except
 * the idle one compares, hashes and prints by its fields. Because equals checks the exact type,
 * subclasses with the same shape never equal each other.
 */
package attendance;

import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg;
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MeetingState {

    /**
     * The only instance, since the constructor is private. It keeps Object's identity equality,
     * which is enough because no second instance can exist.
     */
    public static final class MeetingIdle extends MeetingState {
        public static final MeetingIdle instance = new MeetingIdle();

        private MeetingIdle() {
            super();
        }
    }

    /**
     * Holds a page of meetings together with a boolean finish flag; the list must not be null.
     */
    final public static class MeetingListLoaded extends MeetingState {
        public final List<MeetingMsg> list;
        public final boolean finish;

        public MeetingListLoaded(List<MeetingMsg> list, boolean finish) {
            // A null list throws here, which lets hashCode call list.hashCode() directly.
            Intrinsics.checkNotNullParameter(list,  "list");

            this.list = list;
            this.finish = finish;
        }


        public final boolean isFinish() {
            return this.finish;
        }

        public final List<MeetingMsg> getList() {
            return this.list;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MeetingListLoaded)) {
                return false;
            } else {
                MeetingListLoaded that = (MeetingListLoaded)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.list.hashCode();
            // Example: an empty list (hash 1 under the List contract) with finish true gives 1 *
            // 31 + 1 = 32; with finish false it gives 31.
            return result * 31 + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            // The text form uses the loadlist label instead of the class name.
            return "loadlist(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    /// 更多数据加载完成
    final public static class MeetingListMoreLoaded extends MeetingState {
        /**
         * Same fields and equality rules as MeetingListLoaded but a separate type, so a consumer
         * can handle the two cases apart.
         */
        public final List<MeetingMsg> list;
        public final boolean finish;

        public MeetingListMoreLoaded(List<MeetingMsg> list, boolean finish) {
            Intrinsics.checkNotNullParameter(list,  "list");

            this.list = list;
            this.finish = finish;
        }


        public final boolean isFinish() {
            return this.finish;
        }

        public final List<MeetingMsg> getList() {
            return this.list;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MeetingListMoreLoaded)) {
                return false;
            } else {
                MeetingListMoreLoaded that = (MeetingListMoreLoaded)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.list.hashCode();
            return result * 31 + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlistMore(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    /// 签到
    final public static class SignSent extends MeetingState {
        /**
         * status and position are plain ints, while meetingDTO and acceptResult may be null since
         * they are not checked. Only status and position have getters; the other two are read
         * through the public fields.
         */
        public final int status;
        public final int position;
        public final MeetingDTO meetingDTO;
        public final MeetingAcceptResult acceptResult;

        public SignSent(int status, int position, MeetingDTO meetingDTO, MeetingAcceptResult acceptResult) {

            this.status = status;
            this.position = position;
            this.meetingDTO = meetingDTO;
            this.acceptResult = acceptResult;
        }

        public final int getPosition() {
            return this.position;
        }

        public final int getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SignSent)) {
                return false;
            } else {
                SignSent that = (SignSent)other;
                // Fields are compared in declaration order, the ints first, and the first mismatch
                // returns false.
                if (this.status != that.status) {
                    return false;
                } else if (this.position != that.position) {
                    return false;
                } else if (!Intrinsics.areEqual(this.meetingDTO, that.meetingDTO)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.acceptResult, that.acceptResult)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.status;
            result = result * 31 + this.position;
            MeetingDTO meetingDTO = this.meetingDTO;
            int meetingHash;
            if (meetingDTO == null) {
                meetingHash = 0;
            } else {
                meetingHash = meetingDTO.hashCode();
            }

            // Example: status 1, position 2 and both objects null give 1 * 31 + 2 = 33, then (33 *
            // 31 + 0) * 31 = 31713, plus 0 for acceptResult.
            int combined = (result * 31 + meetingHash) * 31;
            MeetingAcceptResult acceptResult = this.acceptResult;
            return combined + (acceptResult == null ? 0 : acceptResult.hashCode());
        }

        @Override
        public String toString() {
            return "sendSign(status=" + this.status + ", position=" + this.position + ", meetingDTO=" + this.meetingDTO + ", acceptResult=" + this.acceptResult + ")";
        }
    }

    /// 修改签到
    final public static class SignModify extends MeetingState {
        /**
         * Same four fields, equality and hash as SignSent but a separate type, so a SignSent and a
         * SignModify with equal values are still unequal. Unlike SignSent, it exposes all four
         * fields through getters.
         */
        public final int status;
        public final int position;
        public final MeetingDTO meetingDTO;
        public final MeetingAcceptResult acceptResult;

        public SignModify(int status, int position, MeetingDTO meetingDTO, MeetingAcceptResult acceptResult) {

            this.status = status;
            this.position = position;
            this.meetingDTO = meetingDTO;
            this.acceptResult = acceptResult;
        }

        public final MeetingAcceptResult getAcceptResult() {
            return this.acceptResult;
        }

        public final MeetingDTO getMeetingDTO() {
            return this.meetingDTO;
        }

        public final int getPosition() {
            return this.position;
        }

        public final int getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SignModify)) {
                return false;
            } else {
                SignModify that = (SignModify)other;
                if (this.status != that.status) {
                    return false;
                } else if (this.position != that.position) {
                    return false;
                } else if (!Intrinsics.areEqual(this.meetingDTO, that.meetingDTO)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.acceptResult, that.acceptResult)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.status;
            result = result * 31 + this.position;
            MeetingDTO meetingDTO = this.meetingDTO;
            int meetingHash;
            if (meetingDTO == null) {
                meetingHash = 0;
            } else {
                meetingHash = meetingDTO.hashCode();
            }

            int combined = (result * 31 + meetingHash) * 31;
            MeetingAcceptResult acceptResult = this.acceptResult;
            return combined + (acceptResult == null ? 0 : acceptResult.hashCode());
        }

        @Override
        public String toString() {
            return "signModify(status=" + this.status + ", position=" + this.position + ", meetingDTO=" + this.meetingDTO + ", acceptResult=" + this.acceptResult + ")";
        }
    }

    /// 参加会议
    final public static class MeetingFormAccept extends MeetingState {
        /**
         * Carries the row position with the meeting and the accept result, both of which may be
         * null. The hash uses the same multiply-by-31 scheme, without a status term.
         */
        public final int position;
        public final MeetingDTO meetingDTO;
        public final MeetingAcceptResult acceptResult;

        public MeetingFormAccept(int position, MeetingDTO meetingDTO, MeetingAcceptResult acceptResult) {

            this.position = position;
            this.meetingDTO = meetingDTO;
            this.acceptResult = acceptResult;
        }

        public final MeetingAcceptResult getAcceptResult() {
            return this.acceptResult;
        }

        public final MeetingDTO getMeetingDTO() {
            return this.meetingDTO;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MeetingFormAccept)) {
                return false;
            } else {
                MeetingFormAccept that = (MeetingFormAccept)other;
                if (this.position != that.position) {
                    return false;
                } else if (!Intrinsics.areEqual(this.meetingDTO, that.meetingDTO)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.acceptResult, that.acceptResult)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.position * 31;
            MeetingDTO meetingDTO = this.meetingDTO;
            // Starts at 0 so that a null acceptResult adds nothing to the hash.
            int acceptHash = 0;
            int meetingHash;
            if (meetingDTO == null) {
                meetingHash = 0;
            } else {
                meetingHash = meetingDTO.hashCode();
            }

            result = (result + meetingHash) * 31;
            MeetingAcceptResult acceptResult = this.acceptResult;
            if (acceptResult != null) {
                acceptHash = acceptResult.hashCode();
            }

            // Example: position 2 with both objects null gives 2 * 31 = 62, then (62 + 0) * 31 =
            // 1922, plus 0.
            return result + acceptHash;
        }

        @Override
        public String toString() {
            return "meetingFormAccept(position=" + this.position + ", meetingDTO=" + this.meetingDTO + ", acceptResult=" + this.acceptResult + ")";
        }
    }

    final public static class MeetingAcceptSuccess extends MeetingState {
        public final Integer participateMeeting;
        public final String meetingId;
        public final int position;

        /**
         * participateMeeting and id may both be null; the constructor parameter id is stored as
         * meetingId.
         */
        public MeetingAcceptSuccess(Integer participateMeeting, String id, int position) {

            this.participateMeeting = participateMeeting;
            this.meetingId = id;
            this.position = position;
        }

        public final String getMeetingId() {
            return this.meetingId;
        }

        public final Integer getParticipateMeeting() {
            return this.participateMeeting;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MeetingAcceptSuccess)) {
                return false;
            } else {
                MeetingAcceptSuccess that = (MeetingAcceptSuccess)other;
                // areEqual compares the Integer values with equals, not by reference, so equal
                // boxed values always match.
                if (!Intrinsics.areEqual(this.participateMeeting, that.participateMeeting)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.meetingId, that.meetingId)) {
                    return false;
                } else {
                    return this.position == that.position;
                }
            }
        }

        @Override
        public int hashCode() {
            Integer participateMeeting = this.participateMeeting;

            int result = (participateMeeting == null ? 0 : participateMeeting.hashCode()) * 31;
            String meetingId = this.meetingId;
            result = (result + (meetingId == null ? 0 : meetingId.hashCode())) * 31;
            // Example: participateMeeting 1, a null id and position 0 give 1 * 31 = 31, then (31 +
            // 0) * 31 = 961, plus 0.
            return result + this.position;
        }

        @Override
        public String toString() {
            // The text form labels meetingId as id, matching the constructor parameter.
            return "MeetingAcceptSuccess(participateMeeting=" + this.participateMeeting + ", id=" + this.meetingId + ", position=" + this.position + ")";
        }
    }

    // 快速加会议
    final public static class JoinQuickMeetingSuccess extends MeetingState {
        /**
         * The meeting number may be null; a null hashes to 0 and equals only another null.
         */
        public final String meetingNumber;

        public JoinQuickMeetingSuccess(String meetingNumber) {

            this.meetingNumber = meetingNumber;
        }

        public final String getMeetingNumber() {
            return this.meetingNumber;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof JoinQuickMeetingSuccess)) {
                return false;
            } else {
                JoinQuickMeetingSuccess that = (JoinQuickMeetingSuccess)other;
                if (!Intrinsics.areEqual(this.meetingNumber, that.meetingNumber)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String meetingNumber = this.meetingNumber;

            return meetingNumber == null ? 0 : meetingNumber.hashCode();
        }

        @Override
        public String toString() {
            return "JoinQuickMeetingSuccess(meetingNumber=" + this.meetingNumber + ")";
        }
    }

    final public static class JoinQuickMeetingFail extends MeetingState {
        public final String message;

        public JoinQuickMeetingFail(String message) {

            this.message = message;
        }

        /**
         * Bit value 1 in mask means message was left out, and it becomes the empty string; the
         * marker is never read.
         */
        public JoinQuickMeetingFail(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : message);
        }

        public JoinQuickMeetingFail() {

            // So the no-argument form holds an empty message rather than null, and it equals new
            // JoinQuickMeetingFail("").
            this(null,1,null);
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof JoinQuickMeetingFail)) {
                return false;
            } else {
                JoinQuickMeetingFail that = (JoinQuickMeetingFail)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String message = this.message;

            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "JoinQuickMeetingFail(message=" + this.message + ")";
        }
    }

    final public static class MeetingError extends MeetingState {
        /**
         * This state has no getter, so the field is read directly. It is built the same way as
         * JoinQuickMeetingFail: new MeetingError() holds "", and a null message can come only from
         * the one-argument constructor.
         */
        public final String message;

        public MeetingError(String message) {

            this.message = message;
        }

        public MeetingError(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : message);
        }

        public MeetingError() {

            this(null,1,null);
        }

       @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MeetingError)) {
                return false;
            } else {
                MeetingError that = (MeetingError)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String message = this.message;

            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            // Prints under the error label, the same label MsgListError uses, so the text form
            // alone cannot tell the two apart.
            return "error(message=" + this.message + ")";
        }
    }
}
