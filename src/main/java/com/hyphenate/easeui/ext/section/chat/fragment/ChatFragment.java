/*
 * Chat screen built on the base chat fragment, adding message forwarding, multi-select, reporting,
 * editing, recall, calls and group member attribute loading. The lifecycle hooks set it up in
 * order: initArguments reads flags, initView takes the clipboard and a MessageViewModel,
 * initListener hooks recall results and a visible-range tracker for group chats, and initData
 * rebuilds the menus, restores the draft and subscribes to event-bus channels that refresh the
 * list. Long-press menus are filtered per message in onPreMenu and handled in onMenuItemClick.
 * Forwarding stores the chosen messages in forwardMsgs, opens a recipient picker and finishes in
 * onActivityResult, and the send and forward callbacks close the loading dialogs. Permission-gated
 * actions go through EasyPermissions or a numbered permission helper and resume in the granted
 * callbacks.
 */
package com.hyphenate.easeui.ext.section.chat.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppManager;
import app.util.PrefsStore;

import app.toast.AppToastUtils;

import com.privira.base.model.GroupMemberInfo;
import com.privira.base.router.CommonApiService;
import com.privira.base.utils.PermissionUtils;
import com.privira.base.widget.CommonSingleItemWithCancelDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.enums.Status;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.utils.RecyclerViewUtils;
import com.hyphenate.easeui.ext.common.utils.ToastUtils;
import com.hyphenate.easeui.ext.section.av.VideoCallActivity;
import com.hyphenate.easeui.ext.section.base.BaseActivity;
import com.hyphenate.easeui.ext.section.chat.activity.PickAtUserActivity;
import com.hyphenate.easeui.ext.section.chat.activity.SelectUserCardActivity;
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean;
import com.hyphenate.easeui.ext.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeui.ext.section.chat.views.ParseMediaDialog;
import com.hyphenate.easeui.ext.section.conference.ConferenceInviteActivity;
import com.hyphenate.easeui.ext.section.dialog.DemoDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.DemoListDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.EditTextDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.FullEditDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.LabelEditDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.SimpleDialogFragment;
import com.hyphenate.easeui.ext.section.group.GroupHelper;
import com.hyphenate.easeui.ext.section.group.MemberAttributeBean;
import com.hyphenate.easeui.ext.section.group.viewmodels.GroupDetailViewModel;
import com.hyphenate.easeui.ext.section.router.EMCore;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.OnForwardMessageListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.CenterImageSpan;
import com.hyphenate.util.EMLog;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

import resign.ChatUserResignHelper;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.functions.Function1;

/**
 * chat fragment
 */
public class ChatFragment extends EaseChatFragment implements OnRecallMessageResultListener, EasyPermissions.PermissionCallbacks, OnForwardMessageListener {
    /**
     * Request code for the @-member picker; onActivityResult matches it and inserts the returned
     * username into the input.
     */
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    /**
     * Request code for the contact-card picker; a returned user is sent at once as a card message.
     */
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;
    /**
     * Request codes 110 to 115 go to EasyPermissions through checkIfHasPermissions, which also
     * uses them to pick the rationale text. onPermissionsGranted maps 110 to 114 back to the
     * action that asked; 115 has no branch there.
     */
    private static final int REQUEST_CODE_CAMERA = 110;
    private static final int REQUEST_CODE_STORAGE_PICTURE = 111;
    private static final int REQUEST_CODE_STORAGE_VIDEO = 112;
    private static final int REQUEST_CODE_STORAGE_FILE = 113;
    private static final int REQUEST_CODE_LOCATION = 114;
    private static final int REQUEST_CODE_VOICE = 115;
    /**
     * A one-by-one forward of more than this many selected messages is not started;
     * showForwardDialog offers to merge them into one message instead.
     */
    private static final int FORWARD_MSG_NUM_LIMIT = 30;//逐条转发时消息条数限制
    /**
     * Request code for the recipient picker. onActivityResult acts on it only together with result
     * code 1001, not RESULT_OK.
     */
    private static final int FORWARD_SELECT_USER = 40;

    private static final String TAG = ChatFragment.class.getSimpleName();
    /**
     * Public field, set in initView from the host activity's clipboard service.
     */
    public ClipboardManager clipboard;//复制粘贴
    private MessageViewModel viewModel;
    /**
     * Guards the global-layout listener so that the first visible-range fetch runs once, the first
     * time the last message is on screen.
     */
    private boolean isFirstMeasure = true;
    /**
     * Taken from the "isCreateGroup" argument in initArguments; it stays false when the fragment
     * has no arguments.
     */
    private boolean isCreateGroup = false;
    private GroupDetailViewModel groupDetailViewModel;
    /**
     * Built on first use and reused for every later multi-select forward.
     */
    private BasePopupView forwardChoosePopupView;
    /**
     * Resolved once, when the class is initialised, from application strings. Position 0 is video
     * and 1 is voice, and both call dialogs rely on this order in their position switches.
     */
    private final static String[] calls = {AppManager.getApplication().getString(R.string.video_call), AppManager.getApplication().getString(R.string.voice_call)};
    /**
     * Report categories shown by showLabelDialog(EMMessage). The picked position indexes this
     * array, and the text of that entry is sent as the report label.
     */
    private final static String[] labels = {AppManager.getApplication().getString(R.string.tab_politics), AppManager.getApplication().getString(R.string.tab_yellow_related), AppManager.getApplication().getString(R.string.tab_advertisement), AppManager.getApplication().getString(R.string.tab_abuse), AppManager.getApplication().getString(R.string.tab_violent), AppManager.getApplication().getString(R.string.tab_contraband), AppManager.getApplication().getString(R.string.tab_other)};
    /**
     * Progress dialog shown while a recall runs. Each showProgressBar call replaces it, and
     * recallSuccess or recallFail closes it.
     */
    private Dialog dialog;
    /**
     * Loading dialog shown while forwarding. Each showForwardLoadingDialog call replaces it. The
     * forward callbacks close it, and so does onChatSuccess when needHideLoadingDialog is set.
     */
    private Dialog forwardDialog;

    /**
     * Puts the list into multi-select mode from a long-pressed message. The pressed message starts
     * checked only if canMessageForward allows it, so long-pressing a voice message opens
     * multi-select with nothing ticked. Nothing happens when the adapter is missing.
     */
    public void multiSelectMessage(EMMessage message) {
        if(chatLayout.getChatMessageListLayout().getMessageAdapter() != null){
            //将EditText中焦点抢走
            chatLayout.getInputMenu().hideSoftKeyboard();
            chatLayout.getChatMessageListLayout().getMessageAdapter().setShowMultiSelectCheckBox(true);
            chatLayout.getChatMessageListLayout().getMessageAdapter().setItemChecked(message.getMsgId(), canMessageForward(message));
            // A full rebind makes every row show its checkbox, not just the pressed one; the input
            // bar is then swapped for the forward/delete bar.
            chatLayout.getChatMessageListLayout().getMessageAdapter().notifyDataSetChanged();
            setTitleBarWhenMultiSelectMessage();
        }
    }

