/*
 * Menu item base that also names the chat permission it stands for.
 */
package chat.permission;

import com.huawei.hwmsdk.enums.ChatPermission;

import menu.ConfMenuItem;

public abstract class ChatPermissionItem implements ConfMenuItem {
    public abstract ChatPermission getChatPermission();
}
