/*
 * Builds the query intents for direct-leader lookup, submission counts, flow tasks and a generic
 * realtime query, each an immutable value with equals, hashCode and toString over its fields.
 * Where a staff identifier is left out through the mask constructors, it is filled from the
 * logged-in user's code via currentStaffCode, read from UserSession when the intent is
 * constructed, so a later login change does not alter an existing intent. The
 * DefaultConstructorMarker argument is never read; only the mask bits matter.
 */
package app.attendance.action;

import app.di2.UserSession;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

/**
 * 通用意图子类。
 * 封装申请数统计、直属领导查询、审批流任务查询等意图。
 */
public class StaffQueryIntent {

    /** 查询直属领导信息 */
    public static final class QueryDirectLeader extends StaffQueryIntent {
        // nullable
        public final String staffId;
        public QueryDirectLeader(String staffId) {
            this.staffId = staffId;
        }
        /** mask 第 1 位置位时，staffId 取当前登录用户的 code */
        public QueryDirectLeader(String staffId, int mask, DefaultConstructorMarker marker) {
            // Bit value 1 replaces the argument with the session code, which is null when no login
            // info exists; other bits are ignored.
            this((mask & 1) != 0 ? currentStaffCode() : staffId);
        }
        public QueryDirectLeader() {
            // Mask 1 makes the no-arg form query the current user's leader; the null passed as
            // staffId is discarded.
            this(null, 1, null);
        }
        public String getStaffId() { return staffId; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryDirectLeader)) {
                return false;
            }
            QueryDirectLeader other = (QueryDirectLeader) o;
            // Objects.equals treats two null staffIds as equal.
            return Objects.equals(staffId, other.staffId);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode gives 0 for a null staffId, matching the null handling in equals.
            return Objects.hashCode(staffId);
        }

        @Override
        public String toString() {
            return "queryDirectLeader(staffId=" + staffId + ")";
        }
    }

    /** 查询申请提交次数 */
    public static final class SubmitCount extends StaffQueryIntent {
        // nullable
        public final String staffId;
        public SubmitCount(String staffId) {
            this.staffId = staffId;
        }
        /** mask 第 1 位置位时，staffId 取当前登录用户的 code */
        public SubmitCount(String staffId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? currentStaffCode() : staffId);
        }
        public SubmitCount() {
            // Same defaulting as QueryDirectLeader: the no-arg form counts submissions for the
            // current user.
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubmitCount)) {
                return false;
            }
            SubmitCount other = (SubmitCount) o;
            return Objects.equals(staffId, other.staffId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(staffId);
        }

        @Override
        public String toString() {
            return "submitCount(staffId=" + staffId + ")";
        }
    }

    /** 查询审批流任务 */
    public static final class QueryFlowTask extends StaffQueryIntent {
        // nullable
        public final String taskId;
        // nullable
        public final String staffId;
        // nullable
        public String getTaskId() { return taskId; }

        public QueryFlowTask(String taskId, String staffId) {
            this.taskId = taskId;
            this.staffId = staffId;
        }
        /** mask 第 1 位置位时 taskId 为 null，第 2 位置位时 staffId 取当前登录用户的 code */
        public QueryFlowTask(String taskId, String staffId, int mask, DefaultConstructorMarker marker) {
            // Bit value 1 clears taskId to null and bit value 2 swaps staffId for the session
            // code; with mask 3 both apply.
            this((mask & 1) != 0 ? null : taskId, (mask & 2) != 0 ? currentStaffCode() : staffId);
        }
        public QueryFlowTask() {
            this(null, null, 3, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryFlowTask)) {
                return false;
            }
            QueryFlowTask other = (QueryFlowTask) o;
            return Objects.equals(taskId, other.taskId) && Objects.equals(staffId, other.staffId);
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as h(taskId)*31 + h(staffId) with int overflow wrapping;
            // two null fields give 0*31 + 0 = 0.
            return Objects.hashCode(taskId) * 31 + Objects.hashCode(staffId);
        }

        @Override
        public String toString() {
            return "queryFlowTask(taskId=" + taskId + ", staffId=" + staffId + ")";
        }
    }

    /**
     * Wraps one arbitrary payload of type T; equality and hash depend only on that payload.
     */
    public static final class ProcessRealtimeQuery<T> extends StaffQueryIntent {
        @SuppressWarnings("all")
        public final T t;
        public ProcessRealtimeQuery(T t) {
            this.t = t;
        }
        @SuppressWarnings("all")
        public T getT() {
            return t;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProcessRealtimeQuery)) {
                // The raw instanceof cannot see T because of erasure, so instances with different
                // type arguments are equal whenever their payloads are equal.
                return false;
            }
            ProcessRealtimeQuery<?> other = (ProcessRealtimeQuery<?>) o;
            return Objects.equals(t, other.t);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(t);
        }

        @Override
        public String toString() {
            return "QueryProcessRealtime(t=" + t + ")";
        }
    }

    /** 当前登录用户信息中的 code，无登录信息时为 null */
    private static String currentStaffCode() {
        // Looked up on every call, so each intent captures the session state at the moment it is
        // built.
        GetLoginUserInfoResultParams params = UserSession.INSTANCE.getLoginUserInfo();
        return params != null ? params.getCode() : null;
    }

}
