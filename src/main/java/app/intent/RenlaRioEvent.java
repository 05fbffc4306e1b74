/*
 * Request values for the meeting detail flow: loading a meeting by id, adding participants,
 * creating a group chat, cancelling a multi-day meeting, sending or changing a sign-off on a
 * MeetingDetail, accepting ride info, and adding a meeting to a list. Each subtype is immutable
 * and uses value equality over all its fields. Intrinsics.areEqual makes two null fields count as
 * equal. The subtypes holding a MeetingDetail or MeetingAcceptCollect reject null for it at
 * construction, and their hashCode calls that object's hashCode without a guard.
 */
package app.intent;

import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RenlaRioEvent {
    private RenlaRioEvent() {

    }

    /**
     * Ignores the marker; every subtype calls it with null.
     */
    public RenlaRioEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GetDetail extends RenlaRioEvent {
        /**
         * Nullable; a null id hashes to 0 and equals another null id.
         */
        public final String id;

        public GetDetail(String id) {
            super(null);
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetDetail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((GetDetail) other).id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "getDetail(id=" + this.id + ")";
        }
    }

    //添加参会人
    public static final class AddParticipant extends RenlaRioEvent {
        public final String id;
        /**
         * Both lists are nullable and compared with List.equals, which depends on order, so the
         * same members in a different order give unequal events.
         */
        public final List<String> groupMembers;
        public final List<String> audiences;
        /**
         * Both lists are stored by reference, so a caller that mutates one afterwards changes this
         * event's equality and hash.
         */
        public AddParticipant(String id, List<String> groupMembers, List<String> audiences) {
            super(null);
            this.id = id;
            this.groupMembers = groupMembers;
            this.audiences = audiences;
        }

        public final List<String> getAudiences() {
            return this.audiences;
        }

        public final List<String> getGroupMembers() {
            return this.groupMembers;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddParticipant)) {
                return false;
            }
            AddParticipant addParticipant = (AddParticipant) other;
            if (!Intrinsics.areEqual(this.id, addParticipant.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.groupMembers, addParticipant.groupMembers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.audiences, addParticipant.audiences)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            List<String> list = this.groupMembers;
            int combined = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            List<String> audienceList = this.audiences;
            // Example: id null, groupMembers an empty list (hash 1), audiences null gives ((0 * 31
            // + 1) * 31) + 0 = 31.
            return combined + (audienceList != null ? audienceList.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "addParticipant(id=" + this.id + ", groupMembers=" + this.groupMembers + ", audiences=" + this.audiences + ")";
        }
    }

    //创建群聊
    public static final class CreateGroupChat extends RenlaRioEvent {
        /**
         * Nullable; a null id hashes to 0.
         */
        public final String id;
        public CreateGroupChat(String id) {
            super(null);
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateGroupChat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((CreateGroupChat) other).id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return "createGroupChat(id=" + this.id + ")";
        }
    }

    //取消多日会议
    public static final class CancelDailyMeeting extends RenlaRioEvent {
        public final String id;
        /**
         * Plain int flag with no range check; it takes part in equality and is added unchanged
         * into the hash.
         */
        public final int hasAll;
        public CancelDailyMeeting(String id, int hasAll) {
            super(null);
            this.id = id;
            this.hasAll = hasAll;
        }

        public final int getHasAll() {
            return this.hasAll;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelDailyMeeting)) {
                return false;
            }
            CancelDailyMeeting cancelDailyMeeting = (CancelDailyMeeting) other;
            if (!Intrinsics.areEqual(this.id, cancelDailyMeeting.id)) {
                return false;
            }
            if (this.hasAll == cancelDailyMeeting.hasAll) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            // Example: id null and hasAll 1 gives 0 * 31 + 1 = 1.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.hasAll;
        }

        @Override
        public String toString() {
            return "cancelDailyMeeting(id=" + this.id + ", hasAll=" + this.hasAll + ")";
        }
    }

    //发起会签
    public static final class SendSign extends RenlaRioEvent {
        /**
         * status and updateType are raw ints with no range check; both take part in equality
         * together with meetingDetail.
         */
        public final int status;
        public final MeetingDetail meetingDetail;
        public final int updateType;

        public SendSign(int status, MeetingDetail meetingDetail, int updateType) {
            super(null);
            // The non-null check lets equals and hashCode use meetingDetail directly.
            Intrinsics.checkNotNullParameter(meetingDetail, "meetingDetail");
            this.status = status;
            this.meetingDetail = meetingDetail;
            this.updateType = updateType;
        }

        public final MeetingDetail getMeetingDetail() {
            return this.meetingDetail;
        }

        public final int getStatus() {
            return this.status;
        }

        public final int getUpdateType() {
            return this.updateType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendSign)) {
                return false;
            }
            SendSign sendSign = (SendSign) other;
            if (this.status != sendSign.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meetingDetail, sendSign.meetingDetail)) {
                return false;
            }
            if (this.updateType == sendSign.updateType) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: status 1, meetingDetail hashing to 10 and updateType 2 give ((1 * 31 + 10)
            // * 31) + 2 = 1273.
            return (((this.status * 31) + this.meetingDetail.hashCode()) * 31) + this.updateType;
        }

        @Override
        public String toString() {
            return "sendSign(status=" + this.status + ", meetingDetail=" + this.meetingDetail + ", updateType=" + this.updateType + ")";
        }
    }

    //会议状态修改
    public static final class SignModify extends RenlaRioEvent {
        public final int status;
        public final MeetingDetail meetingDetail;
        public SignModify(int status, MeetingDetail meetingDetail) {
            super(null);
            // Rejects a null meetingDetail so hashCode can call its hashCode unguarded.
            Intrinsics.checkNotNullParameter(meetingDetail, "meetingDetail");
            this.status = status;
            this.meetingDetail = meetingDetail;
        }

        public final MeetingDetail getMeetingDetail() {
            return this.meetingDetail;
        }

        public final int getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignModify)) {
                return false;
            }
            SignModify signModify = (SignModify) other;
            if (this.status != signModify.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meetingDetail, signModify.meetingDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: status 3 with meetingDetail hashing to 5 gives 3 * 31 + 5 = 98.
            return (this.status * 31) + this.meetingDetail.hashCode();
        }

        @Override
        public String toString() {
            return "signModify(status=" + this.status + ", meetingDetail=" + this.meetingDetail + ")";
        }
    }

    //接收会议乘车信息
    public static final class AcceptMeetingRidingInfo extends RenlaRioEvent {
        public final MeetingAcceptCollect meetingAcceptCollect;
        public AcceptMeetingRidingInfo(MeetingAcceptCollect meetingAcceptCollect) {
            super(null);
            // Rejects null so hashCode can call meetingAcceptCollect.hashCode() unguarded.
            Intrinsics.checkNotNullParameter(meetingAcceptCollect, "meetingAcceptCollect");
            this.meetingAcceptCollect = meetingAcceptCollect;
        }

        public final MeetingAcceptCollect getMeetingAcceptCollect() {
            return this.meetingAcceptCollect;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AcceptMeetingRidingInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meetingAcceptCollect, ((AcceptMeetingRidingInfo) other).meetingAcceptCollect)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.meetingAcceptCollect.hashCode();
        }

        @Override
        public String toString() {
            return "acceptMeetingRidingInfo(meetingAcceptCollect=" + this.meetingAcceptCollect + ")";
        }
    }

    //添加到会议列表中
    public static final class AddToMeetingList extends RenlaRioEvent {
        /**
         * There is no getter here; the id is read through the public field and may be null.
         */
        public final String id;
        public AddToMeetingList(String id) {
            super(null);
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddToMeetingList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((AddToMeetingList) other).id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            // A null id hashes to 0, matching equals, which treats two null ids as equal.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return "addToMeetingList(id=" + this.id + ")";
        }
    }
}
