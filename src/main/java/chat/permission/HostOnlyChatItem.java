/*
 * Menu entry that limits private chat to the host, mapped to the private-only permission. One
 * string serves as label, checked and unchecked text. The image id is 0, so there is no icon.
 */
package chat.permission;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ChatPermission;

public class HostOnlyChatItem extends ChatPermissionItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_private_chat_host;
    }

    @Override
    public int getId() {
        return R.id.velsaren_confmsg_host_only_chat;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_private_chat_host;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_private_chat_host;
    }

    @Override
    public ChatPermission getChatPermission() {
        return ChatPermission.CHAT_PERMISSION_PRIVATE_ONLY;
    }
}
