/*
 * Describes the states of a leader confirmation process: an initial state, a first page of loaded
 * entries, a further page, a failed query, a completed confirmation, and a general error. The list
 * states carry the entries plus a finish flag, and the others carry a single message. Loaded and
 * more states hold the same fields but are separate classes, and equals checks the class, so a
 * first page never equals a later page with the same data. Each data state compares by value and
 * derives its hash from the same fields that equals reads.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.LeaderConfirmDataList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 领导确认状态
 * */
public class LeaderConfirmState {

    /**
     * Overrides neither equals nor hashCode and has a public constructor, so two separately
     * created initial states are never equal to each other.
     */
    public static final class LeaderInitialState extends LeaderConfirmState {
        public LeaderInitialState() {
        }
    }

    public static final class LeaderListLoaded extends LeaderConfirmState {
        public final ArrayList<LeaderConfirmDataList> datas;
        /**
         * Takes part in both equals and hashCode, so the same list with a different flag is a
         * different state.
         */
        public final boolean finish;

        public LeaderListLoaded(ArrayList<LeaderConfirmDataList> datas, boolean finish) {
            super();
            this.datas = datas;
            this.finish = finish;
        }

        public final ArrayList<LeaderConfirmDataList> getDatas() {
            return this.datas;
        }

        public final boolean getFinish() {
            return this.finish;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeaderListLoaded)) {
                return false;
            } else {
                LeaderConfirmState.LeaderListLoaded that = (LeaderConfirmState.LeaderListLoaded)other;
                if (!Intrinsics.areEqual(this.datas, that.datas)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        /**
         * Combines the list hash with the flag as hash*31 + flag: an empty ArrayList hashes to 1,
         * giving 31 when finish is false and 32 when it is true.
         */
        public int hashCode() {
            int datasHash = this.datas.hashCode();
            int finishHash = this.finish ? 1 : 0;

            return datasHash * 31 + finishHash;
        }

        public String toString() {
            // The "loadlist" label is also printed by RevocationLeaveState.VacationListLoaded, so log
            // lines need the field names to tell them apart.
            return "loadlist(datas=" + this.datas + ", finish=" + this.finish + ')';
        }
    }

    public static final class LeaderListMore extends LeaderConfirmState {
        public final ArrayList<LeaderConfirmDataList> datas;
        public final boolean finish;

        public LeaderListMore(ArrayList<LeaderConfirmDataList> datas, boolean finish) {
            super();
            this.datas = datas;
            this.finish = finish;
        }

        public final ArrayList<LeaderConfirmDataList> getDatas() {
            return this.datas;
        }

        public final boolean getFinish() {
            return this.finish;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeaderListMore)) {
                return false;
            } else {
                LeaderConfirmState.LeaderListMore that = (LeaderConfirmState.LeaderListMore)other;
                if (!Intrinsics.areEqual(this.datas, that.datas)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        public int hashCode() {
            int datasHash = this.datas.hashCode();
            int finishHash = this.finish ? 1 : 0;

            return datasHash * 31 + finishHash;
        }

        /**
         * RevocationLeaveState.VacationListMore also prints the loadlistMore label, so only the
         * field name, datas here and list there, tells them apart in logs.
         */
        public String toString() {
            return "loadlistMore(datas=" + this.datas + ", finish=" + this.finish + ')';
        }
    }

    public static final class LeaderQueryListFailed extends LeaderConfirmState {
        public final String msg;

        public LeaderQueryListFailed(String msg) {
            super();
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeaderQueryListFailed)) {
                return false;
            } else {
                LeaderConfirmState.LeaderQueryListFailed that = (LeaderConfirmState.LeaderQueryListFailed)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Calls msg.hashCode directly while equals accepts null, so a failed-query state needs a
         * non-null message when it is hashed.
         */
        public int hashCode() {
            return this.msg.hashCode();
        }

        public String toString() {
            return "queryDataListFail(msg=" + this.msg + ')';
        }
    }

    public static final class LeaderConfirmCompleted extends LeaderConfirmState {
        public final String msg;

        public LeaderConfirmCompleted(String msg) {
            super();
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeaderConfirmCompleted)) {
                return false;
            } else {
                LeaderConfirmState.LeaderConfirmCompleted that = (LeaderConfirmState.LeaderConfirmCompleted)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Uses the same direct hash as the other message states here, so an equal message always
         * gives an equal hash; for example, two states with message "a" both hash to 97.
         */
        public int hashCode() {
            return this.msg.hashCode();
        }

        public String toString() {
            return "confirmComplete(msg=" + this.msg + ')';
        }
    }

    public static final class LeaderErrorState extends LeaderConfirmState {
        public final String msg;

        public LeaderErrorState(String msg) {
            super();
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeaderErrorState)) {
                return false;
            } else {
                LeaderConfirmState.LeaderErrorState that = (LeaderConfirmState.LeaderErrorState)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        public String toString() {
            // Prints error(msg=...), the same text as ApplyLoadError and AuditError, so a log line
            // alone does not say which of these types produced it.
            return "error(msg=" + this.msg + ')';
        }
    }
}
