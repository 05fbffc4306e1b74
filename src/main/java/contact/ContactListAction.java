/*
 * Describes the results of loading a contact list as four final subclasses of a base class closed
 * to outside extension: a page with two flags, an extra page, a full list, and a failure message.
 * Each constructor rejects a null list or message at once, so the getters and hashCode never meet
 * null. Equality and hashing compare the stored fields by value, with lists compared element by
 * element in order, so the same contacts in another order give a different result.
 */
package contact;

import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactListAction {

    private ContactListAction() {
    }

    public static final class LoadContactBySuccess extends ContactListAction {

        /**
         * The list is the caller's own object, not a copy; changing it after this action is put in
         * a hash-based collection changes its hash and breaks lookup.
         */
        public final ArrayList<ContactItem> userList;
        public final boolean loadMore;
        public final boolean finish;

        public LoadContactBySuccess(ArrayList<ContactItem> userList, boolean loadMore, boolean finish) {
            Intrinsics.checkNotNullParameter(userList, "userList");
            this.userList = userList;
            this.loadMore = loadMore;
            this.finish = finish;
        }

        /**
         * Defaults both flags to false, so new LoadContactBySuccess(list) equals new
         * LoadContactBySuccess(list, false, false).
         */
        public LoadContactBySuccess(ArrayList<ContactItem> userList) {
            this(userList, false, false);
        }

        public final boolean isFinish() {
            return this.finish;
        }

        public final boolean isLoadMore() {
            return this.loadMore;
        }

        /**
         * Returns the stored list itself, so edits made through it show up in this action's equals
         * and hashCode.
         */
        public final ArrayList<ContactItem> getUserList() {
            return this.userList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadContactBySuccess)) {
                return false;
            }
            LoadContactBySuccess other = (LoadContactBySuccess) o;
            // Intrinsics.areEqual is a null-safe equals, here applied to a list the constructor
            // already guaranteed is non-null.
            return Intrinsics.areEqual(this.userList, other.userList) && this.loadMore == other.loadMore && this.finish == other.finish;
        }

        @Override
        public int hashCode() {
            // Each flag adds 1 or 0; a list hashing to 5 with loadMore true and finish false gives
            // (5*31+1)*31+0 = 4836.
            int result = (this.userList.hashCode() * 31 + (this.loadMore ? 1 : 0)) * 31;
            return result + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "LoadContactBySuccess(userList=" + this.userList + ", loadMore=" + this.loadMore + ", finish=" + this.finish + ")";
        }

    }

    /**
     * Holds only a list with no flags; the instanceof check in equals keeps it unequal to a
     * LoadContactBySuccess with the same list.
     */
    public static final class LoadContactBySuccessMore extends ContactListAction {

        public final ArrayList<ContactItem> userList;
        public LoadContactBySuccessMore(ArrayList<ContactItem> userList) {
            Intrinsics.checkNotNullParameter(userList, "userList");
            this.userList = userList;
        }

        public final ArrayList<ContactItem> getUserList() {
            return this.userList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadContactBySuccessMore)) {
                return false;
            }
            LoadContactBySuccessMore other = (LoadContactBySuccessMore) o;
            return Intrinsics.areEqual(this.userList, other.userList);
        }

        @Override
        public int hashCode() {
            return this.userList.hashCode();
        }

        @Override
        public String toString() {
            return "LoadContactBySuccessMore(userList=" + this.userList + ")";
        }

    }

    public static final class LoadContactFail extends ContactListAction {

        public final String message;

        public LoadContactFail(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadContactFail)) {
                return false;
            }
            LoadContactFail other = (LoadContactFail) o;
            return Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            // Needs no null check because the constructor rejects a null message.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "LoadContactFail(message=" + message + ")";
        }
    }

    /**
     * Same shape as LoadContactBySuccessMore, but as a separate class an instance never equals one
     * of those even when the lists match.
     */
    public static final class LoadContactAllSuccess extends ContactListAction {

        public final ArrayList<ContactItem> userList;

        public LoadContactAllSuccess(ArrayList<ContactItem> userList) {
            Intrinsics.checkNotNullParameter(userList, "userList");
            this.userList = userList;
        }

        public final ArrayList<ContactItem> getUserList() {
            return this.userList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadContactAllSuccess)) {
                return false;
            }
            LoadContactAllSuccess other = (LoadContactAllSuccess) o;
            return Intrinsics.areEqual(this.userList, other.userList);
        }

        @Override
        public int hashCode() {
            return this.userList.hashCode();
        }

        @Override
        public String toString() {
            return "LoadContactAllSuccess(userList=" + this.userList + ")";
        }
    }

}
