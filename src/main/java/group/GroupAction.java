/*
 * Describes group requests as value objects: joining a group, given a group id and the id of the
 * sharing user, and fetching group data for a user id. Each case compares field by field with
 * Kotlin's null-safe Intrinsics.areEqual and hashes the same fields. Two actions with the same ids
 * are therefore equal and hash alike, so they can be deduplicated or used as map keys. The classes
 * are final with final fields, so an instance cannot change after construction.
 */
package group;

import kotlin.jvm.internal.Intrinsics;

public abstract class GroupAction {

    // 新用户加入群
    public static final class JoinGroup extends GroupAction {
        public JoinGroup(String groupId, String shareUserId) {
            this.groupId = groupId;
            this.shareUserId = shareUserId;
        }

        public final String groupId;
        public final String shareUserId;

        public final String getGroupId() {
            return this.groupId;
        }

        public final String getShareUserId() {
            return this.shareUserId;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof JoinGroup)) {
                return false;
            }
            JoinGroup obj = (JoinGroup) obj2;
            // Both ids must match; groupId is checked before shareUserId.
            if (!Intrinsics.areEqual(this.groupId, obj.groupId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shareUserId, obj.shareUserId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is groupId hash * 31 + shareUserId hash; for ids "a" and "b" it is 97 * 31
            // + 98 = 3105.
            return this.groupId.hashCode() * 31 + this.shareUserId.hashCode();
        }

        @Override
        public String toString() {
            return "JoinGroup(" + "groupId=" + this.groupId + ", " + "shareUserId=" + this.shareUserId + ')';
        }
    }

    // 获取群数据
    public static final class GetGroupInfo extends GroupAction {
        public GetGroupInfo(String uid) {
            this.uid = uid;
        }

        public final String uid;

        public final String getUid() {
            return this.uid;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof GetGroupInfo)) {
                return false;
            }
            GetGroupInfo obj = (GetGroupInfo) obj2;
            // Equality depends only on uid, so two fetches for the same user compare equal.
            if (!Intrinsics.areEqual(this.uid, obj.uid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.uid.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupInfo(" + "uid=" + this.uid + ')';
        }
    }


}
