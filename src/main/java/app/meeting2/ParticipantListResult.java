/*
 * Represents the outcomes of participant-list work: loading participants, exporting the list and
 * exporting a file. Each operation has a success class and a failure class, carrying its payload
 * or message in final public fields. Consumers tell outcomes apart by runtime type. Each class
 * compares by value through Intrinsics.areEqual over its fields and hashes the same fields with a
 * factor of 31, so equal payloads give equal, equally hashed results.
 */
package app.meeting2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 参与人列表结果
 */
public abstract class ParticipantListResult {
    /**
     * Private; the nested classes reach it through super().
     */
    private ParticipantListResult() {

    }

    // 兼容 Kotlin 合成构造函数签名
    public ParticipantListResult(DefaultConstructorMarker marker) {
        // The marker is not read; it only separates this signature from the private constructor.
        this();
    }

    /**
     * 获取会议参与人列表 - 成功
     */
    public static final class GetListSuccess extends ParticipantListResult {
        /**
         * Declared non-null and hashed without a null check; the constructor keeps the list
         * reference as given.
         */
        @NonNull
        public final List<ParticipantUser> list;

        /**
         * Reported alongside the list and stored independently of its size; may be null.
         */
        @Nullable
        public final Integer count;

        public GetListSuccess(@NonNull List<ParticipantUser> baseList, @Nullable Integer count) {
            super();
            this.list = baseList;
            this.count = count;
        }

        @Nullable
        public final Integer getCount() {
            return count;
        }

        @NonNull
        public final List<ParticipantUser> getList() {
            return list;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetListSuccess)) return false;
            GetListSuccess other = (GetListSuccess) o;
            // Lists compare element by element under java.util.List equality, so the order of
            // participants matters.
            if (!Intrinsics.areEqual(this.list, other.list))
                return false;
            if (!Intrinsics.areEqual(this.count, other.count)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {

            // Example: an empty list hashes to 1 by the List contract, so with a null count the
            // result is 1 * 31 + 0 = 31, and with count 5 it is 36.
            int result = this.list.hashCode();
            result = result * 31 + ((this.count == null) ? 0 : this.count.hashCode());
            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getListSuccess(list=" + this.list + ", count=" + this.count + ")";
        }
    }


    /**
     * 导出参与人列表 - 成功
     */
    public static final class GetExpotListSuccess extends ParticipantListResult {
        /**
         * Nullable text from the list export; equals and hashCode both tolerate null.
         */
        @Nullable
        public final String uid;

        public GetExpotListSuccess(@Nullable String s) {
            super();
            this.uid = s;
        }

        @Nullable
        public final String getUid() {
            return uid;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetExpotListSuccess)) return false;
            GetExpotListSuccess other = (GetExpotListSuccess) o;
            if (!Intrinsics.areEqual(this.uid, other.uid))
                return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            String s = this.uid;
            return s == null ? 0 : s.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getExpotListSuccess(uid=" + this.uid + ")";
        }
    }

    /**
     * 导出文件 - 成功
     */
    public static final class GetExpotFileSuccess extends ParticipantListResult {

        /**
         * Nullable and stored as given, with no parsing or validation of the text.
         */
        @Nullable
        public final String fileUrl;

        public GetExpotFileSuccess(@Nullable String s) {
            super();
            this.fileUrl = s;
        }

        @Nullable
        public final String getFileUrl() {
            return fileUrl;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetExpotFileSuccess)) return false;
            GetExpotFileSuccess other = (GetExpotFileSuccess) o;
            if (!Intrinsics.areEqual(this.fileUrl, other.fileUrl))
                return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            String s = this.fileUrl;
            return s == null ? 0 : s.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getExpotFileSuccess(fileUrl=" + this.fileUrl + ")";
        }
    }


    /**
     * 获取会议参与人列表 - 失败
     */
    public static final class GetListFail extends ParticipantListResult {
        @NonNull
        public final String message;
        /**
         * Part of equality: two failures with the same message differ when this flag differs.
         */
        public final boolean loadMore;

        public GetListFail(@NonNull String msg, boolean loadMore) {
            super();
            this.message = msg;
            this.loadMore = loadMore;
        }

        public final boolean isLoadMore() {
            return loadMore;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }

        // 默认参数形式：mask 第 2 位置位时 loadMore 取 false
        public GetListFail(String msg, boolean loadMore, int mask, DefaultConstructorMarker marker) {
            // Only the bit with value 2 of mask is tested. Mask 2 forces loadMore to false
            // whatever was passed, while mask 0 keeps the passed value; msg is passed through for
            // any mask.
            this(msg, (mask & 2) != 0 ? false : loadMore);
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetListFail)) return false;
            GetListFail other = (GetListFail) o;
            if (!Intrinsics.areEqual(this.message, other.message))
                return false;
            if (this.loadMore != other.loadMore) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            int result = this.message.hashCode();
            // The flag adds 1 when true and 0 when false. For example, a true flag gives
            // message.hashCode() * 31 + 1.
            result = result * 31 + (this.loadMore ? 1 : 0);
            return result;
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getListFail(msg=" + this.message + ", loadMore=" + this.loadMore + ")";
        }
    }


    /**
     * 导出参与人列表 - 失败
     */
    public static final class GetExportListFail extends ParticipantListResult {
        /**
         * Has no getter, so callers read the public field; hashCode dereferences it without a null
         * check.
         */
        @NonNull
        public final String message;


        public GetExportListFail(@NonNull String msg) {
            super();
            this.message = msg;
        }


        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetExportListFail)) return false;
            GetExportListFail other = (GetExportListFail) o;
            if (!Intrinsics.areEqual(this.message, other.message))
                return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getExportListFail(msg=" + this.message + ")";
        }
    }

    /**
     * 导出文件 - 失败
     */
    public static final class GetExportFileFail extends ParticipantListResult {
        /**
         * Same shape as GetExportListFail, but a distinct final type, so the two never compare
         * equal even with the same message.
         */
        @NonNull
        public final String message;


        public GetExportFileFail(@NonNull String msg) {
            super();
            this.message = msg;
        }


        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetExportFileFail)) return false;
            GetExportFileFail other = (GetExportFileFail) o;
            if (!Intrinsics.areEqual(this.message, other.message))
                return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "getExportFileFail(msg=" + this.message + ")";
        }
    }
}
