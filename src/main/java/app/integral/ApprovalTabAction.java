/*
 * Request types for an approval tab screen: reading and saving the selected tab index, asking for
 * approval counts with given parameters, and a field-less refresh signal. A consumer branches on
 * the exact nested type. The value-carrying actions compare and hash by their single field. The
 * refresh is one shared instance with no equals override, so it matches only by identity.
 */
package app.integral;

import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApprovalTabAction {

    /**
     * The base constructor is private; the public overload takes a marker argument, only delegates
     * here and adds no state.
     */
    private ApprovalTabAction() {
    }

    public ApprovalTabAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GetCurrentTabIndex extends ApprovalTabAction {

        /**
         * Tab position carried with the request; it is not range-checked, so negative or
         * out-of-bounds values pass through unchanged.
         */
        public final int selectIndex;

        public final int getSelectIndex() {
            return this.selectIndex;
        }

        public GetCurrentTabIndex(int selectIndex) {
            super();
            this.selectIndex = selectIndex;
        }

        public String toString() {
            return "GetCurrentTabIndex(selectIndex=" + this.selectIndex + ")";
        }

        public int hashCode() {
            // The hash is the index itself, e.g. index 2 hashes to 2.
            return Integer.hashCode(this.selectIndex);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GetCurrentTabIndex) {
                    GetCurrentTabIndex that = (GetCurrentTabIndex) other;
                    if (this.selectIndex == that.selectIndex) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public static final class SaveCurrentTabIndex extends ApprovalTabAction {

        /**
         * Index to store; two saves of the same index are equal, so equals cannot tell repeated
         * requests apart.
         */
        public final int index;

        public final int getIndex() {
            return this.index;
        }

        public SaveCurrentTabIndex(int index) {
            super();
            this.index = index;
        }

        public String toString() {
            return "SaveCurrentTabIndex(index=" + this.index + ")";
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SaveCurrentTabIndex) {
                    SaveCurrentTabIndex that = (SaveCurrentTabIndex) other;
                    if (this.index == that.index) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public static final class RequestApprovalCount extends ApprovalTabAction {

        public final ApprovalSubmitParams params;

        public final ApprovalSubmitParams getParams() {
            return this.params;
        }

        public RequestApprovalCount(ApprovalSubmitParams params) {
            // params must not be null; equality and hashing then delegate to the parameter
            // object's own equals and hashCode.
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }

        public String toString() {
            return "requestApprovalCount(params=" + this.params + ")";
        }

        public int hashCode() {
            return this.params.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RequestApprovalCount) {
                    RequestApprovalCount that = (RequestApprovalCount) other;
                    if (!Intrinsics.areEqual(this.params, that.params)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public static final class ApprovalCountRefresh extends ApprovalTabAction {
        /**
         * Sole instance, created once in the static block when the class initialises; it has no
         * fields and inherits Object's equals.
         */
        public static final ApprovalCountRefresh INSTANCE;

        private ApprovalCountRefresh() {
            super();
        }

        static {
            INSTANCE = new ApprovalCountRefresh();
        }
    }
}
