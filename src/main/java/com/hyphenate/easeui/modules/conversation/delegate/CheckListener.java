package com.hyphenate.easeui.modules.conversation.delegate;

/**
 * Check Conversation List Item Click Listener
 */
public interface CheckListener {
    /**
     * Call back the check status of list item.
     */
    void setItemChecked(String conversationId, boolean ischecked);

    /**
     * Is checked.
     */
    boolean isItemChecked(String conversationId);

    /**
     * Is check disabled or not.
     */
    boolean isCheckDisable(String conversationId);
}
