/*
 * Requests for a records screen: load with an optional id, refresh, and clear. Load can be built
 * with no arguments; that path goes through the mask overload and leaves the id null. Refresh and
 * clear are shared single instances compared by identity.
 */
package app.integral;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordsAction {

    private RecordsAction() {
    }

    public RecordsAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadRecords extends RecordsAction {

        /**
         * 请求 id
         */
        public String recordId;

        /**
         * recordId is a public non-final field, so it can be reassigned after construction; doing
         * so changes hashCode and equals results, even for an instance already stored in a hash
         * set or map.
         */
        public final String getRecordId() {
            return this.recordId;
        }

        public LoadRecords(String recordId) {
            super();
            this.recordId = recordId;
        }

        // Bit 1 of the mask means the id was omitted and defaults to null.
        public LoadRecords(String recordId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : recordId);
        }

        public String toString() {
            return "loadRecords(id=" + this.recordId + ")";
        }

        public int hashCode() {
            return this.recordId == null ? 0 : this.recordId.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadRecords) {
                    LoadRecords that = (LoadRecords) other;
                    if (Intrinsics.areEqual(this.recordId, that.recordId)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public LoadRecords() {
            // Passes mask 1, so the id is taken as omitted and stays null; the result equals new
            // LoadRecords(null).
            this((String) null, 1, (DefaultConstructorMarker) null);
        }
    }

    public static final class RecordsRefresh extends RecordsAction {
        /**
         * Created once in the static initialiser; equals is not overridden, so only this instance
         * matches.
         */
        public static final RecordsRefresh INSTANCE;

        private RecordsRefresh() {
            super();
        }

        static {
            INSTANCE = new RecordsRefresh();
        }
    }

    public static final class RecordsClear extends RecordsAction {
        public static final RecordsClear INSTANCE;

        private RecordsClear() {
            super();
        }

        static {
            INSTANCE = new RecordsClear();
        }
    }
}
