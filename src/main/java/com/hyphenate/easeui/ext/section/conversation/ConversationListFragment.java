/*
 * Shows the chat conversation list, merging locally stored conversations with a list fetched from
 * the server. initData loads the local list into cacheConversationList and only then asks the view
 * model to fetch from the server. When the server result arrives, the two lists are merged and
 * shown, and a "loading_end" broadcast closes the "loading_start" sent at the beginning. Many
 * LiveDataBus channels trigger reloads through loadList or refreshList. Item clicks go to the
 * system-message screen, to a screen opened by name through EMCore for fixed conversation ids, or
 * to ChatActivity; long-press menu actions pin, unpin or delete a conversation.
 */
package com.hyphenate.easeui.ext.section.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.privira.net.model.BaseResult;
import com.privira.net.model.DeleteMsgParams;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.enums.Status;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.common.utils.ToastUtils;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeui.ext.section.conversation.viewmodel.ConversationListViewModel;
import com.hyphenate.easeui.ext.section.dialog.DemoDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.SimpleDialogFragment;
import com.hyphenate.easeui.ext.section.message.SystemMsgsActivity;
import com.hyphenate.easeui.ext.section.router.EMCore;
import com.hyphenate.easeui.ext.section.search.SearchConversationActivity;
import com.hyphenate.easeui.manager.ConversationCacheUtils;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.error2.ApiClient;
import app.error2.ApiService;
import com.privira.base.api.BaseApi;

