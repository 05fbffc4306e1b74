/*
 * Defines the attendance requests as nested immutable subclasses of AttendanceAction, each
 * carrying the id or parameters for one detail load, list load, revoke or signature step. Thirteen
 * subclasses hold a single id string and implement value equality, so two actions of the same type
 * built from equal ids compare equal and hash alike. TranSignature and AddSignature2 compare
 * several fields in declaration order. Only LoadList, LoadListMore and TranSignature's proxyUserId
 * are null-checked at construction. Every other field may be null and is handled null-safely in
 * equals and hashCode. The base class declares no members, so everything a handler needs comes
 * from the subclass fields.
 */
package app.attendance.action;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the implicit public no-argument constructor, so subclasses need no marker argument.
 */
public class AttendanceAction {
    /**
     * Holds one id, stored as given with null accepted.
     */
    public static final class ReplaceCardDetailLoad extends AttendanceAction {
        public final String id;

        public ReplaceCardDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            // Same-instance check short-circuits before any field comparison.
            if (this == obj) {
                return true;
            }
            // Only another ReplaceCardDetailLoad qualifies, so a different action type with the
            // same id is never equal; a null argument also fails here, since null is never an
            // instance.
            if (!(obj instanceof ReplaceCardDetailLoad)) {
                return false;
            }
            ReplaceCardDetailLoad other = (ReplaceCardDetailLoad) obj;
            // Intrinsics.areEqual treats two null ids as equal and a null against a non-null id as
            // unequal.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id hashes to 0 to stay consistent with equals, which treats two null ids as
            // equal; otherwise equal ids give equal String hashes.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            // Produces text such as replaceCardDetailLoad(id=42), or id=null when no id was
            // passed.
            return "replaceCardDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Same single-id shape as ReplaceCardDetailLoad, with null ids accepted.
     */
    public static final class OtDetailLoad extends AttendanceAction {
        public final String id;

        public OtDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type test rejects every other subclass, even one holding the same id.
            if (!(obj instanceof OtDetailLoad)) {
                return false;
            }
            OtDetailLoad other = (OtDetailLoad) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // For example, an id of "a" hashes to 97, and a null id hashes to 0.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            // Output starts lower-case, e.g. otDetailLoad(id=7).
            return "otDetailLoad(id=" + id + ")";
        }
    }

    /**
     * A separate type from OtDetailLoad, so an OtBatchDetailLoad and an OtDetailLoad with the same
     * id are never equal.
     */
    public static final class OtBatchDetailLoad extends AttendanceAction {
        public final String id;

