/*
 * Models the outcomes of meeting operations as a fixed family of result objects. Each nested class
 * is one outcome: detail loaded or failed, participants added or failed, group created or failed,
 * meeting cancelled or not, sign-in sent or modified, form accepted, meeting accepted, or meeting
 * added to a list. Each class holds its payload in final public fields. A consumer tells outcomes
 * apart by runtime type, then reads the fields or getters. Every subclass compares by value:
 * equals checks the exact type with instanceof and each field with the null-tolerant
 * Intrinsics.areEqual, and hashCode folds the same fields with a factor of 31, so results built
 * from equal inputs are equal and hash alike.
 */
package app.meeting2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 会议结果
 */
public abstract class MeetingResult {
    /**
     * Private, so the nested subclasses reach it through super(); the body does nothing.
     */
    private MeetingResult() {

    }

    // 兼容 Kotlin 合成构造函数签名
    public MeetingResult(DefaultConstructorMarker marker) {
        // The marker argument is never read; it only gives this constructor a distinct signature
        // before deferring to the private constructor.
        this();
    }

    /**
     * 获取会议详情结果
     */
    public static final class GetDetailSuccess extends MeetingResult {
        /**
         * Set once in the constructor, which does not check it, so the non-null contract rests on
         * callers, and hashCode depends on it.
         */
        @NonNull
        public final MeetingDetail detail;

        public GetDetailSuccess(@NonNull MeetingDetail meetingDetail) {
            // super() with no arguments resolves to the private constructor, not the marker one.
            super();
            detail = meetingDetail;
        }

        /**
         * 获取会议详情
         */
        public final MeetingDetail getDetail() {
            return detail;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            // The instanceof test also rejects null, and because the class is final no subclass
            // can make equality asymmetric.
            if (this == o) return true;
            if (!(o instanceof GetDetailSuccess)) return false;
            GetDetailSuccess other = (GetDetailSuccess) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls detail.equals, so
            // equality follows MeetingDetail's own definition.
            if (!Intrinsics.areEqual(this.detail, other.detail)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            // Dereferences detail with no null check, relying on the constructor's non-null
            // contract; it agrees with equals since both depend on detail alone.
            return this.detail.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            // The text uses the labels getDetailSuccess and meetingDetail rather than the class
            // and field names; anything reading this output should expect these labels.
            return "getDetailSuccess(meetingDetail=" + this.detail + ")";
        }
    }

    /**
     * 获取会议详情结果
     */
    public static final class GetDetailFail extends MeetingResult {
        /**
         * Failure text for the detail request; hashCode reads it without a null check.
         */
        @NonNull
        public final String message;

        /**
         * Stores msg as given; nothing here rejects null or empty text.
         */
        public GetDetailFail(@NonNull String msg) {
            super();
            this.message = msg;
        }

        @NonNull
        public final String getMessage() {
            return this.message;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetDetailFail)) return false;
            GetDetailFail other = (GetDetailFail) o;
            // Two failures with the same message text are equal, whichever request produced them.
            if (!Intrinsics.areEqual(this.message, other.message)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getDetailFail(msg=" + this.message + ")";
        }
    }

    /**
     * 添加参与人结果
     */
    public static final class AddParticipantSuccess extends MeetingResult {
        /**
         * Count and id list are stored independently; nothing ties participantCount to the size of
         * userIdList.
         */
        public final int participantCount;
        public final List<String> userIdList;

        /**
         * Parameter order is count then list; the list reference is kept as passed, so later
         * changes the caller makes to that list show through this result.
         */
        public AddParticipantSuccess(int count, List<String> userIds) {
            super();

            userIdList = userIds;
            participantCount = count;
        }

