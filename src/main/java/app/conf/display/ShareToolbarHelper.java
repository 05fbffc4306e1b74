/*
 * Keeps the conference view in step with the chat unread count. The constructor applies the
 * current count, and the listener updates video visibility and network level on each change while
 * chat is available. addListener and removeListener attach and detach that listener on the chat
 * manager. destroy only nulls the listener, so removeListener must run before it, or it would pass
 * null.
 */
package app.conf.display;

import com.huawei.velsaren.presentation.view.component.ConfToolbar;

import app.chat.ChatDataCallback;
import app.chat.ImChatManager;

import app.conf.view.ConfView;

import conf.chat.ChatMessage;

import java.util.List;

public class ShareToolbarHelper implements ScreenShotGuardB {
    public ConfView view;
    /**
     * Holds the last unread count despite its name; a value above zero makes the video area
     * visible.
     */
    public int sharerCount = 0;

    public ChatDataCallback toolbarListener = new ChatDataCallback() {
        @Override
        public void onMessageAdded(ChatMessage message) {
        }

        @Override
        public void onUnreadChanged(int unreadCount) {
            // The count is stored even when chat is unavailable or the view is gone, so the field
            // stays current; a count of 0 hides the video area.
            sharerCount = unreadCount;

            if (ImChatManager.getInstance().isChatAvailable()
                    && ShareToolbarHelper.this.view != null) {
                boolean visible = sharerCount > 0;
                ShareToolbarHelper.this.view.setVideoVisible(visible);
                ShareToolbarHelper.this.view.setNetworkLevel(sharerCount);
            }
        }

        @Override
        public void onMessageUpdated(ChatMessage message) {
            // The chat dialog opens only when chat is available, the toolbar has a chat menu item,
            // the view exists and the message is non-null.
            if (ImChatManager.getInstance().isChatAvailable()
                    && ConfToolbar.hasChatMenuItem()
                    && ShareToolbarHelper.this.view != null
                    && message != null) {
                ShareToolbarHelper.this.view.showChatDialog(message);
            }
        }

        @Override
        public void onMessagesLoaded(List<ChatMessage> messages, boolean flag) {

        }

        @Override
        public void onGroupStatusChanged(boolean status, String groupId) {

        }
    };

    public ShareToolbarHelper(ConfView view) {
        // Video is shown only for a positive starting count; a count of 0 leaves visibility as the
        // view already has it.
        this.view = view;
        if (ImChatManager.getInstance().isChatAvailable()) {
            sharerCount = ImChatManager.getInstance().getUnreadCountValue();
            if (view != null && sharerCount > 0) {
                view.setVideoVisible(true);
            }
        }
    }

    @Override
    public void removeListener() {
        ImChatManager.getInstance().removeListener(toolbarListener);
    }

    @Override
    public void addListener() {
        ImChatManager.getInstance().addListener(toolbarListener);
    }

    @Override
    public void destroy() {
        toolbarListener = null;
    }
}