    /**
     * 是否可转发消息
     * @param message
     * @return
     */
    private boolean canMessageForward(EMMessage message){
        //自定义消息类型中 仅"OA00001"可转发
        if (message.getType() == EMMessage.Type.CUSTOM) {
            // Example: a custom message whose event is "userCard" returns false here, while one
            // with "OA00001" falls through to the final true.
            if (!"OA00001".equals(((EMCustomMessageBody) message.getBody()).event())) return false;
        }else if(message.getType() == EMMessage.Type.LOCATION || message.getType() == EMMessage.Type.VOICE){
            //地理位置消息和语音消息不可转发
            return false;
        }else if(message.getType() == EMMessage.Type.TXT){
            //多人通话的通话记录消息不可转发
            boolean isCallMsg = message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "").equals(EaseMsgUtils.CALL_MSG_INFO);
            // A text message is blocked only when it is a call record (CALL_MSG_TYPE equals
            // CALL_MSG_INFO) and its CALL_TYPE is one of the two conference codes. A one-to-one
            // call record, or a text without these attributes, stays forwardable.
            boolean isConferenceCall = message.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0) == EaseCallType.CONFERENCE_CALL.code;
            boolean isConferenceVoiceCall = message.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0) == EaseCallType.CONFERENCE_VOICE_CALL.code;
            if(isCallMsg && (isConferenceCall || isConferenceVoiceCall)){
                return false;
            }
        }
        // Image, video, file and any other type not caught above reach this line and can be
        // forwarded.
        return true;
    }

    /**
     * Media-copy dialog created in onCopyMediaMessage; its callback dismisses it once the forward
     * has been started.
     */
    private ParseMediaDialog mediaDialog;

    /**
     * Receives chat errors and typing notices; both are dropped while it is null.
     */
    private OnFragmentInfoListener infoListener;

    public void setOnFragmentInfoListener(OnFragmentInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Filled with the two choice labels on the first showForwardChooseDialog call. The popup's
     * listener compares the selection against those same literals, so the two places must stay
     * identical.
     */
    private ArrayList<String> forwardChooseItems=new ArrayList<>();
    /**
     * The messages chosen for forwarding. startSelectForwardActivity writes them and
     * onActivityResult reads them when the recipient picker returns; the list is cleared before
     * each new selection.
     */
    private List<EMMessage> forwardMsgs=new ArrayList<>();
    //forwardMode = 0，逐条转发；forwardMode = 1，合并转发
    private int forwardMode=0;
    /**
     * Set in onActivityResult. When true, the first onChatSuccess dismisses the forward loading
     * dialog; this is the case when only one message is actually sent.
     */
    private boolean needHideLoadingDialog=false;
    /**
     * True for a merged forward. It decides needHideLoadingDialog and is passed to forwardMessage,
     * then onActivityResult resets it to false once the picker result is handled.
     */
    private boolean isCombine;

    /**
     * Reads this fragment's flag after the base class has parsed its own arguments.
     */
    @Override
    public void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCreateGroup = bundle.getBoolean("isCreateGroup", false);
        }
    }

    /**
     * Registers recall callbacks on the layout and, for group chats, the visible-range tracker.
     */
    @Override
    public void initListener() {
        super.initListener();
        chatLayout.setOnRecallMessageResultListener(this);
        listenerRecyclerViewItemFinishLayout();
    }

    /**
     * 监听消息列表布局完成及滚动停止，获取可见范围内的群成员信息
     */
    private void listenerRecyclerViewItemFinishLayout() {
        // Only group chats (chatType 2) load member attributes. The view tree is walked by hand:
        // the first child of the message list must be a SwipeRefreshLayout holding the
        // RecyclerView. If any step does not match, nothing is registered and no member info is
        // fetched.
        if (chatLayout == null || chatType != 2) {
            return;
        }
        EaseChatMessageListLayout chatMessageListLayout = chatLayout.getChatMessageListLayout();
        if (chatMessageListLayout == null || chatMessageListLayout.getChildCount() <= 0) {
            return;
        }
        View childAt = chatMessageListLayout.getChildAt(0);
        if (!(childAt instanceof SwipeRefreshLayout)) {
            return;
        }
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) childAt;
        if (swipeRefreshLayout.getChildCount() <= 0) {
            return;
        }
        RecyclerView recyclerView = null;
        // Takes the first RecyclerView child of the refresh layout.
        for (int i = 0; i < swipeRefreshLayout.getChildCount(); i++) {
            View childView = swipeRefreshLayout.getChildAt(i);
            if (childView instanceof RecyclerView) {
                recyclerView = (RecyclerView) childView;
                break;
            }
        }
        if (recyclerView == null || chatMessageListLayout.getMessageAdapter() == null) {
            return;
        }
        final EaseMessageAdapter messageAdapter = chatMessageListLayout.getMessageAdapter();
        final RecyclerView finalRecyclerView = recyclerView;
        // The global-layout listener fires on every layout pass. It does the first fetch once the
        // last adapter position is visible, and then isFirstMeasure turns it into a no-op. It
        // assumes a LinearLayoutManager.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isFirstMeasure && finalRecyclerView.getLayoutManager() != null && messageAdapter.getData() != null) {
                // Example: with 20 messages it waits until findLastVisibleItemPosition returns 19.
                if (((LinearLayoutManager) finalRecyclerView.getLayoutManager()).findLastVisibleItemPosition() == messageAdapter.getData().size() - 1) {
                    isFirstMeasure = false;
                    int[] ranges = RecyclerViewUtils.rangeMeasurement(finalRecyclerView);
                    getGroupUserInfo(ranges[0], ranges[1]);
                }
            }
        });
        // After that, each time scrolling stops the currently visible range is fetched again.
        // getGroupUserInfo drops senders already stored, so repeated ranges only request new
        // senders.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] ranges = RecyclerViewUtils.rangeMeasurement(recyclerView);
                    getGroupUserInfo(ranges[0], ranges[1]);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        clipboard = (ClipboardManager) getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Scoped to this fragment, unlike groupDetailViewModel in initData, which is scoped to the
        // host activity.
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        //设置消息列表的背景色
        chatLayout.getChatMessageListLayout().setBackgroundResource(R.color.demo_chat_fragment_color);
        //设置目标翻译语言
        chatLayout.setTargetLanguageCode(IMHelper.getInstance().getModel().getTargetLanguage());

        // Routes forward results to onForwardMessageSuccess and onForwardMessageFailure.
        chatLayout.setForwardMessageListener(this);
    }

    /**
     * Inflates a banner into the RelativeLayout that holds the message list, then pads the list by
     * the banner's height so the first messages are not hidden under it. The list's parent must be
     * a RelativeLayout.
     */
    private void setSwindleLayoutInChatFragemntHead() {
        final EaseChatMessageListLayout messageListLayout = chatLayout.getChatMessageListLayout();
        RelativeLayout relativeLayout = (RelativeLayout) messageListLayout.getParent();
        View view = LayoutInflater.from(mContext).inflate(R.layout.demo_chat_swindle, relativeLayout, false);
        relativeLayout.addView(view);

        //等待view加入，再设置padding
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                // This runs after a layout pass through post, so getMeasuredHeight returns the
                // banner's real height instead of 0.
                messageListLayout.setPadding(0, view.getMeasuredHeight(), 0, 0);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The menus are rebuilt first, and then the saved draft is put back into the input box.
        resetChatExtendMenu();
        addItemMenuAction();
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(getUnSendMsg());
        //设置群聊时是否显示typing
        chatLayout.turnOnTypingMonitor(IMHelper.getInstance().getModel().isShowMsgTyping());
        // Scoped to the host activity (mContext cast to AppCompatActivity), so other fragments of
        // that activity share this instance and its member-attribute results.
        groupDetailViewModel = new ViewModelProvider((AppCompatActivity) mContext).get(GroupDetailViewModel.class);
        //通知会话列表刷新
        EaseEvent easeEvent = new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE);
        // ext carries the conversation id so that receivers can tell which conversation changed.
        easeEvent.ext = conversationId;
        LiveDataBus.get().with("message_change").postValue(easeEvent);

        // Each bus observer here is bound to the view lifecycle and ignores a null payload. A true
        // value scrolls to the newest message; false does nothing.
        LiveDataBus.get().with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), update -> {
            if (update == null) {
                return;
            }
            if (update) {
                chatLayout.getChatMessageListLayout().refreshToLatest();
            }
        });
        LiveDataBus.get().with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            //收到此事件更新UI
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });
        // Refreshes only when the screen was not opened at a history message (historyMsgId empty),
        // and only when the event's ext contains this conversation id as a substring.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            //收到此事件更新UI
            if(TextUtils.isEmpty(historyMsgId)){
                if (event.isMessageChange() && !TextUtils.isEmpty(event.ext) && event.ext.contains(conversationId)) {
                    chatLayout.getChatMessageListLayout().refreshMessages();
                }
            }
        });
        // The same filter is applied to the call kit's own bus, so message changes announced there
        // also refresh this list.
        EaseLiveDataBus.get().with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            //收到此事件更新UI
            if(TextUtils.isEmpty(historyMsgId)){
                if (event.isMessageChange() && !TextUtils.isEmpty(event.ext) && event.ext.contains(conversationId)) {
                    chatLayout.getChatMessageListLayout().refreshMessages();
                }
            }
        });
        LiveDataBus.get().with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            //收到此事件更新UI
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });
        // A user-profile change only rebinds the rows; messages are not reloaded.
        LiveDataBus.get().with("user_db_update", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            //收到此事件更新UI
            if (event.isUserInfoChange()) {
                chatLayout.getChatMessageListLayout().getMessageAdapter().notifyDataSetChanged();
            }
        });

        // Contact and member-attribute changes reload the list whichever conversation they
        // concern.
        LiveDataBus.get().with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            chatLayout.getChatMessageListLayout().refreshMessages();
        });


        LiveDataBus.get().with("group_member_attribute_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            chatLayout.getChatMessageListLayout().refreshMessages();
        });

        //删除一批消息后，从当前会话的消息列表中移除
        LiveDataBus.get().with("message_delete_message", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // The event's message field holds the conversation id, and ext holds a JSON array of
            // message ids. Each id is looked up locally and removed from the visible list. Any
            // exception during parsing or removal is caught and printed, and the remaining ids are
            // skipped.
            if (event != null) {
                if (conversationId.equals(event.message)) {
                    try {
                        Gson jsonMapper = new Gson();
                        String[] listArray = jsonMapper.fromJson(event.ext, String[].class);
                        List<String> serverIds = new ArrayList<>(Arrays.asList(listArray));
                        if (serverIds.size() > 0) {
                            for (int i = 0; i < serverIds.size(); i++) {
                                EMMessage msg = EMClient.getInstance().chatManager().getMessage(serverIds.get(i));
                                chatLayout.getChatMessageListLayout().removeMessage(msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Fires after the fetch started by getGroupUserInfo. On success the list reloads to show
        // the new names, except when the screen was opened at a history message. The fragment
        // itself is the owner here, not the view lifecycle.
        groupDetailViewModel.getFetchMemberAttributesObservable().observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.status == Status.SUCCESS) {
                if (TextUtils.isEmpty(historyMsgId)) {
                    chatLayout.getChatMessageListLayout().refreshMessages();
                }
            }
        });
    }

    /**
     * Adds a forward entry to every long-press menu; onPreMenu hides it and turns it back on per
     * message type.
     */
    private void addItemMenuAction() {
        MenuItemBean itemMenu = new MenuItemBean(0, R.id.action_chat_forward, 11, getString(R.string.action_forward));
        itemMenu.setResourceId(R.drawable.ease_chat_item_menu_forward);
        chatLayout.addItemMenu(itemMenu);
    }

    /**
     * Rebuilds the attachment menu from scratch on each initData. Picture, camera, video and file
     * are added in every chat. A media call is added only in chatType 1 when the conversation is
     * not "app_file_transfer_assistant", and a conference entry only in chatType 2. Clicks arrive
     * in onChatExtendMenuItemClick by the registered id.
     */
    private void resetChatExtendMenu() {
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();
        chatExtendMenu.clear();
        chatExtendMenu.registerMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector, R.id.extend_item_picture);
        chatExtendMenu.registerMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector, R.id.extend_item_take_picture);
        chatExtendMenu.registerMenuItem("摄像", R.drawable.em_chat_video_selector, R.id.extend_item_video);
        if (chatType == 1 && !"app_file_transfer_assistant".equals(conversationId)) {
            chatExtendMenu.registerMenuItem(R.string.attach_media_call, R.drawable.em_chat_video_call_selector, R.id.extend_item_video_call);
        }
        if (chatType == 2) {
            chatExtendMenu.registerMenuItem(R.string.voice_and_video_conference, R.drawable.em_chat_video_call_selector, R.id.extend_item_conference_call);
        }
        chatExtendMenu.registerMenuItem(R.string.attach_file, R.drawable.em_chat_file_selector, R.id.extend_item_file);
    }

    /**
     * 长按menu事件
     * <p>
     * Implement long-press the bubble of the pop-up menu event follows, you can according to their own needs,
     * Increase or decrease menu item
     *
     * @param helper
     * @param message
     */
    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
        // Recall is offered only on your own messages within the time limit (see canRecall).
        // Forward and edit start hidden, and each message type below turns them back on.
        helper.findItemVisible(R.id.action_chat_recall, canRecall(message));
        EMMessage.Type type = message.getType();
        //先隐藏转发 按逻辑判断再打开
        helper.findItemVisible(R.id.action_chat_forward, false);
        //默认不显示编辑消息
        helper.findItemVisible(R.id.action_msg_edit, false);
        switch (type) {
            // For files, copy is hidden, and forward needs a logged-in session as reported by the
            // common API service looked up through the router.
            case FILE:
                helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, false);
                CommonApiService commonApiService = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                if(commonApiService.isLoggedIn()){
                    helper.findItemVisible(R.id.action_chat_forward, true);
                }else{
                    helper.findItemVisible(R.id.action_chat_forward, false);
                }
                helper.findItemVisible(R.id.action_chat_multi_select,true);
                break;
            case IMAGE:
            case VIDEO:
                helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, true);
                helper.findItemVisible(R.id.action_chat_forward, true);
                helper.findItemVisible(R.id.action_chat_multi_select,true);
                break;
            // For text, these steps run in order. The call-record check at the end sets forward,
            // copy and quote last, so its result is the visibility that is shown.
            case TXT:
                //语音与视频通话不显示转发按钮
                if (!message.getBooleanAttribute("is_video_call", false) && !message.getBooleanAttribute("is_voice_call", false)) {
                    helper.findItemVisible(R.id.action_chat_forward, true);
                }
                if (v.getId() == R.id.subBubble) {
                    helper.findItemVisible(R.id.action_chat_forward, false);
                }
                // Edit appears for your own messages, or for any message when you own or
                // administer the group.
                helper.findItemVisible(R.id.action_msg_edit, canEdit(message));
                // A call record is recognised by the msgType attribute value shown, with type 0 or
                // 1. Such records can be multi-selected but not forwarded, copied or quoted.
                boolean isCallMsg = message.getStringAttribute("msgType", "").equals("rtcCallWithAgora");
                boolean isConferenceCall = message.getIntAttribute("type", 0) == 1;
                boolean isSingleCall = message.getIntAttribute("type", 0) == 0;
                if (isCallMsg && (isSingleCall || isConferenceCall)) {
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, false);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, false);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_quote, false);
                    helper.findItemVisible(R.id.action_chat_multi_select,true);
                }else{
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, true);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, true);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_quote, true);
                    helper.findItemVisible(R.id.action_chat_multi_select,true);
                }
                break;
            // For custom messages, forward is on and copy off by default. "image_text" also allows
            // copy and quote, "combine" and "OA00001" allow quote, and "LETTER_PREVIEW" cannot be
            // multi-selected.
            case CUSTOM:
                //自定义消息按事件类型判断
                if (((EMCustomMessageBody) message.getBody()).event().equals("userCard") && canRecall(message)) {
                    helper.findItemVisible(R.id.action_chat_recall, true);
                }
                helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, true);
                helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, false);
                if (((EMCustomMessageBody) message.getBody()).event().equals("image_text")) {
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, true);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, true);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_quote, true);
                } else if(((EMCustomMessageBody) message.getBody()).event().equals("combine")){//合并转发消息
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, true);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_quote, true);
                } else if(((EMCustomMessageBody) message.getBody()).event().equals("OA00001")){
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, true);
                    helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_quote, true);
                }else if(((EMCustomMessageBody) message.getBody()).event().equals("LETTER_PREVIEW")){
                    helper.findItemVisible(R.id.action_chat_multi_select,false);
                }
                break;
            // Voice messages cannot be forwarded, copied or multi-selected.
            case VOICE:
                helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_forward, false);
                helper.findItemVisible(com.hyphenate.easeui.R.id.action_chat_copy, false);
                helper.findItemVisible(R.id.action_chat_multi_select,false);
                break;
        }
        // chatType 3 overrides everything above and shows forward for every message.
        if (chatType == 3) {
            helper.findItemVisible(R.id.action_chat_forward, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        // The error goes to infoListener. For codes 215, 219 and 507 the list is also reloaded,
        // but only when a listener is set.
        if (infoListener != null) {
            infoListener.onChatError(code, errorMsg);
            if (code == 215 || code == 219 || code == 507) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        }
    }

    @Override
    public void onChatSuccess(EMMessage message) {
        // A successful send closes the forward loading dialog only when needHideLoadingDialog
        // marked the forward as a single send, and then jumps to the newest message. Every success
        // also announces a message change to other screens.
        if (forwardDialog != null && needHideLoadingDialog) {
            forwardDialog.dismiss();
            chatLayout.getChatMessageListLayout().refreshToLatest();
        }
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void onOtherTyping(String action) {
        // Typing notices are passed on unchanged to infoListener.
        if (infoListener != null) {
            infoListener.onOtherTyping(action);
        }
    }

    /**
     * 按住录音前检查录音权限
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        // Without the record-audio permission, a request is made (helper type 1) and false is
        // returned, so the base class does not start recording. Both callbacks are empty, so after
        // granting the user has to press again.
        if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.requestPermission(1, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {

                }
            });
            return false;
        }
        return super.onRecordTouch(v, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Resumes the action that asked for the permission: 110 takes a picture, 111 picks an
        // image, 112 a video, 113 a file, and 114 starts location. Any other code, including
        // REQUEST_CODE_VOICE, does nothing.
        if (requestCode == REQUEST_CODE_CAMERA) {
            selectPicFromCamera();
        } else if (requestCode == REQUEST_CODE_STORAGE_PICTURE) {
            selectPicFromLocal();
        } else if (requestCode == REQUEST_CODE_STORAGE_VIDEO) {
            selectVideoFromLocal();
        } else if (requestCode == REQUEST_CODE_STORAGE_FILE) {
            selectFileFromLocal();
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            startMapLocation(1);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result on to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_AT_USER) {
                if (data == null) {
                    return;
                }
                // The returned "username" from the @ picker is inserted into the input.
                String username = data.getStringExtra("username");
                chatLayout.inputAtUsername(username, false);
            } else if (requestCode == REQUEST_CODE_SELECT_USER_CARD) {
                if (data != null) {
                    // The picked contact arrives as a serialized EaseUser under "user" and is sent
                    // right away.
                    EaseUser user = (EaseUser) data.getSerializableExtra("user");
                    if (user != null) {
                        sendUserCardMessage(user);
                    }
                }
            }
        }else if(resultCode == 1001&&requestCode==FORWARD_SELECT_USER) {
            // The recipient picker reports success with result code 1001. The loading dialog
            // appears before sending. The recipients come from "group_member_info_list", so data
            // and its extras must be non-null here.
            showForwardLoadingDialog();
            List<GroupMemberInfo> groupMemberInfos= (List<GroupMemberInfo>) data.getExtras().getSerializable("group_member_info_list");
            //只转发合并后的那一条消息，或者只转发一条消息的时候隐藏Loading
            if(isCombine||forwardMsgs.size()==1){
                // Example: forwarding 5 messages one by one leaves this false, so onChatSuccess
                // leaves the dialog up and onForwardMessageSuccess or onForwardMessageFailure
                // closes it. With a merged forward or a single message, the first onChatSuccess
                // closes it.
                needHideLoadingDialog=true;
            }else{
                needHideLoadingDialog=false;
            }
            // The current user's nickname is passed with each forward.
            String currentUserNick = IMHelper.getInstance().getModel().getCurrentUserNick();
            chatLayout.forwardMessage(forwardMsgs, groupMemberInfos, isCombine,false,currentUserNick);
            // Optional text typed in the picker is sent afterwards as its own text message with
            // group read acks requested. It is never merged with the forwarded content.
            String forwardMessageWithText = data.getExtras().getString("forward_message_conversation_key");
            if(forwardMessageWithText!=null&&!TextUtils.isEmpty(forwardMessageWithText)){
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                message.addBody(new EMTextMessageBody(forwardMessageWithText));
                message.setIsNeedGroupAck(true);
                ArrayList<EMMessage> emMessages = new ArrayList<>();
                emMessages.add(message);
                chatLayout.forwardMessage(emMessages, groupMemberInfos, false,false,currentUserNick);
            }
            // Reset so that the next forward starts as one-by-one unless a path sets it again.
            isCombine=false;
        }
    }

    @Override
    public void recallSuccess(EMMessage message) {
        // Closes the recall progress dialog from showProgressBar and tells other screens that
        // messages changed; recallFail only closes the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void recallFail(int code, String errorMsg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onForwardMessageSuccess() {
        // Forward results close the loading dialog whether or not needHideLoadingDialog is set. A
        // success also announces a message change.
        if (forwardDialog != null ){
            forwardDialog.dismiss();
        }
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void onForwardMessageFailure() {
        if (forwardDialog != null ){
            forwardDialog.dismiss();
        }
    }

    /**
     * 群聊中输入@时选择要@的成员
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Group chats only. after == 1 means exactly one character was inserted at start, and if
        // it is '@' the member picker opens. Example: typing '@' after "hi " gives start 3 and
        // charAt(3) is '@'. Pasting "@bob" gives after 4 and does not open it.
        if (!chatLayout.getChatMessageListLayout().isGroupChat()) {
            return;
        }
        //判断@的逻辑
        if (after == 1 && "@".equals(String.valueOf(charSequence.charAt(start)))) {
            PickAtUserActivity.actionStartForResult(this, conversationId, REQUEST_CODE_SELECT_AT_USER);
        }
    }

    /**
     * 复制、添加、删除、修改、重读、转发等
     *
     * @param itemBean
     * @param message
     */
    @Override
    public boolean onMenuItemClick(MenuItemBean itemBean, EMMessage message) {
        if (itemBean.getItemId() == R.id.action_chat_forward) {
            // Forward from the menu sends only the pressed message, one by one.
            ArrayList<EMMessage> emMessages = new ArrayList<>();
            emMessages.add(message);
            isCombine=false;
            startSelectForwardActivity(0, emMessages);
            return true;
        } else if (itemBean.getItemId() == R.id.action_chat_delete) {
            ArrayList<EMMessage> emMessages = new ArrayList<>();
            emMessages.add(message);
            showDeleteDialog(emMessages);
            return true;
        } else if (itemBean.getItemId() == R.id.action_chat_recall) {
            // The progress dialog stays up until recallSuccess or recallFail.
            showProgressBar();
            chatLayout.recallMessage(message);
            return true;
        } else if (itemBean.getItemId() == R.id.action_chat_reTranslate) {
            // Re-translation runs only after the user confirms in this dialog.
            new AlertDialog.Builder(getContext()).setTitle(mContext.getString(R.string.using_translate))
                    .setMessage(mContext.getString(R.string.retranslate_prompt))
                    .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            chatLayout.translateMessage(message, false);
                        }
                    }).show();
            return true;
        } else if (itemBean.getItemId() == R.id.action_chat_label) {
            showLabelDialog(message);
            return true;
        } else if (itemBean.getItemId() == R.id.action_msg_edit) {
            showModifyDialog(message);
            return true;
        } else if (itemBean.getItemId() == R.id.action_chat_multi_select) {
            //多选
            multiSelectMessage(message);
        }
        // Multi-select, and any id not handled above, ends here with false, unlike the other
        // handled items.
        return false;
    }

    /**
     * 长按消息后 执行多选后逻辑
     */
    private void setTitleBarWhenMultiSelectMessage() {
        // Swaps the input bar for the forward/delete bar; resetTitleBar reverses this. Both
        // buttons read the adapter's checked items when they are clicked, not when the mode
        // starts.
        chatLayout.getInputMenu().setVisibility(View.GONE);
        chatLayout.getForwardLayout().setVisibility(View.VISIBLE);
        chatLayout.getForwardButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonApiService commonApiService = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();

                List<EMMessage> infoList = chatLayout.getChatMessageListLayout().getMessageAdapter().getSelectedItem();
                // A selection counts as containing a file if any item is a file message, or a
                // merged "combine" custom message flagged has_file. If it does and the user is not
                // logged in, forwarding is refused with a toast and the selection stays.
                boolean hasFile = false;
                if (infoList != null && !infoList.isEmpty()) {
                    for (EMMessage messageInfo : infoList) {
                        if (messageInfo.getType() == EMMessage.Type.FILE ||(messageInfo.getType()== EMMessage.Type.CUSTOM&&((EMCustomMessageBody)messageInfo.getBody()).event().equals("combine")&&messageInfo.getBooleanAttribute("has_file",false))) {
                            hasFile = true;
                            break;
                        }
                    }
                }
                if (hasFile && !commonApiService.isLoggedIn()) {
                    AppToastUtils.show("暂未有文件转发权限，请去除文件多选后再继续转发");
                } else {
                    showForwardChooseDialog();
                }
            }
        });
        chatLayout.getDeleteButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多选删除
                List<EMMessage> messageInfoList = chatLayout.getChatMessageListLayout().getMessageAdapter().getSelectedItem();
                // Delete asks for confirmation for the checked messages; an empty selection only
                // shows a toast.
                if (messageInfoList != null && !messageInfoList.isEmpty()) {
                    showDeleteDialog(messageInfoList);
                } else {
                    //toast
                    ToastUtils.showToast("please select message!");
                }
            }
        });

    }

    private void resetForwardState(String title) {
        // Leaves multi-select: hides the checkboxes, rebinds all rows and brings back the input
        // bar.
        if (chatLayout.getChatMessageListLayout().getMessageAdapter() != null) {
            chatLayout.getChatMessageListLayout().getMessageAdapter().setShowMultiSelectCheckBox(false);
            chatLayout.getChatMessageListLayout().getMessageAdapter().notifyDataSetChanged();
        }
        resetTitleBar(title);
    }

    private void resetTitleBar(String title) {
        chatLayout.getForwardLayout().setVisibility(View.GONE);
        chatLayout.getInputMenu().setVisibility(View.VISIBLE);
    }

    /**
     * 多选状态下按返回键时退出多选
     *
     * @return 是否已处理
     */
    public boolean checkForwardBackPress() {
        // Multi-select is detected by the forward bar being visible. In that case it is left, and
        // true tells the caller that the back press was handled.
        if (chatLayout != null && chatLayout.getForwardLayout() != null && chatLayout.getForwardLayout().getVisibility() == View.VISIBLE) {
            resetForwardState("");
            return true;
        }
        return false;
    }

    private void showForwardChooseDialog(){
        // The choice labels are added only once. The popup is built on first use and then reused,
        // so its listener keeps working on this fragment's current state.
        if (forwardChooseItems.size() == 0) {
            forwardChooseItems.add("逐条转发");
            forwardChooseItems.add("合并转发");
        }

        if (forwardChoosePopupView == null) {
            forwardChoosePopupView = new XPopup.Builder(getContext())
                    .asCustom(new CommonSingleItemWithCancelDialog(getContext(), "", forwardChooseItems, new CommonSingleItemWithCancelDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelect(@NonNull String select) {
                            if (select.equals("逐条转发")) {
                                // Both choices pass isFromDialog true, so showForwardDialog leaves
                                // hiding the checkboxes to resetForwardState.
                                showForwardDialog(true, true);
                            } else if (select.equals("合并转发")) {
                                showForwardDialog(true, false);
                            }
                        }
                    }));
        }
        forwardChoosePopupView.show();
    }

    private void showForwardDialog(boolean isFromDialog, boolean isOneByOne) {
        if(chatLayout.getChatMessageListLayout().getMessageAdapter() == null){
            return;
        }
        // Reads the checked messages at call time. Example: 31 messages sent one by one exceed
        // FORWARD_MSG_NUM_LIMIT and open the limit dialog with multi-select still on, while 30 go
        // straight to the picker. A merged forward has no limit here.
        List<EMMessage> infoList = chatLayout.getChatMessageListLayout().getMessageAdapter().getSelectedItem();
        if (infoList != null && !infoList.isEmpty()) {
            // Only callers other than the choice dialog hide the checkboxes at this point.
            if (!isFromDialog) {
                chatLayout.getChatMessageListLayout().getMessageAdapter().setShowMultiSelectCheckBox(false);
            }
            if (isOneByOne) {
                if (infoList.size() > FORWARD_MSG_NUM_LIMIT) {
                    //选中消息大于限制时
                    showForwardLimitDialog(infoList);
                } else {
                    //逐条转发
                    isCombine=false;
                    startSelectForwardActivity(0, infoList);
                    resetForwardState("");
                }
            } else { //合并转发
                isCombine =true;
                startSelectForwardActivity(1, infoList);
                resetForwardState("");
            }
        } else {
            //toast
            ToastUtils.showToast(getContext().getString(R.string.forward_tip));
        }
    }

    private void showModifyDialog(EMMessage message) {
        // Only text bodies can be edited. The dialog opens with the current text, an empty result
        // is ignored, and a confirmed edit replaces the body of the message with the same id.
        if (message.getBody() instanceof EMTextMessageBody) {
            new EditTextDialogFragment.Builder((BaseActivity) mContext)
                    .setContent(((EMTextMessageBody) message.getBody()).getMessage())
                    .setConfirmClickListener(new EditTextDialogFragment.ConfirmClickListener() {

                        @Override
                        public void onConfirmClick(View v, String content) {
                            if (!TextUtils.isEmpty(content)) {
                                EMTextMessageBody textMessageBody = new EMTextMessageBody(content);
                                chatLayout.modifyMessage(message.getMsgId(), textMessageBody);
                            }
                        }
                    }).setTitle(R.string.em_chat_edit_message)
                    .show();
        }
    }

    private void showForwardLoadingDialog(){
        // Each call builds a new dialog and overwrites forwardDialog, so only the newest one can
        // be dismissed through the field. The content text is hidden, which leaves only the
        // progress view; touching outside closes it.
        View layout = View.inflate(mContext, R.layout.demo_layout_progress_recall, null);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        tvContent.setVisibility(View.GONE);
        forwardDialog = new Dialog(mContext, R.style.dialog_recall);
        forwardDialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        forwardDialog.setCancelable(false);
        forwardDialog.setCanceledOnTouchOutside(true);
        forwardDialog.show();
    }

    private void showProgressBar() {
        // Uses the same layout for recalls; the dialog field is what recallSuccess and recallFail
        // close.
        View layout = View.inflate(mContext, R.layout.demo_layout_progress_recall, null);
        dialog = new Dialog(mContext, R.style.dialog_recall);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void showDeleteDialog(List<EMMessage> messageInfoList) {
        // Messages are deleted only on confirm, and confirming also leaves multi-select.
        new SimpleDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(getString(R.string.em_chat_delete_title))
                .setConfirmColor(R.color.red)
                .setOnConfirmClickListener(getString(R.string.delete), new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        chatLayout.deleteMessage(messageInfoList);
                        resetForwardState("");
                    }
                })
                .showCancelButton(true)
                .show();
    }

    private void showForwardLimitDialog(List<EMMessage> messageInfoList) {
        // Confirm switches to a merged forward of the same messages and leaves multi-select.
        // Cancel keeps the selection so the user can trim it.
        new XPopup.Builder(getContext())
                .asConfirm("", getContext().getString(R.string.forward_oneByOne_limit_number_tip),
                        getContext().getString(R.string.cancel),
                        getContext().getString(R.string.forward_mode_merge), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //合并转发
                                isCombine = true;
                                startSelectForwardActivity(1, messageInfoList);
                                resetForwardState("");
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //取消相当于返回 啥也不做
                            }
                        }, false).show();
    }

    private void sendUserCardMessage(EaseUser user) {
        // Sends the card as a custom "userCard" message addressed to the current conversation. Its
        // params uid, nickname and avatar are the same keys customTypeDisplay reads when the card
        // is quoted.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        String event = "userCard";
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        Map<String, String> params = new HashMap<>();
        params.put("uid", user.getUsername());
        params.put("nickname", user.getNickname());
        params.put("avatar", user.getAvatar());
        body.setParams(params);
        message.setBody(body);
        message.setTo(conversationId);
        chatLayout.sendMessage(message);
    }

    /**
     * select call
     *
     * @param type
     */
    private void selectCall(EaseCallType type) {
        // Permissions are requested one after another, each only after the previous one is
        // granted: helper types 2 and 1, then 4 on API 33 (Tiramisu) and above or 3 below. Any
        // denial ends the chain silently. Only the two conference types start a call; any other
        // type does nothing even when everything is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermission(2, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionUtils.requestPermission(1, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            PermissionUtils.requestPermission(4, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (EaseCallType.CONFERENCE_CALL == type) {//视频会议
                                        // The call opens in VideoCallActivity for this
                                        // conversation, with no extra data.
                                        EaseCallKit.getInstance().startSingleCall(EaseCallType.CONFERENCE_CALL, conversationId, null, VideoCallActivity.class);
                                    } else if (EaseCallType.CONFERENCE_VOICE_CALL == type) {//语音会议
                                        EaseCallKit.getInstance().startSingleCall(EaseCallType.CONFERENCE_VOICE_CALL, conversationId, null, VideoCallActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }

                @Override
                public void onDenied() {

                }
            });
        }  else {
            // The same chain for older releases; only the last permission type differs.
            PermissionUtils.requestPermission(2, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionUtils.requestPermission(1, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            PermissionUtils.requestPermission(3, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (EaseCallType.CONFERENCE_CALL == type) {//视频会议
                                        EaseCallKit.getInstance().startSingleCall(EaseCallType.CONFERENCE_CALL, conversationId, null, VideoCallActivity.class);
                                    } else if (EaseCallType.CONFERENCE_VOICE_CALL == type) {//语音会议
                                        EaseCallKit.getInstance().startSingleCall(EaseCallType.CONFERENCE_VOICE_CALL, conversationId, null, VideoCallActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }

                @Override
                public void onDenied() {

                }
            });
        }



    }

    private void showSelectDialog() {
        // Lists the calls array. Position 0 starts a video conference and 1 a voice conference
        // through selectCall, so the array order must match.
        new DemoListDialogFragment.Builder((BaseActivity) mContext)
                .setData(calls)
                .setCancelColorRes(R.color.black)
                .setWindowAnimations(R.style.animate_dialog)
                .setOnItemClickListener(new DemoListDialogFragment.OnDialogItemClickListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        switch (position) {
                            case 0:
                                selectCall(EaseCallType.CONFERENCE_CALL);
                                break;
                            case 1:
                                selectCall(EaseCallType.CONFERENCE_VOICE_CALL);
                                break;

                        }
                    }
                }).show();
    }

    /**
     * start select forward
     *
     * @param forwardMode
     * @param messages
     */
    private void startSelectForwardActivity(int forwardMode,List<EMMessage> messages) {
        // Records the mode and replaces forwardMsgs with the selection so that onActivityResult
        // can forward it, then opens the recipient picker under FORWARD_SELECT_USER.
        this.forwardMode = forwardMode;
        forwardMsgs.clear();
        forwardMsgs.addAll(messages);
        Bundle bundle = new Bundle();
        //传递单消息
        if(messages.size()==1) {
            // A single message is passed itself. For several, only a summary label with the count
            // is passed; for example, 5 messages in mode 1 give the merge label with 5 in it.
            bundle.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, messages.get(0));
        }else {
            RepostMessageBean mergeMessageBean=null;
            if(forwardMode==1) {
                mergeMessageBean=new RepostMessageBean("[合并转发]共" + messages.size() + "条消息", null);
            }else{
                mergeMessageBean=new RepostMessageBean("[逐条转发]共" +  messages.size() + "条消息", null);
            }
            bundle.putParcelable(RepostMessageBean.REPOST_MULTIPLE_MESSAGE_KEY,mergeMessageBean);
        }
        EMCore.startActivity(this, "EaseForwardSelectActivity", bundle, FORWARD_SELECT_USER);
    }

    /**
     * 向自定义的二级点击事件；如视频语音会议、文件等被点击
     * Implement this method to handle extend menu item click
     *
     * @param itemId
     * @param view
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // When the other user has resigned, a notice is shown and no attachment or call action
        // runs.
        if (chatLayout.toUserResign()) {
            ChatUserResignHelper.show(view.getContext(), chatLayout.toUserName());
            return;
        }
        if (itemId == R.id.extend_item_take_picture) {
            selectPicFromCamera();
        } else if (itemId == R.id.extend_item_picture) {
            selectPicFromLocal();
        } else if (itemId == R.id.extend_item_location) {
            // Location is the only item here gated by checkIfHasPermissions. If the permission is
            // missing, the request is made, and onPermissionsGranted starts the map once it is
            // granted.
            if (checkIfHasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION)) {
                startMapLocation(1);
            }
        } else if (itemId == R.id.extend_item_video) {
            videoFromCamera();
        } else if (itemId == R.id.extend_item_file) {
            selectFileFromLocal();
        } else if (itemId == R.id.extend_item_video_call) {
            // The media-call item opens the call-type chooser, while the conference item opens the
            // invite screen.
            showSelectDialog();
        } else if (itemId == R.id.extend_item_conference_call) {
            showMultiCallSelectDialog();
        } else if (itemId == R.id.extend_item_delivery) {
            showDeliveryDialog();
        } else if(itemId == R.id.extend_item_user_card) {
            //发送个人名片
            EMLog.d(TAG, "select user card");
            // The card picker gets the current conversation id as "toUser", and its result returns
            // under REQUEST_CODE_SELECT_USER_CARD.
            Intent intent = new Intent(getContext(), SelectUserCardActivity.class);
            intent.putExtra("toUser", conversationId);
            startActivityForResult(intent, REQUEST_CODE_SELECT_USER_CARD);
        }
    }

    private void showMultiCallSelectDialog() {
        // Uses the same calls array. Position 0 opens the invite screen with isVideoCall true and
        // 1 with false, and both pass the conversation id as group_id. FLAG_ACTIVITY_NEW_TASK lets
        // it start from the context returned by getContext.
        new DemoListDialogFragment.Builder((BaseActivity) mContext)
                .setData(calls)
                .setCancelColorRes(R.color.black)
                .setWindowAnimations(R.style.animate_dialog)
                .setOnItemClickListener(new DemoListDialogFragment.OnDialogItemClickListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(getContext(), ConferenceInviteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("group_id", conversationId);
                                intent.putExtra("isVideoCall", true);
                                getContext().startActivity(intent);
                                break;
                            case 1:
                                Intent intent2 = new Intent(getContext(), ConferenceInviteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.putExtra("group_id", conversationId);
                                intent2.putExtra("isVideoCall", false);
                                getContext().startActivity(intent2);
                                break;

                        }
                    }
                }).show();
    }

    private void showDeliveryDialog() {
        // The entered content is sent through sendTextMessage with its second argument set to
        // true, under the group read-ack title.
        new FullEditDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(R.string.em_chat_group_read_ack)
                .setOnConfirmClickListener(R.string.em_chat_group_read_ack_send, new FullEditDialogFragment.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(View view, String content) {
                        chatLayout.sendTextMessage(content, true);
                    }
                })
                .setConfirmColor(R.color.em_color_brand)
                .setHint(R.string.em_chat_group_read_ack_hint)
                .show();
    }

    private boolean checkIfHasPermissions(String permission, int requestCode) {
        // Returns true only when the permission is already held. Otherwise it asks through
        // EasyPermissions with a rationale chosen by request code and returns false; for example,
        // 113 gives the storage text with the file word. An unknown code gets an empty rationale.
        if (!EasyPermissions.hasPermissions(mContext, permission)) {
            EasyPermissions.requestPermissions(this, requestCode == REQUEST_CODE_CAMERA ? getString(R.string.demo_chat_request_camera_permission) :
                            requestCode == REQUEST_CODE_STORAGE_PICTURE ? getString(R.string.demo_chat_request_read_external_storage_permission, getString(R.string.demo_chat_photo)) :
                                    requestCode == REQUEST_CODE_STORAGE_VIDEO ? getString(R.string.demo_chat_request_read_external_storage_permission, getString(R.string.demo_chat_video)) :
                                            requestCode == REQUEST_CODE_STORAGE_FILE ? getString(R.string.demo_chat_request_read_external_storage_permission, getString(R.string.demo_chat_file)) :
                                                    requestCode == REQUEST_CODE_LOCATION ? getString(R.string.demo_chat_request_location_permission) :
                                                            requestCode == REQUEST_CODE_VOICE ?getString(R.string.demo_chat_request_audio_permission):"",
                    requestCode, permission);
            return false;
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft is saved only when the activity is finishing, not on every stop, and the
        // conversation list is then told to update its unsent-draft marker.
        if (mContext != null && mContext.isFinishing()) {
            if (chatLayout.getChatInputMenu() != null) {
                saveUnSendMsg(chatLayout.getInputContent());
                // 通知会话列表 更新未发送消息状态显示
                LiveDataBus.get().with("message_not_send").postValue(Boolean.TRUE);
            }
        }
    }

    /**
     * 长按头像事件
     * <p>
     * Implement the method for long pressing item
     */
    @Override
    public void onUserAvatarLongClick(String username) {
    }

    /**
     * 单击头像事件，进入个人信息界面
     * <p>
     * Implement the method for clicking item
     */
    @Override
    public void onUserAvatarClick(String username) {
        // Empty names are ignored. Another user's avatar opens the profile route for the clicked
        // user in chatType 2, and for the conversation id otherwise. Your own avatar opens your
        // own profile.
        if (TextUtils.isEmpty(username)) {
            return;
        }
        if (!TextUtils.equals(username, IMHelper.getInstance().getCurrentUser())) {
            EaseUser user = IMHelper.getInstance().getUserInfo(username);
            if (user == null) {
                user = new EaseUser(username);
            }
            if (IMHelper.getInstance().getModel().isContact(username)) {
                user.setContact(0);
            } else {
                user.setContact(3);
            }
            if (chatType == 2) {
                ARouter.getInstance().build("/im/personal_information")
                        .withString("personal_info_userId", username)
                        .navigation(getContext());
            } else {
                ARouter.getInstance().build("/im/personal_information")
                        .withString("personal_info_userId", conversationId)
                        .navigation(getContext());
            }
        } else {
            ARouter.getInstance().build("/im/personal_information")
                    .withString("personal_info_userId", IMHelper.getInstance().getCurrentUser())
                    .navigation(getContext());
        }
    }

    @Override
    public SpannableString providerQuoteMessageContent(EMMessage message, EMMessage.Type type, String username, String quoteStringContent) {
        // Non-custom quotes render as "name: content", and custom ones go through
        // customTypeDisplay.
        if (type == EMMessage.Type.CUSTOM) {
            return customTypeDisplay(message, username, quoteStringContent);
        } else {
            return new SpannableString(username + ": " + quoteStringContent);
        }
    }

    /**
     * 判断hyphenatechatuikit 中自定义类型如何显示
     *
     * @param message
     * @param username
     * @return
     */
    private SpannableString customTypeDisplay(EMMessage message, String username, String quoteStringContent) {
        // For a "userCard" body with params, the quoted text becomes the card owner's nickname
        // from the local user store, else the nickname stored in the card, else the uid. Other
        // custom events, or empty params, fall through to the plain "name: content" form.
        if (message != null && message.getBody() instanceof EMCustomMessageBody) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            Map<String, String> params = body.getParams();
            if (params.size() > 0) {
                String event = body.event();
                if (event.equals("userCard")) {
                    String uid = params.get("uid");
                    String nickname = params.get("nickname");
                    if (!TextUtils.isEmpty(uid)) {
                        EaseUser user = EaseUserUtils.getUserInfo(uid);
                        if (user == null) {
                            user = new EaseUser(uid);
                            user.setNickname(nickname);
                        }
                        if (TextUtils.isEmpty(user.getNickname())) {
                            quoteStringContent = uid;
                        } else {
                            quoteStringContent = user.getNickname();
                        }
                    }
                    // Three spaces follow the colon, and the card icon covers the middle one.
                    // Example: username "Ann" gives "Ann:   Bob" with start 5 and end 6, so the
                    // icon sits between single spaces.
                    String content = username + ":   " + quoteStringContent;
                    SpannableString spannableString = new SpannableString(content);
                    int start = username.length() + 2;
                    int end = start + 1;
                    CenterImageSpan imageSpan = new CenterImageSpan(mContext, R.drawable.ease_chat_item_menu_card);
                    if (spannableString.length() > 0) {
                        spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    return spannableString;
                }
            }
        } else if (quoteStringContent.contains(getString(R.string.card))) {
            // A non-custom body whose text already contains the card string gets the same icon
            // layout.
            String content = username + ":   " + quoteStringContent;
            SpannableString spannableString = new SpannableString(content);
            int start = username.length() + 2;
            int end = start + 1;
            CenterImageSpan imageSpan = new CenterImageSpan(mContext, R.drawable.ease_chat_item_menu_card);
            if (spannableString.length() > 0) {
                spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
        return new SpannableString(username + ": " + quoteStringContent);
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        //消息框点击事件
        return false;
    }

    private void showLabelDialog(EMMessage message, String label) {
        // Second step of reporting. It asks for a reason, logs it and asks for confirmation, then
        // sends the report with the message id, label and reason. The result toasts go through
        // runOnUiThread so they run on the main thread whatever thread calls back.
        new LabelEditDialogFragment.Builder((BaseActivity) mContext)
                .setOnConfirmClickListener(new LabelEditDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(View view, String content) {
                        EMLog.e("ReportMessage：", "msgId: " + message.getMsgId() + "label: " + label + " reason: " + content);
                        new SimpleDialogFragment.Builder((BaseActivity) mContext)
                                .setTitle(getString(R.string.report_delete_title))
                                .setConfirmColor(R.color.em_color_brand)
                                .setOnConfirmClickListener(getString(R.string.confirm), new DemoDialogFragment.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {
                                        EMClient.getInstance().chatManager().asyncReportMessage(message.getMsgId(), label, content, new EMCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                EMLog.e("ReportMessage：", "onSuccess 举报成功");
                                                runOnUiThread(() -> {
                                                    Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                                                });
                                            }

                                            @Override
                                            public void onError(int code, String error) {
                                                EMLog.e("ReportMessage：", "onError 举报失败: code " + code + "  : " + error);
                                                runOnUiThread(() -> {
                                                    Toast.makeText(getContext(), "举报失败： " + "code: " + code + " desc: " + error, Toast.LENGTH_SHORT).show();
                                                });
                                            }

                                            @Override
                                            public void onProgress(int progress, String status) {

                                            }
                                        });
                                    }
                                })
                                .showCancelButton(true)
                                .show();
                    }
                })
                .show();
    }

    private void showLabelDialog(EMMessage message) {
        // First step of reporting: a category is picked from labels and its text is passed on as
        // the report label.
        new DemoListDialogFragment.Builder((BaseActivity) mContext)
                .setData(labels)
                .setCancelColorRes(R.color.black)
                .setWindowAnimations(R.style.animate_dialog)
                .setOnItemClickListener(new DemoListDialogFragment.OnDialogItemClickListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        showLabelDialog(message, labels[position]);
                    }
                })
                .show();
    }

    @Override
    public void translateMessageFail(EMMessage message, int code, String error) {
        // Shows the error text with a trailing period in an alert whose only button closes it.
        new AlertDialog.Builder(getContext()).setTitle(mContext.getString(R.string.unable_translate))
                .setMessage(error + ".")
                .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onCopyMediaMessage(EMMessage message) {
        // Opens ParseMediaDialog for the message. When the dialog hands back a message, that
        // message is forwarded as a single, non-merged item to this same conversation. The popup
        // ignores back presses and outside touches, so it closes only from its own controls or
        // from the callback.
        mediaDialog=new ParseMediaDialog(getContext(), message, new Function1<EMMessage, Unit>() {
            @Override
            public Unit invoke(EMMessage message) {
                ArrayList<EMMessage> messages = new ArrayList<>();
                ArrayList<GroupMemberInfo> groupMemberInfos = new ArrayList<>();
                messages.add(message);
                GroupMemberInfo memberInfo = new GroupMemberInfo();
                // The recipient is the current conversation; chatType 2 marks it as a group.
                memberInfo.setAccount(conversationId);
                //如果是单聊就设置false
                memberInfo.setGroup(chatType == 2 ? true : false);
                groupMemberInfos.add(memberInfo);
                // runOnUiThread creates the loading dialog on the main thread whichever thread
                // calls invoke; the forward callbacks close it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showForwardLoadingDialog();
                    }
                });
                chatLayout.forwardMessage(messages, groupMemberInfos, false, true,IMHelper.getInstance().getModel().getCurrentUserNick());
                if(mediaDialog!=null){
                    mediaDialog.dismiss();
                }
                return null;
            }
        });
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(mediaDialog)
                .show();
    }

    /**
     * Implemented by the host to receive chat errors and the other party's typing state.
     */
    public interface OnFragmentInfoListener {
        void onChatError(int code, String errorMsg);
        void onOtherTyping(String action);
    }

    private boolean isGroupOwnerOrAdmin() {
        // Non-group chats return false without a lookup; otherwise the group comes from the local
        // group manager.
        if (chatType != 2) {
            return false;
        }
        EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
        return GroupHelper.isOwner(group) || GroupHelper.isAdmin(group);
    }

    private boolean isSender(EMMessage message) {
        // True only for outgoing messages; null gives false.
        return message != null && message.direct() == EMMessage.Direct.SEND;
    }

    private boolean canEdit(EMMessage message) {
        return isGroupOwnerOrAdmin() || isSender(message);
    }

    private boolean canRecall(EMMessage message) {
        // Only your own messages, within the limit from "msg_revocation_time" in seconds, or 120 s
        // when that setting is 0 or less. Example: a setting of 300 allows 300000 ms, so a message
        // sent 4 minutes ago (240000 ms) can be recalled; with no setting it cannot.
        if (message == null) {
            return false;
        }
        long recallTime = 120 * 1000;
        long recallTimeSetting = PrefsStore.getLong("msg_revocation_time");
        //获取到撤回时限配置（秒）时使用该配置，否则默认两分钟
        if (recallTimeSetting > 0) {
            recallTime = 1000 * recallTimeSetting;
        }
        return (System.currentTimeMillis() - message.getMsgTime() <= recallTime) && isSender(message) ? true : false;
    }

    /**
     * 群成员信息获取
     *
     * @param fristIndex
     * @param lastIndex
     */
    public void getGroupUserInfo(int fristIndex, int lastIndex) {
        // Needs a range of at least two positions: first == last (one visible row) returns early,
        // as do non-group chats. Example: range 3 to 7 reads positions 3 through 7 inclusive and
        // collects the distinct sender ids.
        if (fristIndex >= lastIndex || lastIndex <= 0 || chatType != 2) {
            return;
        }
        Set<String> nicename = new HashSet<>();
        for (int firstIndex = fristIndex; firstIndex <= lastIndex; firstIndex++) {
            EMMessage message = chatLayout.getChatMessageListLayout().getMessageAdapter().getItem(firstIndex);
            if (message == null) {
                continue;
            }
            if (!TextUtils.isEmpty(message.getFrom())) {
                nicename.add(message.getFrom());
            }
        }
        // A sender with no stored attribute gets a placeholder whose nickname is the raw id. It is
        // saved before the fetch, so later scrolls do not request that sender again. Senders
        // already stored are removed from the set, only the rest are fetched, and the result
        // arrives through the observer set up in initData.
        for (Iterator<String> iterator = nicename.iterator(); iterator.hasNext(); ) {
            String user = iterator.next();
            MemberAttributeBean attributeBean = IMHelper.getInstance().getMemberAttribute(conversationId, user);
            if (attributeBean == null) {
                MemberAttributeBean bean = new MemberAttributeBean();
                bean.setNickName(user);
                IMHelper.getInstance().saveMemberAttribute(conversationId, user, bean);
            } else {
                iterator.remove();
            }
        }
        if (nicename.isEmpty()) {
            return;
        }
        List<String> strings = new ArrayList<>(nicename);
        groupDetailViewModel.fetchGroupMemberAttribute(conversationId, strings);
    }

    private String getUnSendMsg() {
        // Drafts are stored per conversation id; initData restores the draft and onStop saves it.
        return IMHelper.getInstance().getModel().getUnSendMsg(conversationId);
    }

    private void saveUnSendMsg(String msg) {
        IMHelper.getInstance().getModel().saveUnSendMsg(conversationId, msg);
    }
}