        public final int getParticipantCount() {
            return participantCount;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddParticipantSuccess)) return false;
            AddParticipantSuccess other = (AddParticipantSuccess) o;
            // The int comparison runs first, so differing counts return before any list
            // comparison.
            if (this.participantCount != other.participantCount) return false;
            // Lists compare element by element under java.util.List equality, and two null lists
            // count as equal.
            if (!Intrinsics.areEqual(this.userIdList, other.userIdList)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            int result = this.participantCount;
            List<String> userIdList = this.userIdList;
            // Example: count 3 with a null list gives 3 * 31 + 0 = 93; a non-null list adds its
            // List hash instead of 0.
            result = result * 31 + (userIdList == null ? 0 : userIdList.hashCode());

            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            // The list prints through its own toString; a null list prints as "null".
            return "addParticipantSuccess(participantCount=" + this.participantCount + ", userIdList=" + this.userIdList + ")";
        }
    }

    /**
     * 添加参与人结果
     */
    public static final class AddParticipantFail extends MeetingResult {
        @NonNull
        public final String message;

        public AddParticipantFail(@NonNull String msg) {
            super();

            this.message = msg;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddParticipantFail)) return false;
            AddParticipantFail other = (AddParticipantFail) o;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "addParticipantFail(msg=" + this.message + ")";
        }
    }

    /**
     * 创建群组结果
     */
    public static final class CreateGroupSuccess extends MeetingResult {
        /**
         * Null is allowed here, unlike the message fields of the failure classes.
         */
        @Nullable
        public final String groupId;

        public CreateGroupSuccess(@Nullable String groupId) {
            super();
            this.groupId = groupId;
        }

        @Nullable
        public final String getGroupId() {
            return groupId;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CreateGroupSuccess)) return false;
            CreateGroupSuccess other = (CreateGroupSuccess) o;
            if (!Intrinsics.areEqual(this.groupId, other.groupId)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            String groupId = this.groupId;
            // A null groupId hashes to 0, matching equals, where two null ids are equal.
            return groupId == null ? 0 : groupId.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            // A null id prints as "groupId=null".
            return "createGroupSuccess(groupId=" + this.groupId + ")";
        }
    }

    /**
     * 创建群组结果
     */
    public static final class CreateGroupFail extends MeetingResult {
        @NonNull
        public final String message;

        public CreateGroupFail(@NonNull String msg) {
            super();
            this.message = msg;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CreateGroupFail)) return false;
            CreateGroupFail other = (CreateGroupFail) o;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "createGroupFail(msg=" + this.message + ")";
        }
    }

    /**
     * 取消会议结果
     */
    public static final class CancelMeetingSuccess extends MeetingResult {
        /**
         * Unlike most outcomes, this one has no getter; callers read the public field directly.
         */
        @NonNull
        public final String message;

        public CancelMeetingSuccess(@NonNull String msg) {
            super();
            this.message = msg;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CancelMeetingSuccess)) return false;
            CancelMeetingSuccess other = (CancelMeetingSuccess) o;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            // A null message would make this call throw NullPointerException, so the non-null
            // annotation is a real precondition.
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "cancelMeetingSuccess(msg=" + this.message + ")";
        }
    }

    /**
     * 取消会议结果
     */
    public static final class CancelMeetingFail extends MeetingResult {
        /**
         * CancelMeetingSuccess also carries a message, so the two outcomes are told apart only by
         * type; equal text does not make them equal.
         */
        @NonNull
        public final String message;

        public CancelMeetingFail(@NonNull String msg) {
            super();
            this.message = msg;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CancelMeetingFail)) return false;
            CancelMeetingFail other = (CancelMeetingFail) o;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "cancelMeetingFail(msg=" + this.message + ")";
        }
    }

    /**
     * 发送签到结果
     */
    public static final class SendSign extends MeetingResult {
        /**
         * Status code passed through unchanged; nothing here interprets its value.
         */
        public final int status;

        @Nullable
        public final MeetingDetail meetingDetail;

        @Nullable
        public final MeetingAcceptResult acceptResult;

        /**
         * Both payload objects may be null, so consumers must check them before use.
         */
        public SendSign(int status, @Nullable MeetingDetail detail, @Nullable MeetingAcceptResult acceptResult) {
            super();
            this.status = status;
            this.meetingDetail = detail;
            this.acceptResult = acceptResult;
        }

        /**
         * Only meetingDetail and status have getters; acceptResult is read through the public
         * field.
         */
        @Nullable
        public final MeetingDetail getMeetingDetail() {
            return meetingDetail;
        }

        public final int getStatus() {
            return status;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SendSign)) return false;
            SendSign other = (SendSign) o;
            // Fields are checked in declaration order, status first, so a differing status returns
            // before any object comparison.
            if (this.status != other.status) return false;
            if (!Intrinsics.areEqual(this.meetingDetail, other.meetingDetail)) return false;
            if (!Intrinsics.areEqual(this.acceptResult, other.acceptResult)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            // Example: status 2 with both objects null gives (2 * 31 + 0) * 31 + 0 = 1922; each
            // non-null object adds its own hash at its step.
            int result = this.status;
            MeetingDetail meetingDetail = this.meetingDetail;
            result = result * 31 + (meetingDetail == null ? 0 : meetingDetail.hashCode());

            MeetingAcceptResult acceptResult = this.acceptResult;
            result = result * 31 + (acceptResult == null ? 0 : acceptResult.hashCode());

            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "sendSign(status=" + this.status + ", meetingDetail=" + this.meetingDetail + ", acceptResult=" + this.acceptResult + ")";
        }
    }

    /**
     * 会议表单接受结果
     */
    public static final class MeetingFormAccept extends MeetingResult {
        /**
         * Carries the same two payloads as SendSign and SignModify, but with no status code.
         */
        @Nullable
        public final MeetingDetail meetingDetail;

        @Nullable
        public final MeetingAcceptResult acceptResult;

        public MeetingFormAccept(@Nullable MeetingDetail detail, @Nullable MeetingAcceptResult acceptResult) {
            super();
            this.meetingDetail = detail;
            this.acceptResult = acceptResult;
        }

        @Nullable
        public final MeetingAcceptResult getAcceptResult() {
            return acceptResult;
        }

        @Nullable
        public final MeetingDetail getMeetingDetail() {
            return meetingDetail;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MeetingFormAccept)) return false;
            MeetingFormAccept other = (MeetingFormAccept) o;
            if (!Intrinsics.areEqual(this.meetingDetail, other.meetingDetail)) return false;
            if (!Intrinsics.areEqual(this.acceptResult, other.acceptResult)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            MeetingDetail meetingDetail = this.meetingDetail;
            // Starts from the detail hash rather than a status, so with both fields null the
            // result is 0.
            int result = meetingDetail == null ? 0 : meetingDetail.hashCode();

            MeetingAcceptResult acceptResult = this.acceptResult;
            result = result * 31 + (acceptResult == null ? 0 : acceptResult.hashCode());

            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "meetingFormAccept(meetingDetail=" + this.meetingDetail + ", acceptResult=" + this.acceptResult + ")";
        }
    }

    /**
     * 修改签到结果
     */
    public static final class SignModify extends MeetingResult {
        /**
         * Holds the same three fields as SendSign, but as a separate final class a SignModify
         * never equals a SendSign, even when every field matches.
         */
        public final int status;

        @Nullable
        public final MeetingDetail meetingDetail;

        @Nullable
        public final MeetingAcceptResult acceptResult;

        public SignModify(int status, @Nullable MeetingDetail detail, @Nullable MeetingAcceptResult acceptResult) {
            super();
            this.status = status;
            this.meetingDetail = detail;
            this.acceptResult = acceptResult;
        }

        @Nullable
        public final MeetingAcceptResult getAcceptResult() {
            return acceptResult;
        }

        @Nullable
        public final MeetingDetail getMeetingDetail() {
            return meetingDetail;
        }

        public final int getStatus() {
            return status;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SignModify)) return false;
            SignModify other = (SignModify) o;
            if (this.status != other.status) return false;
            if (!Intrinsics.areEqual(this.meetingDetail, other.meetingDetail)) return false;
            if (!Intrinsics.areEqual(this.acceptResult, other.acceptResult)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            // Same folding order as SendSign: status, then detail, then acceptResult.
            int result = this.status;
            MeetingDetail meetingDetail = this.meetingDetail;
            result = result * 31 + (meetingDetail == null ? 0 : meetingDetail.hashCode());

            MeetingAcceptResult acceptResult = this.acceptResult;
            result = result * 31 + (acceptResult == null ? 0 : acceptResult.hashCode());

            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "signModify(status=" + this.status + ", meetingDetail=" + this.meetingDetail + ", acceptResult=" + this.acceptResult + ")";
        }
    }

    /**
     * 接受会议成功
     */
    public static final class MeetingAcceptSuccess extends MeetingResult {
        /**
         * Boxed so the value can be absent; Intrinsics.areEqual compares two Integer values by
         * value, not by reference.
         */
        @Nullable
        public final Integer participateMeeting;

        @Nullable
        public final String meetingId;

        /**
         * The id parameter is stored as meetingId, which has no getter, only the public field.
         */
        public MeetingAcceptSuccess(@Nullable Integer participateMeeting, @Nullable String id) {
            super();
            this.participateMeeting = participateMeeting;
            this.meetingId = id;
        }

        @Nullable
        public final Integer getParticipateMeeting() {
            return this.participateMeeting;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MeetingAcceptSuccess)) return false;
            MeetingAcceptSuccess other = (MeetingAcceptSuccess) o;
            if (!Intrinsics.areEqual(this.participateMeeting, other.participateMeeting)) return false;
            if (!Intrinsics.areEqual(this.meetingId, other.meetingId)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            Integer participateMeeting = this.participateMeeting;
            // Integer.hashCode is the int value itself. Example: participateMeeting 1 with a null
            // id gives 1 * 31 + 0 = 31.
            int result = participateMeeting == null ? 0 : participateMeeting.hashCode();
            String meetingId = this.meetingId;
            result = result * 31 + (meetingId == null ? 0 : meetingId.hashCode());

            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            // Labels the field as "id", following the constructor parameter rather than the field
            // name.
            return "MeetingAcceptSuccess(participateMeeting=" + this.participateMeeting + ", id=" + this.meetingId + ")";
        }
    }

    /**
     * 添加会议到列表
     */
    public static final class AddMeetingToListSuccess extends MeetingResult {
        /**
         * The only payload of this outcome; no getter is provided.
         */
        @Nullable
        public final String meetingId;

        public AddMeetingToListSuccess(@Nullable String id) {
            super();
            this.meetingId = id;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddMeetingToListSuccess)) return false;
            AddMeetingToListSuccess other = (AddMeetingToListSuccess) o;
            if (!Intrinsics.areEqual(this.meetingId, other.meetingId)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            // Reads the field twice; since it is final, both reads see the same value.
            return this.meetingId == null ? 0 : this.meetingId.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "AddMeetingToListSuccess(id=" + this.meetingId + ")";
        }
    }
}
