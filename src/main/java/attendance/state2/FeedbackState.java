/*
 * Defines result states for a trip-process flow as final subclasses of an abstract FeedbackState.
 * The init step carries a TripProcessInit, the amount step a String, and the submit step a
 * boolean, and each of the three steps also has a failure type holding a msg. Each subclass
 * compares and hashes by its single payload, using the identity, instanceof and
 * Intrinsics.areEqual sequence in equals. Every toString label begins with "Feedback". Subclass
 * constructors reach the base through the public marker constructor by calling super(null).
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.TripProcessInit;

public abstract class FeedbackState {
    /**
     * The no-argument constructor is private, so subclasses must go through the marker overload
     * below.
     */
    private FeedbackState() {}

    /**
     * The marker argument is ignored and only selects this overload, so null is the normal value
     * to pass.
     */
    public FeedbackState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class InitSuccess extends FeedbackState {
        public final TripProcessInit getTripInit() {
            return this.tripInit;
        }

        public InitSuccess(TripProcessInit tripInit) {
            super(null);
            // tripInit is the only payload in this class passed through Intrinsics.checkNotNullParameter. The msg and
            // amount constructors below store their argument with no call, so those fields may be
            // null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripInit, "tripInit");
            this.tripInit = tripInit;
        }

        @Override
        public String toString() {
            return "FeedbackInitSuccess(tripInit=" + this.tripInit + ")";
        }

        @Override
        public int hashCode() {
            TripProcessInit value = this.tripInit;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InitSuccess) {
                    InitSuccess that = (InitSuccess)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.tripInit, that.tripInit)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final TripProcessInit tripInit;
    }

    public static final class InitFail extends FeedbackState {
        public final String getMsg() {
            return this.msg;
        }

        public InitFail(String msg) {
            super(null);
            // A null msg is kept as is; toString then prints "msg=null" and hashCode returns 0.
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "FeedbackInitFail(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            String value = this.msg;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InitFail) {
                    InitFail that = (InitFail)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String msg;
    }

    public static final class AmountSuccess extends FeedbackState {
        public final String getAmount() {
            return this.amount;
        }

        public AmountSuccess(String amount) {
            super(null);
            // amount stays a String and is never parsed, so equals compares text: "1.0" and "1.00"
            // give unequal states.
            this.amount = amount;
        }

        @Override
        public String toString() {
            return "FeedbackAmountSuccess(amount=" + this.amount + ")";
        }

        @Override
        public int hashCode() {
            String value = this.amount;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AmountSuccess) {
                    AmountSuccess that = (AmountSuccess)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.amount, that.amount)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String amount;
    }

    public static final class AmountFail extends FeedbackState {
        public final String getMsg() {
            return this.msg;
        }

        public AmountFail(String msg) {
            super(null);
            // AmountFail and InitFail hold the same kind of msg, but they never compare equal to
            // each other because each equals accepts only its own class.
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "FeedbackAmountFail(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            String value = this.msg;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AmountFail) {
                    AmountFail that = (AmountFail)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String msg;
    }

    public static final class SubmitSuccess extends FeedbackState {
        /**
         * success is a primitive boolean, so this one class carries both true and false outcomes;
         * it has no getter, and the public field is read directly.
         */
        public SubmitSuccess(boolean success) {
            super(null);
            this.success = success;
        }

        @Override
        public String toString() {
            return "FeedbackSubmitSuccess(success=" + this.success + ")";
        }

        @Override
        public int hashCode() {
            // Trace: true gives 1, the if keeps it at 1, and 1 is returned; false gives 0, which
            // skips the if and is returned as 0.
            int hash = this.success ? 1 : 0;
            if (hash != 0) {
                hash = 1;
            }

            return hash;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SubmitSuccess) {
                    SubmitSuccess that = (SubmitSuccess)other;
                    // A primitive comparison needs no null handling, unlike the
                    // Intrinsics.areEqual calls in the String-based cases.
                    if (this.success == that.success) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final boolean success;
    }

    public static final class SubmitFail extends FeedbackState {
        public final String getMsg() {
            return this.msg;
        }

        public SubmitFail(String msg) {
            super(null);
            // SubmitFail, like InitFail and AmountFail, accepts a null msg, so UI code reading
            // getMsg() can receive null.
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "FeedbackSubmitFail(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            String value = this.msg;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SubmitFail) {
                    SubmitFail that = (SubmitFail)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String msg;
    }
}
