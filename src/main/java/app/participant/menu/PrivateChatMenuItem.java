/*
 * Describes the private chat entry. It is visible only when instant chat is available and
 * MenuVisibleUtil allows it. It counts as checked when PrivateChatManager does not accept the
 * attendee as a valid target, and it keeps one label and a fixed key.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.chat.ImChatManager;
import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;
import conf.ui.PrivateChatManager;

public class PrivateChatMenuItem implements CameraItemSpec {
    @Override
    public boolean isVisible(AttendeeInfo info) {
        // The && short-circuits, so MenuVisibleUtil is not consulted while chat is unavailable.
        return ImChatManager.getInstance().isChatAvailable() && MenuVisibleUtil.isPrivateChatMenuVisible(info);
    }

    @Override
    public boolean isChecked(AttendeeInfo info) {
        return !PrivateChatManager.INSTANCE.isValidityTargetInPermission(info);
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_PRIVATE_CHAT";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_private_chat;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_chat_with;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_chat_private_menu;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_private_chat;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_private_chat;
    }
}
