/*
 * Extends AttendanceState with the two results of loading clock records: a success carrying a list
 * of ClockListResultParams and a failure carrying a message. Both are immutable and compare their
 * single field with Intrinsics.areEqual. Both hash that field with null mapped to 0, so equality
 * and hashing stay consistent even for a null payload.
 */
package attendance.state2;

import com.privira.ruiyun.api.ClockListResultParams;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Is not abstract and adds no members of its own; only the nested classes add data.
 */
public class RecordsState extends AttendanceState{

    public final static class LoadRecordsSuccess extends RecordsState{
        public final List<ClockListResultParams> records;

        public LoadRecordsSuccess(List<ClockListResultParams> records) {
            super();
            this.records = records;
        }

        public final List<ClockListResultParams> getRecords() {
            return this.records;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadRecordsSuccess)) {
                return false;
            } else {
                RecordsState.LoadRecordsSuccess that = (RecordsState.LoadRecordsSuccess)other;
                if (!Intrinsics.areEqual(this.records, that.records)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            List<ClockListResultParams> recordList = this.records;
            // Delegates to List.hashCode, which depends on element order, just as List.equals
            // does, so the same records in another order form a different state.
            return recordList == null ? 0 : recordList.hashCode();
        }

        public String toString() {
            return "LoadRecordsSuccess(recordList=" + this.records + ')';
        }
    }

    public final static class LoadRecordsFail extends RecordsState{
        public final String message;

        public LoadRecordsFail(String message) {
            super();
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadRecordsFail)) {
                return false;
            } else {
                RecordsState.LoadRecordsFail that = (RecordsState.LoadRecordsFail)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            String currentMessage = this.message;
            return currentMessage == null ? 0 : currentMessage.hashCode();
        }

        /**
         * Prints the class name itself, unlike most states in this package, which use a short
         * lower-case label.
         */
        public String toString() {
            return "LoadRecordsFail(message=" + this.message + ')';
        }
    }

}
