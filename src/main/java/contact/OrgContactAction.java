/*
 * Reports the results of loading organization contacts as three final subclasses of a base class
 * only its nested classes can extend: a failure message, a pair of organization and user lists,
 * and an organization list alone. Only the failure checks its argument for null; the list holders
 * accept null, hash it as 0 and treat it as equal only to another null. Equality is by field
 * values within the same subclass.
 */
package contact;

import java.util.List;

import app.storage.entity.OrgEntity;
import app.storage.entity.OrgSummary;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrgContactAction {

    private OrgContactAction() {
    }

    /**
     * This class is distinct from the failure type of the contact list actions, so the two never
     * compare equal even with the same message.
     */
    public static final class LoadContactFail extends OrgContactAction {
        public final String message;

        public LoadContactFail(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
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
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "LoadContactFail(message=" + message + ")";
        }
    }

    public static final class LoadContactByOrgIdSuccess extends OrgContactAction {

        public final List<OrgEntity> orgList;
        public final List<OrgSummary> userList;

        /**
         * No null check: either list may be null, and the getters then return null.
         */
        public LoadContactByOrgIdSuccess(List<OrgEntity> orgList, List<OrgSummary> userList) {
            this.orgList = orgList;
            this.userList = userList;
        }

        public final List<OrgEntity> getOrgList() {
            return this.orgList;
        }

        public final List<OrgSummary> getUserList() {
            return this.userList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadContactByOrgIdSuccess)) {
                return false;
            }
            LoadContactByOrgIdSuccess other = (LoadContactByOrgIdSuccess) o;
            return Intrinsics.areEqual(this.orgList, other.orgList) && Intrinsics.areEqual(this.userList, other.userList);
        }

        @Override
        public int hashCode() {
            // With orgList null and userList hashing to 7 the result is 0*31+7 = 7; with orgList
            // hashing to 7 and userList null it is 217, so the field order matters.
            int result = (this.orgList == null ? 0 : this.orgList.hashCode()) * 31;
            return result + (this.userList == null ? 0 : this.userList.hashCode());
        }

        @Override
        public String toString() {
            return "LoadContactByOrgIdSuccess(orgList=" + this.orgList + ", userList=" + this.userList + ")";
        }
    }

    public static final class LoadContactByOrgIdListSuccess extends OrgContactAction {

        public final List<OrgEntity> orgList;
        public LoadContactByOrgIdListSuccess(List<OrgEntity> orgList) {
            this.orgList = orgList;
        }

        public final List<OrgEntity> getOrgList() {
            return orgList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadContactByOrgIdListSuccess)) {
                return false;
            }
            LoadContactByOrgIdListSuccess other = (LoadContactByOrgIdListSuccess) o;
            return Intrinsics.areEqual(orgList, other.orgList);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0 and an empty list to 1 by the List hash rule, and the two
            // are never equal.
            return orgList == null ? 0 : orgList.hashCode();
        }

        @Override
        public String toString() {
            return "LoadContactByOrgIdListSuccess(orgList=" + orgList + ")";
        }
    }

}
