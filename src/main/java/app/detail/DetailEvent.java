/*
 * Event type for a detail screen whose LoadDetail variant carries the id of a message to load and
 * compares by that id alone, with a null id allowed.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;

public sealed abstract class DetailEvent {
    private DetailEvent() {}

    public static final class LoadDetail extends DetailEvent {
        public final String messageId;

        /**
         * No null check: messageId may be null, and both equals and hashCode handle that case.
         */
        public LoadDetail(String messageId) {
            super();
            this.messageId = messageId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DetailEvent.LoadDetail)) {
                return false;
            } else {
                DetailEvent.LoadDetail that = (DetailEvent.LoadDetail)other;
                if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * A null messageId hashes to 0, which matches equals, where two null ids count as equal.
         */
        @Override
        public int hashCode() {
            return this.messageId == null ? 0 : this.messageId.hashCode();
        }

        @Override
        public String toString() {
            return "LoadDetail(messageId=" + this.messageId + ")";
        }
    }
}
