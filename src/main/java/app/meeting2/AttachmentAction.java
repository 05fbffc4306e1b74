/*
 * Closed hierarchy of attachment-list actions: upload failure, multi-file upload success, generic
 * error, first page and further pages of a list, and an Idle singleton. Each data class is
 * immutable after construction. Each compares by value and hashes fields in the same order that
 * `equals` checks them. `instanceof` guards keep classes with identical fields from ever comparing
 * equal.
 */
package app.meeting2;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentAction {
    private AttachmentAction() {
    }

    public static final class UploadFileFail extends AttachmentAction {
        public final String message;

        public UploadFileFail(String message) {
            super();

            // The null check reports the parameter as "msg", not "message".
            Intrinsics.checkNotNullParameter(message, "msg");
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AttachmentAction.UploadFileFail)) return false;

            AttachmentAction.UploadFileFail uploadFileFail = (AttachmentAction.UploadFileFail) other;

            return Intrinsics.areEqual(message, uploadFileFail.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "UploadFileFail(msg=" + message + ")";
        }
    }

    public static final class UploadMultipleFileSuccess extends AttachmentAction {
        public final List<Attachment> attachments;

        public UploadMultipleFileSuccess(List<Attachment> attachments) {
            super();
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            // The list is stored as given, so equality follows later changes to it made by whoever
            // holds the reference.
            this.attachments = attachments;
        }

        public final List<Attachment> getAttachments() {
            return attachments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AttachmentAction.UploadMultipleFileSuccess)) return false;

            AttachmentAction.UploadMultipleFileSuccess uploadMultipleFileSuccess =
                    (AttachmentAction.UploadMultipleFileSuccess) other;
            return Intrinsics.areEqual(attachments, uploadMultipleFileSuccess.attachments);
        }

        @Override
        public int hashCode() {
            return attachments.hashCode();
        }

        @Override
        public String toString() {
            return "UploadMultipleFileSuccess(attachments=" + attachments + ")";
        }
    }

    public static final class Error extends AttachmentAction {
        public final String message;

        /**
         * This constructor accepts null. `hashCode` and `equals` handle a null message.
         */
        public Error(String message) {
            super();
            this.message = message;
        }

        public Error() {
            // Passes mask 1 so the message becomes the default. Trace: `Error()` calls `this(null,
            // 1, null)`, `1 & 1` is not 0, and the message becomes "" rather than null.
            this(null, 1, null);
        }

        /**
         * Bit 1 of `mask` selects the default "" in place of the given message. The marker
         * argument is not used.
         */
        public Error(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : message);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AttachmentAction.Error)) return false;

            AttachmentAction.Error error = (AttachmentAction.Error) other;

            return Intrinsics.areEqual(message, error.message);
        }

        @Override
        public int hashCode() {
            String str = message;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is lowercase "error", which differs from the class name.
            return "error(message=" + message + ")";
        }
    }

    /**
     * Holds the same fields as LoadList but is a separate class, so a LoadMoreList never equals a
     * LoadList with the same contents.
     */
    public static final class LoadMoreList extends AttachmentAction {
        public final boolean finished;
        public final List<Attachment> attachments;

        public LoadMoreList(List<Attachment> attachments, boolean finished) {
            super();

            // The null check reports the parameter as "list".
            Intrinsics.checkNotNullParameter(attachments, "list");
            this.attachments = attachments;
            this.finished = finished;
        }

        public final boolean getFinished() {
            return finished;
        }

        public final List<Attachment> getAttachments() {
            return attachments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AttachmentAction.LoadMoreList)) return false;

            AttachmentAction.LoadMoreList loadMoreList = (AttachmentAction.LoadMoreList) other;

            if (!Intrinsics.areEqual(attachments, loadMoreList.attachments)) return false;

            return finished == loadMoreList.finished;
        }

        @Override
        public int hashCode() {
            int hashCode = attachments.hashCode();
            // Example: an empty list (hash 1) with `finished` true gives `31 * 1 + 1` = 32.
            return 31 * hashCode + (finished ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlistMore(list=" + attachments + ", finish=" + finished + ")";
        }
    }

    public static final class LoadList extends AttachmentAction {
        public final List<Attachment> attachments;
        public final boolean finished;

        public LoadList(List<Attachment> attachments, boolean finished) {
            super();

            Intrinsics.checkNotNullParameter(attachments, "list");
            this.attachments = attachments;
            this.finished = finished;

        }

        public final boolean getFinished() {
            return finished;
        }

        public final List<Attachment> getAttachments() {
            return this.attachments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AttachmentAction.LoadList)) return false;

            AttachmentAction.LoadList loadList = (AttachmentAction.LoadList) other;

            if (!Intrinsics.areEqual(attachments, loadList.attachments)) return false;
            // Lists are compared first, and `finished` decides only when the lists are equal.
            return finished == loadList.finished;
        }

        @Override
        public int hashCode() {
            int hashCode = this.attachments.hashCode();
            return 31 * hashCode + (finished ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlist(list=" + attachments + ", finish=" + finished + ")";
        }
    }

    public static final class Idle extends AttachmentAction {
        /**
         * Single shared instance, compared by identity.
         */
        public static final AttachmentAction.Idle INSTANCE;

        static {
            INSTANCE = new AttachmentAction.Idle();
        }

        private Idle() {
            super();
        }
    }
}
