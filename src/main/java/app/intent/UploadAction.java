/*
 * Wraps a request to upload several attachments as one value object, holding the list and an int
 * type, with equality, hashing and printing derived from both fields.
 */
package app.intent;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;
import java.util.Objects;

public abstract class UploadAction {

    private UploadAction() {
    }

    public static final class UploadMultipleFile extends UploadAction {
        public final List<Attachment> attachments;
        public final int type;

        public UploadMultipleFile(List<Attachment> attachments, int type) {
            this.attachments = attachments;
            this.type = type;
        }
        public List<Attachment> getAttachments() {
            return attachments;
        }

        public int getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UploadMultipleFile)) {
                return false;
            }
            UploadMultipleFile other = (UploadMultipleFile) o;
            // Lists compare element by element, so two actions with equal attachments in the same
            // order and the same type are equal.
            if (!Objects.equals(attachments, other.attachments)) {
                return false;
            }
            return type == other.type;
        }

        @Override
        public int hashCode() {
            // Combines the list hash and the type the usual way, e.g. list hash 2 and type 1 give
            // 2*31+1 = 63.
            return attachments.hashCode() * 31 + type;
        }

        @Override
        public String toString() {
            return "UploadMultipleFile(attachments=" + attachments + ", type=" + type + ")";
        }
    }
}
