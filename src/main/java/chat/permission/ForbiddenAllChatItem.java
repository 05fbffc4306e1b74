/*
 * Menu entry that forbids all chat. Its checked, unchecked and label texts are the same string, so
 * its text does not change with selection. It has no image, since its resource id is 0.
 */
package chat.permission;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ChatPermission;

public class ForbiddenAllChatItem extends ChatPermissionItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_not_allow_chat;
    }

    @Override
    public int getId() {
        return R.id.velsaren_confmsg_forbid_chat;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_not_allow_chat;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_not_allow_chat;
    }

    @Override
    public ChatPermission getChatPermission() {
        return ChatPermission.CHAT_PERMISSION_FORBIDDEN_ALL;
    }
}
