/*
 * Requests for a records list: load with an optional id and a shared refresh signal. Load works
 * like the one in RecordsAction, including a no-argument constructor that leaves the id null. The
 * two load types are unrelated classes and are never equal to each other.
 */
package app.integral;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordsListAction {

    private RecordsListAction() {
    }

    public RecordsListAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadRecordsList extends RecordsListAction {

        /**
         * 请求 id
         */
        public String recordId;

        /**
         * The field is public and mutable, so reassigning it changes hashCode and equals results
         * for this instance.
         */
        public final String getRecordId() {
            return this.recordId;
        }

        public LoadRecordsList(String recordId) {
            super();
            this.recordId = recordId;
        }

        // Bit 1 of the mask means the id was omitted and defaults to null.
        public LoadRecordsList(String recordId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : recordId);
        }

        public String toString() {
            // The log text uses the same "loadRecords" prefix as RecordsAction's load, so logs
            // alone do not show which type was sent.
            return "loadRecords(id=" + this.recordId + ")";
        }

        public int hashCode() {
            return this.recordId == null ? 0 : this.recordId.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadRecordsList) {
                    LoadRecordsList that = (LoadRecordsList) other;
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

        public LoadRecordsList() {
            // Mask 1 marks the id as omitted; the result equals new LoadRecordsList(null).
            this((String) null, 1, (DefaultConstructorMarker) null);
        }
    }

    public static final class RecordsListRefresh extends RecordsListAction {

        public static final RecordsListRefresh INSTANCE;

        private RecordsListRefresh() {
            super();
        }

        static {
            INSTANCE = new RecordsListRefresh();
        }
    }

}
