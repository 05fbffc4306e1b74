/*
 * Result values for joining a group, covering first loading the group's info and then the join
 * itself, with each step ending in success or failure. A caller sees GetGroupInfoSuccess or
 * GetGroupInfoFailure for the lookup step. For the join step it sees JoinSuccess carrying the
 * group id or JoinFailure carrying a message, and branches on the concrete type. All four variants
 * are final, hold one nullable payload, and compare and hash by it with null-safe equality, so a
 * repeated identical result equals the previous one.
 */
package app.group;

import com.privira.ruiyun.api.GroupInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JoinGroupResult {

    public static final class GetGroupInfoSuccess extends JoinGroupResult {

        public final GroupInfo groupInfo;

        public GetGroupInfoSuccess(GroupInfo groupInfo) {
            super(null);
            this.groupInfo = groupInfo;
        }

        public final GroupInfo getGroupInfo() {
            return this.groupInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // True only for another GetGroupInfoSuccess of this class whose groupInfo is equal
                // or both null; the GroupCodeResult variant with the same simple name never
                // matches because it is a different class.
                return (obj instanceof GetGroupInfoSuccess) && Intrinsics.areEqual(this.groupInfo, ((GetGroupInfoSuccess) obj).groupInfo);
            }
            return true;
        }

        @Override
        public int hashCode() {
            GroupInfo groupInfo = this.groupInfo;
            if (groupInfo == null) {
                return 0;
            }
            return groupInfo.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupInfoSuccess(groupInfo=" + this.groupInfo + ')';
        }
    }

    public static final class GetGroupInfoFailure extends JoinGroupResult {

        public final String msg;

        public GetGroupInfoFailure(String msg) {
            super(null);
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GetGroupInfoFailure) && Intrinsics.areEqual(this.msg, ((GetGroupInfoFailure) obj).msg);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            if (msg == null) {
                return 0;
            }
            return msg.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is GetGroupInfoFail rather than the class name, so log searches
            // must use that text.
            return "GetGroupInfoFail(msg=" + this.msg + ')';
        }
    }

    public static final class JoinSuccess extends JoinGroupResult {

        public final String groupId;

        public JoinSuccess(String groupId) {
            super(null);
            // groupId is not null-checked; a null id still yields a JoinSuccess that equals any
            // other with a null id and hashes to 0.
            this.groupId = groupId;
        }

        public final String getGroupId() {
            return this.groupId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof JoinSuccess) && Intrinsics.areEqual(this.groupId, ((JoinSuccess) obj).groupId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String groupId = this.groupId;
            if (groupId == null) {
                return 0;
            }
            return groupId.hashCode();
        }

        @Override
        public String toString() {
            // Printed as JoinGroupSuccess, not JoinSuccess.
            return "JoinGroupSuccess(groupId=" + this.groupId + ')';
        }
    }

    public static final class JoinFailure extends JoinGroupResult {

        public final String msg;

        public JoinFailure(String msg) {
            super(null);
            // msg is stored as given, including null or empty text.
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof JoinFailure) && Intrinsics.areEqual(this.msg, ((JoinFailure) obj).msg);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            if (msg == null) {
                return 0;
            }
            return msg.hashCode();
        }

        @Override
        public String toString() {
            // Printed as JoinGroupFail, not JoinFailure.
            return "JoinGroupFail(msg=" + this.msg + ')';
        }
    }

    private JoinGroupResult() {
    }

    /**
     * Each variant passes null here; the marker value is never read.
     */
    public JoinGroupResult(DefaultConstructorMarker marker) {
        this();
    }
}
