/*
 * Pairs an attachment with an integer type as one value, with field-based equality, hash and text
 * form. Both fields are final, so the hash is fixed once the object is built.
 */
package app.meeting.share;

import com.privira.ruiyun.mvi.main.model.Attachment;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadMessage {
    public final Attachment attachment;
    public final int type;

    public FileUploadMessage(Attachment attachment, int type) {
        this.attachment = attachment;
        this.type = type;
    }

    public final Attachment getAttachment() {
        return this.attachment;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileUploadMessage)) {
            return false;
        } else {
            FileUploadMessage that = (FileUploadMessage)other;
            // Attachments are compared first, and a null attachment equals only another null
            // attachment.
            if (!Intrinsics.areEqual(this.attachment, that.attachment)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    @Override
    public int hashCode() {
        Attachment attachment = this.attachment;
        int result;
        if (attachment == null) {
            result = 0;
        } else {
            result = attachment.hashCode();
        }

        // Example: a null attachment with type 3 hashes to 0 * 31 + 3 = 3.
        return result * 31 + this.type;
    }

    @Override
    public String toString() {
        return "FileUploadMessage(attachment=" + this.attachment + ", type=" + this.type + ")";
    }
}
