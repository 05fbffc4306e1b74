/*
 * Drives the in-meeting chat screen: it inflates the chat layout once, wires the message list,
 * text input, send button, title buttons and private-chat target row, and then serves as the
 * ChatListView that ChatPresenter updates. onCreate builds the presenter and registers its
 * listeners. onCreateView builds the views and asks the presenter to refresh messages. onDestroy
 * unregisters the presenter and drops both it and the cached root view. User actions leave through
 * ChatCallback to the host, while list scrolling and orientation changes switch the container
 * background between two colour resources through setProgress. Clicks on the fragment are wrapped
 * in AspectManager join points.
 */
package com.huawei.hwmchat.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import aspect.AspectManager;
import app.chat.ui.ChatPopupMenu;
import app.chat.ui.SelectionActionModeCallback;
import app.chat2.ChatFragmentRefreshInvoker;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.Injection;
import app.list.ChatAdapter;
import app.list.ChatItemListener;
import app.log3.CrashReporter;
import app.branotia.UsgConfigImpl;
import app.toast.ToastBuilder;
import app.util3.ScreenLayoutUtils;

import org.aspectj.runtime.reflect.Factory;

import chat.presenter.ChatPresenter;
import chat.view.ChatListView;

import com.huawei.hwmchat.view.widget.SpanPasteEditText;
import com.huawei.hwmchat.view.widget.pulltorefresh.SoftDownListView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;

import conf.chat.ChatItemType;
import conf.chat.ChatMessage;
import conf.chat.ConfAttendee;
import conf.share.ConfErrorCode;
import conf.ui.ActivityWindowHolder;
import conf.ui.KeyboardHeight;
import conf.ui.PrivateChatManager;
import conf.ui.SoftInputUtil;
import conf.ui.SpecialAttendeeChecker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

/**
 * 类简述：chat fragment
 **/
public class ChatFragment extends Fragment implements ChatListView, View.OnClickListener {
    /**
     * Log tag passed to every CrashReporter call in this file.
     */
    public static final String TAG = ChatFragment.class.getSimpleName();

    public RelativeLayout chatContainer;
    public View chatPanel;
    public View backView;
    public TextView titleText;
    public View rightButton;
    public View titleBackView;
    public View selectLayout;
    public TextView privateChatNameView;  // 聊天对象
    public TextView permissionView;       // 聊天权限描述
    public ImageView selectIcon;

    /**
     * Its height is kept equal to KeyboardHeight for the current activity, both at creation and on
     * every configuration change.
     */
    public ViewGroup moreLayout;
    public ActivityWindowHolder moreController;

    public SpanPasteEditText inputEditText;
    public TextView sendButton;
    public SoftDownListView historyListView;
    public View emptyView;
    // 当前私聊参会人
    public TextView privateLabelView;

    public ChatAdapter adapter;
    public ChatCallback callback;

    public View rootView;
    /**
     * Starts at 3000 and is replaced by any nonzero limit that the text-limit stream delivers to
     * updateMaxLength.
     */
    public int maxMessageLength = 3000;
    public boolean pendingFlag = false;
    /**
     * Created lazily by showPopupMenu and then reused; showEmptyView dismisses it and sets it back
     * to null, so the next menu is built fresh.
     */
    public ChatPopupMenu popupWindow = null;
    // 上一次滚动时的首个可见项位置
    public int scrollState = 0;

    public ChatPresenter presenter;

    public View rtmMessageView;

    /**
     * When false, showEnterAnimation skips the slide-in, but it still makes the panel visible.
     */
    public boolean animateShow = true;

    /**
     * One-shot flag: onConfigurationChanged sets it, and the next scrollToBottom clears it and
     * returns without scrolling, so the list resize caused by rotation does not jump to the newest
     * message.
     */
    public boolean skipScroll;

    public ChatFragment() {
        // construct
        CrashReporter.reportInfo(TAG, " new ChatFragment ");
    }

    /**
     * Uses chat_bg while the list is at its top or has no adapter yet, and input_bg otherwise. It
     * is the same choice that onConfigurationChanged makes.
     */
    private void applyChatBackground() {
        setProgress(isRefreshing() ? R.color.velsaren_chat_bg : R.color.velsaren_chat_fragment_input_bg);
    }

