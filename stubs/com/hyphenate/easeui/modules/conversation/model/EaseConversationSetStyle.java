// Stand-in for the chat kit's EaseConversationSetStyle (easeui, not in the tree): how conversation
// rows look; zero or null keeps the layout's own value.
package com.hyphenate.easeui.modules.conversation.model;

import android.graphics.drawable.Drawable;

public class EaseConversationSetStyle {
    private float titleTextSize;
    private int titleTextColor;
    private float avatarSize;
    private float avatarRadius;
    private float itemHeight;
    private Drawable bgDrawable;
    private boolean showMultiSelectCheckBox;
    private boolean showMuteButton;

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public float getAvatarSize() {
        return avatarSize;
    }

    public float getAvatarRadius() {
        return avatarRadius;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public boolean isShowMultiSelectCheckBox() {
        return showMultiSelectCheckBox;
    }

    public void setShowMultiSelectCheckBox(boolean showMultiSelectCheckBox) {
        this.showMultiSelectCheckBox = showMultiSelectCheckBox;
    }

    public boolean isShowMuteButton() {
        return showMuteButton;
    }

    public void setShowMuteButton(boolean showMuteButton) {
        this.showMuteButton = showMuteButton;
    }
}
