/*
 * Outcomes of loading group stores. A load yields either a list of GroupStore objects or a failure
 * message, and each outcome is a final nested subclass of the abstract GroupStoreResult. The
 * private base constructor is reachable only from the nested types; the public constructor that
 * takes a DefaultConstructorMarker is the other entry point. Both outcomes compare with the
 * null-safe Intrinsics.areEqual and hash nulls as 0.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.main.model.GroupStore;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GroupStoreResult {

    private GroupStoreResult() {

    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public GroupStoreResult(DefaultConstructorMarker marker) {
        this();
    }


    public static final class GetGroupStoreSuccess extends GroupStoreResult{
        public final List<GroupStore> groupStores;

        public GetGroupStoreSuccess(List<GroupStore> groupStores) {
            this.groupStores = groupStores;
        }

        public List<GroupStore> getGroupStores() {
            return groupStores;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetGroupStoreSuccess)){
                return false;
            }
            GetGroupStoreSuccess that = (GetGroupStoreSuccess) object;
            // Lists compare with List.equals, so the same elements in the same order are equal;
            // null matches only null.
            return Intrinsics.areEqual(groupStores,that.groupStores);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, consistent with equals.
            return groupStores == null ? 0 : groupStores.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is GetGroupStore( without the Success suffix, so it differs from
            // the class name.
            return "GetGroupStore("+
                    "groupStores="+groupStores+
                    ')';
        }
    }


    public static final class GetGroupStoreFail extends GroupStoreResult {
        public final String msg;

        public GetGroupStoreFail(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetGroupStoreFail)){
                return false;
            }
            GetGroupStoreFail that = (GetGroupStoreFail) object;
            // Two failures with the same message, or both with null, are equal.
            return Intrinsics.areEqual(msg,that.msg);
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0.
            return msg == null ? 0 : msg.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupStoreFail("+
                    "msg="+ msg +
                    ')';

        }
    }
}
