/*
 * Holds one client id paired with a count of unhandled feedback, and gives the pair value
 * semantics. Two messages are equal when both count and clientId match, and the hash and text form
 * are built from those same two fields.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 未读反馈消息
 */
public final class UnTreatedFeedbackMessage {
    /**
     * 反馈clientId
     */
    public String clientId;
    /**
     * 未读反馈数量
     */
    public int count;

    public UnTreatedFeedbackMessage(int count, String clientId) {
        // A null clientId throws here at construction, which lets hashCode call
        // clientId.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.count = count;
        this.clientId = clientId;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnTreatedFeedbackMessage)) {
            return false;
        } else {
            UnTreatedFeedbackMessage that = (UnTreatedFeedbackMessage)other;
            // The int count is compared first, and clientId is checked only when the counts match.
            if (this.count != that.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, that.clientId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int count = this.count;
        // Example: count 2 with a clientId whose hash is 5 gives 2 * 31 + 5 = 67.
        return count * 31 + this.clientId.hashCode();
    }

    @Override
    public String toString() {
        return "UnTreatedFeedbackMessage(count=" + this.count + ", clientId=" + this.clientId + ")";
    }
}
