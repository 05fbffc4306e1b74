/*
 * Provides the chat text box and send button, and turns a send request into a conference chat
 * message. The Enter key and the send button both lead to onSendButtonClick, which reads the field
 * and hands the text to sendMessage. sendMessage runs a chain of checks, builds a group or private
 * message, sends it through ImChatManager and then clears the field with resetInput. Conference
 * state callbacks, registered only while the view is attached, call updateInputStatus, which
 * enables or disables the field and keeps draftText so typed text survives a period without chat
 * permission. The text limit arrives asynchronously from the config and is pushed into the field's
 * filter and paste limit.
 */
package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;
import com.huawei.hwmsdk.model.result.PrivateUserInfo;

import aspect.AspectManager;
import conf.chat.ConfAttendee;
import chat.SendChatMessage;
import app.chat.ui.ChatInputSendTask;
import app.chat.ui.SelectionActionModeCallback;
import conf.ui.PrivateChatManager;
import conf.ui.SoftInputUtil;
import conf.ui.SpecialAttendeeChecker;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import conf.share.ConfErrorCode;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import app.chat.ImChatManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import app.log3.CrashReporter;
import app.branotia.UsgConfigImpl;
import app.toast.ToastBuilder;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天的文本输入和发送view
 *
 */
public class ChatInputAndSendView extends LinearLayout implements View.OnClickListener {
    public static final String TAG = ChatInputAndSendView.class.getSimpleName();

    /**
     * Upper bound on typed and pasted characters; it starts at 3000 and is replaced by the
     * configured limit unless the config reports 0.
     */
    public int maxWordCount = 3000;

    /**
     * Time in milliseconds of the last message that passed every check in sendMessage; rejected
     * attempts leave it unchanged.
     */
    public long lastSendTime = 0;

    public SpanPasteEditText inputEditText;

    public TextView sendButton;

    public LinearLayout container;

    public View privateLayout;

    public SendListener sendListener;

    public StateListener stateListener;

    /**
     * True when the view serves a private chat; sends then go to the private chat target, and
     * updateInputStatus ignores permission changes.
     */
    public boolean fromChatFragment;

    /**
     * When true, resetInput also hides the keyboard and the input container after each send.
     */
    public boolean hideOnSend = true;

    public ChatInputAndSendView(Context context) {
        super(context);
        initView(context);
    }

    public ChatInputAndSendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatInputAndSendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 接受当前用户role变化回调的处理函数
     */
    public final void handleSelfRoleChanged(ConfRole confRole) {
        CrashReporter.reportInfo(TAG, " handleSelfRoleChanged confRole: " + confRole);
        updateInputStatus();
    }

