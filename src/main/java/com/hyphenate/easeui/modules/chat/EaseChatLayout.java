// Stand-in for the chat kit's EaseChatLayout (easeui, not in the tree): the message list with the
// input bar of one conversation; it sends, forwards, recalls, edits and deletes messages, and shows
// those that arrive in it.
package com.hyphenate.easeui.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnForwardMessageListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.CombineMessageUtils;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.privira.base.model.GroupMemberInfo;
import com.privira.contact.db.OrganizationalStructureDatabase;

import app.storage.entity.UserEntity;

import java.util.List;

public class EaseChatLayout extends RelativeLayout implements MessageListItemClickListener, EaseChatInputMenu.ChatInputMenuListener {
    /** What the screen holding the layout is told and asked. */
    public interface OnChatLayoutListener {
        boolean onBubbleClick(EMMessage message);

        boolean onBubbleLongClick(View v, EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        void onChatExtendMenuItemClick(View view, int itemId);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void onChatSuccess(EMMessage message);

        void onChatError(int code, String errorMsg);

        boolean onRecordTouch(View v, MotionEvent event);

        void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v);

        boolean onMenuItemClick(MenuItemBean item, EMMessage message);

        void translateMessageFail(EMMessage message, int code, String error);
    }

    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private final LinearLayout forwardLayout;
    private final Button forwardButton;
    private final Button deleteButton;
    private final EasePopupWindowHelper menuHelper = new EasePopupWindowHelper();
    private String conversationId;
    private int chatType = 1;
    private boolean typingMonitor;
    private String targetLanguageCode;
    private OnChatLayoutListener listener;
    private OnRecallMessageResultListener recallListener;
    private OnForwardMessageListener forwardListener;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputMenu = new EaseChatInputMenu(context);
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.addRule(ALIGN_PARENT_BOTTOM);
        inputParams.addRule(ABOVE, R.id.forward_layout); // so the list ends above the forward bar while the bar stands in for the input
        addView(inputMenu, inputParams);

        forwardLayout = new LinearLayout(context);
        forwardLayout.setId(R.id.forward_layout);
        forwardLayout.setOrientation(LinearLayout.HORIZONTAL);
        forwardButton = new Button(context);
        forwardButton.setId(R.id.btn_forward);
        forwardButton.setText(R.string.action_forward);
        deleteButton = new Button(context);
        deleteButton.setId(R.id.btn_delete);
        deleteButton.setText(R.string.delete);
        forwardLayout.addView(forwardButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        forwardLayout.addView(deleteButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        forwardLayout.setVisibility(GONE);
        LayoutParams forwardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        forwardParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(forwardLayout, forwardParams);

        messageListLayout = new EaseChatMessageListLayout(context);
        messageListLayout.setId(R.id.chat_message_list);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listParams.addRule(ABOVE, R.id.input_menu);
        addView(messageListLayout, listParams);

        messageListLayout.setItemClickListener(this);
        inputMenu.setChatInputMenuListener(this);
        menuHelper.addItemMenu(new MenuItemBean(0, R.id.action_chat_copy, 1, context.getString(R.string.action_copy)));
        menuHelper.addItemMenu(new MenuItemBean(0, R.id.action_chat_recall, 2, context.getString(R.string.action_recall)));
        menuHelper.addItemMenu(new MenuItemBean(0, R.id.action_chat_multi_select, 3, context.getString(R.string.action_multi_select)));
        menuHelper.addItemMenu(new MenuItemBean(0, R.id.action_chat_delete, 4, context.getString(R.string.action_delete)));
        menuHelper.setOnPopupMenuItemClickListener(this::onPopupItemClick);
    }

    /** A message of the open conversation shows when it arrives. */
    private final EMMessageListener messageListener = messages -> {
        for (EMMessage message : messages) {
            if (message.conversationId().equals(conversationId)) {
                post(() -> getChatMessageListLayout().refreshToLatest());
                return;
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDetachedFromWindow();
    }

    /** Opens the conversation: 1 one-to-one, 2 group, 3 chat room. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        messageListLayout.init(conversationId, chatType);
    }

    public void loadDefaultData() {
        messageListLayout.loadDefaultData();
    }

    public void loadData(String msgId) {
        messageListLayout.loadData(msgId);
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        this.recallListener = listener;
    }

    public void setForwardMessageListener(OnForwardMessageListener listener) {
        this.forwardListener = listener;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public EaseChatInputMenu getInputMenu() {
        return inputMenu;
    }

    public View getForwardLayout() {
        return forwardLayout;
    }

    public View getForwardButton() {
        return forwardButton;
    }

    public View getDeleteButton() {
        return deleteButton;
    }

    public void addItemMenu(MenuItemBean item) {
        menuHelper.addItemMenu(item);
    }

    public void turnOnTypingMonitor(boolean turnOn) {
        this.typingMonitor = turnOn;
    }

    public void setTargetLanguageCode(String code) {
        this.targetLanguageCode = code;
    }

    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    /** Adds "@name " for a group member at the cursor. */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (TextUtils.isEmpty(username)) {
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(username);
        String name = user != null ? user.getNickname() : username;
        android.widget.EditText editText = inputMenu.getPrimaryMenu().getEditText();
        editText.getText().insert(editText.getSelectionStart(), (autoAddAtSymbol ? "@" : "") + name + " ");
    }

    private EMMessage.ChatType messageChatType() {
        return EaseCommonUtils.getChatTypeOf(chatType);
    }

    public void sendTextMessage(String content, boolean isNeedGroupAck) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        message.setIsNeedGroupAck(isNeedGroupAck);
        sendMessage(message);
    }

    public void sendImageMessage(Uri imageUri) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        message.setBody(new EMImageMessageBody(imageUri));
        sendMessage(message);
    }

    public void sendVideoMessage(Uri videoUri, String thumbPath, int seconds) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
        message.setBody(new EMVideoMessageBody(videoUri, thumbPath, seconds, 0));
        sendMessage(message);
    }

