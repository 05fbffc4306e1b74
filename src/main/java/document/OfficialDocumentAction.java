/*
 * Describes requests and results for handling an official document as final subclasses of a base
 * class only its nested classes can extend: loading detail, recording a read or a signature,
 * downloading, checking preview rights, loading added files, passing an attachment, previewing a
 * local decrypted file and fetching file access data. Several have a short constructor that fills
 * string fields with empty strings, while their full constructors accept null; those that do check
 * parameters throw on null at construction. All compare, hash and print by their field values, and
 * a value in one subclass never equals one in another.
 */
package document;

import com.privira.ruiyun.mvi.official.model.Attachment;

import kotlin.jvm.internal.Intrinsics;

public abstract class OfficialDocumentAction {

    private OfficialDocumentAction() {
    }

    /**
     * Holds an id, an int type and a preview flag; the short constructor keeps only the type.
     */
    public static final class LoadOfficialDetail extends OfficialDocumentAction {

        /**
         * id is not checked for null by the full constructor, so equals and hashCode handle a null
         * id.
         */
        public final String id;
        public final int type;
        public final boolean isPreview;

        public LoadOfficialDetail(String id, int type, boolean isPreview) {
            this.id = id;
            this.type = type;
            this.isPreview = isPreview;
        }

        /**
         * Gives an empty id and isPreview false, keeping only the type.
         */
        public LoadOfficialDetail(int type) {
            this("", type, false);
        }

        public final String getId() {
            return this.id;
        }

        public final int getType() {
            return this.type;
        }

