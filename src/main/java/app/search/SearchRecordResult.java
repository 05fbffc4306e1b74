/*
 * Holds the two outcomes of a chat record search. A success carries the message list with
 * load-more and finished flags, and a failure carries a message. Both subclasses pass null to the
 * marker constructor and compare by value.
 */
package app.search;

import com.privira.ruiyun.mvi.searchchatrecord.model.SearchChatMessage;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索聊天记录结果
 */
public abstract class SearchRecordResult {
    private SearchRecordResult() {
    }

    /**
     * The marker is ignored, and subclasses pass null.
     */
    public SearchRecordResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 成功
     */
    public static final class SearchRecordSuccess extends SearchRecordResult {
        public final List<SearchChatMessage> messageList;

        /**
         * Tells the receiver whether this list continues a previous page.
         */
        public final boolean isLoadMore;

        /**
         * Indicates whether no further results follow.
         */
        public final boolean isFinish;

        public final List<SearchChatMessage> getMessageList() {
            return this.messageList;
        }

        public final boolean isLoadMore() {
            return this.isLoadMore;
        }

        public final boolean isFinish() {
            return this.isFinish;
        }

        public SearchRecordSuccess(List<SearchChatMessage> messageList, boolean isLoadMore, boolean isFinish) {
            super(null);
            this.messageList = messageList;
            this.isLoadMore = isLoadMore;
            this.isFinish = isFinish;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchRecordSuccess)) {
                return false;
            } else {
                SearchRecordSuccess that = (SearchRecordSuccess)other;
                // The list is compared with areEqual, so two null lists count as equal. The flags
                // are then compared directly.
                if (!Intrinsics.areEqual(this.messageList, that.messageList)) {
                    return false;
                } else if (this.isLoadMore != that.isLoadMore) {
                    return false;
                } else {
                    return this.isFinish == that.isFinish;
                }
            }
        }

        @Override
        public int hashCode() {
            int listHash = this.messageList.hashCode();
            int loadMore = this.isLoadMore ? 1 : 0;
            // Combines the fields with the multiplier 31. For example, a list hash of 7 with
            // isLoadMore true and isFinish false gives (7·31+1)·31+0 = 6758. messageList must be
            // non-null here.
            int result = (listHash * 31 + loadMore) * 31;
            int finish = this.isFinish ? 1 : 0;
            return result + finish;
        }

        @Override
        public String toString() {
            return "SearchRecordSuccess(messageList=" + this.messageList + ", isLoadMore=" + this.isLoadMore + ", isFinish=" + this.isFinish + ")";
        }

    }

    /**
     * 失败
     */
    public static final class SearchRecordFail extends SearchRecordResult {
        public final String message;

        public SearchRecordFail(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchRecordFail)) {
                return false;
            } else {
                SearchRecordFail that = (SearchRecordFail)other;
                // areEqual tolerates null messages, but hashCode below dereferences message, so
                // hashing needs a non-null message.
                return Intrinsics.areEqual(this.message, that.message);
            }
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "SearchRecordFail(message=" + this.message + ")";
        }

    }
}
