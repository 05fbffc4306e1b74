/*
 * Represents the outcome of a submit: a shared initial marker, or an error carrying a message and
 * a backToRefresh flag that is compared by value.
 */
package attendance.state2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 共通提交后反馈
 * */
public class SubmitState{
    /**
     * The private constructor makes INSTANCE the only initial state, which is compared by
     * identity.
     */
    public static final class SubmitInitial extends SubmitState {
        public static final SubmitInitial INSTANCE = new SubmitInitial();
        private SubmitInitial() {
        }
    }

    public static final class SubmitError extends SubmitState {
        public final String msg;
        /**
         * Takes part in equality, so the same message with a different flag makes a different
         * state.
         */
        public final boolean backToRefresh;

        public SubmitError(String msg,boolean backToRefresh) {
            this.msg = msg;
            this.backToRefresh = backToRefresh;
        }

        public final boolean isBackToRefresh() {
            return this.backToRefresh;
        }

        public final String getMsg() {
            return this.msg;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SubmitError)) {
                return false;
            } else {
                SubmitState.SubmitError that = (SubmitState.SubmitError)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return this.backToRefresh == that.backToRefresh;
                }
            }
        }

        /**
         * A null message counts as 0, so SubmitError(null, true) hashes to 0*31+1 = 1, and the
         * same message with false hashes to 0.
         */
        public int hashCode() {
            int msgHash = this.msg == null ? 0 : this.msg.hashCode();
            int refreshHash = this.backToRefresh ? 1 : 0;
            return msgHash * 31 + refreshHash;
        }

        public String toString() {
            return "error(msg=" + this.msg + ", backToRefresh=" + this.backToRefresh + ')';
        }

        /**
         * Defaults to a fixed message with backToRefresh false, so every error built with no
         * argument equals every other one.
         */
        public SubmitError() {
            this("提交失败，请重试", false);
        }
    }
}
