/*
 * Describes what the official document list can show: the ListEmpty singleton, a load failure with
 * a required message, the loaded document types, or a loaded page with two boolean flags. Each
 * variant with data overrides equals, hashCode and toString over all its fields, so equal contents
 * give equal states. OfficialListLoaded keeps the page result together with the isLoadMore and
 * hasMore values passed to its constructor.
 */
package app.official.state;

import com.privira.ruiyun.api.DocumentType;
import com.privira.ruiyun.mvi.main.model.OfficialListPageResultParams;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OfficialListState {
    /**
     * Has no data and only one instance, so it needs no equals override; comparing by identity is
     * enough.
     */
    public static final class ListEmpty extends OfficialListState {

        public static final ListEmpty INSTANCE = new ListEmpty();

        private ListEmpty() {
            super(null);
        }
    }

    public  static final class ListLoadFailed extends OfficialListState{
        public final String message;

        public final String getMessage() {
            return message;
        }

        public ListLoadFailed(String msg) {
            super(null);
            // Throws on a null message, which is why hashCode below calls message.hashCode without
            // a guard.
            Intrinsics.checkNotNullParameter(msg, "message");
            this.message = msg;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListLoadFailed)){
                return false;
            } else {
                ListLoadFailed loadFailed = (ListLoadFailed) other;
                if (!Intrinsics.areEqual(this.message, loadFailed.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Printed as LoadOfficialDocumentListFail.
            return "LoadOfficialDocumentListFail(message=" + this.message + ")";
        }
    }

    public  static final class DocumentTypesLoaded extends OfficialListState {

        /**
         * May be null, since the constructor does not check it. getDocumentTypes returns this same
         * list, so changes made through it show in this state and alter its hash.
         */
        public final ArrayList<DocumentType> documentTypes;

        public final ArrayList<DocumentType> getDocumentTypes() {
            return documentTypes;
        }

        public DocumentTypesLoaded(ArrayList<DocumentType> documentTypes) {
            super(null);
            this.documentTypes = documentTypes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DocumentTypesLoaded)){
                return false;
            } else {
                DocumentTypesLoaded officialDocumentType = (DocumentTypesLoaded) other;
                // ArrayList.equals compares size and elements in order, so two separate lists with
                // equal DocumentType elements in the same order are equal.
                if (!Intrinsics.areEqual(this.documentTypes, officialDocumentType.documentTypes)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            ArrayList<DocumentType> types = this.documentTypes;
            // A null list hashes to 0; otherwise ArrayList.hashCode combines the element hashes in
            // order.
            return types == null ? 0 : types.hashCode();
        }

        @Override
        public String toString() {
            // Printed as LoadOfficialDocumentType.
            return "LoadOfficialDocumentType(documentTypes=" + this.documentTypes + ")";
        }
    }

    public  static final class OfficialListLoaded extends OfficialListState{
        public final boolean hasMore;

        public final boolean getHasMore() {
            return hasMore;
        }

        public final boolean getLoadMore() {
            return loadMore;
        }

        public final OfficialListPageResultParams getListPageRequest() {
            return listPageRequest;
        }

        /**
         * Stored from the isLoadMore argument. Together with hasMore it is part of equality,
         * hashing and toString.
         */
        public final boolean loadMore;
        public final OfficialListPageResultParams listPageRequest;

        public OfficialListLoaded(OfficialListPageResultParams officialListPageRequestParams, boolean isLoadMore, boolean hasMore) {
            super(null);
            // The page result is required and throws on null; both flags are primitives and always
            // set.
            Intrinsics.checkNotNullParameter(officialListPageRequestParams, "officialListPageRequestParams");
            this.listPageRequest = officialListPageRequestParams;
            this.loadMore = isLoadMore;
            this.hasMore = hasMore;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OfficialListLoaded)){
                return false;
            } else {
                OfficialListLoaded officialListLoaded = (OfficialListLoaded) other;
                // All three fields must match, so the same page with a different loadMore or
                // hasMore flag is a different state.
                if (!Intrinsics.areEqual(this.listPageRequest, officialListLoaded.listPageRequest)) {
                    return false;
                } else if (this.loadMore != officialListLoaded.loadMore) {
                    return false;
                } else {
                    if (this.hasMore != officialListLoaded.hasMore) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the multiply-by-31 scheme, with each boolean counted as 1 or 0. Example: page
            // hash 2, loadMore true and hasMore false give (2 * 31 + 1) * 31 + 0 = 1953.
            int hash = this.listPageRequest.hashCode() * 31;
            int loadMoreHash = this.loadMore ? 1 : 0;
            int hash2 = (hash + loadMoreHash) * 31;
            return hash2 + (this.hasMore ? 1 : 0);
        }

        @Override
        public String toString() {
            // Printed as LoadOfficialDocumentListSuccess with the keys
            // officialListPageRequestParams and isLoadMore, which differ from the field names.
            return "LoadOfficialDocumentListSuccess(officialListPageRequestParams=" + this.listPageRequest + ", isLoadMore=" + this.loadMore + ", hasMore=" + this.hasMore + ")";
        }
    }

    private OfficialListState() {
    }

    // Entry point for subclasses, which call super(null).
    public OfficialListState(DefaultConstructorMarker marker) {
        this();
    }
}
