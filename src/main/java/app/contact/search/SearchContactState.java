/*
 * Models the outcomes of a contact search as a closed set of immutable value types: group-member
 * results with a keyword, group-member results without one, contact and organization results with
 * a keyword, and a failure message. The abstract base has a private constructor, so only the
 * nested classes here can extend it, and a consumer can branch over exactly these four cases with
 * instanceof. Each case compares its fields through Kotlin's null-safe Intrinsics.areEqual and
 * hashes them with the usual multiply-by-31 scheme, so two states built from equal lists and
 * keyword are equal and hash alike.
 */
package app.contact.search;

import com.privira.net.model.GroupMemberResult;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchContactState {

    private SearchContactState() {
    }

    public static final class SearchGroupMoreSuccess extends SearchContactState {
        /**
         * Stored as passed, with no copy or null check; equals accepts a null list, but hashCode
         * dereferences it, so callers must pass a non-null list.
         */
        public final List<GroupMemberResult> contactList;

        public final List<GroupMemberResult> getContactList() {
            return this.contactList;
        }

        public SearchGroupMoreSuccess(List<GroupMemberResult> mContactList) {
            super();
            this.contactList = mContactList;
        }

        /**
         * Labels the list as mContactList, the constructor's parameter name, not the field name,
         * so logs show that label.
         */
        public String toString() {
            return "SearchGroupMoreSuccess(mContactList=" + this.contactList + ')';
        }

        /**
         * Equal to the list's own hash, so it matches the hash of any SearchGroupMoreSuccess
         * holding an equal list, as equals requires.
         */
        public int hashCode() {
            return this.contactList.hashCode();
        }

        /**
         * Returns true at once for the same instance; otherwise o must be this exact nested type
         * with a list equal by Intrinsics.areEqual, which treats two nulls as equal and calls
         * equals otherwise.
         */
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof SearchContactState.SearchGroupMoreSuccess) {
                    SearchContactState.SearchGroupMoreSuccess other = (SearchContactState.SearchGroupMoreSuccess)o;
                    if(Intrinsics.areEqual(this.contactList, other.contactList)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SearchGroupSuccess extends SearchContactState {
        public final List<GroupMemberResult> contactList;
        public final String keyword;

        public final String getKeyword() {
            return this.keyword;
        }

        public final List<GroupMemberResult> getContactList() {
            return this.contactList;
        }

        public SearchGroupSuccess(List<GroupMemberResult> mContactList, String keyword) {
            super();
            this.contactList = mContactList;
            this.keyword = keyword;
        }

        public String toString() {
            return "SearchGroupSuccess(mContactList=" + this.contactList + ", keyword=" + this.keyword + ')';
        }

        public int hashCode() {
            // Combines the two field hashes as list*31 + keyword; hashes 1 and 2 give 33. Both
            // fields must be non-null here, though equals tolerates null.
            return this.contactList.hashCode() * 31 + this.keyword.hashCode();
        }

        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof SearchContactState.SearchGroupSuccess) {
                    SearchContactState.SearchGroupSuccess other = (SearchContactState.SearchGroupSuccess)o;
                    // Both list and keyword must match, so the same list with another keyword is a
                    // different state.
                    if(Intrinsics.areEqual(this.contactList, other.contactList) && Intrinsics.areEqual(this.keyword, other.keyword)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SearchContactFail extends SearchContactState {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public SearchContactFail(String message) {
            super();
            this.message = message;
        }

        public String toString() {
            return "SearchContactFail(message=" + this.message + ')';
        }

        public int hashCode() {
            // Throws NullPointerException if message is null, while equals still compares a null
            // message through areEqual.
            return this.message.hashCode();
        }

        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof SearchContactState.SearchContactFail) {
                    SearchContactState.SearchContactFail other = (SearchContactState.SearchContactFail)o;
                    if(Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SearchContactSuccess extends SearchContactState {
        public final List<ContactItem> contactList;
        public final List<ContactItem> orgList;
        public final String keyword;

        public final String getKeyword() {
            return this.keyword;
        }

        public final List<ContactItem> getContactList() {
            return this.contactList;
        }

        public final List<ContactItem> getOrgList() {
            return this.orgList;
        }

        public SearchContactSuccess(List<ContactItem> mContactList, List<ContactItem> mOrgList, String keyword) {
            super();
            this.contactList = mContactList;
            this.orgList = mOrgList;
            this.keyword = keyword;
        }

        public String toString() {
            return "SearchContactSuccess(mContactList=" + this.contactList + ", mOrgList=" + this.orgList + ", keyword=" + this.keyword + ')';
        }

        public int hashCode() {
            // Folds three hashes left to right as (contact*31 + org)*31 + keyword; hashes 1, 2 and
            // 3 give (31 + 2)*31 + 3 = 1026, and swapping the two lists gives 1956, so the order
            // of the lists matters.
            return (this.contactList.hashCode() * 31 + this.orgList.hashCode()) * 31 + this.keyword.hashCode();
        }

        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof SearchContactState.SearchContactSuccess) {
                    SearchContactState.SearchContactSuccess other = (SearchContactState.SearchContactSuccess)o;
                    // All three fields take part, and the && chain stops at the first mismatch,
                    // checking contactList first.
                    if(Intrinsics.areEqual(this.contactList, other.contactList) && Intrinsics.areEqual(this.orgList, other.orgList) && Intrinsics.areEqual(this.keyword, other.keyword)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

}