    public void sendFileMessage(Uri fileUri) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
        message.setBody(new EMNormalFileMessageBody(fileUri));
        sendMessage(message);
    }

    public void sendVoiceMessage(Uri voiceUri, int seconds) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
        message.setBody(new EMVoiceMessageBody(voiceUri, seconds));
        sendMessage(message);
    }

    public void sendLocationMessage(double latitude, double longitude, String address) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
        message.setBody(new EMLocationMessageBody(address, latitude, longitude));
        sendMessage(message);
    }

    /** Sends a message of this conversation and shows it; the screen hears how it went. */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (message.getTo() == null) {
            message.setTo(conversationId);
        }
        message.setChatType(messageChatType());
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                post(() -> {
                    messageListLayout.refreshToLatest();
                    if (listener != null) {
                        listener.onChatSuccess(message);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                post(() -> {
                    messageListLayout.refreshMessages();
                    if (listener != null) {
                        listener.onChatError(code, error);
                    }
                });
            }
        });
        EMSendMessageUtils.sendMessage(message);
        messageListLayout.refreshToLatest();
    }

    /**
     * Sends the messages to each target: one by one, or merged into one record when isCombine.
     */
    public void forwardMessage(List<EMMessage> messages, List<GroupMemberInfo> targets, boolean isCombine,
                               boolean singleChat, String currentUserNick) {
        if (messages == null || messages.isEmpty() || targets == null || targets.isEmpty()) {
            if (forwardListener != null) {
                forwardListener.onForwardMessageFailure();
            }
            return;
        }
        for (GroupMemberInfo target : targets) {
            if (target == null || TextUtils.isEmpty(target.getAccount())) {
                continue;
            }
            EMMessage.ChatType type = target.isGroup() ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat;
            if (isCombine) {
                String title = getContext().getString(R.string.em_chat_history_title, currentUserNick);
                EMMessage combined = CombineMessageUtils.getCombineExtMessage(title, messages, target.getAccount(), singleChat);
                combined.setTo(target.getAccount());
                combined.setChatType(type);
                EMSendMessageUtils.sendMessage(combined);
            } else {
                for (EMMessage source : messages) {
                    EMMessage copy = EMSendMessageUtils.emCopyMessage(source);
                    copy.setTo(target.getAccount());
                    copy.setChatType(type);
                    copy.setIsNeedGroupAck(true);
                    EMSendMessageUtils.sendMessage(copy);
                }
            }
        }
        messageListLayout.refreshToLatest();
        if (forwardListener != null) {
            forwardListener.onForwardMessageSuccess();
        }
    }

    /** Recalls a sent message; a notice takes its place in the conversation. */
    public void recallMessage(EMMessage message) {
        try {
            EMClient.getInstance().chatManager().recallMessage(message);
            EMMessage notice = EMMessage.createSendMessage(EMMessage.Type.TXT);
            notice.setBody(new EMTextMessageBody(getContext().getString(R.string.msg_recall_by_self)));
            notice.setTo(message.getTo());
            notice.setChatType(message.getChatType());
            notice.setMsgTime(message.getMsgTime());
            notice.setStatus(EMMessage.Status.SUCCESS);
            notice.setAttribute("em_recall", true);
            notice.setAttribute("message_recaller", EMClient.getInstance().getCurrentUser());
            if (message.getBody() instanceof EMTextMessageBody) {
                notice.setAttribute("msg", ((EMTextMessageBody) message.getBody()).getMessage());
            }
            EMConversation conversation = messageListLayout.getCurrentConversation();
            if (conversation != null) {
                conversation.insertMessage(notice);
            }
            messageListLayout.refreshMessages();
            if (recallListener != null) {
                recallListener.recallSuccess(notice);
            }
        } catch (HyphenateException e) {
            if (recallListener != null) {
                recallListener.recallFail(e.getErrorCode(), e.getMessage());
            }
        }
    }

    /** Replaces the text of a sent message. */
    public void modifyMessage(String msgId, EMTextMessageBody body) {
        EMMessage message = EMClient.getInstance().chatManager().getMessage(msgId);
        if (message == null) {
            return;
        }
        message.setBody(body);
        message.setAttribute("message_edited", true);
        EMClient.getInstance().chatManager().updateMessage(message);
        messageListLayout.refreshMessages();
    }

    public void deleteMessage(List<EMMessage> messages) {
        if (messages == null) {
            return;
        }
        for (EMMessage message : messages) {
            messageListLayout.removeMessage(message);
        }
    }

    /** There is no translation service here: every request reports failure. */
    public void translateMessage(EMMessage message, boolean isTranslation) {
        if (listener != null) {
            listener.translateMessageFail(message, 1, "translation to " + targetLanguageCode + " is not available");
        }
    }

    /** Whether the one-to-one peer has left the company, as the organization data says. */
    public boolean toUserResign() {
        if (chatType != 1) {
            return false;
        }
        OrganizationalStructureDatabase db = OrganizationalStructureDatabase.getInstance();
        if (db == null) {
            return false;
        }
        UserEntity user = db.getOrganizationDao().findUserById(conversationId);
        return user != null && "1".equals(user.dimission);
    }

    public String toUserName() {
        EaseUser user = EaseUserUtils.getUserInfo(conversationId);
        return user != null ? user.getNickname() : conversationId;
    }

    private boolean onPopupItemClick(MenuItemBean item) {
        EMMessage message = menuMessage;
        if (item == null || message == null) {
            return false;
        }
        if (listener != null && listener.onMenuItemClick(item, message)) {
            return true;
        }
        if (item.getItemId() == R.id.action_chat_copy && message.getBody() instanceof EMTextMessageBody) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
            return true;
        }
        if (item.getItemId() == R.id.action_chat_delete) {
            messageListLayout.removeMessage(message);
            return true;
        }
        if (item.getItemId() == R.id.action_chat_recall) {
            recallMessage(message);
            return true;
        }
        return false;
    }

    private EMMessage menuMessage;

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return listener != null && listener.onBubbleClick(message);
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        if (listener != null && listener.onBubbleLongClick(v, message)) {
            return true;
        }
        if (messageListLayout.getMessageAdapter().isShowMultiSelectCheckBox()) {
            return false;
        }
        menuMessage = message;
        menuHelper.resetVisible();
        menuHelper.findItemVisible(R.id.action_chat_copy, message.getBody() instanceof EMTextMessageBody);
        menuHelper.findItemVisible(R.id.action_chat_recall, message.direct() == EMMessage.Direct.SEND);
        if (listener != null) {
            listener.onPreMenu(menuHelper, message, v);
        }
        menuHelper.show(v);
        return true;
    }

    @Override
    public boolean onResendClick(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        sendMessage(message);
        return true;
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (listener != null) {
            listener.onUserAvatarLongClick(username);
        }
    }

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content, false);
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        return listener != null && listener.onRecordTouch(v, event);
    }
}
