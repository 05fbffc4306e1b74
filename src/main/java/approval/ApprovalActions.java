/*
 * Action types for approval screens, each nested as a subclass of ApprovalActions. LoadOption,
 * BatchApprovalCheckAction, ReadState and BatchApprovalAction are value types: equals compares
 * every field, and hashCode combines the same fields. ReloadAction and ClearAction each have a
 * single INSTANCE and a private constructor, so they are compared by identity. A consumer can tell
 * the actions apart by their class.
 */
package approval;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ApprovalActions {
    public static final class LoadOption extends ApprovalActions {
        /**
         * Nullable; a null appIdType is equal only to another null and hashes to 0.
         */
        public final Integer appIdType;

        public LoadOption(Integer appIdType) {
            this.appIdType = appIdType;
        }

        public final Integer getAppIdType() {
            return this.appIdType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof LoadOption) {
                    LoadOption that = (LoadOption) other;
                    if (Intrinsics.areEqual(this.appIdType, that.appIdType)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            Integer type = this.appIdType;
            int result;
            if (type == null) {
                result = 0;
            } else {
                result = type.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            return "loadOption(appIdType=" + this.appIdType + ")";
        }
    }

    /**
     * The two id lists are required non-null, and equality compares them element by element
     * through List.equals.
     */
    public static final class BatchApprovalCheckAction extends ApprovalActions {
        public final boolean processFlag;
        public final List<String> processInstanceIds;
        public final List<String> taskIds;

        public BatchApprovalCheckAction(boolean processFlag, List<String> processInstanceIds, List<String> taskIds) {
            super();
            // Both lists are null-checked before any field is assigned, so a rejected call leaves
            // no partly built object.
            Intrinsics.checkNotNullParameter(processInstanceIds, "processInstanceIds");
            Intrinsics.checkNotNullParameter(taskIds, "taskIds");
            this.processFlag = processFlag;
            this.processInstanceIds = processInstanceIds;
            this.taskIds = taskIds;
        }

        public final boolean getProcessFlag() {
            return this.processFlag;
        }

        public final List<String> getProcessInstanceIds() {
            return this.processInstanceIds;
        }

        public final List<String> getTaskIds() {
            return this.taskIds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof BatchApprovalCheckAction) {
                    BatchApprovalCheckAction that = (BatchApprovalCheckAction) other;
                    if (this.processFlag == that.processFlag && Intrinsics.areEqual(this.processInstanceIds, that.processInstanceIds) && Intrinsics.areEqual(this.taskIds, that.taskIds)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination of flag, processInstanceIds and taskIds. For example,
            // with processFlag true and both lists empty, each list hashes to 1, giving
            // (1*31+1)*31+1 = 993.
            int flagHash = this.processFlag ? 1 : 0;

            return (flagHash * 31 + this.processInstanceIds.hashCode()) * 31 + this.taskIds.hashCode();
        }

        @Override
        public String toString() {
            return "batchApprovalCheck(processFlag=" + this.processFlag + ", processInstanceIds=" + this.processInstanceIds + ", taskIds=" + this.taskIds + ")";
        }
    }

    public static final class ReadState extends ApprovalActions {
        public final String processInstanceId;

        public ReadState(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        /**
         * Default-argument bridge: bit 1 of mask replaces the id with "", so the no-arg
         * constructor yields "".
         */
        public ReadState(String processInstanceId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : processInstanceId);
        }

        public ReadState() {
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
                if (other instanceof ReadState) {
                    ReadState that = (ReadState) other;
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
            // Null-safe hash, so it agrees with Intrinsics.areEqual in equals.
            if (id == null) {
                result = 0;
            } else {
                result = id.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            // Prints the same "sendReadState" label as ApprovalAction.ReadStateAction, so two
            // actions of different classes can share a toString text.
            return "sendReadState(processInstanceId=" + this.processInstanceId + ")";
        }
    }

    public static final class ReloadAction extends ApprovalActions {
        /**
         * Eagerly created single instance; the private constructor below means this is the only
         * ReloadAction.
         */
        public static final ApprovalActions.ReloadAction INSTANCE = new ReloadAction();

        private ReloadAction() {
            super();
        }
    }

    public static final class ClearAction extends ApprovalActions {
        /**
         * Single shared instance; with no equals override, comparison is by reference, which works
         * only because this is the only ClearAction.
         */
        public static final ApprovalActions.ClearAction INSTANCE = new ClearAction();

        private ClearAction() {
            super();
        }
    }

    public static final class BatchApprovalAction extends ApprovalActions {
        public final boolean processFlag;
        public final List<String> data;
        /**
         * comment may be null; only data is null-checked in the constructor.
         */
        public final String comment;

        public BatchApprovalAction(boolean processFlag, List<String> data, String comment) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.processFlag = processFlag;
            this.data = data;
            this.comment = comment;
        }

        /**
         * Default-argument bridge: bit 4 of mask stands for the third parameter and replaces
         * comment with "". For example, mask 4 gives "" and mask 0 keeps the passed comment, even
         * null.
         */
        public BatchApprovalAction(boolean processFlag, List data, String comment, int mask, DefaultConstructorMarker marker) {
            this(processFlag, data, (mask & 4) != 0 ? "" : comment);
        }

        public final String getComment() {
            return this.comment;
        }

        public final List<String> getData() {
            return this.data;
        }

        public final boolean getProcessFlag() {
            return this.processFlag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof BatchApprovalAction) {
                    BatchApprovalAction that = (BatchApprovalAction) other;
                    if (this.processFlag == that.processFlag && Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual(this.comment, that.comment)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            int flagHash = this.processFlag ? 1 : 0;
            // Flag and data are folded first and then shifted by 31 for the comment term. A null
            // comment adds 0, so with flag false the result is data.hashCode()*31*31.
            int result = (flagHash * 31 + this.data.hashCode()) * 31;
            String text = this.comment;
            return result + (text == null ? 0 : text.hashCode());
        }

        @Override
        public String toString() {
            return "batchApproval(processFlag=" + this.processFlag + ", data=" + this.data + ", comment=" + this.comment + ")";
        }
    }
}
