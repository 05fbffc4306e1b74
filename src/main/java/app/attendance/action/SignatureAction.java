/*
 * Describes a request to add a signer to an approval task: the AuditUser to add, an integer type
 * code and an optional task id. Equality is by value over all three fields. The mask constructor
 * can fill addType from TabIndex.getSecond().
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.model.AuditUser;
import app.constants.TabIndex;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SignatureAction {

    public static final class AddSignature extends SignatureAction {
        public final int addType;
        public final AuditUser auditUser;
        public final String taskId;

        /**
         * auditUser must be non-null or construction throws. taskId may be null.
         */
        public AddSignature(AuditUser auditUser, int addType, String taskId) {
            super();
            Intrinsics.checkNotNullParameter(auditUser, "auditUser");
            this.auditUser = auditUser;
            this.addType = addType;
            this.taskId = taskId;
        }

        public final int getAddType() {
            return this.addType;
        }

        public final AuditUser getAuditUser() {
            return this.auditUser;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSignature)) {
                return false;
            }
            AddSignature addSignature = (AddSignature) obj;
            return Intrinsics.areEqual(this.auditUser, addSignature.auditUser) && this.addType == addSignature.addType && Intrinsics.areEqual(this.taskId, addSignature.taskId);
        }

        /**
         * Folds the fields in the order auditUser, addType, taskId with multiplier 31, and a null
         * taskId counts as 0. Example: auditUser hash h, addType 1 and taskId null give (h*31 +
         * 1)*31. auditUser needs no null check because the constructor rejects null.
         */
        public int hashCode() {
            int hashCode = ((this.auditUser.hashCode() * 31) + this.addType) * 31;
            String taskId = this.taskId;
            return hashCode + (taskId == null ? 0 : taskId.hashCode());
        }

        public String toString() {
            return "addSignature(auditUser=" + this.auditUser + ", addType=" + this.addType + ", taskId=" + this.taskId + ")";
        }

        // Only addType has a default; it is used when bit 2 of mask is set
        public AddSignature(AuditUser auditUser, int addType, String taskId, int mask, DefaultConstructorMarker marker) {
            // Mask value 2 selects the default. Other bits leave addType as passed, and auditUser
            // and taskId pass through unchanged.
            this(auditUser, (mask & 2) != 0 ? TabIndex.getSecond() : addType, taskId);
        }
    }
}
