/*
 * Applies the same state pattern as the meeting states to a list of received messages: an idle
 * singleton, a first page and a further page each with a finish flag, and an error with an
 * optional message. Each non-idle state has field-based equality, hash and text form. equals
 * checks the exact subclass, so the two page states never match each other.
 */
package attendance;

import com.privira.ruiyun.mvi.attendance.model.MsgReceive;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MsgListState {

    public static final class MsgListIdle extends MsgListState {
        /**
         * The only instance, since the constructor is private, and equality is by identity.
         */
        public static final MsgListIdle instance = new MsgListIdle();

        private MsgListIdle() {
            super();
        }
    }

    final public static class MsgListLoaded extends MsgListState {
        public final List<MsgReceive> list;
        public final boolean finish;

        public MsgListLoaded(List<MsgReceive> list, boolean finish) {
            // Rejects a null list up front, so hashCode can use list.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(list,  "list");

            this.list = list;
            this.finish = finish;
        }


        public final boolean isFinish() {
            return this.finish;
        }

        public final List<MsgReceive> getList() {
            return this.list;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MsgListLoaded)) {
                return false;
            } else {
                MsgListLoaded that = (MsgListLoaded)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.list.hashCode();
            // Example: a list hash of 10 with finish false gives 10 * 31 + 0 = 310; with finish
            // true it gives 311.
            return result * 31 + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlist(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    /// 更多数据加载完成
    final public static class MsgListMoreLoaded extends MsgListState {
        /**
         * Mirrors MsgListLoaded field for field; only the type and the loadlistMore label differ.
         */
        public final List<MsgReceive> list;
        public final boolean finish;

        public MsgListMoreLoaded(List<MsgReceive> list, boolean finish) {
            Intrinsics.checkNotNullParameter(list,  "list");

            this.list = list;
            this.finish = finish;
        }


        public final boolean isFinish() {
            return this.finish;
        }

        public final List<MsgReceive> getList() {
            return this.list;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MsgListMoreLoaded)) {
                return false;
            } else {
                MsgListMoreLoaded that = (MsgListMoreLoaded)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.list.hashCode();
            return result * 31 + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlistMore(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    public final static class MsgListError extends MsgListState {
        public final String message;

        public MsgListError(String message) {

            this.message = message;
        }

        public MsgListError(String message, int mask, DefaultConstructorMarker marker) {
            // Bit value 1 in mask means message was left out, and it defaults to the empty string;
            // the marker is ignored.
            this((mask & 1) != 0 ? "" : message);
        }

        public MsgListError() {
            // The no-argument form therefore holds "", while passing null to the one-argument
            // constructor keeps null, and those two errors are not equal.
            this(null,1,null);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MsgListError)) {
                return false;
            } else {
                MsgListError that = (MsgListError)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String message = this.message;

            // Both a null message and "" hash to 0, yet equals still tells them apart.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "error(message=" + this.message + ")";
        }
    }
}
