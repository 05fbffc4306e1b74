/*
 * Holds the results an official-document screen can receive: file access info, preview checks,
 * decrypted and downloaded file paths, document text and the document URL, with a failure variant
 * for preview, text and URL, plus the DocumentIdle singleton. Every data-carrying variant
 * overrides equals, hashCode and toString, so two results with the same values compare equal and
 * hash alike. Nullable fields are compared with Intrinsics.areEqual and hash to 0 when null, while
 * fields checked in the constructor are hashed directly. The toString labels differ from the class
 * names, so log output shows those labels.
 */
package app.official.state;

import com.privira.net.model.UploadResultV2;
import com.privira.ruiyun.api.PreviewConfirm;
import com.privira.ruiyun.mvi.official.model.Attachment;
import com.privira.ruiyun.mvi.official.model.DocumentsDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentState {
    /**
     * Pairs an upload result with a title; neither is checked, so both may be null.
     */
    public static final class FileAccessInfoLoaded extends DocumentState {
        public final UploadResultV2 result;
        public final String title;

        public FileAccessInfoLoaded(UploadResultV2 result, String title) {
            super(null);
            this.result = result;
            this.title = title;
        }

        public final UploadResultV2 getResult() {
            return this.result;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileAccessInfoLoaded)) {
                return false;
            }
            FileAccessInfoLoaded fileAccessInfoLoaded = (FileAccessInfoLoaded) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so a null result matches only another null result.
            return Intrinsics.areEqual(this.result, fileAccessInfoLoaded.result) && Intrinsics.areEqual(this.title, fileAccessInfoLoaded.title);
        }

        @Override
        public int hashCode() {
            UploadResultV2 uploadResult = this.result;
            // i starts at 0 so that a null title adds nothing. Example: result null and title "a"
            // give 0 * 31 + 97 = 97.
            int i = 0;
            int hashCode = (uploadResult == null ? 0 : uploadResult.hashCode()) * 31;
            String titleValue = this.title;
            if (titleValue != null) {
                i = titleValue.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // The label is GetFileAccessInfoSuccess, not the class name, so search logs for that
            // text.
            return "GetFileAccessInfoSuccess(result=" + this.result + ", title=" + this.title + ')';
        }
    }

    /**
     * Carries an optional failure message for a preview check; null is allowed and hashes to 0.
     */
    public static final class PreviewFailed extends DocumentState {
        public final String message;

        public PreviewFailed(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PreviewFailed)) {
                return false;
            } else {
                PreviewFailed previewFailed = (PreviewFailed) other;
                // Equality depends only on the message, so two failures with the same text are
                // interchangeable.
                if (!Intrinsics.areEqual(this.message, previewFailed.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String messageValue = this.message;
            return messageValue == null ? 0 : messageValue.hashCode();
        }

        @Override
        public String toString() {
            // Printed as QueryCanPreviewFail with the key msg.
            return "QueryCanPreviewFail(msg=" + this.message + ")";
        }
    }

    /**
     * Wraps the result of a preview check; previewConfirm is not checked and may be null.
     */
    public static final class PreviewChecked extends DocumentState {

        public final PreviewConfirm previewConfirm;

        public final PreviewConfirm getPreviewConfirm() {
            return this.previewConfirm;
        }

        public PreviewChecked(PreviewConfirm previewConfirm) {
            super(null);
            this.previewConfirm = previewConfirm;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PreviewChecked)) {
                return false;
            } else {
                PreviewChecked queryCanPreviewSuccess = (PreviewChecked) other;
                if (!Intrinsics.areEqual(this.previewConfirm, queryCanPreviewSuccess.previewConfirm)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            PreviewConfirm previewConfirm = this.previewConfirm;
            // Matches equals: a null confirmation hashes to 0, so it equals every other
            // PreviewChecked holding null.
            return previewConfirm == null ? 0 : previewConfirm.hashCode();
        }

        @Override
        public String toString() {
            // Printed under the label QueryCanPreviewSuccess.
            return "QueryCanPreviewSuccess(previewConfirm=" + this.previewConfirm + ")";
        }
    }

    /**
     * Reports the local path of a decrypted file; the constructor throws on a null path.
     */
    public static final class DecryptedPathReady extends DocumentState {
        public final String filePath;

        public DecryptedPathReady(String filePath) {
            super(null);
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
        }

        public final String getFilePath() {
            return this.filePath;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DecryptedPathReady)) {
                return false;
            } else {
                DecryptedPathReady decryptFilePathSuccess = (DecryptedPathReady) other;
                if (!Intrinsics.areEqual(this.filePath, decryptFilePathSuccess.filePath)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // No null guard is needed here because the constructor has already rejected a null
            // path.
            return this.filePath.hashCode();
        }

        @Override
        public String toString() {
            // Printed as DecryptFilePathSuccess.
            return "DecryptFilePathSuccess(filePath=" + this.filePath + ")";
        }
    }

    /**
     * Records a file path and a length. Only path has a getter, so length is read through the
     * public field.
     */
    public static final class DownloadSucceeded extends DocumentState {
        public final String path;
        public final long length;

        public DownloadSucceeded(String path, long length) {
            super(null);
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
            this.length = length;
        }

        public final String getPath() {
            return this.path;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DownloadSucceeded)) {
                return false;
            } else {
                DownloadSucceeded downLoadFileSuccess = (DownloadSucceeded) other;
                if (!Intrinsics.areEqual(this.path, downLoadFileSuccess.path)) {
                    return false;
                } else if (this.length != downLoadFileSuccess.length) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Long.hashCode combines the high and low 32 bits with XOR. Example: path "a" (97) and
            // length 5 give 97 * 31 + 5 = 3012.
            return this.path.hashCode() * 31 + Long.hashCode(this.length);
        }

        @Override
        public String toString() {
            // Printed as DownLoadFileSuccess.
            return "DownLoadFileSuccess(path=" + this.path + ", length=" + this.length + ")";
        }
    }

    /**
     * Carries an optional message for a document-text failure; null is accepted and hashes to 0.
     */
    public static final class DocumentTextFailed extends DocumentState {

        public final String getMessage() {
            return this.message;
        }

        public final String message;

        public DocumentTextFailed(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DocumentTextFailed)) {
                return false;
            } else {
                DocumentTextFailed loadOfficialDocumentTextFail = (DocumentTextFailed) other;
                if (!Intrinsics.areEqual(this.message, loadOfficialDocumentTextFail.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String messageValue = this.message;
            // The null branch keeps hashCode consistent with equals, which also treats two null
            // messages as equal.
            if (messageValue == null) {
                return 0;
            }
            return messageValue.hashCode();
        }

        @Override
        public String toString() {
            // Printed as LoadOfficialDocumentTextFail.
            return "LoadOfficialDocumentTextFail(message=" + this.message + ")";
        }
    }

    /**
     * Holds a DocumentsDetail; the constructor throws on null, so getDocumentsDetail never returns
     * null.
     */
    public static final class DocumentTextLoaded extends DocumentState {
        public final DocumentsDetail documentsDetail;

        public final DocumentsDetail getDocumentsDetail() {
            return this.documentsDetail;
        }

        public DocumentTextLoaded(DocumentsDetail documentsDetail) {
            super(null);
            Intrinsics.checkNotNullParameter(documentsDetail, "documentsDetail");
            this.documentsDetail = documentsDetail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DocumentTextLoaded)) {
                return false;
            } else {
                DocumentTextLoaded loadOfficialDocumentTextSuccess = (DocumentTextLoaded) other;
                if (!Intrinsics.areEqual(this.documentsDetail, loadOfficialDocumentTextSuccess.documentsDetail)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor check guarantees a value; both
            // equality and hashing are left to DocumentsDetail.
            return this.documentsDetail.hashCode();
        }

        @Override
        public String toString() {
            // Printed as LoadOfficialDocumentTextSuccess.
            return "LoadOfficialDocumentTextSuccess(documentsDetail=" + this.documentsDetail + ")";
        }
    }

    /**
     * Failure variant for the URL result, with a message that may be null.
     */
    public static final class OfficialUrlFailed extends DocumentState {
        public final String message;

        public OfficialUrlFailed(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OfficialUrlFailed)) {
                return false;
            } else {
                OfficialUrlFailed officialUrlFailed = (OfficialUrlFailed) other;
                if (!Intrinsics.areEqual(this.message, officialUrlFailed.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String messageValue = this.message;
            return messageValue == null ? 0 : messageValue.hashCode();
        }

        @Override
        public String toString() {
            // Printed as OfficialUrlFail with the key msg.
            return "OfficialUrlFail(msg=" + this.message + ")";
        }
    }

    /**
     * Success variant for the URL result, carrying an attachment that is not checked and may be
     * null.
     */
    public static final class OfficialUrlLoaded extends DocumentState {

        public final Attachment attachment;

        public final Attachment getAttachment() {
            return this.attachment;
        }

        public OfficialUrlLoaded(Attachment attachment) {
            super(null);
            this.attachment = attachment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OfficialUrlLoaded)) {
                return false;
            } else {
                OfficialUrlLoaded officialUrlSuccess = (OfficialUrlLoaded) other;
                if (!Intrinsics.areEqual(this.attachment, officialUrlSuccess.attachment)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            Attachment attachment = this.attachment;
            // A null attachment hashes to 0, matching equals, which treats two null attachments as
            // equal.
            return attachment == null ? 0 : attachment.hashCode();
        }

        @Override
        public String toString() {
            // Printed as OfficialUrlSuccess.
            return "OfficialUrlSuccess(attachment=" + this.attachment  + ")";
        }
    }

    /**
     * Carries no data. The private constructor leaves INSTANCE as the only instance, so comparing
     * by identity is enough without an equals override.
     */
    public static final class DocumentIdle extends DocumentState {

        public static final DocumentIdle INSTANCE = new DocumentIdle();

        private DocumentIdle() {
            super(null);
        }
    }

    private DocumentState() {
    }

    // Entry point for subclasses, which call super(null).
    public DocumentState(DefaultConstructorMarker marker) {
        this();
    }

}
