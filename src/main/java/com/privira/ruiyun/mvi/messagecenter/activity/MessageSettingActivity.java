/*
 * Shows the settings for one chat conversation: a switch that pins it to the top and a switch that
 * turns off notifications for it. initView runs ARouter injection to fill messageId and appName
 * from the intent, and initData reads both, so injection must already have happened. initData then
 * fetches the conversation and asks ChatViewModel for the no-push list. When messageId is not
 * empty, it also binds both switches and observes the results. The two callback classes keep
 * pinned state in the conversation's ext field, and each successful change posts a
 * "message_change" event on LiveDataBus for observers of that channel.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import app.theme.TitleBarListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityMessageSettingBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageSettingViewModel;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.section.chat.viewmodel.ChatViewModel;
import com.hyphenate.easeui.manager.ConversationMuteHelper;
import com.hyphenate.easeui.manager.ConversationTopHelper;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

@Route(path = "/im/message_setting")
public final class MessageSettingActivity extends BaseVMActivity<ActivityMessageSettingBinding, MessageSettingViewModel> {

    /**
     * Serves as the conversation id, as the id sent with the do-not-disturb setting and as the
     * value looked up in the no-push list. It stays null when the intent carries no "message_id"
     * extra.
     */
    @Autowired(name = "message_id")
    public String messageId;

    /**
     * Used as the title bar text; it is null if the "app_name" extra is absent.
     */
    @Autowired(name = "app_name")
    public String appName;

    /**
     * Null until initData runs; every reader in this class checks for null before using it.
     */
    public EMConversation conversation;

    /**
     * Resolved on the first getViewModel call. The NONE mode adds no locking, so that first access
     * must stay on one thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new MessageSettingViewModelCreator(this, null, null, new MessageSettingOwnerProducer(this), null)
    );

    /**
     * Assigned in initData before any listener that uses it is attached; onNotDisturbChanged
     * dereferences it without a null check.
     */
    public ChatViewModel chatViewModel;

    /**
     * Success handler for pinning. The non-empty ext field it writes is what isConversationTopped
     * later reads as pinned, and the event it posts tells message_change observers that
     * conversation data changed.
     */
    public static final class TopConversationCallback implements EMValueCallBack<String> {
        public final MessageSettingActivity activity;

        public TopConversationCallback(MessageSettingActivity messageSettingActivity) {
            this.activity = messageSettingActivity;
        }

        @Override
        public void onError(int code, String errorMsg) {
            // Errors are ignored.
        }

        @Override
        public void onSuccess(String result) {
            EMConversation conversation;
            // The field is read when the callback fires, so the update goes to the conversation
            // that initData fetched.
            conversation = this.activity.conversation;
            if (conversation != null) {
                // The ext field holds the time the conversation was pinned.
                conversation.setExtField("" + System.currentTimeMillis());
            }
            // postValue allows this call off the main thread; LiveData delivers the event on the
            // main thread.
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }
    }

    /**
     * Success handler for unpinning; the empty ext field it writes makes isConversationTopped
     * return false.
     */
    public static final class CancelTopConversationCallback implements EMValueCallBack<String> {
        public final MessageSettingActivity activity;

        public CancelTopConversationCallback(MessageSettingActivity messageSettingActivity) {
            this.activity = messageSettingActivity;
        }

        @Override
        public void onError(int code, String errorMsg) {
            // Errors are ignored.
        }

        @Override
        public void onSuccess(String result) {
            EMConversation conversation;
            conversation = this.activity.conversation;
            if (conversation != null) {
                conversation.setExtField("");
            }
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }
    }

    /**
     * When parseResource reports success, the do-not-disturb switch is checked exactly when the
     * returned list contains messageId.
     */
    public static final void bindNoPushUsers(MessageSettingActivity messageSettingActivity, Resource resource) {
        messageSettingActivity.parseResource(resource, new OnResourceParseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                messageSettingActivity.getMBinding().msgRevOpt.setChecked(data.contains(messageSettingActivity.messageId));
            }
        });
    }

    // A conversation counts as pinned when its ext field is set.
    public final boolean isConversationTopped() {
        EMConversation conversation = this.conversation;
        // TextUtils.isEmpty counts both null and "" as empty, so a missing conversation and a
        // cleared ext field both mean not pinned.
        return !TextUtils.isEmpty(conversation != null ? conversation.getExtField() : null);
    }

    public static final void onNotDisturbChanged(MessageSettingActivity messageSettingActivity, CompoundButton compoundButton, boolean isChecked) {
        // This only sends the request; the outcome arrives through setNoPushUsersObservable and is
        // handled by handleMuteResult.
        messageSettingActivity.chatViewModel.setUserNotDisturb(messageSettingActivity.messageId, isChecked);
    }

    /**
     * Checked means pin and unchecked means unpin. With no conversation, a null id is passed to
     * the helper.
     */
    public static final void onTopSwitchChanged(MessageSettingActivity messageSettingActivity, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ConversationTopHelper conversationTopHelper = ConversationTopHelper.getInstance();
            EMConversation eMConversation = messageSettingActivity.conversation;
            conversationTopHelper.updateTopConversationIdList(eMConversation != null ? eMConversation.conversationId() : null, new TopConversationCallback(messageSettingActivity));
            return;
        }
        ConversationTopHelper conversationTopHelper2 = ConversationTopHelper.getInstance();
        EMConversation eMConversation2 = messageSettingActivity.conversation;
        conversationTopHelper2.cancelTopConversationIdList(eMConversation2 != null ? eMConversation2.conversationId() : null, new CancelTopConversationCallback(messageSettingActivity));
    }

    public static final void handleMuteResult(MessageSettingActivity messageSettingActivity, Resource resource) {
        // Nothing happens when the resource or its data is null, and no event is posted. The data
        // must be a Boolean: true adds messageId to the muted list and false removes it.
        Boolean bool = resource != null ? (Boolean) resource.data : null;
        if (bool != null) {
            if (((Boolean) resource.data).booleanValue()) {
                ConversationMuteHelper.getInstance().updateMuteConversationIdList(messageSettingActivity.messageId);
            } else {
                ConversationMuteHelper.getInstance().cancelMuteConversationIdList(messageSettingActivity.messageId);
            }
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }
    }

    @Override
    public MessageSettingViewModel getViewModel() {
        return (MessageSettingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initData() {
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar2) {
                MessageSettingActivity.this.finish();
            }
        });
        getMBinding().titleBar.setTitle(appName);
        // Obtained through a plain ViewModelProvider scoped to this activity, separately from the
        // Koin-built MessageSettingViewModel.
        ChatViewModel chatViewModel = (ChatViewModel) new ViewModelProvider(this).get(ChatViewModel.class);
        this.chatViewModel = chatViewModel;
        // The request starts before its observer is attached. LiveData gives the latest value to
        // an observer when it becomes active, so the result is not lost.
        chatViewModel.getNoPushUsers();
        // The final true asks the chat manager to create the conversation if none exists, so pin
        // state can be read and written even for a new chat.
        this.conversation = EMClient.getInstance().chatManager().getConversation(this.messageId, EaseCommonUtils.getConversationType(1), true);
        // Without a messageId no observers or switch listeners are attached, and both switches do
        // nothing when toggled.
        if (TextUtils.isEmpty(this.messageId)) {
            return;
        }
        this.chatViewModel.getNoPushUsersObservable().observe(this, resource -> bindNoPushUsers(MessageSettingActivity.this, resource));
        // The initial state is set before this switch's listener is attached, so setting it does
        // not send a pin request.
        getMBinding().chatToTop.setChecked(isConversationTopped());
        getMBinding().msgRevOpt.setCheckListener((compoundButton, isChecked) -> onNotDisturbChanged(MessageSettingActivity.this, compoundButton, isChecked));
        this.chatViewModel.setNoPushUsersObservable().observe(this, resource -> handleMuteResult(MessageSettingActivity.this, resource));
        getMBinding().chatToTop.setCheckListener((compoundButton, isChecked) -> onTopSwitchChanged(MessageSettingActivity.this, compoundButton, isChecked));
    }

    @Override
    public void initView(Bundle bundle) {
        // Fills messageId and appName through MessageSettingActivity$$ARouter$$Autowired.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }
}
