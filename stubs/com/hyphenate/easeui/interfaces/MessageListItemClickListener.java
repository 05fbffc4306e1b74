// Stand-in for the chat kit's MessageListItemClickListener (easeui, not in the tree): what a tap
// on a message row does; each returns true when it handled the tap.
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    default boolean onBubbleClick(EMMessage message) {
        return false;
    }

    default boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    default boolean onResendClick(EMMessage message) {
        return false;
    }

    default void onUserAvatarClick(String username) {
    }

    default void onUserAvatarLongClick(String username) {
    }

    default void onReEditClick(EMMessage message) {
    }
}
