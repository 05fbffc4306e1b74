/*
 * Represents the two outcomes of submitting an audit: an error carrying a message, or a success
 * carrying the returned AuditUser. Both are immutable and compare by their single field, with
 * null-safe equality from Intrinsics.areEqual.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.AuditUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * 共同审批后反馈
 */
public class AuditState {
    public static final class AuditError extends AuditState {
        public final String msg;
        public AuditError(String msg) {
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AuditError)) {
                return false;
            } else {
                AuditState.AuditError that = (AuditState.AuditError)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Null maps to 0, matching equals, so two AuditErrors with a null message are equal and
         * hash alike.
         */
        public int hashCode() {
            return this.msg == null ? 0 : this.msg.hashCode();
        }

        public String toString() {
            return "error(msg=" + this.msg + ')';
        }

        /**
         * Uses a fixed default message, so any two AuditErrors built with no argument compare
         * equal and hash alike.
         */
        public AuditError() {
            this("提交失败，请重试");
        }
    }

    public static final class AuditSuccess extends AuditState {
        public final AuditUser auditUser;

        public AuditSuccess(AuditUser auditUser) {
            super();
            this.auditUser = auditUser;
        }

        public final AuditUser getAuditUser() {
            return this.auditUser;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AuditSuccess)) {
                return false;
            } else {
                AuditSuccess that = (AuditSuccess)other;
                if (!Intrinsics.areEqual(this.auditUser, that.auditUser)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Calls auditUser.hashCode directly, so unlike AuditError this state needs a non-null
         * payload before it is hashed or put in a hash-based collection.
         */
        public int hashCode() {
            return this.auditUser.hashCode();
        }

        public String toString() {
            return "success(auditUser=" + this.auditUser + ')';
        }
    }
}
