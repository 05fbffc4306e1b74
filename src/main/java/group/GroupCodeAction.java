package group;

/**
 * Requests of the group QR code screen: the code of a group, and the group a code's uid names.
 */
public abstract class GroupCodeAction {

    // 获取群二维码
    public static final class GetGroupInfo extends GroupCodeAction {
        public final String groupId;

        public GetGroupInfo(String groupId) {
            this.groupId = groupId;
        }

        public final String getGroupId() {
            return this.groupId;
        }
    }

    // 按二维码 uid 获取群数据
    public static final class GetGroupInfoByUid extends GroupCodeAction {
        public final String uid;

        public GetGroupInfoByUid(String uid) {
            this.uid = uid;
        }

        public final String getUid() {
            return this.uid;
        }
    }
}
