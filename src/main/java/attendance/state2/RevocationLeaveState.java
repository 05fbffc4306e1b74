/*
 * Represents the outcomes of the steps handled under RevocationLeaveState: computing a cancel
 * time, submitting the cancellation, loading vacation lists page by page, querying flow-task
 * detail, a reset marker and a general error. Each step reports success and failure through
 * separate classes, so a consumer branches on the type and reads that type's field. Data states
 * compare by value through Intrinsics.areEqual. Most of them hash their payload with null mapped
 * to 0, but the list states and CalcCancelTime call hashCode on the payload directly.
 * VacationReset is a single shared instance compared by identity.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.ProcessDetail;
import com.privira.ruiyun.mvi.attendance.model.VacationDataList;
import com.privira.ruiyun.mvi.attendance.request.VacationCancelTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class RevocationLeaveState {
    /**
     * Wraps the VacationCancelTime result of a time calculation; equals is null-safe but hashCode
     * calls the field directly, so it needs a non-null value when hashed.
     */
    public final static class CalcCancelTime extends RevocationLeaveState {
        public final VacationCancelTime vacationCancelTime;

        public CalcCancelTime(VacationCancelTime vacationCancelTime) {
            super();
            this.vacationCancelTime = vacationCancelTime;
        }

        public final VacationCancelTime getVacationCancelTime() {
            return this.vacationCancelTime;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CalcCancelTime)) {
                return false;
            } else {
                CalcCancelTime that = (CalcCancelTime)other;
                if (!Intrinsics.areEqual(this.vacationCancelTime, that.vacationCancelTime)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.vacationCancelTime.hashCode();
        }

        public String toString() {
            // Prints a label that differs from the class name, so searching logs for
            // CalcCancelTime will not find these lines.
            return "vocationCalcTime(vacationCancelTime=" + this.vacationCancelTime + ')';
        }
    }

    public static final class CalcCancelTimeFail extends RevocationLeaveState {
        public final String message;

        public CalcCancelTimeFail(String message) {
            super();
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CalcCancelTimeFail)) {
                return false;
            } else {
                CalcCancelTimeFail that = (CalcCancelTimeFail)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Maps a null message to 0, so a failure with no message still hashes, and it equals
         * another failure with a null message.
         */
        public int hashCode() {
            String currentMessage = this.message;
            return currentMessage == null ? 0 : currentMessage.hashCode();
        }

        public String toString() {
            return "vocationCalcTimeFail(message=" + this.message + ')';
        }
    }

    public final static class CancelSubmitFail extends RevocationLeaveState {
        /**
         * Typed as Object, so any result payload fits; equality then relies on that payload's own
         * equals, and two failures holding null are equal.
         */
        public final Object result;

        public CancelSubmitFail(Object result) {
            super();
            this.result = result;
        }

        public final Object getResult() {
            return this.result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CancelSubmitFail)) {
                return false;
            } else {
                CancelSubmitFail that = (CancelSubmitFail)other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            Object currentResult = this.result;
            return currentResult == null ? 0 : currentResult.hashCode();
        }

        public String toString() {
            return "vocationCancelSubmitFail(result=" + this.result + ')';
        }
    }

    /**
     * Has the same Object field as CancelSubmitFail but is a separate class, so a success never
     * equals a failure holding the same result; it has no getter, so callers read the public
     * field.
     */
    public final static class CancelSubmitSuccess extends RevocationLeaveState {
        public final Object result;

        public CancelSubmitSuccess(Object result) {
            super();
            this.result = result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CancelSubmitSuccess)) {
                return false;
            } else {
                CancelSubmitSuccess that = (CancelSubmitSuccess)other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            Object currentResult = this.result;
            return currentResult == null ? 0 : currentResult.hashCode();
        }

        public String toString() {
            return "vocationCancelSubmitSuccess(result=" + this.result + ')';
        }
    }
    /**
     * Holds one page of vacation entries plus a finish flag, and both fields take part in equals
     * and hashCode.
     */
    public final static class VacationListLoaded extends RevocationLeaveState {
        public final List<VacationDataList> list;
        public final boolean finish;

        public VacationListLoaded(List<VacationDataList> list, boolean finish) {
            super();
            this.list = list;
            this.finish = finish;
        }

        /**
         * Named isFinish, unlike getFinish on the leader list states, though it returns the same
         * kind of flag.
         */
        public final boolean isFinish() {
            return this.finish;
        }

        public final List<VacationDataList> getList() {
            return this.list;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VacationListLoaded)) {
                return false;
            } else {
                VacationListLoaded that = (VacationListLoaded)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        public int hashCode() {
            // Computed as listHash*31 + flag: for a one-element list whose element hashes to 5,
            // List.hashCode gives 31*1+5 = 36, so the state hashes to 1116 when finish is false
            // and 1117 when it is true.
            int listHash = this.list.hashCode();
            int finishHash = this.finish ? 1 : 0;

            return listHash * 31 + finishHash;
        }

        public String toString() {
            return "loadlist(list=" + this.list + ", finish=" + this.finish + ')';
        }
    }

    /**
     * Carries only a message and, like FlowTaskSuccess, exposes it through the public final field
     * with no getter.
     */
    public final static class FlowTaskFail extends RevocationLeaveState {
        public final String message;

        public FlowTaskFail(String message) {
            super();
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FlowTaskFail)) {
                return false;
            } else {
                FlowTaskFail that = (FlowTaskFail)other;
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

        public String toString() {
            return "queryFlowTaskFail(message=" + this.message + ')';
        }
    }

    public final static class FlowTaskSuccess extends RevocationLeaveState {
        public final ProcessDetail processDetail;

        public FlowTaskSuccess(ProcessDetail processDetail) {
            super();
            this.processDetail = processDetail;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FlowTaskSuccess)) {
                return false;
            } else {
                FlowTaskSuccess that = (FlowTaskSuccess)other;
                if (!Intrinsics.areEqual(this.processDetail, that.processDetail)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // A null processDetail hashes to 0, matching equals, so two successes with no detail
            // are equal.
            ProcessDetail currentDetail = this.processDetail;
            return currentDetail == null ? 0 : currentDetail.hashCode();
        }

        public String toString() {
            return "queryFlowTaskSuccess(processDetail=" + this.processDetail + ')';
        }
    }

    /**
     * Has the same shape as VacationListLoaded but is a separate class, so equals never matches a
     * later page against a first page with equal data.
     */
    public final static class VacationListMore extends RevocationLeaveState {
        public final List<VacationDataList> list;
        public final boolean finish;

        public VacationListMore(List<VacationDataList> list, boolean finish) {
            super();
            this.list = list;
            this.finish = finish;
        }

        public final boolean isFinish() {
            return this.finish;
        }

        public final List<VacationDataList> getList() {
            return this.list;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VacationListMore)) {
                return false;
            } else {
                VacationListMore that = (VacationListMore)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        /**
         * Uses the same hash formula as VacationListLoaded, so a loaded state and a more state
         * with equal data hash equally yet are not equal, and a hash set keeps both.
         */
        public int hashCode() {
            int listHash = this.list.hashCode();
            int finishHash = this.finish ? 1 : 0;

            return listHash * 31 + finishHash;
        }

        public String toString() {
            return "loadlistMore(list=" + this.list + ", finish=" + this.finish + ')';
        }
    }

    /**
     * Has a private constructor and no equals override, so INSTANCE is the only object and
     * identity comparison is its equality.
     */
    public static final class VacationReset extends RevocationLeaveState {
        public static final VacationReset INSTANCE = new VacationReset();
        private VacationReset() {
        }
    }

    public final static class VacationError extends RevocationLeaveState {
        public final String message;

        /**
         * Unlike the other constructors here, it does not call super() explicitly; the compiler
         * inserts the same no-argument call.
         */
        public VacationError(String message) {
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VacationError)) {
                return false;
            } else {
                VacationError that = (VacationError)other;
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

        public String toString() {
            // Prints error(message=...), while ApplyLoadError and LeaderErrorState print
            // error(msg=...), so the field name is the only textual difference.
            return "error(message=" + this.message + ')';
        }

        /**
         * Delegates to the one-argument constructor with a fixed message, so every error built
         * this way compares equal to every other one.
         */
        public VacationError() {
            this("");
        }
    }
}
