/*
 * Base type for two approval actions. ReadStateAction carries a process instance id and compares
 * by value. ArgsAction carries a required args string and keeps Object's identity equality, since
 * it does not override equals.
 */
package approval;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ApprovalAction {
    public static final class ReadStateAction extends ApprovalAction {
        public final String processInstanceId;

        public ReadStateAction(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        /**
         * Kotlin default-argument bridge: when bit 1 of mask is set, the id is replaced with "".
         * For example, mask 1 gives "" and mask 0 keeps the argument.
         */
        public ReadStateAction(String processInstanceId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : processInstanceId);
        }

        /**
         * Goes through the mask constructor with bit 1 set, so a no-arg instance holds "", not
         * null.
         */
        public ReadStateAction() {
            this(null, 1, null);
        }

        public final String getProcessInstanceId() {
            return this.processInstanceId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof ReadStateAction) {
                    ReadStateAction that = (ReadStateAction) other;
                    if (Intrinsics.areEqual(this.processInstanceId, that.processInstanceId)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            String id = this.processInstanceId;
            int result;
            // A null id hashes to 0, which matches equals treating two null ids as equal.
            if (id == null) {
                result = 0;
            } else {
                result = id.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            return "sendReadState(processInstanceId=" + this.processInstanceId + ")";
        }
    }

    public static final class ArgsAction extends ApprovalAction {
        public final String args;

        public ArgsAction(String args) {
            super();
            // A null args is rejected with an exception before the field is set.
            Intrinsics.checkNotNullParameter(args, "args");
            this.args = args;
        }

        public final String getArgs() {
            return this.args;
        }
    }
}
