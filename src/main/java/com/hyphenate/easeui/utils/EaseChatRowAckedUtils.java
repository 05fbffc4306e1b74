/*
 * Sets the read-receipt label under a chat bubble, always on the main thread through the thread
 * manager. initAckedStatus shows the state already stored on the message. updateAckedStatus takes
 * a fresh group read count, stores it on the message, and redraws the label only when the count
 * has changed. Both follow the same branch order: failed messages hide the label, and group chats
 * show counts only for messages the ding helper recognises. One-to-one chats show acked or
 * not-acked text, except in the file transfer assistant conversation, where the label is hidden.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelperV2;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.manager.GroupMemberCountCacheHelper;

public class EaseChatRowAckedUtils {

    /**
     * A null view makes the posted task return without doing anything. Passing noAckedText as
     * false hides the label first, but the branches below can still make it visible again.
     */
    public static void initAckedStatus(Context context, boolean noAckedText, EMMessage message, TextView ackedView) {
        EaseThreadManager.getInstance().runOnMainThread(() -> {
            if (ackedView == null) {
                return;
            }
            if (!noAckedText) {
                ackedView.setVisibility(View.GONE);
            }
            if (message.status() == EMMessage.Status.FAIL) {
                ackedView.setVisibility(View.GONE);
            } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                int count = GroupMemberCountCacheHelper.getInstance().getGroupMemberCount(message.conversationId());
                if (count > GroupMemberCountCacheHelper.showUnReadMemberNum) {
                    ackedView.setVisibility(View.GONE);
                }
                EaseDingMessageHelperV2 dingHelper = EaseDingMessageHelperV2.get();
                if (dingHelper.isDingMessage(message)) {
                    ackedView.setVisibility(View.VISIBLE);
                    //已读回执数
                    int groupAckCount = message.groupAckCount();
                    // The count compares against members minus one, because the sender does not
                    // ack their own message. In a group of 5, a count of 4 shows the fully-read
                    // text, while 2 shows the formatted read count.
                    if (groupAckCount == GroupMemberCountCacheHelper.getInstance().getGroupMemberCount(message.conversationId()) - 1) {
                        ackedView.setText(context.getString(R.string.text_ack_msg));
                    } else {
                        ackedView.setText(String.format(context.getString(R.string.group_ack_read_count), groupAckCount));
                    }
                }
            } else if (message.getChatType() == EMMessage.ChatType.Chat) {
                if ("app_file_transfer_assistant".equals(message.conversationId())) {
                    ackedView.setVisibility(View.GONE);
                    return;
                }
                // Both outcomes make the label visible; only the text differs between acked and
                // not acked.
                if (message.isAcked()) {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(context.getString(R.string.text_ack_msg));
                } else {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(context.getString(R.string.text_unack_msg));
                }
            }
        });
    }

    /**
     * Same flow as initAckedStatus, but the group count comes from the caller. The message is
     * updated only when that count differs from the stored one. If it is equal, the label is made
     * visible but keeps the text it already had.
     */
    public static void updateAckedStatus(int groupAckCount, Context context, boolean noAckedText, EMMessage message, TextView ackedView) {
        EaseThreadManager.getInstance().runOnMainThread(() -> {
            if (ackedView == null) {
                return;
            }
            if (!noAckedText) {
                ackedView.setVisibility(View.GONE);
            }
            if (message.status() == EMMessage.Status.FAIL) {
                ackedView.setVisibility(View.GONE);
            } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                int count = GroupMemberCountCacheHelper.getInstance().getGroupMemberCount(message.conversationId());
                if (count > GroupMemberCountCacheHelper.showUnReadMemberNum) {
                    ackedView.setVisibility(View.GONE);
                }
                EaseDingMessageHelperV2 dingHelper = EaseDingMessageHelperV2.get();
                if (dingHelper.isDingMessage(message)) {
                    ackedView.setVisibility(View.VISIBLE);
                    int groupMsgAckCount = groupAckCount;
                    if (groupMsgAckCount != message.groupAckCount()) {
                        message.setGroupAckCount(groupMsgAckCount);
                        //群成员数要减去自己
                        if (groupMsgAckCount == GroupMemberCountCacheHelper.getInstance().getGroupMemberCount(message.conversationId()) - 1) {
                            ackedView.setText(context.getString(R.string.text_ack_msg));
                        } else {
                            ackedView.setText(String.format(context.getString(R.string.group_ack_read_count), groupMsgAckCount));
                        }
                    }
                }
            } else if (message.getChatType() == EMMessage.ChatType.Chat) {
                if ("app_file_transfer_assistant".equals(message.conversationId())) {
                    ackedView.setVisibility(View.GONE);
                    return;
                }
                if (message.isAcked()) {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(context.getString(R.string.text_ack_msg));
                } else {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(context.getString(R.string.text_unack_msg));
                }
            }
        });
    }
}