        public OtBatchDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtBatchDetailLoad)) {
                return false;
            }
            OtBatchDetailLoad other = (OtBatchDetailLoad) obj;
            // Null-safe comparison; two instances built with null ids are equal.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // Kept in line with equals so that the two can be used together as hash keys.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "otBatchDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id, with equality limited to the same subclass.
     */
    public static final class AskLeaverDetailLoad extends AttendanceAction {
        public final String id;

        public AskLeaverDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AskLeaverDetailLoad)) {
                return false;
            }
            AskLeaverDetailLoad other = (AskLeaverDetailLoad) obj;
            // Compares the ids only after the type check has ensured the cast cannot fail.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            // Output starts lower-case, e.g. askLeaverDetailLoad(id=3).
            return "askLeaverDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id; equality and hashing follow the same id-only rule as the other detail
     * loads.
     */
    public static final class WorkOutDetailLoad extends AttendanceAction {
        public final String id;

        public WorkOutDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WorkOutDetailLoad)) {
                return false;
            }
            WorkOutDetailLoad other = (WorkOutDetailLoad) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id maps to 0 rather than throwing.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            // This one starts with a capital letter, e.g. WorkOutDetailLoad(id=5).
            return "WorkOutDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id of its own type.
     */
    public static final class TravelDetailLoad extends AttendanceAction {
        public final String id;

        public TravelDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TravelDetailLoad)) {
                return false;
            }
            TravelDetailLoad other = (TravelDetailLoad) obj;
            // Equal only when both ids are null or both are equal strings.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            // Prints the class-style name, e.g. TravelDetailLoad(id=9).
            return "TravelDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id, distinct in equality from TravelDetailLoad even for the same id.
     */
    public static final class TravelAdjDetailLoad extends AttendanceAction {
        public final String id;

        public TravelAdjDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TravelAdjDetailLoad)) {
                return false;
            }
            TravelAdjDetailLoad other = (TravelAdjDetailLoad) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id gives 0, any other id gives its String hash.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "TravelAdjDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id of its own type.
     */
    public static final class TravelFeedbackDetailLoad extends AttendanceAction {
        public final String id;

        public TravelFeedbackDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TravelFeedbackDetailLoad)) {
                return false;
            }
            TravelFeedbackDetailLoad other = (TravelFeedbackDetailLoad) obj;
            // Same null-safe id comparison as the other detail loads.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "TravelFeedbackDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id; its toString output uses the capitalized class name.
     */
    public static final class RevocationCancelDetailLoad extends AttendanceAction {
        public final String id;

        public RevocationCancelDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RevocationCancelDetailLoad)) {
                return false;
            }
            RevocationCancelDetailLoad other = (RevocationCancelDetailLoad) obj;
            // Two instances whose ids are both null compare equal.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "RevocationCancelDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Single nullable id of its own type.
     */
    public static final class TakeTaxiDetailLoad extends AttendanceAction {
        public final String id;

        public TakeTaxiDetailLoad(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TakeTaxiDetailLoad)) {
                return false;
            }
            TakeTaxiDetailLoad other = (TakeTaxiDetailLoad) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id gives 0 here too, keeping hashing consistent with equals.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "TakeTaxiDetailLoad(id=" + id + ")";
        }
    }

    /**
     * Unlike the detail loads, it requires a non-null id: construction throws on null.
     */
    public static final class LoadList extends AttendanceAction {
        public final String id;

        public LoadList(String id) {
            super();
            // Checked before assignment, so a rejected call never yields a LoadList.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadList)) {
                return false;
            }
            LoadList other = (LoadList) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null branch is needed because the constructor guarantees a non-null id.
            return id.hashCode();
        }

        @Override
        public String toString() {
            // Prints loadlist(id=...), the same text as ListLoadAction.ListLoad, although the two
            // types never compare equal.
            return "loadlist(id=" + id + ")";
        }
    }

    /**
     * Same non-null id rule as LoadList, but a separate type, so the two are never equal.
     */
    public static final class LoadListMore extends AttendanceAction {
        public final String id;

        public LoadListMore(String id) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadListMore)) {
                return false;
            }
            LoadListMore other = (LoadListMore) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the id directly, relying on the constructor's null check.
            return id.hashCode();
        }

        @Override
        public String toString() {
            // The text matches the toString output of ListLoadAction.ListLoadMore.
            return "loadListMore(id=" + id + ")";
        }
    }

    /**
     * Single id with null accepted, unlike LoadList.
     */
    public static final class RevokeProcess extends AttendanceAction {
        public final String id;

        public RevokeProcess(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RevokeProcess)) {
                return false;
            }
            RevokeProcess other = (RevokeProcess) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id maps to 0, consistent with equals.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "revokeProcess(id=" + id + ")";
        }
    }

    /**
     * Three-field action in which only proxyUserId is null-checked; processInstanceId and taskId
     * may be null.
     */
    public static final class TranSignature extends AttendanceAction {
        public final String processInstanceId;
        public final String taskId;
        public final String proxyUserId;

        public TranSignature(String processInstanceId, String taskId, String proxyUserId) {
            super();
            // Throws before any field is set, so a partly built instance never escapes.
            Intrinsics.checkNotNullParameter(proxyUserId, "proxyUserId");
            this.processInstanceId = processInstanceId;
            this.taskId = taskId;
            this.proxyUserId = proxyUserId;
        }

        public final String getProcessInstanceId() {
            return processInstanceId;
        }

        public final String getProxyUserId() {
            return proxyUserId;
        }

        public final String getTaskId() {
            return taskId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TranSignature)) {
                return false;
            }
            TranSignature other = (TranSignature) obj;
            // Fields are compared in declaration order, stopping at the first mismatch.
            if (!Intrinsics.areEqual(processInstanceId, other.processInstanceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(taskId, other.taskId)) {
                return false;
            }
            if (!Intrinsics.areEqual(proxyUserId, other.proxyUserId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String processInstanceId = this.processInstanceId;
            int result = (processInstanceId == null ? 0 : processInstanceId.hashCode()) * 31;
            String taskId = this.taskId;
            // Uses the 31-multiplier scheme with nulls counted as 0 and overflow wrapping as int
            // arithmetic does. For a null processInstanceId, taskId "a" (97) and proxyUserId "b"
            // (98), the result is (0*31 + 97)*31 + 98 = 3105.
            return (result + (taskId != null ? taskId.hashCode() : 0)) * 31 + proxyUserId.hashCode();
        }

        @Override
        public String toString() {
            return "tranSignature(processInstanceId=" + processInstanceId + ", taskId=" + taskId + ", proxyUserId=" + proxyUserId + ")";
        }
    }

    /**
     * Four fields, none null-checked, and no getters, so callers read the public final fields.
     * addUserList is stored by reference: if the caller later mutates that list, equals and
     * hashCode change with it.
     */
    public static final class AddSignature2 extends AttendanceAction {
        public final String processInstanceId;
        public final String taskId;
        public final String tabType;
        public final List<String> addUserList;

        public AddSignature2(String processInstanceId, String taskId, String tabType, List<String> addUserList) {
            this.processInstanceId = processInstanceId;
            this.taskId = taskId;
            this.tabType = tabType;
            this.addUserList = addUserList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSignature2)) {
                return false;
            }
            AddSignature2 other = (AddSignature2) obj;
            if (!Intrinsics.areEqual(processInstanceId, other.processInstanceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(taskId, other.taskId)) {
                return false;
            }
            if (!Intrinsics.areEqual(tabType, other.tabType)) {
                return false;
            }
            // The lists are compared with their own equals after the null-safe checks, so element
            // order matters for standard List implementations.
            if (!Intrinsics.areEqual(addUserList, other.addUserList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String processInstanceId = this.processInstanceId;
            int result = (processInstanceId == null ? 0 : processInstanceId.hashCode()) * 31;
            String taskId = this.taskId;
            int result1 = (result + (taskId == null ? 0 : taskId.hashCode())) * 31;
            String tabType = this.tabType;
            int result2 = (result1 + (tabType == null ? 0 : tabType.hashCode())) * 31;
            List<String> addUserList = this.addUserList;
            // Each null field contributes 0 before the next multiply by 31.
            return result2 + (addUserList != null ? addUserList.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The label reads addSignature, without the 2 from the class name.
            return "addSignature(processInstanceId=" + processInstanceId + ", taskId=" + taskId + ", tabType=" + tabType + ", addUserList=" + addUserList
                    + ")";
        }
    }
}
