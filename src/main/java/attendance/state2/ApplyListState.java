/*
 * Models the states of a paged list of ApplyDataList items as subclasses of one base: an idle
 * singleton, a first-page result, a further-page result, and an error with an optional message.
 * The two list states carry the same pair of fields, a non-null list and a finish flag. Their
 * equals checks the exact subclass, so a first-page state never equals a further-page state
 * holding the same data. The data states compare by value, while the idle state compares by
 * identity.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ApplyListState {

    public static final class ApplyListLoaded extends ApplyListState {
        public final List<ApplyDataList> list;
        public final boolean finish;

        public final boolean isFinish() {
            return this.finish;
        }

        public final List<ApplyDataList> getList() {
            return this.list;
        }

        /**
         * The caller's list reference is stored as is, not copied, so later changes to that list
         * show through getList. The cast only narrows the wildcard type and performs no run-time
         * check. A null list is rejected before any field is set.
         */
        public ApplyListLoaded(List<? extends ApplyDataList> list, boolean finish) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = (List<ApplyDataList>) list;
            this.finish = finish;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ApplyListLoaded) {
                    ApplyListLoaded that = (ApplyListLoaded) other;
                    if (Intrinsics.areEqual(this.list, that.list) && this.finish == that.finish) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes 31 * list.hashCode() plus 1 when finish is true and 0 when false; the flag
         * variable ends up holding that 0 or 1. For a list hashing to 5, finish true gives 5 * 31
         * + 1 = 156 and finish false gives 155.
         */
        public int hashCode() {
            int result = this.list.hashCode();
            int shifted = result * 31;
            result = this.finish ? 1 : 0;
            int flag = 1;
            if (result == 0) {
                flag = result;
            }
            result = shifted + flag;
            return result;
        }

        public String toString() {
            return "loadlist(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    public static final class ApplyListMoreLoaded extends ApplyListState {
        public final List<ApplyDataList> list;
        public final boolean finish;

        public final boolean isFinish() {
            return this.finish;
        }

        public final List<ApplyDataList> getList() {
            return this.list;
        }

        public ApplyListMoreLoaded(List<? extends ApplyDataList> list, boolean finish) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = (List<ApplyDataList>) list;
            this.finish = finish;
        }

        /**
         * Matches only another ApplyListMoreLoaded with an equal list and the same finish flag,
         * never an ApplyListLoaded.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ApplyListMoreLoaded) {
                    ApplyListMoreLoaded that = (ApplyListMoreLoaded) other;
                    if (Intrinsics.areEqual(this.list, that.list) && this.finish == that.finish) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int result = this.list.hashCode();
            int shifted = result * 31;
            result = this.finish ? 1 : 0;
            int flag = 1;
            if (result == 0) {
                flag = result;
            }
            result = shifted + flag;
            return result;
        }

        public String toString() {
            return "loadlistMore(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    public static final class ApplyListError extends ApplyListState {
        /**
         * May be null when passed to the one-argument constructor; equals treats null as a value
         * and hashCode gives 0 for it.
         */
        public final String message;

        public ApplyListError(String message) {
            super();
            this.message = message;
        }

        // Bit 0 of mask selects the default empty message
        public ApplyListError(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : message);
        }

        /**
         * Passes mask 1 to the defaulting constructor, so the message is the empty string rather
         * than null, and two errors built this way are equal.
         */
        public ApplyListError() {
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ApplyListError) {
                    ApplyListError that = (ApplyListError) other;
                    if (Intrinsics.areEqual(this.message, that.message)) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.message == null ? 0 : this.message.hashCode();
        }

        public String toString() {
            return "error(message=" + this.message + ")";
        }
    }

    public static final class ApplyListIdle extends ApplyListState {
        /**
         * The one shared idle value. The constructor is private and equals is not overridden, so
         * identity is the only equality, and nothing else can build a second one.
         */
        public static final ApplyListIdle instance = new ApplyListIdle();

        private ApplyListIdle() {
            super();
        }
    }
}
