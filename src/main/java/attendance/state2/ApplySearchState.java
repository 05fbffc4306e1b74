/*
 * Models the outcomes of a search over apply lists as immutable state objects nested under
 * ApplySearchState: an idle marker, a load error with a message, and a loaded result list. Each
 * state that holds data defines value equality over its field, so a new state can be compared with
 * the previous one by value rather than by identity.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 共通申请列表
 * */
public class ApplySearchState {
    /**
     * Holds no data, and the private constructor leaves INSTANCE as its only object, so the
     * inherited identity equals is enough to recognise it.
     */
    public static final class ApplyIdle extends ApplySearchState {
        public static final ApplyIdle INSTANCE = new ApplyIdle();
        private ApplyIdle() {
        }
    }

    public static final class ApplyLoadError extends ApplySearchState {
        public final String msg;

        public ApplyLoadError(String msg) {
            this.msg = msg;
        }

        /**
         * Intrinsics.areEqual treats two null messages as equal and otherwise calls msg.equals, so
         * equality is null-safe, and hashCode matches this by mapping null to 0.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ApplyLoadError)) {
                return false;
            } else {
                ApplyLoadError that = (ApplyLoadError)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            String currentMsg = this.msg;
            return currentMsg == null ? 0 : currentMsg.hashCode();
        }

        public String toString() {
            return "error(msg=" + this.msg + ')';
        }

        /**
         * Delegates with a fixed default message, so every error built this way equals every other
         * one and hashes the same.
         */
        public ApplyLoadError() {
            this("加载失败，请重试");
        }
    }

    public static final class LoadResult<T extends ApplyDataList> extends ApplySearchState {
        public final List<T> results;

        public final List<T> getResults() {
            return this.results;
        }

        /**
         * The instanceof test uses the raw type, so results of different element types with equal
         * lists compare equal; hashCode reads results directly and needs a non-null list.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadResult)) {
                return false;
            } else {
                ApplySearchState.LoadResult that = (ApplySearchState.LoadResult)other;
                if (!Intrinsics.areEqual(this.results, that.results)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.results.hashCode();
        }

        public String toString() {
            return "loadResult(results=" + this.results + ')';
        }

        public LoadResult(List<T> results) {
            super();
            this.results = results;
        }
    }

}
