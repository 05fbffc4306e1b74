/*
 * Reports the outcome of adding a file to an official document: AddFileSucceeded carries a query
 * result for the document, and AddFileFailed carries an error message. Both constructors throw on
 * null, so equals and hashCode use the single field without null guards. Two outcomes that hold
 * equal values are equal.
 */
package app.official.state;

import com.privira.ruiyun.mvi.official.model.QueryOfficialDocumentByIdResultParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OfficialDocumentAddFileState {
    public static final class AddFileSucceeded extends OfficialDocumentAddFileState {
        public final QueryOfficialDocumentByIdResultParams queryResult;

        public AddFileSucceeded(QueryOfficialDocumentByIdResultParams queryOfficialDocumentByIdResultParams) {
            super(null);
            // The check runs before the assignment, so a null argument throws and no instance is
            // created.
            Intrinsics.checkNotNullParameter(queryOfficialDocumentByIdResultParams, "queryOfficialDocumentByIdResultParams");
            this.queryResult = queryOfficialDocumentByIdResultParams;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddFileSucceeded)) {
                return false;
            } else {
                AddFileSucceeded addFileSucceeded = (AddFileSucceeded) other;
                if (!Intrinsics.areEqual(this.queryResult, addFileSucceeded.queryResult)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Hashes only the query result, which matches equals, since equals compares only that
            // field.
            return this.queryResult.hashCode();
        }

        @Override
        public String toString() {
            // Printed as LoadOfficialDocumentAddFileSuccess with the key
            // queryOfficialDocumentByIdResultParams rather than the field name queryResult.
            return "LoadOfficialDocumentAddFileSuccess(queryOfficialDocumentByIdResultParams=" + this.queryResult + ")";
        }
    }

    public static final class AddFileFailed extends OfficialDocumentAddFileState {
        public final String message;

        public AddFileFailed(String message) {
            super(null);
            // A failure must have a message. Any non-null string is accepted, including an empty
            // one; only null is rejected.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddFileFailed)) {
                return false;
            } else {
                AddFileFailed addFileFailed = (AddFileFailed) other;
                if (!Intrinsics.areEqual(this.message, addFileFailed.message)) {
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
            // Printed under the label LoadOfficialDocumentAddFileFail, which is what logs show for
            // this class.
            return "LoadOfficialDocumentAddFileFail(message=" + this.message + ")";
        }
    }

    private OfficialDocumentAddFileState() {
    }

    // Entry point for subclasses, which call super(null).
    public OfficialDocumentAddFileState(DefaultConstructorMarker marker) {
        this();
    }

}
