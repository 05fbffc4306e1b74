/*
 * Outcomes of loading contacts. A load yields either the organisation list together with user
 * summaries, or a failure message, and a separate outcome carries one boolean flag. Each outcome
 * is a final nested subclass of the abstract ContactResult, whose private constructor is reached
 * through super() from the nested types; the public constructor that takes a
 * DefaultConstructorMarker is the other entry point. Equality is by value: lists and strings use
 * the null-safe Intrinsics.areEqual and the flag uses ==.
 */
package app.mvi.result;

import java.util.List;

import app.storage.entity.OrgEntity;
import app.storage.entity.OrgSummary;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactResult {

    private ContactResult(){

    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public ContactResult(DefaultConstructorMarker marker) {
        this();
    }



    public static final class LoadContactSuccess extends ContactResult{

        public final List<OrgEntity> orgList;
        public final List<OrgSummary> userList;


        public LoadContactSuccess(List<OrgEntity> orgList, List<OrgSummary> userList) {
            this.orgList = orgList;
            this.userList = userList;
        }

        public List<OrgEntity> getOrgList() {
            return orgList;
        }

        public List<OrgSummary> getUserList() {
            return userList;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LoadContactSuccess)) return false;
            LoadContactSuccess that = (LoadContactSuccess) object;
            // Both lists must be equal element by element in order, and orgList is checked first;
            // a null list matches only a null list.
            return Intrinsics.areEqual(orgList, that.orgList) &&
                    Intrinsics.areEqual(userList, that.userList);
        }

        @Override
        public int hashCode() {
            // Each null list contributes 0. Example: orgList null and userList with hash h gives
            // 0*31+h = h.
            int result = (orgList == null ? 0 : orgList.hashCode()) * 31;
            return result + (userList != null ? userList.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "LoadContactSuccess(" +
                    "orgList=" + orgList +
                    ", userList=" + userList +
                    ')';
        }
    }


    public static final class LoadContactFail extends ContactResult{

        public final String message;


        public LoadContactFail(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LoadContactFail)) return false;
            LoadContactFail that = (LoadContactFail) object;
            // Two failures with the same message, or both with null, are equal.
            return Intrinsics.areEqual(message,that.message) ;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which keeps it consistent with equals.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "LoadContactFail(" +
                    "message=" + message +
                    ')';
        }
    }



 public static final class LoadGroupSuccess extends ContactResult{

        public final boolean show;


        public LoadGroupSuccess(boolean show) {
            this.show = show;
        }

     public boolean getShow() {
         return show;
     }

     @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LoadGroupSuccess)) return false;
            LoadGroupSuccess that = (LoadGroupSuccess) object;
            // Equality rests only on the flag.
            return show == that.show ;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0.
            return show ? 1 : 0;
        }

        @Override
        public String toString() {
            return "LoadGroupSuccess(" +
                    "show=" + show +
                    ')';
        }
    }


}
