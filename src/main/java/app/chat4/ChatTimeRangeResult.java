/*
 * Models the outcome of a chat time-range request as one of two value types: a success carrying a
 * list of strings, or a failure carrying a message. Both nested types call super(null) through the
 * marker constructor, which delegates to the private no-argument constructor. Equality, hashing
 * and toString depend only on the carried field, so two results with equal lists or equal messages
 * compare as equal.
 */
package app.chat4;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatTimeRangeResult {

    public static final class GetChatTimeRangeSuccess extends ChatTimeRangeResult {
        public final List<String> dataList;

        public GetChatTimeRangeSuccess(List<String> dataList) {
            super(null);
            this.dataList = dataList;
        }

        public final List<String> getDataList() {
            return this.dataList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual treats two null lists as equal, and otherwise compares the lists
            // element by element with List.equals.
            return (obj instanceof GetChatTimeRangeSuccess) && Intrinsics.areEqual(this.dataList, ((GetChatTimeRangeSuccess) obj).dataList);
        }

        @Override
        public int hashCode() {
            List<String> list = this.dataList;
            // A null list hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals.
            return list == null ? 0 : list.hashCode();
        }

        @Override
        public String toString() {
            return "GetChatTimeRangeSuccess(dataList=" + this.dataList + ')';
        }
    }

    public static final class GetChatTimeRangeFail extends ChatTimeRangeResult {
        public final String message;

        public GetChatTimeRangeFail(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Messages are compared by value, and two null messages count as equal.
            return (obj instanceof GetChatTimeRangeFail) && Intrinsics.areEqual(this.message, ((GetChatTimeRangeFail) obj).message);
        }

        @Override
        public int hashCode() {
            String str = this.message;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return "GetChatTimeRangeFail(message=" + this.message + ')';
        }
    }

    private ChatTimeRangeResult() {
    }

    /**
     * The marker argument is never read. Passing null to it is how the nested subclasses reach the
     * private constructor.
     */
    public ChatTimeRangeResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