    /**
     * Both callbacks end in updateInputStatus, so a role change or a chat-permission change
     * re-evaluates whether the field can be used.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            handleSelfRoleChanged(confRole);
        }

        @Override
        public void onChatPermissionChanged(ChatPermission chatPermission) {
            CrashReporter.reportInfo(TAG, " onChatPermissionChanged chatPermission: " + chatPermission.getDescription());
            updateInputStatus();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing in onDetachedFromWindow keeps the callback paired with the
        // view's time in a window, so a detached view gets no state updates.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
    }

    public final void initView(Context context) {
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes a child of this LinearLayout.
        View layout = LayoutInflater.from(context).inflate(R.layout.velsaren_chat_input_layout, this, false);
        addView(layout);
        container = findViewById(R.id.chat_input_container);
        privateLayout = findViewById(R.id.chat_bottom_private_layout);
        // Container and edit-text clicks go through onClick, but onViewClick acts only on the send
        // button id, so these clicks never trigger a send.
        container.setOnClickListener(this);
        setupListeners();
    }

    public final void setupListeners() {
        sendButton = (TextView) (findViewById(R.id.velsaren_confmsg_message_send));
        sendButton.setOnClickListener(this);

        inputEditText = (SpanPasteEditText) (findViewById(R.id.et_txt_input));
        inputEditText.setOnClickListener(this);
        // Enter in the field sends just like the button, because SpanPasteEditText consumes the
        // key-up and calls onEnterKey.
        inputEditText.setOnKeyClickListener(new SpanPasteEditText.KeyClickListener() {
            @Override
            public void onEnterKey() {
                onSendButtonClick();
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The Next action closes the keyboard and drops focus instead of moving on, and
                // returning true marks it as handled. Any other action falls back to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                    inputEditText.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // The limit is delivered on the main thread because it changes the field's filters. A
        // failure is only logged, and the current limit stays in place.
        UsgConfigImpl.getInstance(AppUtils.getApplication()).getImTextLimit()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (inputEditText == null) {
                    return;
                }
                CrashReporter.reportInfo(TAG, " maxWordCount is " + integer);

                // A reported 0 keeps the previous limit, so the field never gets a zero-length
                // filter. For example, 500 sets both the paste limit and the typing filter to 500.
                maxWordCount = integer != 0 ? integer : maxWordCount;
                inputEditText.setMaxMessageLength(maxWordCount);
                InputFilter inputFilter = new InputFilter.LengthFilter(maxWordCount);
                InputFilter[] inputFilters = {inputFilter};
                // setFilters replaces any filters already on the field with this single length
                // filter.
                inputEditText.setFilters(inputFilters);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                CrashReporter.reportWarning(TAG, " ChatPresenter on error ");
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                // Whitespace-only text counts as length 0, so the send button stays disabled until
                // a non-blank character is typed. For example, "  a" gives 3 and enables the
                // button.
                int length = TextUtils.isEmpty(trim) ? 0 : s.toString().length();
                updateSendButton(length <= 0);

                // This runs on every change, including the setText calls made by this class. The
                // draft therefore mirrors the field's current content, except while input is disabled.
                draftText = s.toString();
            }
        });

        inputEditText.setCustomSelectionActionModeCallback(new SelectionActionModeCallback());
    }

    /**
     * 设置是否从私聊界面启动
     *
     * @param isFromPrivateChat 是否私聊
     */
    public void setFromChatFragment(boolean isFromPrivateChat) {
        fromChatFragment = isFromPrivateChat;
        // The private-chat layout is shown only in the group view and hidden in private chat.
        if (privateLayout != null) {
            privateLayout.setVisibility(isFromPrivateChat ? GONE : VISIBLE);
        }
    }

    public String draftText = "";

    /**
     * 设置是否显示输入框和发送按钮
     *
     * @param visibility 是否显示
     */
    public void setInputAndSendViewContainerVisibility(int visibility) {
        if (container != null) {
            container.setVisibility(visibility);
        }
    }

    /**
     * 根据是否允许发言切换输入框和发送按钮的状态，禁用时暂存已输入的文本
     */
    private void setEditTextStatus(boolean isActive) {
        if (inputEditText == null || sendButton == null) {
            CrashReporter.reportWarning(TAG, " setEditTextStatus mInputEt or mSendTxtBtn is null ");
            return;
        }
        // Re-enabling restores the saved draft and puts the cursor at its end. The send button is
        // not touched here because setText fires afterTextChanged, which enables the button only
        // for a non-blank draft.
        if (isActive) {
            inputEditText.setText(draftText);
            inputEditText.requestFocus();
            ScreenLayoutUtils.setSafeSelection(inputEditText, draftText != null ? draftText.length() : 0);
            inputEditText.setHint(AppUtils.getContext().getString(R.string.velsaren_chat_input_msg));
            inputEditText.setEnabled(true);
        } else {
            // The draft is read before clearing because setText("") runs afterTextChanged, which
            // would overwrite draftText with an empty string. If the field is already disabled its
            // content is empty, so the earlier draft is kept instead.
            String savedDraft = inputEditText.isEnabled() ? inputEditText.getText().toString() : draftText;
            inputEditText.setText("");
            draftText = savedDraft;
            inputEditText.setHint(AppUtils.getContext().getString(R.string.velsaren_chat_only_chairman_can_send_msg));
            inputEditText.setEnabled(false);
            sendButton.setEnabled(false);
        }
    }

    public final void updateInputStatus() {
        // Private chats keep their input state whatever the chat permission for everyone is.
        if (fromChatFragment) {
            return;
        }

        // Without chat permission for everyone, the field is disabled and shows the chairman-only
        // hint.
        if (PrivateChatManager.isNoChatPermissionToEveryone()) {
            setEditTextStatus(false);
        } else {
            setEditTextStatus(true);
        }
    }

