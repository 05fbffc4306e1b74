/*
 * Request values for export screens: one abstract base and three immutable subtypes, each carrying
 * only the identifiers a handler needs. A caller builds a subtype and passes it on to whatever
 * acts on it. Equality and hashing are by value, so two requests with the same fields are equal
 * and hash alike. ParticipantList also has a mask constructor that fills omitted arguments with
 * fixed defaults.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExportEvent {
    private ExportEvent() {

    }

    /**
     * Ignores its marker argument and only delegates to the private constructor; every nested
     * subtype calls it with null.
     */
    public ExportEvent(DefaultConstructorMarker marker) {
        this();
    }

    //导出文件
    public static final class ExportFile extends ExportEvent {
        /**
         * May be null; equals, hashCode and toString each tolerate that.
         */
        public final String uid;

        public ExportFile(String uid) {
            super(null);
            this.uid = uid;
        }

        public final String getUid() {
            return this.uid;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportFile)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two instances whose uid is null are equal.
            if (!Intrinsics.areEqual(this.uid, ((ExportFile) other).uid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.uid;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            // The log label begins with getExportFile rather than the class name, so search logs
            // by that text.
            return "getExportFile(uid=" + this.uid + ")";
        }
    }

    //导出文件列表
    public static final class ExportList extends ExportEvent {
        /**
         * Nullable; a null id hashes to 0.
         */
        public final String meetingId;

        public ExportList(String meetingId) {
            super(null);
            this.meetingId = meetingId;
        }

        public final String getMeetingId() {
            return this.meetingId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.meetingId, ((ExportList) other).meetingId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.meetingId;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return "getExportList(meetingId=" + this.meetingId + ")";
        }
    }

    //获取参会人列表
    public static final class ParticipantList extends ExportEvent {
        public final String meetingId;
        /**
         * Nullable; the mask constructor supplies 0 when the caller leaves it out.
         */
        public final Integer type;
        /**
         * Part of equality, so a load-more request and a first request for the same meeting are
         * different values.
         */
        public final boolean loadmore;

        public ParticipantList(String meetingId, Integer type, boolean loadmore) {
            super(null);
            this.meetingId = meetingId;
            this.type = type;
            this.loadmore = loadmore;
        }

        public ParticipantList(String meetingId, Integer type, boolean loadmore, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask replaces type with 0 and bit 4 replaces loadmore with false; bit 1 is
            // never read, so meetingId is always taken as given. Example: mask 6 with type 5 and
            // loadmore true yields type 0 and loadmore false.
            this(meetingId, (mask & 2) != 0 ? Integer.valueOf(0) : type, (mask & 4) != 0 ? false : loadmore);
        }

        public final boolean getLoadmore() {
            return this.loadmore;
        }

        public final String getMeetingId() {
            return this.meetingId;
        }

        public final Integer getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParticipantList)) {
                return false;
            }
            ParticipantList participantList = (ParticipantList) other;
            if (!Intrinsics.areEqual(this.meetingId, participantList.meetingId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, participantList.type)) {
                return false;
            }
            if (this.loadmore == participantList.loadmore) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.meetingId;
            int typeHash = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Integer num = this.type;
            if (num != null) {
                typeHash = num.hashCode();
            }
            // Fields are folded with multiplier 31, with a null counting as 0. Example: meetingId
            // null, type 0, loadmore true gives ((0 + 0) * 31) + 1 = 1.
            return ((hashCode + typeHash) * 31) + (this.loadmore ? 1 : 0);
        }

        @Override
        public String toString() {
            return "getParticipantList(meetingId=" + this.meetingId + ", type=" + this.type + ", loadmore=" + this.loadmore + ")";
        }
    }
}