    /**
     * A limit of 0 keeps the current value: 0 leaves 3000, and 500 sets both the field's own limit
     * and a 500-character LengthFilter. setFilters replaces the whole filter array, so any earlier
     * filters are dropped.
     */
    private void updateMaxLength(Integer maxWordCount) throws Throwable {
        if (inputEditText == null) {
            return;
        }

        CrashReporter.reportInfo(TAG, " maxWordCount is " + maxWordCount);
        maxMessageLength = maxWordCount != 0 ? maxWordCount : maxMessageLength;
        inputEditText.setMaxMessageLength(maxMessageLength);
        inputEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxMessageLength)});
    }

    /**
     * new ChatFragment
     *
     * @return ChatFragment
     */
    public static ChatFragment newInstance() {
        ChatFragment chatFragment = new ChatFragment();
        CrashReporter.reportInfo(TAG, " newInstance chatFragment " + chatFragment);
        return chatFragment;
    }

    @Override
    public String getTitle() {
        if (inputEditText != null) {
            return inputEditText.getText().toString();
        }
        return "";
    }

    @Override
    public boolean hasMore() {
        // True only when an adapter exists and it reports that the list is at its bottom.
        return adapter != null && adapter.isAtBottom();
    }

    @Override
    public void setRefreshable(boolean flag) {
        // selectLayout is null until initPrivateChatViews runs. Setting it unclickable makes taps
        // on the target row do nothing.
        if (selectLayout == null) {
            return;
        }
        selectLayout.setClickable(flag);
    }


    @Override
    public void setSendButtonVisibility(int visible) {
        if (sendButton != null) {
            sendButton.setVisibility(visible);
        }
    }

    @Override
    public void dismissLoading() {
        if (inputEditText != null) {
            inputEditText.requestFocus();
        }
    }

    // 发送按钮是否可用
    @Override
    public void setLoadingVisible(boolean visible) {
        if (sendButton != null) {
            sendButton.setEnabled(visible);
        }
    }

    @Override
    public void setSearchable(boolean flag) {
        if (inputEditText != null) {
            inputEditText.setEnabled(flag);
        }
    }

    @Override
    public void setHint(String hint) {
        if (inputEditText != null) {
            inputEditText.setHint(hint);
        }
    }

    public void setInputText(String text) {
        if (inputEditText != null) {
            inputEditText.requestFocus();
            inputEditText.setCursorVisible(true);
            inputEditText.setText(text);
        }
    }

    @Override
    public void setSubtitle(String subTitle) {
        // A null subtitle is ignored, so the existing draft stays.
        if (inputEditText != null && subTitle != null) {
            inputEditText.setText(subTitle);
        }
    }

    @Override
    public void setProgress(int state) {
        // state: 背景色值ID。
        CrashReporter.reportInfo(TAG, " setNavigationBackgroundColor: " + state);
        // getResources needs an attached context and throws when the fragment is not added, so a
        // detached fragment skips both the container and the callback colour updates.
        if (!isAdded()) {
            // fragment detached activity
            return;
        }

        if (chatContainer != null) {
            chatContainer.setBackgroundColor(getResources().getColor(state));
        }
        if (callback != null) {
            // The host receives the same colour resource id, so it can match its navigation area
            // to the chat background.
            callback.setNavigationColor(state);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation resizes the list, and its size listener calls scrollToBottom; this flag makes
        // that one call return early.
        skipScroll = true;

        if (moreLayout != null) {
            // KeyboardHeight is read again so the panel height follows the new orientation.
            ViewGroup.LayoutParams params = moreLayout.getLayoutParams();
            params.height = KeyboardHeight.getKeyboardHeight(getActivity());
            moreLayout.setLayoutParams(params);
        }

        if (titleBackView != null) {
            // In landscape the title bar is hidden and emptyView is shown instead; a tap on
            // emptyView goes to onBackClicked through dispatchClick.
            titleBackView.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? View.GONE : View.VISIBLE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? View.VISIBLE : View.GONE);
        }

        // In landscape the input cannot take focus; a tap on it goes to callback.showInputText (see
        // dispatchClick) instead of typing here.
        if (inputEditText != null) {
            inputEditText.setFocusable(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
            inputEditText.setFocusableInTouchMode(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
            // Focus is cleared in both orientations, so the field does not keep focus after it
            // becomes unfocusable in landscape.
            inputEditText.clearFocus();
        }
        // 横竖屏切换时更新margin
        updateNavigationMargin();
        setProgress(isRefreshing() ? R.color.velsaren_chat_bg : R.color.velsaren_chat_fragment_input_bg);
        // Here this only dismisses any open popup menu, so a menu anchored in the old layout does
        // not stay on screen.
        showEmptyView();
    }

    /**
     * In portrait the container starts below the status bar, with a top margin equal to the status
     * bar height; in landscape the margin is 0. The cast requires the container's parent to give
     * it RelativeLayout params.
     */
    public final void updateNavigationMargin() {
        if (chatContainer != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chatContainer.getLayoutParams();
            layoutParams.topMargin = 0;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.topMargin = ScreenLayoutUtils.getStatusBarHeight(getContext());
            }
            chatContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showEmptyView() {
        // Despite its name, this only dismisses and forgets the copy/popup menu.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void setData(Object data) {
        if (adapter != null) {
            adapter.updateItem(data);
        }
    }

    @Override
    public void showItems(List<ChatMessage> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void setSelection(int position) {
        // Moves the cursor inside the input text, not the list selection; setSafeSelection is used
        // instead of calling setSelection directly.
        if (inputEditText != null) {
            ScreenLayoutUtils.setSafeSelection(inputEditText, position);
        }
    }

    @Override
    public void updateItem(ConfAttendee user, int visible) {
        if (privateChatNameView != null) {
            int width = R.dimen.velsaren_dp_82;
            if (SpecialAttendeeChecker.isWaitingRoomAllStaff(PrivateChatManager.INSTANCE.getPrivateChatTarget())) {
                width = R.dimen.velsaren_dp_200;
            }
            privateChatNameView.setMaxWidth(getResources().getDimensionPixelSize(width));
            privateChatNameView.setVisibility(visible);
            updateChatTarget(user);
        }

        if (selectIcon != null) {
            selectIcon.setVisibility(visible);
        }
    }

    @Override
    public void showError(String error) {
        // The error text is written into the input field itself.
        if (inputEditText != null) {
            inputEditText.setText(error);
        }
    }

    // step1
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " enter onCreate " + this);
        // The presenter must exist before onCreateView, because onCreateView calls refreshMessages
        // on it; savedInstanceState is forwarded so the presenter can register with any saved
        // state.
        super.onCreate(savedInstanceState);
        initPresenter();

        if (presenter != null) {
            presenter.registerListeners(savedInstanceState);
        }
    }

    // step2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle state) {
        CrashReporter.reportInfo(TAG, " onCreateView " + this);
        // The hierarchy is built only while rootView is null, so a second onCreateView returns the
        // same views without wiring them again; onDestroy clears rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_chat_layout, container, false);
            rtmMessageView = rootView.findViewById(R.id.hwmeeting_query_rtm_message);
            chatContainer = rootView.findViewById(R.id.hwmeeting_chat_fragment);
            backView = rootView.findViewById(R.id.conf_title_back_view);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
            titleText = rootView.findViewById(R.id.conf_title_text);
            titleText.setText(AppUtils.getContext().getString(R.string.velsaren_chat));
            titleBackView = rootView.findViewById(R.id.conf_title_back);
            emptyView = rootView.findViewById(R.id.velsaren_chat_fragment_empty);
            emptyView.setOnClickListener(this);
            chatPanel = rootView.findViewById(R.id.velsaren_chat_fragment_layout);

            // This applies the same landscape layout as onConfigurationChanged when the fragment
            // is first created in landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                titleBackView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

            rightButton = rootView.findViewById(R.id.conf_title_right_btn);
            // Only a host or co-host sees the right title button; setRightButtonBackground can
            // change this later.
            int buttonVisible = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST
                || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST
                ? View.VISIBLE : View.GONE;
            rightButton.setVisibility(buttonVisible);
            // Clicks on this button go through RightButtonClickListener rather than this
            // fragment's onClick.
            rightButton.setOnClickListener(new RightButtonClickListener(this));
            updateNavigationMargin();
            // Order matters: initMoreLayout focuses inputEditText, so initInputViews must run
            // first. refreshMessages runs last so presenter callbacks find every view;
            // clearSelection, setVisibleAt and setRtmMessageVisibility use views without a null check.
            initListView();
            initInputViews();
            initMoreLayout();
            initPrivateChatViews();
            if (presenter != null) {
                presenter.refreshMessages();
            }
            // chatPanel入场动画
            showEnterAnimation();
        }
        return rootView;
    }

    @Override
    public void setRtmMessageVisibility(int visible) {
        // There is no null check, so this is valid only after onCreateView has found
        // rtmMessageView.
        rtmMessageView.setVisibility(visible);
    }

    @Override
    public void setRtmMessageNote(String note) {
        ((TextView) rtmMessageView.findViewById(R.id.hwmeeting_query_rtm_message_note)).setText(note);
    }

    @Override
    public SoftDownListView getListView() {
        return historyListView;
    }

    /**
     * Item taps open the presenter's copy menu, name taps start private-target selection (only for
     * received text messages), and object taps resend the message. An ACTION_UP on either the list
     * or an item hides the keyboard.
     */
    public final void initAdapter() {
        adapter = new ChatAdapter(getActivity());
        adapter.setListView(historyListView);
        adapter.setItemListener(new ChatItemListener() {
            @Override
            public void onItemClick(View view, ChatMessage message) {
                if (presenter != null) {
                    presenter.showCopyMenu(view, message);
                }
            }

            @Override
            public void onNameClick(View view, ChatMessage message) {
                if (message.getItemType() != ChatItemType.MsgRecvText) {
                    return;
                }
                if (presenter != null) {
                    presenter.selectPrivateTarget(view, message);
                }
            }

            @Override
            public void onObjClick(View view, ChatMessage message) {
                if (presenter != null) {
                    presenter.resendMessage(view, message);
                }
            }
        });
        historyListView.setAdapter(adapter);
        historyListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    reset();
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles item clicks.
                return false;
            }
        });

        // A size change, such as the keyboard opening or closing, scrolls to the newest message
        // unless skipScroll swallows it.
        historyListView.setOnSizeChangeListener(new SoftDownListView.OnSizeChangeListener() {
            @Override
            public void onSizeChanged() {
                scrollToBottom();
            }
        });
        historyListView.setOnXScrollListener(new SoftDownListView.OnXScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only a move across the top changes the colour. For example, if scrollState is 0
                // and the first visible item becomes 3, input_bg is applied. When it returns to 0,
                // chat_bg is applied. Going from 3 to 5 changes nothing.
                if (scrollState == 0 && firstVisibleItem > 0) {
                    setProgress(R.color.velsaren_chat_fragment_input_bg);
                }
                if (scrollState > 0 && firstVisibleItem == 0) {
                    setProgress(R.color.velsaren_chat_bg);
                }
                scrollState = firstVisibleItem;
            }
        });
        adapter.setTouchListener(new ChatAdapter.TouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    reset();
                }
            }
        });
    }

    // historyListView
    public final void initListView() {
        // Each init method returns early without a root view; on success initAdapter must follow
        // the lookup, because it uses historyListView.
        if (rootView == null) {
            return;
        }
        historyListView = (SoftDownListView) rootView.findViewById(R.id.lvChatHistory);
        historyListView.setPullRefreshEnable(true);
        initAdapter();
    }

    public final void initInputViews() {
        if (rootView == null) {
            return;
        }
        sendButton = (TextView) rootView.findViewById(R.id.velsaren_confmsg_message_send);
        sendButton.setOnClickListener(this);
        inputEditText = rootView.findViewById(R.id.et_txt_input);
        // This is the same orientation rule as onConfigurationChanged; here only setFocusable is
        // applied.
        inputEditText.setFocusable(getResources().getConfiguration().orientation
            != Configuration.ORIENTATION_LANDSCAPE);
        inputEditText.setOnClickListener(this);
        // The Enter key sends the message directly, without a button tap.
        inputEditText.setOnKeyClickListener(new SpanPasteEditText.KeyClickListener() {
            @Override
            public void onEnterKey() {
                sendMessage();
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_NEXT hides the keyboard and drops focus instead of moving to another
                // field; returning true consumes the action, and any other action falls through to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                    inputEditText.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // The limit is observed on the main thread because updateMaxLength changes the input view;
        // an error is only logged, so the current limit stays in force.
        UsgConfigImpl.getInstance(AppUtils.getApplication()).getImTextLimit().observeOn(AndroidSchedulers.mainThread())
            .subscribe(maxWordCount -> {
                updateMaxLength(maxWordCount);
            }, throwable -> CrashReporter.reportWarning(TAG, " ChatPresenter on error "));

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Length is measured after trimming, so "   " counts as 0 and disables the send
                // button, while " a " counts as 1 and enables it.
                int len = content == null ? 0 : content.trim().length();
                updateSendButton(len <= 0);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        inputEditText.setCustomSelectionActionModeCallback(new SelectionActionModeCallback());
    }

    public final void initMoreLayout() {
        if (rootView == null) {
            return;
        }
        // The panel is sized to the keyboard height, so it occupies the space the keyboard would
        // use.
        moreLayout = rootView.findViewById(R.id.more_layout);
        ViewGroup.LayoutParams params = moreLayout.getLayoutParams();
        params.height = KeyboardHeight.getKeyboardHeight(getActivity());
        moreLayout.setLayoutParams(params);
        // w3_widget_button_text_xf04b3d
        moreLayout.setBackgroundColor(getResources().getColor(R.color.hwmconf_w3_widget_button_text_xf04b3d));
        moreController = new ActivityWindowHolder(getActivity());
        moreController.setAdjustResizeMode();
        // This focuses inputEditText, which initInputViews must already have assigned.
        showInputField();
    }

    public final void showInputField() {
        focusInputFieldAndUpdate();
    }

    public final void initPrivateChatViews() {
        if (rootView == null) {
            return;
        }
        privateChatNameView = rootView.findViewById(R.id.private_chat_name);
        selectIcon = rootView.findViewById(R.id.iv_select);
        permissionView = rootView.findViewById(R.id.tv_chat_permission);
        // 当前私聊参会人
        privateLabelView = rootView.findViewById(R.id.private_label);
        // 跳转选择参会人
        selectLayout = rootView.findViewById(R.id.ll_select);
        selectLayout.setOnClickListener(new SelectClickListener(this));
    }

    @Override
    public void clearSelection() {
        // Despite its name, this writes the permission description and shows it unless the current
        // private target is chatting in the waiting room. permissionView has no null check, so
        // initPrivateChatViews must have run.
        int desc = PrivateChatManager.getChatPermissionDesc();
        permissionView.setText(desc);

        ConfAttendee attendee = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        boolean isVisible = !ConfRoleUtil.isChatInWaitingRoom(attendee);
        // 设置权限属性为可视状态
        permissionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        if (callback == null) {
            return;
        }
        callback.onRefreshRequested();
    }

    @Override
    public void setVisibleAt(boolean visible, int number) {
        // number is a string resource id, passed to setText(int).
        privateLabelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        privateLabelView.setText(number);
    }

    @Override
    public void showToast(String text) {
        ToastBuilder.getInstance().setContext(getActivity()).setMessage(text).show();
    }

    @Override
    public void reset() {
        // 隐藏键盘
        SoftInputUtil.hideSoftInput(getActivity(), inputEditText);
    }

    @Override
    public boolean isRefreshing() {
        // Treated as at the top (true) when no adapter exists yet, which selects chat_bg in
        // setProgress callers.
        return adapter == null || adapter.isAtTop();
    }

    @Override
    public void updateRange(int start, int length) {
        scrollToItem(start, length);
        if (historyListView == null) {
            return;
        }
        historyListView.post(() -> scrollToItemPrivate(start, length));
        historyListView.smoothScrollToPosition(start);

    }

    private void scrollToItemPrivate(int itemId, int itemListHeight) {
        scrollToItem(itemId, itemListHeight);
    }

    public final void scrollToItem(int itemId, int itemListHeight) {
        // A non-positive offset posts a plain setSelection. A positive one places the item that
        // many pixels from the top; for example, (5, 40) puts item 5 40px below the list's top
        // edge.
        if (itemListHeight <= 0) {
            historyListView.post(() -> setSelectionDelayed(itemId));
        } else {
            scrollListFromTop(itemId, itemListHeight);
        }
    }

    private void setSelectionDelayed(int itemId) {
        historyListView.setSelection(itemId);
    }

    public final void scrollListFromTop(int itemId, int itemListHeight) {
        if (null != historyListView) {
            historyListView.setSelectionFromTop(itemId, itemListHeight);
        }
    }

    public final void scrollToBottom() {
        if (skipScroll) {
            skipScroll = false;
            return;
        }

        if (historyListView != null) {
            // Integer.MAX_VALUE is used as the selection so the list goes to its end without
            // reading the item count.
            historyListView.setSelection(Integer.MAX_VALUE);
            // The 100ms delay lets the list settle before isRefreshing is read to choose the
            // background.
            historyListView.postDelayed(() -> {
                applyChatBackground();
            }, 100);
        }
    }

    @Override
    public void showPopupMenu(View anchor, List<String> items, AdapterView.OnItemClickListener clickListener) {
        // Nothing is shown while the activity is missing or finishing; the warning is logged
        // instead.
        if (getActivity() == null || getActivity().isFinishing()) {
            CrashReporter.reportWarning(TAG, " showPopupWindow activity is null or activity is finishing ");
            return;
        }

        if (popupWindow == null) {
            popupWindow = new ChatPopupMenu(getActivity());
        }

        // When the host window has a navigation back container, the menu is shifted down by its
        // height.
        View backView = getActivity().getWindow().getDecorView().findViewById(R.id.navigation_back_container);
        if (backView != null) {
            popupWindow.setYOffset(backView.getHeight());
        }
        popupWindow.setAnchorView(anchor);
        popupWindow.setWidth(ScreenLayoutUtils.dpToPx(AppUtils.getApplication(), 80.0F));

        popupWindow.setDataList(items);
        // A non-focusable popup does not take focus from the window while the menu is open.
        popupWindow.setFocusable(false);
        popupWindow.show();
        popupWindow.setOnItemClickListener(clickListener);
    }

    /**
     * Implemented by the host. Every use in this file checks for a null callback first, so an
     * unset callback only makes those actions do nothing.
     */
    public interface ChatCallback {
        void onBackClicked();

        void onPrivateNameClick();

        void showInputText(String text);

        void onNavigationSureClicked();

        void clearInputText();

        void onRefreshRequested();

        void setNavigationColor(int state);
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(ChatCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置BackgroundAnim
     *
     * @param animateShow BackgroundAnim
     */
    public void setAnimateShow(boolean animateShow) {
        this.animateShow = animateShow;
    }

    // step3
    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " start onDestroy " + this);
        // The presenter is unregistered and dropped, and rootView is cleared, so a later
        // onCreateView inflates a new hierarchy.
        super.onDestroy();
        if (null != presenter) {
            presenter.unregisterListeners();
            presenter = null;
        }
        rootView = null;
    }

    public final void initPresenter() {
        CrashReporter.reportInfo(TAG, " setPresenter ");
        // Each call replaces any earlier presenter without unregistering it; onCreate is the only
        // caller shown.
        presenter = new ChatPresenter(this);
    }

    public final void sendMessage() {
        // Each of the three guards reports a distinct ConfErrorCode through addFuncInterrupt and
        // returns: missing input view, no chat target (which also shows a toast), and a target
        // outside the current permission.
        if (inputEditText == null) {
            CrashReporter.reportWarning(TAG, " onSendBtnClick inputEt is null ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                ConfErrorCode.SEND_MSG_VIEW_INVALID.getErrorCode(), "onSendBtnClick inputEt is null");
            return;
        }
        PrivateChatManager privateChat = PrivateChatManager.INSTANCE;
        ConfAttendee privateChatTarget = privateChat.getPrivateChatTarget();
        if (SpecialAttendeeChecker.isNone(privateChatTarget)) {
            showToast(getString(R.string.velsaren_private_chat_fail_toast));
            Injection.getNotificationProvider()
                .addFuncInterrupt("func_interrupt_join_conf_ctrl", ConfErrorCode.SEND_MSG_SENDER_INVALID.getErrorCode(),
                    ConfErrorCode.SEND_MSG_SENDER_INVALID.getErrorDesc());
            return;
        }

        if (!privateChat.isValidityTargetInPermission(privateChatTarget)) {
            CrashReporter.reportWarning(TAG, "msg send failed!");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                ConfErrorCode.SEND_MSG_TARGET_INVALID.getErrorCode(), ConfErrorCode.SEND_MSG_TARGET_INVALID.getErrorDesc());
            return;
        }

        // The raw text is sent untrimmed; emptiness is enforced only through the send button's
        // enabled state.
        String content = inputEditText.getText().toString();
        if (presenter != null) {
            presenter.sendMessage(content);
        }
        // clearInputText is called after a send attempt even if presenter is null.
        if (callback != null) {
            callback.clearInputText();
        }
    }

    /**
     * Static description of this class's onClick execution, built once in the static block and
     * reused for every click.
     */
    public static JoinPoint.StaticPart joinPointSignature;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ChatFragment.java", ChatFragment.class);
        joinPointSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.huawei.hwmchat.view.fragment.ChatFragment",
            "android.view.View", "view", "", "void"), 237);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointSignature, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new ChatFragmentRefreshInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes clicks by view ID. The back view and the landscape empty view both call onBackClicked.
     * A tap on the input is forwarded only in landscape.
     */
    public static final void dispatchClick(ChatFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.et_txt_input) {
            if (fragment.inputEditText != null && fragment.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE && fragment.callback != null) {
                fragment.callback.showInputText(fragment.inputEditText.getText().toString());
            }
        } else if (id == R.id.velsaren_confmsg_message_send) {
            fragment.sendMessage();
        } else if (id == R.id.conf_title_back_view || id == R.id.velsaren_chat_fragment_empty) {
            if (fragment.callback != null) {
                fragment.callback.onBackClicked();
            }
        } else if (id == R.id.conf_title_right_btn) {
            if (fragment.callback != null) {
                fragment.callback.onNavigationSureClicked();
            }
        } else {
            // Clicks from unknown view ids are only logged.
            CrashReporter.reportInfo(TAG, "onClick run else");
        }
    }

    public final void showEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(AppUtils.getContext(), R.anim.velsaren_enter_right);
        // Plays for 250ms; fillAfter keeps the panel at the animation's final frame.
        animation.setDuration(250);
        animation.setFillAfter(true);
        if (chatPanel != null) {

            if (animateShow) {
                chatPanel.startAnimation(animation);
            }
            chatPanel.setVisibility(View.VISIBLE);
            // True when emptyView is missing or hidden, which is the portrait layout; the value is
            // passed straight to setStatusBarVisible.
            boolean isHideStatus = (null == emptyView || emptyView.getVisibility() == View.GONE);
            if (getActivity() != null) {
                ScreenLayoutUtils.setStatusBarVisible(getActivity(),  isHideStatus);
            }
        }
    }

    /**
     * 隐藏
     */
    public void hideChatPanel() {
        // Runs only for a visible panel. GONE is set in onAnimationEnd, so the exit slide plays
        // before the panel disappears.
        if (chatPanel != null && chatPanel.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(AppUtils.getContext(), R.anim.velsaren_exit_right);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (chatPanel != null) {
                        chatPanel.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            chatPanel.startAnimation(animation);
        }
    }

    public final void updateChatTarget(ConfAttendee target) {
        // A regular attendee shows its display name, and null shows the select prompt. Other
        // targets are looked up by user id: -1 maps to the select prompt, -2 to everyone, and -3
        // to the whole waiting room.
        String name = DisplayNameUtil.getDisplayName(target);

        if (SpecialAttendeeChecker.isRegularAttendee(target)) {
            privateChatNameView.setText(name);
            return;
        }

        if (null == target) {
            privateChatNameView.setText(R.string.velsaren_private_chat_select);
            return;
        }

        Map<Integer, Integer> chatTarget = new HashMap<>();
        chatTarget.put(-1, R.string.velsaren_private_chat_select);
        chatTarget.put(-2, R.string.velsaren_everyone);
        chatTarget.put(-3, R.string.velsaren_waitingroom_all);
        int nameId = chatTarget.get(target.getUserId());

        privateChatNameView.setText(nameId);
    }

    /**
     * 设置右侧按钮背景，资源ID为0时隐藏按钮
     *
     * @param resId 背景资源ID
     */
    public void setRightButtonBackground(int resId) {
        if (rightButton != null) {
            if (resId == 0) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setBackgroundResource(resId);
                rightButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void focusInputFieldAndUpdate() {
        if (inputEditText != null) {
            inputEditText.setVisibility(View.VISIBLE);
            inputEditText.requestFocus();
        }
    }

    public final void updateSendButton(boolean emptyStatus) {
        // Empty input disables the send button, and any text enables it.
        if (emptyStatus) {
            setLoadingVisible(false);
        } else {
            setLoadingVisible(true);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
