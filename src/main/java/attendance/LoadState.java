/*
 * Describes the message-loading state as nested subclasses of LoadState: an IdleState singleton,
 * ErrorState with a message, LoadListState for a loaded list, and LoadMoreState for an appended
 * page. Each of the last two carries a MsgReceive list and a finish flag. Value equality, hashing
 * and the printed text match the ListState variants one for one, so a toString line alone doesn't
 * show which hierarchy produced it. LoadState has no members and can itself be instantiated.
 */
package attendance;

import com.privira.ruiyun.mvi.attendance.model.MsgReceive;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LoadState {

    /**
     * Equality and hash use only message. A null message is possible only through the one-argument
     * constructor.
     */
    public static final class ErrorState extends LoadState {
        public final String message;

        /**
         * Mask 1 makes the three-argument constructor replace the null argument with its default
         * message.
         */
        public ErrorState() {
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) obj;
                    // Intrinsics.areEqual tolerates nulls, so ErrorState(null) equals
                    // ErrorState(null).
                    return Intrinsics.areEqual(this.message, errorState.message);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // Returning 0 for null keeps the hash consistent with equals.
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        public ErrorState(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "error(message=" + this.message + ")";
        }

        // Bit 0 of the mask selects the default empty message.
        public ErrorState(String message, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : message);
        }
    }

    /**
     * INSTANCE is the only possible object because the constructor is private, so reference
     * comparison identifies the idle state.
     */
    public static final class IdleState extends LoadState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
        }
    }

    public static final class LoadListState extends LoadState {
        public final List<MsgReceive> messages;
        public final boolean finish;

        public LoadListState(List<MsgReceive> messages, boolean finish) {
            this.messages = messages;
            this.finish = finish;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadListState) {
                    LoadListState loadListState = (LoadListState) obj;
                    // Both the list (through List.equals, which depends on order and elements) and
                    // the flag must match.
                    return Intrinsics.areEqual(this.messages, loadListState.messages) && this.finish == loadListState.finish;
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
            // Combines the list hash and the flag as list * 31 + (finish ? 1 : 0). A list hashing
            // to 7 with finish false gives 217. A null messages list throws here.
            int hashCode = this.messages.hashCode() * 31;
            return hashCode + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlist(list=" + this.messages + ", finish=" + this.finish + ")";
        }
    }

    /**
     * Same structure as LoadListState, but instanceof keeps the two types unequal even with
     * identical contents.
     */
    public static final class LoadMoreState extends LoadState {
        public final List<MsgReceive> messages;
        public final boolean finish;

        public LoadMoreState(List<MsgReceive> messages, boolean finish) {
            this.messages = messages;
            this.finish = finish;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadMoreState) {
                    LoadMoreState loadMoreState = (LoadMoreState) obj;
                    return Intrinsics.areEqual(this.messages, loadMoreState.messages) && this.finish == loadMoreState.finish;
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
