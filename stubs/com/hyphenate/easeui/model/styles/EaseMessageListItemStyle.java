// Stand-in for the chat kit's EaseMessageListItemStyle (easeui, not in the tree): whether message
// rows show names and avatars.
package com.hyphenate.easeui.model.styles;

public class EaseMessageListItemStyle {
    private boolean showUserNick;
    private boolean showAvatar = true;

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }
}
