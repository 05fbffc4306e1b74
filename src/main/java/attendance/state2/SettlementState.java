/*
 * Models a settlement query and confirmation as an abstract base with four states: an idle
 * singleton, a loaded SettlementDetail, a confirmation failure and a query failure. Each failure
 * carries a non-null text. Every subclass reaches the private no-argument constructor through the
 * public one that takes a DefaultConstructorMarker, passing null for it. The loaded and failure
 * states compare by their single field and their exact class.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.SettlementDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettlementState {
    private SettlementState() {
    }

    /**
     * Ignores its marker, which may be null, as every subclass here passes. Being public, it is
     * the one constructor that code outside this class can use to extend the base.
     */
    public SettlementState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SettlementIdle extends SettlementState {
        public static final SettlementIdle instance = new SettlementIdle();

        private SettlementIdle() {
            super(null);
        }
    }

    public static final class SettlementLoaded extends SettlementState {
        public final SettlementDetail settlementDetail;

        public final SettlementDetail getSettlementDetail() {
            return this.settlementDetail;
        }

        public SettlementLoaded(SettlementDetail settlementDetail) {
            super(null);
            // The detail may be null; hashCode then gives 0, and equals treats two null details as
            // equal.
            this.settlementDetail = settlementDetail;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SettlementLoaded) {
                    SettlementLoaded that = (SettlementLoaded) other;
                    if (Intrinsics.areEqual(this.settlementDetail, that.settlementDetail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            SettlementDetail value = this.settlementDetail;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "querySettlementSuccess(settlementDetail=" + this.settlementDetail + ")";
        }
    }

    public static final class SettlementConfirmFailed extends SettlementState {
        public final String msg;

        public final String getMsg() {
            return this.msg;
        }

        public SettlementConfirmFailed(String msg) {
            super(null);
            // Rejects a null msg, so hashCode can call msg.hashCode() directly. A confirm failure
            // never equals a SettlementFailed with the same text, because equals checks the class.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SettlementConfirmFailed) {
                    SettlementConfirmFailed that = (SettlementConfirmFailed) other;
                    if (Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        public String toString() {
            return "settlementConfirmFail(msg=" + this.msg + ")";
        }
    }

    public static final class SettlementFailed extends SettlementState {
        public final String msg;

        public final String getMsg() {
            return this.msg;
        }

        public SettlementFailed(String msg) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SettlementFailed) {
                    SettlementFailed that = (SettlementFailed) other;
                    if (Intrinsics.areEqual(this.msg, that.msg)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        public String toString() {
            // Prints as querySettlementFail, which names the query failure and keeps it distinct
            // in logs from settlementConfirmFail above.
            return "querySettlementFail(msg=" + this.msg + ")";
        }
    }
}
