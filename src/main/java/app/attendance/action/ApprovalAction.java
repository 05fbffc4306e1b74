/*
 * Defines five immutable value types for approval outcomes. Each is a nested subclass of
 * ApprovalAction that carries two nullable strings: a task reference and a free-text note. A
 * receiver tells the outcomes apart by their concrete type. Each subclass has a no-argument
 * constructor that passes through a mask-driven constructor to fill in defaults. equals, hashCode
 * and toString depend only on the two string fields, so two instances with equal fields are
 * interchangeable when compared or used as map keys.
 */
package app.attendance.action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base type has no fields or behaviour of its own. The nested classes are final, so matching
 * on the concrete subclass is how a receiver distinguishes the outcomes.
 */
public class ApprovalAction {

    public static final class TaskApproved extends ApprovalAction {
        public final String comment;
        public final String taskId;

        /**
         * Mask 3 sets both low bits, so the result has taskId "" and comment null. Two instances
         * built this way are equal.
         */
        public TaskApproved() {
            this(null, null, 3, null);
        }

        // Substitutes defaults for the arguments whose bit is set in mask
        public TaskApproved(String taskId, String comment, int mask, DefaultConstructorMarker marker) {
            // With mask 1 only taskId is replaced by "" and the passed comment is kept. With mask
            // 2 taskId is kept and comment becomes null. The marker argument is ignored.
            this((mask & 1) != 0 ? "" : taskId, (mask & 2) != 0 ? null : comment);
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        public TaskApproved(String taskId, String comment) {
            this.taskId = taskId;
            this.comment = comment;
        }

        /**
         * Compares the fields with Intrinsics.areEqual, which tolerates null, so two instances
         * whose fields are both null are equal. An instance of another subclass with identical
         * fields is not equal, because the instanceof check is on TaskApproved.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaskApproved)) {
                return false;
            }
            TaskApproved taskApproved = (TaskApproved) obj;
            return Intrinsics.areEqual(this.taskId, taskApproved.taskId) && Intrinsics.areEqual(this.comment, taskApproved.comment);
        }

        /**
         * Combines the two field hashes as taskId*31 + comment, with null counting as 0, which
         * keeps it consistent with equals. Example: taskId "a" (hash 97) and comment null give
         * 97*31 + 0 = 3007. int overflow on large hashes simply wraps.
         */
        public int hashCode() {
            int hashCode = (this.taskId == null ? 0 : this.taskId.hashCode()) * 31;
            String comment = this.comment;
            return hashCode + (comment == null ? 0 : comment.hashCode());
        }

        /**
         * Produces text such as taskApproved(taskId=t1, comment=null). Null fields print as the
         * word null.
         */
        public String toString() {
            return "taskApproved(taskId=" + this.taskId + ", comment=" + this.comment + ")";
        }
    }

    /**
     * Same shape and default rules as TaskApproved but a distinct type, so a rejection never
     * equals an approval carrying the same taskId and comment.
     */
    public static final class TaskRejected extends ApprovalAction {
        public final String comment;
        public final String taskId;

        public TaskRejected() {
            this(null, null, 3, null);
        }

        /**
         * Mask bit 1 replaces taskId with "", and bit 2 replaces comment with null.
         */
        public TaskRejected(String taskId, String comment, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : taskId, (mask & 2) != 0 ? null : comment);
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        public TaskRejected(String taskId, String comment) {
            this.taskId = taskId;
            this.comment = comment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaskRejected)) {
                return false;
            }
            TaskRejected taskRejected = (TaskRejected) obj;
            return Intrinsics.areEqual(this.taskId, taskRejected.taskId) && Intrinsics.areEqual(this.comment, taskRejected.comment);
        }

        public int hashCode() {
            int hashCode = (this.taskId == null ? 0 : this.taskId.hashCode()) * 31;
            String comment = this.comment;
            return hashCode + (comment == null ? 0 : comment.hashCode());
        }

        public String toString() {
            return "taskReject(taskId=" + this.taskId + ", comment=" + this.comment + ")";
        }
    }

    /**
     * A third task-level outcome with the same fields, defaults and equality rules as the two
     * classes above.
     */
    public static final class ChairmanApproved extends ApprovalAction {
        public final String comment;
        public final String taskId;

        public ChairmanApproved() {
            this(null, null, 3, null);
        }

        public ChairmanApproved(String taskId, String comment, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : taskId, (mask & 2) != 0 ? null : comment);
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        public ChairmanApproved(String taskId, String comment) {
            this.taskId = taskId;
            this.comment = comment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChairmanApproved)) {
                return false;
            }
            ChairmanApproved chairmanApproved = (ChairmanApproved) obj;
            return Intrinsics.areEqual(this.taskId, chairmanApproved.taskId) && Intrinsics.areEqual(this.comment, chairmanApproved.comment);
        }

        public int hashCode() {
            int hashCode = (this.taskId == null ? 0 : this.taskId.hashCode()) * 31;
            String comment = this.comment;
            return hashCode + (comment == null ? 0 : comment.hashCode());
        }

        public String toString() {
            return "chairmanApproved(taskId=" + this.taskId + ", comment=" + this.comment + ")";
        }
    }

    /**
     * Uses id and remark instead of taskId and comment, but the defaults are the same: the
     * no-argument form yields id "" and remark null.
     */
    public static final class Approved extends ApprovalAction {
        public final String id;
        public final String remark;

        public Approved() {
            this(null, null, 3, null);
        }

        public Approved(String id, String remark, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : remark);
        }

        public final String getId() {
            return this.id;
        }

        public final String getRemark() {
            return this.remark;
        }

        public Approved(String id, String remark) {
            this.id = id;
            this.remark = remark;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Approved)) {
                return false;
            }
            Approved approved = (Approved) obj;
            return Intrinsics.areEqual(this.id, approved.id) && Intrinsics.areEqual(this.remark, approved.remark);
        }

        /**
         * Example: id "" (hash 0) and remark null combine to 0*31 + 0, so the default instance
         * hashes to 0.
         */
        public int hashCode() {
            int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
            String remark = this.remark;
            return hashCode + (remark == null ? 0 : remark.hashCode());
        }

        public String toString() {
            return "approved(id=" + this.id + ", remark=" + this.remark + ")";
        }
    }

    /**
     * Counterpart of Approved. Equality is by type plus id and remark, so an Approved and a
     * Rejected with equal fields stay distinct.
     */
    public static final class Rejected extends ApprovalAction {
        public final String id;
        public final String remark;

        public Rejected() {
            this(null, null, 3, null);
        }

        public Rejected(String id, String remark, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : remark);
        }

        public final String getId() {
            return this.id;
        }

        public final String getRemark() {
            return this.remark;
        }

        public Rejected(String id, String remark) {
            this.id = id;
            this.remark = remark;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Rejected)) {
                return false;
            }
            Rejected rejected = (Rejected) obj;
            return Intrinsics.areEqual(this.id, rejected.id) && Intrinsics.areEqual(this.remark, rejected.remark);
        }

        public int hashCode() {
            int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
            String remark = this.remark;
            return hashCode + (remark == null ? 0 : remark.hashCode());
        }

        public String toString() {
            return "reject(id=" + this.id + ", remark=" + this.remark + ")";
        }
    }
}
