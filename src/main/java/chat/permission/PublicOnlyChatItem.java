/*
 * Menu entry that allows public chat but no private chat, mapped to the public-only permission.
 * Its three text getters return the same string, and its image id of 0 gives no icon.
 */
package chat.permission;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ChatPermission;

public class PublicOnlyChatItem extends ChatPermissionItem {

    @Override
    public int getCheckedText() {
        return R.string.velsaren_no_private_chat;
    }

    @Override
    public int getId() {
        return R.id.velsaren_confmsg_allow_chat;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_no_private_chat;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_no_private_chat;
    }

    @Override
    public ChatPermission getChatPermission() {
        return ChatPermission.CHAT_PERMISSION_PUBLIC_ONLY;
    }
}