    public final void resetInput() {
        if (inputEditText != null) {
            // Clearing the field also runs afterTextChanged, which empties draftText and disables
            // the send button.
            inputEditText.setText("");
            if (hideOnSend) {
                SoftInputUtil.hideSoftInputFromView(inputEditText);
                setInputAndSendViewContainerVisibility(View.GONE);
            }
        }
        // Listeners get an empty string after a send, so they see that no text is pending.
        if (sendListener != null) {
            sendListener.onSend("");
        }
        if (stateListener != null) {
            stateListener.onInputCleared();
        }
    }

    /**
     * 把当前输入的文本交给监听者并隐藏输入区域
     */
    public void hideInputContainer() {
        if (inputEditText != null) {
            // Unlike resetInput, this keeps the field's text, reports it to the listener unchanged
            // and only hides the container.
            String text = inputEditText.getText().toString();
            if (sendListener != null) {
                sendListener.onSend(text);
            }
            setInputAndSendViewContainerVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        if (inputEditText != null) {
            inputEditText.setText(text);
            // The cursor is moved to the end of the new text; a null text skips the selection
            // step.
            if (text != null) {
                ScreenLayoutUtils.setSafeSelection(inputEditText, text.length());
            }
        }
    }

    public void setTextAndFocus(String text) {
        focusInput();
        setText(text);
    }

    public void focusInput() {
        if (inputEditText != null) {
            inputEditText.requestFocus();
            inputEditText.setCursorVisible(true);
            SoftInputUtil.toggleSoftInput2(getContext());
        }
        // The container is shown after a 200 ms delay, and only if the view is still attached and
        // visible by then, so a view removed in the meantime is not reopened.
        MainThreadHandler.getInstance().postDelayed(() -> showContainerIfVisible(), 200);
    }

    public final void updateSendButton(boolean disable) {
        if (sendButton != null) {
            sendButton.setEnabled(!disable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any configuration change, such as a rotation, closes the keyboard and collapses the
        // input container.
        SoftInputUtil.hideSoftInputFromView(inputEditText);
        setInputAndSendViewContainerVisibility(View.GONE);
    }

    // 点击事件先交给切面处理，再执行onViewClick
    @Override
    public void onClick(View view) {
        try {
            // The click is packed with this instance and the view into a join point and handed to
            // AspectManager along with a ChatInputSendTask closure, instead of being handled here.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectManager.onViewClicked(new ChatInputSendTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyRethrow lets a checked throwable from the aspect call leave onClick without
            // being wrapped.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Set once by the static initializer before any click can happen, because onClick needs it to
     * build every join point.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory jpf = new org.aspectj.runtime.reflect.Factory("ChatInputAndSendView.java", ChatInputAndSendView.class);
        clickJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.widget.ChatInputAndSendView", "android.view.View", "v", "", "void"), 257);
    }

    static {
        initJoinPoints();
    }

    public static final void onViewClick(ChatInputAndSendView chatView, View view, org.aspectj.lang.JoinPoint joinPoint) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, "view is null");
            return;
        }

        // Only the send button id triggers a send; other ids pass through without effect.
        if (view.getId() == R.id.velsaren_confmsg_message_send) {
            chatView.onSendButtonClick();
        }
    }

    public final void onSendButtonClick() {
        CrashReporter.reportInfo(TAG, "userClick send btn");
        if (inputEditText == null) {
            CrashReporter.reportWarning(TAG, " onSendBtnClick inputEt is null ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_VIEW_INVALID.getErrorCode(),
                    "onSendBtnClick inputEt is null");
            return;
        }
        ConfAttendee target = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        // A private chat with no chosen target shows a toast and records an interrupt instead of
        // sending.
        if (fromChatFragment && SpecialAttendeeChecker.isNone(target)) {
            String tipText = AppUtils.getContext().getString(R.string.velsaren_private_chat_fail_toast);
            ToastBuilder.getInstance().setContext(getContext())
                    .setMessage(tipText)
                    .show();
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_SENDER_INVALID.getErrorCode(),
                    ConfErrorCode.SEND_MSG_SENDER_INVALID.getErrorDesc());
            return;
        }

        String text = inputEditText.getText().toString();
        sendMessage(text);
    }

    public void sendMessage(String text) {
        // 空文本消息：不作处理
        if (StringUtil.isBlank(text)) {
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_EMPTY.getErrorCode(),
                    ConfErrorCode.SEND_MSG_EMPTY.getErrorDesc());
            return;
        }

