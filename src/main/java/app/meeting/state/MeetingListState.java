/*
 * Models the states a meeting list screen can be in: empty, a loaded list, a further loaded list,
 * and an error. The private constructor limits subclasses to the nested classes. EmptyState is one
 * shared instance; the others compare by content, so a list result equals another one holding the
 * same meetings in the same order with the same finish flag.
 */
package app.meeting.state;

import com.privira.ruiyun.mvi.messagecenter.model.MeetingModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeetingListState {
    private MeetingListState() {
    }

    public static final class EmptyState extends MeetingListState {

        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super();
        }


    }

    /**
     * Carries a meeting list with a finish flag; it has the same fields as LoadListMoreResult, so
     * consumers tell the two apart only by type.
     */
    public static final class LoadListResult extends MeetingListState {
        public final List<MeetingModel> list;
        public final boolean finish;

        public LoadListResult(List<MeetingModel> list, boolean finish) {
            super();
            // Null lists are rejected, so hashCode below never meets a null list.
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
            this.finish = finish;

        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadListResult)) {
                return false;
            } else {
                LoadListResult result = (LoadListResult) other;
                if (!Intrinsics.areEqual(this.list, result.list)) {
                    return false;
                } else {
                    return this.finish == result.finish;
                }
            }
        }

        public int hashCode() {
            int listHash = this.list.hashCode();
            boolean finished = this.finish;
            // finishHash ends as 1 for true and 0 for false; with a list hash of 5 and finish
            // true, hashCode is 5 * 31 + 1 = 156.
            int finishHash = finished ? 1 : 0;
            if (finished) {
                finishHash = 1;
            }

            return listHash * 31 + finishHash;
        }

        public String toString() {
            return "loadlist(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    /**
     * Same fields and rules as LoadListResult, but equals checks the exact class, so the two never
     * compare equal even with identical data.
     */
    public static final class LoadListMoreResult extends MeetingListState {
        public final List<MeetingModel> list;
        public final boolean finish;

        public LoadListMoreResult(List<MeetingModel> list, boolean finish) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
            this.finish = finish;

        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadListMoreResult)) {
                return false;
            } else {
                LoadListMoreResult result = (LoadListMoreResult) other;
                if (!Intrinsics.areEqual(this.list, result.list)) {
                    return false;
                } else {
                    return this.finish == result.finish;
                }
            }
        }

        public int hashCode() {
            int listHash = this.list.hashCode();
            boolean finished = this.finish;
            int finishHash = finished ? 1 : 0;
            if (finished) {
                finishHash = 1;
            }

            return listHash * 31 + finishHash;
        }

        public String toString() {
            return "loadlistMore(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }


    public static final class ErrorState extends MeetingListState {
        /**
         * Nullable: only the one-argument constructor can store null, and equals and hashCode both
         * allow for it.
         */
        public final String message;

        public ErrorState(String message) {
            super();
            this.message = message;
        }

        // mask 第一位置位时 message 取默认值 ""
        public ErrorState(String message, int mask, DefaultConstructorMarker marker) {
            // Any other mask keeps the given message, and marker is never read.
            this((mask & 1) != 0 ? "" : message);
        }

        public ErrorState() {
            // Mask 1 selects the default, so new ErrorState() holds "" rather than null.
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ErrorState)) {
                return false;
            } else {
                ErrorState state = (ErrorState) other;
                return Intrinsics.areEqual(this.message, state.message);
            }
        }

        public int hashCode() {
            // A null message hashes to 0, in line with areEqual treating two null messages as
            // equal.
            return this.message == null ? 0 : this.message.hashCode();
        }

        public String toString() {
            return "error(message=" + this.message + ")";
        }
    }

}
