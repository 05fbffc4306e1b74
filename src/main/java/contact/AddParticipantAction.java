/*
 * Carries the outcome of adding participants as one of two final subclasses of a base class that
 * nothing else can extend, so a receiver tells success from failure with an instanceof check.
 * Success holds a count and two member lists, and failure holds a message that must not be null.
 * Both compare, hash and print by their field values, so two results built from equal data are
 * equal.
 */
package contact;

import com.privira.base.model.GroupMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddParticipantAction {

    /**
     * The private constructor limits subclasses to the nested classes here, since only they can
     * call it.
     */
    private AddParticipantAction() {
    }

    public static final class AddParticipantSuccess extends AddParticipantAction {

        public final int participantCount;
        public final List<GroupMemberInfo> userIdList;
        public final List<GroupMemberInfo> audienceIdList;

        /**
         * The unchecked cast keeps the same list objects and only changes their static type; no
         * element is checked or copied, and either list may be null.
         */
        @SuppressWarnings("unchecked")
        public AddParticipantSuccess(int participantCount, List<? extends GroupMemberInfo> userIdList, List<? extends GroupMemberInfo> audienceIdList) {
            this.participantCount = participantCount;
            this.userIdList = (List<GroupMemberInfo>) userIdList;
            this.audienceIdList = (List<GroupMemberInfo>) audienceIdList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddParticipantSuccess)) {
                return false;
            }
            AddParticipantSuccess other = (AddParticipantSuccess) o;
            return this.participantCount == other.participantCount
                    && Intrinsics.areEqual(this.userIdList, other.userIdList)
                    && Intrinsics.areEqual(this.audienceIdList, other.audienceIdList);
        }

        @Override
        public int hashCode() {
            // Nulls count as 0, so a count of 2 with both lists null hashes to (2*31+0)*31+0 =
            // 1922.
            int result = (this.participantCount * 31 + (this.userIdList == null ? 0 : this.userIdList.hashCode())) * 31;
            return result + (this.audienceIdList == null ? 0 : this.audienceIdList.hashCode());
        }

        @Override
        public String toString() {
            return "AddParticipantSuccess(participantCount=" + this.participantCount + ", userIdList=" + this.userIdList + ", audienceIdList=" + this.audienceIdList + ")";
        }

    }

    public static final class AddParticipantFail extends AddParticipantAction {

        public final String msg;

        public AddParticipantFail(String msg) {
            // A null message throws here, which lets hashCode call msg.hashCode() without a check.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        public final String getMsg() {
            return msg;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddParticipantFail)) {
                return false;
            }
            AddParticipantFail other = (AddParticipantFail) o;
            return Intrinsics.areEqual(msg, other.msg);
        }

        @Override
        public int hashCode() {
            return msg.hashCode();
        }

        @Override
        public String toString() {
            return "AddParticipantFail(msg=" + msg + ")";
        }
    }
}
