/*
 * Models the message list's UI state as nested subclasses of ListState: a shared ListIdle
 * singleton, ListError holding a message, and ListLoaded and ListLoadedMore, which each hold a
 * MsgReceive list plus a finish flag. The subclasses that carry data compare, hash and print by
 * value, so two states built from equal lists and equal flags are equal. ListState itself is a
 * plain, non-abstract class with no members of its own.
 */
package attendance;

import com.privira.ruiyun.mvi.attendance.model.MsgReceive;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ListState {

    /**
     * Error variant whose equality and hash depend only on message. The message can be null only
     * when it is set through the one-argument constructor.
     */
    public static final class ListError extends ListState {
        public final String message;

        /**
         * Passes mask 1, so the three-argument constructor substitutes its default and the null
         * passed here is never stored.
         */
        public ListError() {
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListError) {
                    ListError listError = (ListError) obj;
                    // Intrinsics.areEqual accepts nulls, so two errors that both have null
                    // messages are equal.
                    return Intrinsics.areEqual(this.message, listError.message);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // A null message hashes to 0, which stays consistent with equals treating two nulls as
            // equal.
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        public ListError(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "error(message=" + this.message + ")";
        }

        // Bit 0 of the mask selects the default empty message.
        public ListError(String message, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : message);
        }
    }

    /**
     * Idle variant. The private constructor leaves INSTANCE as the only object, so identity
     * comparison is enough and no equals override is needed.
     */
    public static final class ListIdle extends ListState {
        public static final ListIdle INSTANCE = new ListIdle();

        private ListIdle() {
        }
    }

    public static final class ListLoaded extends ListState {
        public final List<MsgReceive> messages;
        public final boolean finish;

        public ListLoaded(List<MsgReceive> messages, boolean finish) {
            this.messages = messages;
            this.finish = finish;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListLoaded) {
                    ListLoaded listLoaded = (ListLoaded) obj;
                    // Both the list contents and the flag must match. The list is compared with
                    // its own equals, so element order and MsgReceive equality decide the result.
                    return Intrinsics.areEqual(this.messages, listLoaded.messages) && this.finish == listLoaded.finish;
                }
                return false;
            }
            return true;
        }

        public final boolean getFinish() {
            return this.finish;
        }

        public final List<MsgReceive> getMessages() {
            return this.messages;
        }

        @Override
        public int hashCode() {
            // The hash is messages.hashCode() * 31, plus 1 when finish is set. For a list hashing
            // to 10 with finish true, that gives 311. A null list would throw here, although
            // equals tolerates it.
            int hashCode = this.messages.hashCode() * 31;
            return hashCode + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlist(list=" + this.messages + ", finish=" + this.finish + ")";
        }
    }

    /**
     * Has the same fields and rules as ListLoaded, but the instanceof check in equals means a
     * ListLoaded and a ListLoadedMore with identical contents are never equal.
     */
    public static final class ListLoadedMore extends ListState {
        public final List<MsgReceive> messages;
        public final boolean finish;

        public ListLoadedMore(List<MsgReceive> messages, boolean finish) {
            this.messages = messages;
            this.finish = finish;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListLoadedMore) {
                    ListLoadedMore listLoadedMore = (ListLoadedMore) obj;
                    return Intrinsics.areEqual(this.messages, listLoadedMore.messages) && this.finish == listLoadedMore.finish;
                }
                return false;
            }
            return true;
        }

        public final boolean getFinish() {
            return this.finish;
        }

        public final List<MsgReceive> getMessages() {
            return this.messages;
        }

        @Override
        public int hashCode() {
            int hashCode = this.messages.hashCode() * 31;
            return hashCode + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlistMore(list=" + this.messages + ", finish=" + this.finish + ")";
        }
    }
}
