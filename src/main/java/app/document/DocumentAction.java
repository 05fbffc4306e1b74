/*
 * Defines a closed set of document actions. Each nested final class carries one string and
 * compares by value. The private base constructor lets only the nested classes extend it.
 */
package app.document;

import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentAction {
    private DocumentAction() {
    }

    public static final class GetPdfUrl extends DocumentAction {
        public final String pdfId;

        /**
         * No null check is made, so `pdfId` may be null. `equals` and `hashCode` handle that case,
         * with null hashing to 0.
         */
        public GetPdfUrl(String pdfId) {
            super();
            this.pdfId = pdfId;
        }

        public final String getPdfId() {
            return pdfId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DocumentAction.GetPdfUrl)) return false;

            DocumentAction.GetPdfUrl getPdfUrl = (DocumentAction.GetPdfUrl) other;

            // `areEqual` is null-safe, so two GetPdfUrl actions whose ids are both null compare
            // equal.
            return Intrinsics.areEqual(this.pdfId, getPdfUrl.pdfId);
        }

        @Override
        public int hashCode() {
            return pdfId == null ? 0 : pdfId.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is "id", not the field name.
            return "GetPdfUrl(id=" + this.pdfId + ")";
        }
    }

    public static final class DownloadFile extends DocumentAction {
        public final String downloadUrl;

        public DownloadFile(String downloadUrl) {
            super();

            // Null is rejected here, which lets `hashCode` call `downloadUrl.hashCode()` without a
            // check.
            Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
            this.downloadUrl = downloadUrl;
        }

        public final String getDownloadUrl() {
            return this.downloadUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DocumentAction.DownloadFile)) return false;

            DocumentAction.DownloadFile downloadFile = (DocumentAction.DownloadFile) other;

            return Intrinsics.areEqual(this.downloadUrl, downloadFile.downloadUrl);
        }

        @Override
        public int hashCode() {
            return this.downloadUrl.hashCode();
        }

        @Override
        public String toString() {
            return "DownloadFile(downloadUrl=" + this.downloadUrl + ")";
        }
    }

    public static final class ReportsAndFormsPage extends DocumentAction {
        public final String groupId;

        public ReportsAndFormsPage(String groupId) {
            super();

            // Non-null is enforced here, so equality and hashing never see a null `groupId`.
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.groupId = groupId;
        }

        public final String getGroupId() {
            return this.groupId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DocumentAction.ReportsAndFormsPage)) return false;

            DocumentAction.ReportsAndFormsPage reportsAndFormsPage = (DocumentAction.ReportsAndFormsPage) other;

            return Intrinsics.areEqual(this.groupId, reportsAndFormsPage.groupId);
        }

        @Override
        public int hashCode() {
            return this.groupId.hashCode();
        }

        @Override
        public String toString() {
            return "ReportsAndFormsPage(groupId=" + this.groupId + ")";
        }
    }
}
