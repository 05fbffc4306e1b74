/*
 * Lists the requests a meeting feature can issue: an idle placeholder, initial and follow-up list
 * loads keyed by an int type, two sign updates for a meeting, and accepting a collection at a
 * position. Each variant is an immutable holder of final fields. Apart from the Idle singleton,
 * each variant's equals and hashCode cover all its fields, so two requests built from the same
 * data are interchangeable. The position fields travel with the payload, and no code here checks
 * their range.
 */
package app.action2;

import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect;

import java.util.Objects;

public abstract sealed class MeetingAction {
    /**
     * Shared no-data request, reached only through INSTANCE because the constructor is private. It
     * keeps Object's identity equality, which works because only one instance exists.
     */
    public static final class Idle extends MeetingAction {
        public final static MeetingAction.Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    /**
     * Initial list load; equality and hash depend only on type, so type 2 hashes to 2.
     */
    public final static class LoadListType extends MeetingAction {
        public final int type;

        public LoadListType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadListType)) return false;

            LoadListType loadList = (LoadListType) o;

            return type == loadList.type;
        }

        @Override
        public int hashCode() {
            return type;
        }

        @Override
        public String toString() {
            return "loadlist(type=" + type + ")";
        }
    }

    /**
     * Follow-up load with the same single-field rules as LoadListType. Because it is a separate
     * final type, it never equals a LoadListType with the same type.
     */
    public final static class LoadListMoreType extends MeetingAction {
        public final int type;

        public LoadListMoreType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadListMoreType)) return false;

            LoadListMoreType that = (LoadListMoreType) o;

            return type == that.type;
        }

        @Override
        public int hashCode() {
            return type;
        }

        @Override
        public String toString() {
            return "loadListMore(type=" + type + ")";
        }
    }

    /**
     * Carries a sign status together with the meeting id, an optional MeetingDTO, an update type
     * and a list position.
     */
    public final static class SendSign extends MeetingAction {
        public final int status;
        public final String meetingid;
        public final MeetingDTO meetingDTO;
        public final int updateType;
        public final int position;

        /**
         * Stores the arguments as given, with no null checks or copying, so the caller's
         * MeetingDTO object is shared.
         */
        public SendSign(int status, String meetingid, MeetingDTO meetingDTO, int updateType, int position) {
            this.status = status;
            this.meetingid = meetingid;
            this.meetingDTO = meetingDTO;
            this.updateType = updateType;
            this.position = position;
        }

        public int getStatus() {
            return status;
        }

        public String getMeetingId() {
            return meetingid;
        }

        public MeetingDTO getMeetingDTO() {
            return meetingDTO;
        }

        public int getUpdateType() {
            return updateType;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SendSign)) return false;

            SendSign sendSign = (SendSign) o;

            if (status != sendSign.status) return false;
            // meetingid is dereferenced directly, so equals and hashCode need a non-null id.
            // meetingDTO goes through null-tolerant checks and may be null.
            if (!meetingid.equals(sendSign.meetingid)) return false;
            if (!Objects.equals(meetingDTO, sendSign.meetingDTO)) return false;
            if (updateType != sendSign.updateType) return false;
            return position == sendSign.position;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold over every field, with a null DTO counting as 0. For
            // example, status 1, id hash h, null DTO, updateType 2 and position 3 give
            // ((((1*31+h)*31+0)*31+2)*31+3).
            int result = status;
            result = 31 * result + meetingid.hashCode();
            result = 31 * result + (meetingDTO == null ? 0 : meetingDTO.hashCode());
            result = 31 * result + updateType;
            result = 31 * result + position;
            return result;
        }

        @Override
        public String toString() {
            return "sendSign(status=" + status + ", meetingid=" + meetingid + ", meetingDTO=" + meetingDTO + ", updateType=" + updateType + ", position=" + position + ")";
        }
    }

    /**
     * Like SendSign but without updateType. Because the classes are distinct, a SignModify never
     * equals a SendSign even when the shared fields match.
     */
    public final static class SignModify extends MeetingAction {
        public final int status;
        public final String meetingid;
        public final MeetingDTO meetingDTO;
        public final int position;

        public SignModify(int status, String meetingid, MeetingDTO meetingDTO, int position) {
            this.status = status;
            this.meetingid = meetingid;
            this.meetingDTO = meetingDTO;
            this.position = position;
        }

        public int getStatus() {
            return status;
        }

        public String getMeetingId() {
            return meetingid;
        }

        public MeetingDTO getMeetingDTO() {
            return meetingDTO;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SignModify)) return false;

            SignModify that = (SignModify) o;

            if (status != that.status) return false;
            // The same rule applies here: a null meetingid throws, while a null meetingDTO is
            // allowed and compares equal only to another null.
            if (!meetingid.equals(that.meetingid)) return false;
            if (!Objects.equals(meetingDTO, that.meetingDTO)) return false;
            return position == that.position;
        }

        @Override
        public int hashCode() {
            int result = status;
            result = 31 * result + meetingid.hashCode();
            result = 31 * result + (meetingDTO == null ? 0 : meetingDTO.hashCode());
            result = 31 * result + position;
            return result;
        }

        @Override
        public String toString() {
            return "signModify(status=" + status + ", meetingid=" + meetingid + ", meetingDTO=" + meetingDTO + ", position=" + position + ")";
        }
    }

    /**
     * Pairs a MeetingAcceptCollect payload with the list position it applies to.
     */
    public final static class AcceptMeetingRiding extends MeetingAction {
        public final MeetingAcceptCollect meetingAcceptCollect;
        public final int position;

        public AcceptMeetingRiding(MeetingAcceptCollect meetingAcceptCollect, int position) {
            this.meetingAcceptCollect = meetingAcceptCollect;
            this.position = position;
        }

        public MeetingAcceptCollect getMeetingAcceptCollect() {
            return meetingAcceptCollect;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AcceptMeetingRiding)) return false;

            AcceptMeetingRiding that = (AcceptMeetingRiding) o;

            // Unlike the DTO fields above, meetingAcceptCollect is dereferenced in equals and
            // hashCode, so it must be non-null.
            if (!meetingAcceptCollect.equals(that.meetingAcceptCollect)) return false;
            return position == that.position;
        }

        @Override
        public int hashCode() {
            int result = meetingAcceptCollect.hashCode();
            result = 31 * result + position;
            return result;
        }

        @Override
        public String toString() {
            // The label reads acceptMeetingRidingInfo, not the class name, so logs show that
            // prefix.
            return "acceptMeetingRidingInfo(" + "meetingAcceptCollect=" + meetingAcceptCollect + ", position=" + position + ")";
        }
    }

}