        // 发送消息间隔小于0.25s，不进行发送
        long currentTime = System.currentTimeMillis();
        // Example: a last send at 10,000 ms and a current time of 10,200 ms give a gap of 200,
        // which is under 250, so the send is refused. The check applies only when the clock has
        // moved past lastSendTime.
        if (currentTime > lastSendTime && currentTime - lastSendTime < 250) {
            CrashReporter.reportNotice(TAG, " processMessageToSend send msg too frequently ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_TOO_FREQUENTLY.getErrorCode(),
                    ConfErrorCode.SEND_MSG_TOO_FREQUENTLY.getErrorDesc());
            return;
        }

        // Private chat sends to the chosen target, and the group view always sends to everyone.
        ConfAttendee target = fromChatFragment
                ? PrivateChatManager.INSTANCE.getPrivateChatTarget()
                : PrivateChatManager.INSTANCE.getEveryone();

        // The target is checked against the current chat permission before anything is built. A
        // refused target records an interrupt, and nothing is sent.
        if (!PrivateChatManager.INSTANCE.isValidityTargetInPermission(target)) {
            CrashReporter.reportWarning(TAG, "private chat is not validity ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_TARGET_INVALID.getErrorCode(),
                    ConfErrorCode.SEND_MSG_TARGET_INVALID.getErrorDesc());
            return;
        }

        String targetId = target.getUserUuid();
        // A message is private only when the target is a regular attendee and the view is in
        // private mode; otherwise the options keep their defaults.
        boolean isPrivate = SpecialAttendeeChecker.isRegularAttendee(target) && fromChatFragment;

        // A private message needs the target's uuid, because that uuid becomes the only recipient
        // in the options.
        if (isPrivate && TextUtils.isEmpty(targetId)) {
            CrashReporter.reportWarning(TAG, "private chat uuid is empty!");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_KEY_INFO_INVALID.getErrorCode(),
                    "private chat uuid is empty!");

            return;
        }

        SendChatMessage sendChatMessage = new SendChatMessage();
        MessageOptions messageOptions = new MessageOptions();


        if (isPrivate) {
            List<PrivateUserInfo> userInfos = new ArrayList<>();
            PrivateUserInfo user = new PrivateUserInfo()
                    .setPriviteUserUuid(target.getUserUuid())
                    .setUserAgent(target.getUserAgent());
            userInfos.add(user);
            // The recipient list holds exactly one user, and its size is set to match.
            messageOptions.setIsPrivate(true)
                    .setPrivateUserInfos(userInfos)
                    .setPrivateUserInfoSize(1);

            sendChatMessage.setClientDevice(target.getClientDeviceType());
        }

        // The throttle timestamp is updated only here, after every check has passed, so refused
        // attempts do not delay the next send.
        lastSendTime = currentTime;

        // A waiting-room target is sent on the waiting room's group id. Every other target is sent
        // on the conference group id.
        String channelId = ConfRoleUtil.isChatInWaitingRoom(target)
                ? ImChatManager.getInstance().getWaitingGroupId()
                : ImChatManager.getInstance().getConfGroupId();

        ConfMessageInfo messageInfo = new ConfMessageInfo()
                .setContent(text)
                .setChannelId(channelId)
                .setOptions(messageOptions);

        sendChatMessage.setMsgInfo(messageInfo);
        ImChatManager.getInstance().sendTextMessage(sendChatMessage, target);

        // Clearing after the send call also empties the draft and notifies both listeners.
        resetInput();
    }

    /**
     * 绑定发送数据
     */
    public void setChatInputAndSendViewListener(SendListener listener) {
        sendListener = listener;
    }

    /**
     * 绑定输入清空的状态监听
     */
    public void setChatInputAndSendViewStateListener(StateListener listener) {
        stateListener = listener;
    }

    public void onUnmute() {
        CrashReporter.reportInfo(TAG, "unMute");
        updateInputStatus();
    }

    public void setHideInputSendViewOnSend(boolean hideOnSend) {
        this.hideOnSend = hideOnSend;
    }

    /**
     * Guards the delayed show scheduled by focusInput.
     */
    private void showContainerIfVisible() {
        if (isAttachedToWindow() && getVisibility() == View.VISIBLE) {
            setInputAndSendViewContainerVisibility(View.VISIBLE);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown from a method that
     * declares none. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the current text when the container is hidden, or an empty string after a send.
     */
    public interface SendListener {
        void onSend(String text);
    }

    /**
     * Called after a send has cleared the field.
     */
    public interface StateListener {
        void onInputCleared();
    }
}
