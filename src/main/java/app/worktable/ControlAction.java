/*
 * Wraps a list of WorkTable items as a single control request. Equality and hash are delegated to
 * the list.
 */
package app.worktable;

import com.privira.ruiyun.mvi.attendance.model.WorkTable;

import java.util.ArrayList;

public abstract sealed class ControlAction {
    public static final class WorkTableControl extends ControlAction {
        public final ArrayList<WorkTable> workTables;

        /**
         * Stores the caller's list reference without copying, so later changes to that list change
         * this object's equals and hashCode.
         */
        public WorkTableControl(ArrayList<WorkTable> workTables) {
            this.workTables = workTables;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof WorkTableControl)) return false;

            WorkTableControl that = (WorkTableControl) o;

            // Delegates to ArrayList equality, so two controls match only when they hold equal
            // items in the same order. A null list throws here and in hashCode.
            return workTables.equals(that.workTables);
        }

        @Override
        public int hashCode() {
            return workTables.hashCode();
        }

        @Override
        public String toString() {
            return "getControl(list=" + workTables + ")";
        }
    }
}
