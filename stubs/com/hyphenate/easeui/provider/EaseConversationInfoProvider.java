// Stand-in for the chat kit's EaseConversationInfoProvider (easeui, not in the tree): the default
// avatar of a kind of conversation.
package com.hyphenate.easeui.provider;

import android.graphics.drawable.Drawable;

public interface EaseConversationInfoProvider {
    Drawable getDefaultTypeAvatar(String type);
}
