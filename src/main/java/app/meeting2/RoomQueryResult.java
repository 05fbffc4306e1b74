/*
 * Wraps the result of a meeting-room query. A success holds a possibly null list of
 * HwRoomReservationItem entries, and a failure holds a message. Both compare and hash by value
 * over their single field, using Intrinsics.areEqual and the field's own hashCode.
 */
package app.meeting2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privira.ruiyun.mvi.renlario.model.HwRoomReservationItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 查询会议室结果
 */
public abstract class RoomQueryResult {
    /**
     * Private; reached by the nested classes through super().
     */
    private RoomQueryResult() {

    }

    // 兼容 Kotlin 合成构造函数签名
    public RoomQueryResult(DefaultConstructorMarker marker) {
        // The marker is never read; it only gives this constructor a distinct signature.
        this();
    }

    /**
     * 查询会议室 - 成功
     */
    public static final class QueryMeetingOlRoomSuccess extends RoomQueryResult {
        /**
         * Null and empty stay distinct: equals tells them apart, and hashCode gives 0 for null but
         * 1 for an empty list.
         */
        @Nullable
        public final List<HwRoomReservationItem> roomInfo;

        public QueryMeetingOlRoomSuccess(@Nullable List<HwRoomReservationItem> data) {
            super();
            roomInfo = data;
        }

        @Nullable
        public final List<HwRoomReservationItem> getRoomInfo() {
            return roomInfo;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof QueryMeetingOlRoomSuccess)) return false;
            QueryMeetingOlRoomSuccess other = (QueryMeetingOlRoomSuccess) o;
            if (!Intrinsics.areEqual(this.roomInfo, other.roomInfo)) return false;
            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            List<HwRoomReservationItem> roomInfo = this.roomInfo;
            return roomInfo == null ? 0 : roomInfo.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "QueryMeetingOlRoomSuccess(roomInfo=" + this.roomInfo + ")";
        }
    }

    /**
     * 查询会议室 - 失败
     */
    public static final class QueryMeetingOlRoomFail extends RoomQueryResult {
        @NonNull
        public final String message;

        public QueryMeetingOlRoomFail(@NonNull String msg) {
            super();
            this.message = msg;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }

        /**
         * 生成equals()函数
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof QueryMeetingOlRoomFail)) return false;
            QueryMeetingOlRoomFail other = (QueryMeetingOlRoomFail) o;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;

            return true;
        }

        /**
         * 生成hashCode()函数
         */
        public int hashCode() {
            // Hashed without a null check, so message must be non-null as annotated.
            return this.message.hashCode();
        }

        /**
         * 生成toString()函数
         */
        public String toString() {
            return "QueryMeetingOlRoomFail(message=" + this.message + ")";
        }
    }
}
