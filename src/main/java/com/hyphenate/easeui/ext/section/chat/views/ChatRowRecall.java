/*
 * Shows the notice for a recalled message, choosing its text from the message direction, the
 * "message_recaller" attribute and the chat type. A sent message with no recaller, or one recalled
 * by its own sender, gets the self-recall text. If its ext also holds a non-empty "msg", a re-edit
 * link appears that hands the message to itemClickListener. A recaller other than the sender gets
 * a text naming both users, each shown by cached nickname or else by ID. All other cases get a
 * fixed text in one-to-one chats, and in other chat types a text naming the sender, whose nickname
 * may be fetched later.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.Map;
import java.util.Objects;

/**
 * Chat row for recall message.
 */
public class ChatRowRecall extends EaseChatRow {
    private TextView contentView;
    private TextView reEditView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.demo_row_recall_message, this);

    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.text_content);
        reEditView = findViewById(R.id.text_re_edit);
    }

    @Override
    public void onSetUpView() {
        Map<String,Object> ext = message.ext();
        String recallBy = message.getStringAttribute("message_recaller","");
        String localName = message.getFrom();
        String recallContent;
        // Re-edit starts hidden so that only the self-recall branch can show it.
        reEditView.setVisibility(GONE);
        if(message.direct() == EMMessage.Direct.SEND && (TextUtils.isEmpty(recallBy) || (!TextUtils.isEmpty(recallBy) && TextUtils.equals(recallBy,localName)))){
            recallContent = String.format(context.getString(R.string.msg_recall_by_self));
            // requireNonNull throws if "msg" is present but mapped to null. An empty string keeps
            // the link hidden.
            if(ext.containsKey("msg") && !Objects.requireNonNull(ext.get("msg")).toString().isEmpty()){
                reEditView.setVisibility(VISIBLE);
                reEditView.setOnClickListener(v -> itemClickListener.onReEditClick(message));
            }
        }else if(!TextUtils.isEmpty(recallBy) && !TextUtils.equals(recallBy,localName)){
            EaseUser user = IMHelper.getInstance().getUserInfo(recallBy);
            String recallByName ;
            if(user != null && !TextUtils.isEmpty(user.getNicknameOrNull())){
                recallByName = user.getNicknameOrNull();
            }else{
                recallByName = recallBy;
            }
            // Despite its name, this value starts as the message's sender ID and is replaced by
            // that user's nickname when one is cached.
            String receiverName = localName;
            user = IMHelper.getInstance().getUserInfo(receiverName);
            if(user != null && !TextUtils.isEmpty(user.getNicknameOrNull())){
                receiverName = user.getNicknameOrNull();
            }
            // The resource is formatted with the recaller's name first and the sender's name
            // second.
            recallContent = String.format(context.getString(R.string.msg_recall_by_another), recallByName, receiverName);
        }else{
            if(message.getChatType() == EMMessage.ChatType.Chat){
                // Only ChatType.Chat gets this fixed text; every other chat type takes the else
                // branch.
                recallContent = "对方撤回了一条消息";
            }else{
                EaseUser fromUser = IMHelper.getInstance().getUserInfo(localName);
                if(fromUser != null && !TextUtils.isEmpty(fromUser.getNicknameOrNull())){
                    localName = fromUser.getNicknameOrNull();
                }else{
                    // With no cached nickname, the sender ID is shown now and a fetch is started.
                    // When it succeeds with a nickname and the view's context is an Activity, the
                    // text is replaced on the UI thread if the row still shows this message. A
                    // failed fetch leaves the ID in place.
                    String finalLocalName = localName;
                    final String boundMsgId = message.getMsgId();
                    EaseIM.getInstance().getUserProvider().fetchUserInfoById(localName, new EMValueCallBack<Map<String,EMUserInfo>>(){

                        @Override
                        public void onSuccess(Map<String, EMUserInfo> value) {
                            // The result map is keyed by user ID, so it is looked up with the same
                            // ID that was passed to fetchUserInfoById.
                            EMUserInfo fromUser = value.get(finalLocalName);
                            if (fromUser != null && !TextUtils.isEmpty(fromUser.getNickname()) && contentView != null && contentView.getContext() != null && contentView.getContext() instanceof Activity){
                                ((Activity) contentView.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message == null || !TextUtils.equals(message.getMsgId(), boundMsgId)) {
                                            return;
                                        }
                                        contentView.setText(String.format(context.getString(R.string.msg_recall_by_user), fromUser.getNickname()));
                                    }
                                });
                            }
                        }
                        @Override
                        public void onError(int error, String errorMsg) { }
                    });
                }
                // Here localName is either the cached nickname or, if none is cached, the raw
                // sender ID.
                recallContent = String.format(context.getString(R.string.msg_recall_by_user), localName);
            }
        }
        // Every branch assigns recallContent, so this single write covers all three cases.
        contentView.setText(recallContent);
    }
}
