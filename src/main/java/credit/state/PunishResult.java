/*
 * Result states for punishment records: Initial and Dismiss markers, a leader flag, and two
 * success states that carry PunishModel records. Success holds records, a finished flag and a
 * total kept as text; SuccessMore holds records and the finished flag only. Both success types
 * reject null records, and Success also rejects a null total, so their equals and hashCode skip
 * null branches. Initial and Dismiss each expose one shared INSTANCE and keep identity equality.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.PunishModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PunishResult {
    private PunishResult() {

    }

    /**
     * Ignores the marker; every subtype calls it with null.
     */
    public PunishResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends PunishResult {
        public final List<PunishModel> records;
        public final boolean allFinish;
        public final String total;
        public Success(List<PunishModel> records, boolean allFinish, String total) {
            super(null);
            this.allFinish = allFinish;
            // Throws on null records or total, so hashCode can call both directly.
            Intrinsics.checkNotNullParameter(records, "records");
            Intrinsics.checkNotNullParameter(total, "total");
            this.records = records;
            this.total = total;
        }

        public Success(List records, boolean allFinish, String total, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask makes allFinish false and bit 4 makes total an empty string; records
            // is always passed through. Example: mask 6 yields allFinish false and an empty total
            // whatever was passed.
            this(records, (mask & 2) != 0 ? false : allFinish, (mask & 4) != 0 ? "" : total);
        }

        public final boolean getAllFinish() {
            return allFinish;
        }

        public final List<PunishModel> getRecords() {
            return records;
        }

        public final String getTotal() {
            return total;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!Intrinsics.areEqual(this.records, success.records)) {
                return false;
            }
            if (this.allFinish != success.allFinish) {
                return false;
            }
            if (!Intrinsics.areEqual(this.total, success.total)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: an empty records list (hash 1), allFinish true and total "5" (hash 53) give
            // ((1 * 31 + 1) * 31) + 53 = 1045.
            return (((this.records.hashCode() * 31) + (this.allFinish ? 1 : 0)) * 31) + this.total.hashCode();
        }

        @Override
        public String toString() {
            return "onSuccess(records=" + this.records + ", allFinish=" + this.allFinish + ", total=" + this.total + ")";
        }
    }

    public static final class SuccessMore extends PunishResult {
        public final List<PunishModel> records;
        public final boolean allFinish;

        public SuccessMore(List<PunishModel> records, boolean allFinish) {
            super(null);
            this.allFinish = allFinish;
            // Throws on null records, so hashCode can use records.hashCode() directly.
            Intrinsics.checkNotNullParameter(records, "records");
            this.records = records;
        }

        public SuccessMore(List records, boolean allFinish, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 of mask is read, and it makes allFinish false; records is always passed
            // through.
            this(records, (mask & 2) != 0 ? false : allFinish);
        }

        public final boolean getAllFinish() {
            return allFinish;
        }

        public final List<PunishModel> getRecords() {
            return records;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessMore)) {
                return false;
            }
            SuccessMore successMore = (SuccessMore) other;
            if (!Intrinsics.areEqual(this.records, successMore.records)) {
                return false;
            }
            if (this.allFinish == successMore.allFinish) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: an empty records list (hash 1) with allFinish false gives 1 * 31 + 0 = 31.
            return (this.records.hashCode() * 31) + (this.allFinish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "onSuccessMore(records=" + this.records + ", allFinish=" + this.allFinish + ")";
        }
    }

    public static final class LeaderResult extends PunishResult {
        public final boolean isLeader;
        public LeaderResult(boolean isLeader) {
            super(null);
            this.isLeader = isLeader;
        }

        public final boolean getIsLeader() {
            return isLeader;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaderResult)) {
                return false;
            }
            if (this.isLeader == ((LeaderResult) other).isLeader) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hash is 1 for true and 0 for false, matching equals on the single flag.
            return this.isLeader ? 1 : 0;
        }

        @Override
        public String toString() {
            return "GetIsLeaderSuccess(isLeader=" + this.isLeader + ")";
        }
    }

    public static final class Initial extends PunishResult {
        /**
         * Sole instance: the constructor is private and equals is not overridden, so test for this
         * state with == or instanceof.
         */
        public static final Initial INSTANCE = new Initial();
        private Initial() {
            super(null);
        }
    }

    public static final class Dismiss extends PunishResult {
        /**
         * Sole instance with identity equality, like Initial.
         */
        public static final Dismiss INSTANCE = new Dismiss();
        private Dismiss() {
            super(null);
        }
    }
}
