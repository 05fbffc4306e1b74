/*
 * Displays a mixed-image message whose "list" attribute holds JSON. The JSON is parsed into a
 * MixBodyMessage and handed to a ChatMixImageTextView, which reports taps and long presses back
 * here. A tap opens the big-image viewer at the tapped position, and a long press is passed on to
 * the bubble. When a group-chat message succeeds, the row registers its listener with the group
 * read-ack helper and then asks it to fetch acks. Each update passes the acked user count to
 * onAckUserUpdate, which refreshes ackedView.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelperV2;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.hyphenate.easeui.utils.EaseChatRowAckedUtils;
import com.hyphenate.easeui.widget.ChatMixImageTextView;
import com.hyphenate.easeui.widget.MixBodyMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;

public class ChatRowMixImage extends EaseChatRow {
    public ChatMixImageTextView imageView;
    /**
     * Both constructors build this listener, so it exists before onMessageSuccess hands it to the
     * helper. It reduces each user list to its size.
     */
    private EaseDingMessageHelperV2.IAckUserUpdateListener userUpdateListener;

    public ChatRowMixImage(Context context, boolean isSender) {
        super(context, isSender);
        userUpdateListener = userList -> {
            onAckUserUpdate(userList.size());
        };
    }

    public ChatRowMixImage(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
        userUpdateListener = userList -> {
            onAckUserUpdate(userList.size());
        };
    }

    @Override
    public void onFindViewById() {
        percentageView = findViewById(R.id.percentage);
        imageView = findViewById(R.id.mix_image);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(!showSenderType ?
                R.layout.ease_row_received_mix_picture : R.layout.ease_row_sent_mix_picture, this);
    }

    @Override
    public void onMessageInProgress() {
        // Outgoing messages keep the base progress display. For incoming ones, when thumbnails are
        // not auto-downloaded, the progress bar and percentage become INVISIBLE, which keeps their
        // space. The null checks cover layouts without these views.
        if (message.direct() == EMMessage.Direct.SEND) {
            super.onMessageInProgress();
        } else {
            if (!EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onMessageSuccess() {
        super.onMessageSuccess();
        EaseChatRowAckedUtils.initAckedStatus(getContext(), isSender(), message, ackedView);
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            // The listener is registered before fetchGroupReadAck is called, so updates caused by
            // that fetch can reach this row.
            EaseDingMessageHelperV2.get().setUserUpdateListener(message, userUpdateListener);
            EaseDingMessageHelperV2.get().fetchGroupReadAck(message);
        }
    }

    @Override
    public void onSetUpView() {
        String mMsgContent = message.getStringAttribute("list", "");
        if (!TextUtils.isEmpty(mMsgContent)) {
            MixBodyMessage bodyMessage = new Gson().fromJson(mMsgContent, MixBodyMessage.class);
            if (bodyMessage != null) {
                imageView.setMixBodyMessage(bodyMessage);
                // The viewer gets the conversation id, the tapped index and this message's id as
                // extras under fixed keys. For example, tapping the second image passes position 1
                // if the view counts from zero.
                imageView.setOnImageClick((pos, url) -> {
                    Intent intent = new Intent(getContext(), EaseShowBigImageActivity2.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("chat_file_preview_name_conversationId", message.conversationId());
                    bundle.putInt("chat_file_position_key", pos);
                    bundle.putString("history_msg_id", message.getMsgId());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                    return null;
                });
                // Passing the long press on to bubbleLayout lets the row's usual long-press
                // handling run even though the image view receives the touch.
                imageView.setOnImageLongClick(() -> {
                    if (bubbleLayout != null) {
                        bubbleLayout.performLongClick();
                    }
                    return null;
                });
            }
        }
    }

    public void onAckUserUpdate(int userSize) {
        EaseChatRowAckedUtils.updateAckedStatus(userSize, getContext(), isSender(), message, ackedView);
    }

    @Override
    public void onViewUpdate(EMMessage msg) {
        super.onViewUpdate(msg);
    }
}