import app.util.ClickThrottle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {

    /**
     * Assigned in initViewModel, which initView calls; the callbacks in initData call
     * fetchConversationsFromServer on it, so it must be set before those callbacks run.
     */
    private ConversationListViewModel mViewModel;
    // 缓存的会话列表数据
    private List<EaseConversationInfo> cacheConversationList = new ArrayList<>();

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The no-data layout is the default; loadDataFinish may later switch it to the
        // account-error layout when the client is not logged in.
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        // Observers are bound to getViewLifecycleOwner, so this must run once the view exists,
        // which is why it is called from initView and not earlier.
        initViewModel();
    }

    private void deleteServerMessage(@NonNull EaseConversationInfo conversationInfo) {
        // The chat type is 2 for a group and 1 otherwise, followed by the conversation id and the
        // current time in milliseconds. The cast requires an EMConversation payload, which
        // onMenuItemClick checks before it opens the delete dialog.
        DeleteMsgParams params = new DeleteMsgParams(conversationInfo.isGroup() ? 2 : 1, ((EMConversation)conversationInfo.getInfo()).conversationId(), null, System.currentTimeMillis());
        // Sent with the stored token; the local list was already changed in showDeleteDialog, so
        // nothing on screen waits for this response.
        ApiClient.Companion.getInstance().createService(ApiService.class)
                .deleteMsg(params, BaseApi.Companion.getToken())
                .enqueue(new Callback<BaseResult<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object>> call, Throwable t) {

                    }
                });

    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model keeps its state across view re-creation while
        // the fragment lives.
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // A successful delete posts message_change so other listeners refresh, then reloads the
        // list from local data.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(
                            new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                    );
                    conversationListLayout.loadDefaultData();
                }
            });
        });
        // Handled the same way as a delete: a successful read broadcast plus a local reload.
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(
                            new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                    );
                    conversationListLayout.loadDefaultData();
                }
            });
        });

        // The server list goes through mergeCacheAndServerConList, so the cache captured in
        // initData must already be in place when this fires.
        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(),
                new Observer<Resource<List<EaseConversationInfo>>>() {
                    @Override
                    public void onChanged(Resource<List<EaseConversationInfo>> listResource) {
                        parseResource(listResource, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                            @Override
                            public void onSuccess(@Nullable List<EaseConversationInfo> data) {
                                // 服务端返回的数据
                                conversationListLayout.setData(mergeCacheAndServerConList(cacheConversationList, data));
                                IMHelper.getInstance().updateConversationUserInfo();
                                Intent stopIntent = new Intent("loading_end");
                                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(stopIntent);
                            }

                            @Override
                            public void onError(int code, String message) {
                                super.onError(code, message);
                                // loading_end is also sent on error so the loading indicator
                                // started in initData always ends, whatever the result.
                                Intent stopIntent = new Intent("loading_end");
                                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(stopIntent);
                            }
                        });
                    }
                });

        // This observer is bound to the view rather than the fragment, so it ends with the
        // view. Only user-info changes trigger a reload.
        LiveDataBus.get().with("user_db_update", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // LiveData can deliver null when null is posted, so a null event is ignored instead of
            // dereferenced.
            if (event == null) {
                return;
            }
            if (event.isUserInfoChange()) {
                loadList(event);
            }
        });

        // Each channel below carries EaseEvent into loadList, which reloads only for the event
        // kinds it checks. Channels carrying Boolean go to refreshList instead.
        LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        //notify change
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        // These two channels carry Boolean, so refreshList reloads only when true is posted.
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        // 登录异常
        messageChange.with("login_error", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            onLoginError(event);
        });
    }

    @Override
    public void initData() {

        // Paired with the loading_end broadcasts in the conversation-info observer, on both
        // success and error.
        Intent startIntent = new Intent("loading_start");
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(startIntent);

        initSkeletonScreen();
        // The local list is loaded first and the server fetch is started only from this callback.
        // This order makes sure cacheConversationList holds the current local data before the
        // merge reads it.
        conversationListLayout.loadDefaultData(new EMValueCallBack<List<EaseConversationInfo>>() {
            @Override
            public void onSuccess(List<EaseConversationInfo> data) {
                cacheConversationList.clear();
                if (data != null && !data.isEmpty()) {
                    cacheConversationList.addAll(data);
                }
                // 调用获取服务端数据
                mViewModel.fetchConversationsFromServer();
            }

            @Override
            public void onError(int error, String message) {
                // On a local load error the cache is emptied, so the merge shows the server list
                // alone.
                cacheConversationList.clear();
                mViewModel.fetchConversationsFromServer();
            }

        });
    }

    /**
     * 合并缓存会话和服务端返回的会话数据，以服务端返回的列表数据为准，
     * 再补上仅存在于缓存中的会话。
     *
     * @param cacheConversationList 缓存（本地）会话列表
     * @param conversationList      从服务器获取列表数据
     */
    private List<EaseConversationInfo> mergeCacheAndServerConList(List<EaseConversationInfo> cacheConversationList, List<EaseConversationInfo> conversationList) {
        // Server entries come first in server order, followed by cache-only entries. Example:
        // cache [A, B] and server [B, C] give the map {A:A, B:B}; B is on the server so its value
        // becomes null; the result is [B, C, A]. Cache-only entries follow HashMap iteration
        // order, not their order in the cache.
        List<EaseConversationInfo> mergeConversationList = new ArrayList<>();
        HashMap<String, EaseConversationInfo> mergeConversationMap = new HashMap<>();
        if (cacheConversationList != null && !cacheConversationList.isEmpty()) {
            for (EaseConversationInfo conversationInfo : cacheConversationList) {
                // When the cache holds two entries with the same id, the later one replaces the
                // earlier one in the map.
                mergeConversationMap.put(((EMConversation) conversationInfo.getInfo()).conversationId(), conversationInfo);
            }
        }
        if (conversationList != null && !conversationList.isEmpty()) {
            for (EaseConversationInfo conversationInfo : conversationList) {
                String serverConversationId = ((EMConversation) conversationInfo.getInfo()).conversationId();
                // Server ids not in the cache are not added to the map. Every server entry,
                // duplicates included, is still added to the result by addAll below.
                if (mergeConversationMap.get(serverConversationId) != null) {
                    // 服务端已包含该会话，避免重复添加
                    mergeConversationMap.put(serverConversationId, null);
                }
            }
            mergeConversationList.addAll(conversationList);
        }

        Set<Map.Entry<String, EaseConversationInfo>> entries = mergeConversationMap.entrySet();
        for (Map.Entry<String, EaseConversationInfo> entry : entries) {
            // HashMap accepts a null key, so entries with a null or empty conversation id are
            // skipped here instead of being shown.
            if (entry.getKey() == null || entry.getKey().isEmpty()) {
                continue;
            }
            // A null value marks an id the server list already supplied, which prevents the same
            // conversation from being shown twice.
            if (entry.getValue() == null) {
                continue;
            }
            mergeConversationList.add(entry.getValue());
        }
        return mergeConversationList;
    }

    private void refreshList(Boolean state) {
        // A null or false value does nothing; only true reloads the list from local data.
        if (state == null) {
            return;
        }
        if (state) {
            conversationListLayout.loadDefaultData();
        }
    }

    private void loadList(EaseEvent event) {
        if (event == null) {
            return;
        }
        // Events outside these kinds, such as a plain user-info update without a matching flag,
        // are ignored here.
        if (event.isMessageChange() || event.isNotifyChange()
                || event.isGroupLeave() || event.isChatRoomLeave()
                || event.isContactChange() || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange()
        ) {
            conversationListLayout.loadDefaultData();
        }
    }

    private void initData(EaseEvent event) {
        // With no local conversations in the SDK, a skeleton is shown and only the server fetch
        // runs; otherwise the base class load is used.
        if (EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            initSkeletonScreen();
            mViewModel.fetchConversationsFromServer();
        } else {
            super.initData();
        }
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }

    /**
     * 登录错误
     */
    private void onLoginError(EaseEvent event) {
        // Passing an empty list makes loadDataFinish choose the empty layout from the login state.
        loadDataFinish(new ArrayList<EaseConversationInfo>());
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> data) {
        super.loadDataFinish(data);
        // The data must be non-null. Only an empty result changes the empty layout; a non-empty
        // list leaves it as it is.
        if (data.isEmpty()) {
            if (EMClient.getInstance().isLoggedIn()) {
                // 已登录但会话列表为空
                conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
            } else {
                // 未登录，显示账号异常
                conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_account_error);
            }
        }
        // Runs after every finished load, empty or not, so the cached conversations match what was
        // just shown.
        ConversationCacheUtils.updateCachedConversations();
    }

    @Override
    public void notifyItemChange(int position) {
        // After the item updates, posting message_change lets every listener of that channel
        // refresh, for example to update unread counts.
        super.notifyItemChange(position);
        // 更新消息后
        LiveDataBus.get().with("message_change").postValue(
                new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void onSearchClick(View view) {
        SearchConversationActivity.actionStart(mContext);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The base handling runs before the throttle check, so it still runs for clicks that are
        // dropped below.
        super.onItemClick(view, position);
        // Rapid repeat clicks are dropped, so a double tap cannot open two screens.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (conversationListLayout.getItem(position) == null) {
            return;
        }
        Object info = conversationListLayout.getItem(position).getInfo();

        // Only EMConversation items are handled; other payloads and missing items are ignored.
        if (!(info instanceof EMConversation)) {
            return;
        }

        // System conversations are checked before any id rules, so they always open
        // SystemMsgsActivity.
        if (EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) info)) {
            SystemMsgsActivity.actionStart(mContext);
        } else {
            // 处理默认会话item点击
            EMConversation conversation = (EMConversation) info;
            boolean isGroup = conversation.isGroup();
            // 非群会话且id以"2"开头的会话直接删除
            if (!isGroup && conversation.conversationId().startsWith("2")) {
                // The false argument keeps the stored messages; refreshList(true) then reloads the
                // list, and no chat screen opens.
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
                refreshList(true);
                return;
            }

            // Each fixed id below opens its screen by name through EMCore, then sends the read
            // ack, marks the conversation read and refreshes the item so its unread badge clears.
            // Every branch returns, so only one screen opens per click.
            if (conversation.conversationId().equals("app_approve")) {

                EMCore.startActivity("ApproveMessageActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_official_document")) {
                String id = "";
                int iconType = 0;
                // The screen's id and tab come from the params of the last message when its body
                // is custom; otherwise id stays empty and the tab stays 0.
                if (conversation.getLastMessage() != null && conversation.getLastMessage().getBody() != null && conversation.getLastMessage().getBody() instanceof EMCustomMessageBody) {
                    Map<String, String> params = ((EMCustomMessageBody) conversation.getLastMessage().getBody()).getParams();

                    Object messageId = params != null ? params.get("id") : null;
                    if (messageId instanceof String && !TextUtils.isEmpty((String) messageId)) {
                        id = (String) messageId;
                    }

                    Object type = params != null ? params.get("iconType") : null;
                    // iconType is converted to a tab index. For example, "1" gives tab 0, "2"
                    // gives tab 1, and any other number such as "3" passes through unchanged as 3.
                    if (type instanceof String && !TextUtils.isEmpty((String) type)) {
                        iconType = Integer.parseInt(String.valueOf(type));
                        if (iconType == 1) {
                            iconType = 0;
                        } else if (iconType == 2) {
                            iconType = 1;
                        }
                    }
                }
                Bundle bundle = new Bundle();
                // Read by the routed screen: the conversation-mode flag, the tab index computed
                // above, and the message id, which may be empty.
                bundle.putBoolean("is_im_conversation_mode", true);
                bundle.putInt("tab", iconType);
                bundle.putString("id", id);
                EMCore.startActivity("MessageOfficialDocumentActivity", bundle);

                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_portal_center")) {

                EMCore.startActivity("PortalNoticeActivity", new Bundle());

                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_ruiyun_official")) {

                EMCore.startActivity("RuiYunOfficialActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_check_attendance")) {

                EMCore.startActivity("AttendanceMessageActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }
            if (conversation.conversationId().equals("app_work_conference")) {

                EMCore.startActivity("MeetingNoticeMsgActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }
            if (conversation.conversationId().equals("app_marketing")) {

                EMCore.startActivity("MessageMarketingActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_marketing_preformance")) {

                EMCore.startActivity("MessageMarketPerformanceActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_letter")) {

                EMCore.startActivity("FileReceiptActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_report")) {

                EMCore.startActivity("MessageReportActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_bi_data")) {

                EMCore.startActivity("BigDataMessageActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_schedule")) {

                EMCore.startActivity("MessageScheduleActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_quick_feedback")) {

                EMCore.startActivity("QuickFeedbackMessageActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_home_of_privira")) {

                EMCore.startActivity("MessageNewsActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            if (conversation.conversationId().equals("app_hr_platform")) {

                EMCore.startActivity("HRNoticeActivity", new Bundle());
                ackConversationRead(conversation);
                notifyItemChange(position);
                return;
            }

            // Any other conversation opens the chat screen, with the chat type taken from the
            // conversation.
            ChatActivity.actionStart(mContext, conversation.conversationId(), EaseCommonUtils.getChatType(conversation));
        }
    }

    private void ackConversationRead(EMConversation conversation) {
        // The ack is sent before marking read because sendChannelAck checks for unread messages,
        // and markAllMessagesAsRead clears the unread count to zero; in the reverse order no ack
        // would be sent.
        sendChannelAck(conversation);
        conversation.markAllMessagesAsRead();

    }

    private void sendChannelAck(EMConversation conversation) {
        // Nothing is sent when channel ack is disabled in config or when there is no unread
        // message. A HyphenateException is only printed, so the local mark-as-read still happens
        // afterwards.
        if (!EaseIM.getInstance().getConfigsManager().enableSendChannelAck()) {
            return;
        }
        if (conversation != null && conversation.getUnreadMsgCount() > 0) {
            try {
                EMClient.getInstance().chatManager().ackConversationRead(conversation.conversationId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        // Pin, unpin and delete apply only to EMConversation items; other items and other menu ids
        // fall through to the base class.
        if (conversationInfo.getInfo() instanceof EMConversation) { // 处理会话相关事件
            if (item.getItemId() == R.id.action_con_make_top) {
                conversationListLayout.makeConversationTop(position, conversationInfo);
                return true;
            } else if (item.getItemId() == R.id.action_con_cancel_top) {
                conversationListLayout.cancelConversationTop(position, conversationInfo);
                return true;
            } else if (item.getItemId() == R.id.action_con_delete) {
                // Deletion waits for the user to confirm in a dialog before anything is removed.
                showDeleteDialog(position, conversationInfo);
                return true;
            }
        }

        return super.onMenuItemClick(item, position);
    }

    private void showDeleteDialog(int position, EaseConversationInfo conversationInfo) {
        new SimpleDialogFragment.Builder((AppCompatActivity) mContext)
                .setTitle(R.string.delete_conversation)
                .setOnConfirmClickListener(R.string.delete, new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        // The local delete and the conversation_delete broadcast happen first, so
                        // the list updates at once; the server delete request follows.
                        conversationListLayout.deleteConversation(position, conversationInfo);
                        LiveDataBus.get().with("conversation_delete").postValue(
                                new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE)
                        );
                        deleteServerMessage(conversationInfo);
                    }
                })
                .showCancelButton(true)
                .show();
    }


    @Override
    public void onClick(View view) {
        // Only the search view is handled here; clicks on any other view do nothing.
        if(view.getId() == R.id.tv_search) {
            SearchConversationActivity.actionStart(mContext);
        }
    }

    /**
     * Routes a Resource to the callback by its status, and a null response is ignored. SUCCESS
     * hides loading and passes the data. ERROR hides loading, shows a toast unless hideErrorMsg is
     * set, then calls onError. LOADING passes any data received so far to onLoading. Any other
     * status does nothing.
     */
    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        if (response == null) {
            return;
        }

        if (response.status == Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(response.data);
        } else if (response.status == Status.ERROR) {
            callback.hideLoading();
            if (!callback.hideErrorMsg) {
                showToast(response.getMessage());
            }
            callback.onError(response.errorCode, response.getMessage());

        } else if (response.status == Status.LOADING) {
            callback.onLoading(response.data);
        }
    }
    /**
     * Used by parseResource to show error messages as a toast through ToastUtils.
     */
    public void showToast(String message) {
        ToastUtils.showToast(message);
    }
}
