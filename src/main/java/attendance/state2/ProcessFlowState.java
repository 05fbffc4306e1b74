/*
 * Lists the states of an approval-process screen: an idle singleton, loaded leaders, a loaded flow
 * task, a submission count, a realtime preview, and three kinds of failure. Only Failed rejects a
 * null argument; the other constructors store theirs unchecked, so a state may hold null, and
 * hashCode returns 0 for it. Equality is by field value within the exact subclass. So
 * FlowTaskLoaded and PreviewRealtimeLoaded holding the same ProcessDetail are unequal, as are the
 * three failure types holding the same text.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.DirectLeader;
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ProcessFlowState {

    public static final class Idle extends ProcessFlowState {
        /**
         * Shared idle value; with a private constructor and no equals override it is compared by
         * identity.
         */
        public static final Idle instance = new Idle();

        private Idle() {
            super();
        }
    }

    public static final class LeadersLoaded extends ProcessFlowState {
        /**
         * Nullable and without a getter; the list reference is kept as given, not copied.
         */
        public final List<DirectLeader> leaders;

        public LeadersLoaded(List<DirectLeader> leaders) {
            this.leaders = leaders;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LeadersLoaded) {
                    LeadersLoaded that = (LeadersLoaded) other;
                    if (Intrinsics.areEqual(this.leaders, that.leaders)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            List value = this.leaders;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "queryLeaderSuccess(leaders=" + this.leaders + ')';
        }
    }

    public static final class FlowTaskLoaded extends ProcessFlowState {
        public final ProcessDetail processDetail;

        public final ProcessDetail getProcessDetail() {
            return this.processDetail;
        }

        public FlowTaskLoaded(ProcessDetail processDetail) {
            // No null check, so processDetail may be null and hashCode then returns 0.
            this.processDetail = processDetail;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FlowTaskLoaded) {
                    FlowTaskLoaded that = (FlowTaskLoaded) other;
                    if (Intrinsics.areEqual(this.processDetail, that.processDetail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ProcessDetail value = this.processDetail;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "queryFlowTaskSuccess(processDetail=" + this.processDetail + ")";
        }
    }

    public static final class FlowTaskFailed extends ProcessFlowState {
        public final String message;

        public FlowTaskFailed(String message) {
            // Accepts null, unlike Failed below, which rejects it.
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FlowTaskFailed) {
                    FlowTaskFailed that = (FlowTaskFailed) other;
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
            String value = this.message;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "queryFlowTaskFail(message=" + this.message + ")";
        }
    }

    public static final class SubmitCountLoaded extends ProcessFlowState {
        /**
         * Null only when the one-argument constructor is given null; the no-argument constructor
         * stores 0 instead.
         */
        public final Integer count;

        public final Integer getCount() {
            return count;
        }

        public SubmitCountLoaded(Integer count) {
            this.count = count;
        }

        // Bit 0 of mask selects the default count of 0
        public SubmitCountLoaded(Integer count, int mask, DefaultConstructorMarker marker) {
            // A mask with bit 0 clear keeps count as passed, even null; for example, mask 2 passes
            // count through unchanged.
            this((mask & 1) != 0 ? Integer.valueOf(0) : count);
        }

        public SubmitCountLoaded() {
            // Passes mask 1 so the defaulting constructor substitutes 0, which makes new
            // SubmitCountLoaded() equal to new SubmitCountLoaded(0).
            this(null, 1, null);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SubmitCountLoaded) {
                    SubmitCountLoaded that = (SubmitCountLoaded) other;
                    if (Intrinsics.areEqual(this.count, that.count)) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Integer value = this.count;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "submitCountSuccess(count=" + this.count + ")";
        }
    }

    public static final class PreviewRealtimeLoaded extends ProcessFlowState {
        public final ProcessDetail processDetail;

        public final ProcessDetail getProcessDetail() {
            return this.processDetail;
        }

        /**
         * Holds the same ProcessDetail type as FlowTaskLoaded but is a separate state, so equals
         * never matches across the two.
         */
        public PreviewRealtimeLoaded(ProcessDetail processDetail) {
            this.processDetail = processDetail;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PreviewRealtimeLoaded) {
                    PreviewRealtimeLoaded that = (PreviewRealtimeLoaded) other;
                    if (Intrinsics.areEqual(this.processDetail, that.processDetail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ProcessDetail value = this.processDetail;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "QueryProcessPreviewRealtimeSuccess(processDetail=" + this.processDetail + ")";
        }
    }

    public static final class PreviewRealtimeFailed extends ProcessFlowState {
        public final String message;

        public PreviewRealtimeFailed(String message) {
            // Like FlowTaskFailed, stores a possibly null message, for which hashCode returns 0.
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PreviewRealtimeFailed) {
                    PreviewRealtimeFailed that = (PreviewRealtimeFailed) other;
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
            String value = this.message;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "QueryProcessPreviewRealtimeFail(message=" + this.message + ")";
        }
    }

    public static final class Failed extends ProcessFlowState {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public Failed(String message) {
            super();
            // The one constructor in this group that rejects null, which lets hashCode call
            // message.hashCode() directly.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Failed) {
                    Failed that = (Failed) other;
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
            return this.message.hashCode();
        }

        public String toString() {
            return "fail(message=" + this.message + ")";
        }
    }
}