        public final boolean isPreview() {
            return this.isPreview;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadOfficialDetail)) {
                return false;
            }
            LoadOfficialDetail other = (LoadOfficialDetail) o;
            return Intrinsics.areEqual(this.id, other.id) && this.type == other.type && this.isPreview == other.isPreview;
        }

        @Override
        public int hashCode() {
            // With id null, type 3 and isPreview true this gives (0*31+3)*31+1 = 94.
            int result = ((this.id == null ? 0 : this.id.hashCode()) * 31 + this.type) * 31;
            return result + (this.isPreview ? 1 : 0);
        }

        @Override
        public String toString() {
            // The printed label starts with a lowercase letter unlike the class name, so anything
            // matching on this output must use that spelling.
            return "loadOfficialDetail(id=" + this.id + ", type=" + this.type + ", isPreview=" + this.isPreview + ")";
        }
    }

    /**
     * Holds a required id and an int type.
     */
    public static final class RecordRead extends OfficialDocumentAction {

        public final String id;
        public final int type;

        /**
         * Unlike LoadOfficialDetail, this requires a non-null id, so hashCode below uses it
         * directly.
         */
        public RecordRead(String id, int type) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.type = type;
        }

        public final String getId() {
            return id;
        }

        public final int getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordRead)) {
                return false;
            }
            RecordRead other = (RecordRead) o;
            // Both id and type must match; since the constructor rejects null ids, areEqual never
            // sees a null on this side.
            return Intrinsics.areEqual(id, other.id) && type == other.type;
        }

        @Override
        public int hashCode() {
            // The id hash is weighted by 31 and the type added, so an id hashing to h with type 2
            // gives h*31+2.
            return id.hashCode() * 31 + type;
        }

        @Override
        public String toString() {
            return "recordRead(id=" + id + ", type=" + type + ")";
        }
    }

    /**
     * Holds an int operation code, an id and an image URL string.
     */
    public static final class RecordSign extends OfficialDocumentAction {

        public final int operaType;
        public final String id;
        public final String signForImageUrl;

        /**
         * All three values are stored unchecked, so id and signForImageUrl may be null.
         */
        public RecordSign(int operaType, String id, String signForImageUrl) {
            this.operaType = operaType;
            this.id = id;
            this.signForImageUrl = signForImageUrl;
        }

        /**
         * Fills id and signForImageUrl with empty strings, so only the operation type varies.
         */
        public RecordSign(int operaType) {
            this(operaType, "", "");
        }

        public final String getId() {
            return this.id;
        }

        public final int getOperaType() {
            return this.operaType;
        }

        public final String getSignForImageUrl() {
            return this.signForImageUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecordSign)) {
                return false;
            }
            RecordSign other = (RecordSign) o;
            return this.operaType == other.operaType
                    && Intrinsics.areEqual(this.id, other.id)
                    && Intrinsics.areEqual(this.signForImageUrl, other.signForImageUrl);
        }

        @Override
        public int hashCode() {
            // operaType 1 with both strings null gives (1*31+0)*31+0 = 961.
            int result = (this.operaType * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31;
            return result + (this.signForImageUrl == null ? 0 : this.signForImageUrl.hashCode());
        }

        @Override
        public String toString() {
            return "recordSign(operaType=" + this.operaType + ", id=" + this.id + ", signForImageUrl=" + this.signForImageUrl + ")";
        }
    }

    public static final class DownloadOfficial extends OfficialDocumentAction {

        public final String url;

        /**
         * Rejects a null url, which hashCode relies on.
         */
        public DownloadOfficial(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadOfficial)) {
                return false;
            }
            DownloadOfficial other = (DownloadOfficial) o;
            return Intrinsics.areEqual(url, other.url);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        @Override
        public String toString() {
            return "downloadOfficial(url=" + url + ")";
        }
    }

    /**
     * Holds an id, a type code and a receiver id, none required at construction.
     */
    public static final class QueryCanPreview extends OfficialDocumentAction {

        public final String id;
        public final int type;
        public final String receiverId;

        /**
         * Nothing is null-checked; id and receiverId may be null and are compared with null-safe
         * equality.
         */
        public QueryCanPreview(String id, int type, String receiverId) {
            this.id = id;
            this.type = type;
            this.receiverId = receiverId;
        }

        /**
         * Sets id and receiverId to empty strings and keeps the type.
         */
        public QueryCanPreview(int type) {
            this("", type, "");
        }

        public final String getId() {
            return id;
        }

        public final String getReceiverId() {
            return receiverId;
        }

        public final int getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryCanPreview)) {
                return false;
            }
            QueryCanPreview other = (QueryCanPreview) o;
            // Two instances built with the short constructor and the same type are equal, since
            // both get equal empty strings.
            return Intrinsics.areEqual(id, other.id) && type == other.type && Intrinsics.areEqual(receiverId, other.receiverId);
        }

        @Override
        public int hashCode() {
            // The field order id, type, receiverId fixes the weights: id times 961, type times 31,
            // receiverId times 1.
            int result = ((id == null ? 0 : id.hashCode()) * 31 + type) * 31;
            return result + (receiverId == null ? 0 : receiverId.hashCode());
        }

        @Override
        public String toString() {
            return "QueryCanPreview(id=" + id + ", type=" + type + ", receiverId=" + receiverId + ")";
        }

    }

    /**
     * Holds one id, which may be null or empty.
     */
    public static final class LoadOfficialDocumentAddFile extends OfficialDocumentAction {

        public final String id;

        /**
         * Stores id as given, null included; the no-argument constructor gives an empty string.
         */
        public LoadOfficialDocumentAddFile(String id) {
            this.id = id;
        }

        public LoadOfficialDocumentAddFile() {
            this("");
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadOfficialDocumentAddFile)) {
                return false;
            }
            LoadOfficialDocumentAddFile other = (LoadOfficialDocumentAddFile) o;
            // Two instances built with the no-argument constructor are equal because both hold an
            // empty id.
            return Intrinsics.areEqual(id, other.id);
        }

        @Override
        public int hashCode() {
            // Only a null passed to the one-argument constructor reaches the 0 branch.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "LoadOfficialDocumentAddFile(id=" + id + ")";
        }
    }

    public static final class OfficialUrl extends OfficialDocumentAction {
        public final Attachment attachment;

        /**
         * A null attachment throws here, so hashCode calls attachment.hashCode() without a check;
         * equality then rests on Attachment's own equals.
         */
        public OfficialUrl(Attachment attachment) {
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            this.attachment = attachment;
        }

        public final Attachment getAttachment() {
            return attachment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OfficialUrl)) {
                return false;
            }
            OfficialUrl other = (OfficialUrl) o;
            return Intrinsics.areEqual(attachment, other.attachment);
        }

        @Override
        public int hashCode() {
            return attachment.hashCode();
        }

        @Override
        public String toString() {
            return "officialUrl(attachment=" + attachment + ")";
        }
    }

    public static final class PreviewDecryptFile extends OfficialDocumentAction {


        public final String filePath;//本地文件

        /**
         * Requires a path; a null one throws before the field is set.
         */
        public PreviewDecryptFile(String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
        }

        public final String getFilePath() {
            return filePath;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewDecryptFile)) {
                return false;
            }
            PreviewDecryptFile other = (PreviewDecryptFile) o;
            // Paths compare as plain strings, so two spellings of the same file, such as with and
            // without a trailing separator, are unequal.
            return Intrinsics.areEqual(filePath, other.filePath);
        }

        @Override
        public int hashCode() {
            return filePath.hashCode();
        }

        @Override
        public String toString() {
            return "PreviewDecryptFile(filePath=" + filePath + ")";
        }

    }

    /**
     * Carries a storage key, bucket and title, all unchecked and nullable.
     */
    public static final class GetFileAccessInfo extends OfficialDocumentAction {

        public final String fileKey;
        public final String bucket;
        public final String title;

        public GetFileAccessInfo(String fileKey, String bucket, String title) {
            this.fileKey = fileKey;
            this.bucket = bucket;
            this.title = title;
        }

        public final String getBucket() {
            return bucket;
        }

        public final String getFileKey() {
            return fileKey;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetFileAccessInfo)) {
                return false;
            }
            GetFileAccessInfo other = (GetFileAccessInfo) o;
            return Intrinsics.areEqual(fileKey, other.fileKey)
                    && Intrinsics.areEqual(bucket, other.bucket)
                    && Intrinsics.areEqual(title, other.title);
        }

        @Override
        public int hashCode() {
            // Hashing runs fileKey, then bucket, then title, so the result is fileKey*961 +
            // bucket*31 + title with each null counting 0; all three null gives 0.
            int result = (fileKey == null ? 0 : fileKey.hashCode()) * 31;
            result = (result + (bucket == null ? 0 : bucket.hashCode())) * 31;
            return result + (title == null ? 0 : title.hashCode());
        }

        @Override
        public String toString() {
            return "GetFileAccessInfo(fileKey=" + fileKey + ", bucket=" + bucket + ", title=" + title + ")";
        }

    }

}
