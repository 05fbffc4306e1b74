/*
 * Wraps a list of attachments as one message value. Equality, hash and text form all delegate to
 * the list, so two messages whose lists hold equal elements in the same order are equal.
 */
package app.meeting.share;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceStyleUploadMessage {
    /**
     * No null check is made, so this list may be null; equals and hashCode both handle that case.
     */
    public final List<Attachment> attachments;

    public ConferenceStyleUploadMessage(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConferenceStyleUploadMessage)) {
            return false;
        } else {
            ConferenceStyleUploadMessage that = (ConferenceStyleUploadMessage)other;
            // Intrinsics.areEqual treats two null lists as equal, and a null list and a non-null
            // list as different.
            if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        List<Attachment> attachments = this.attachments;
        int result;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two keep different hashes.
        if (attachments == null) {
            result = 0;
        } else {
            result = attachments.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        return "ConferenceStyleUploadMessage(attachment=" + this.attachments + ")";
    }
}
