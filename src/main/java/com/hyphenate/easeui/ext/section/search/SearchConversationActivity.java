/*
 * Provides a search screen that finds contacts, groups and chat records for the typed keyword, and
 * also serves as a target picker when a message is being forwarded. Each text change restarts a
 * 400 ms delayed handler message, so only the last keyword typed within that window reaches
 * initData(String). That method clears all three adapters, runs the contact lookup on a background
 * task and asks the presenter for groups and records. Results that arrive for a keyword that no
 * longer matches the keyword field are discarded, and each result callback sets its own section's
 * visibility before recomputing the empty view. In forward mode the row limit rises from 3 to 5,
 * dismissed contacts and the record search are skipped, and choosing a target ends in result code
 * 4660, which is also passed on from the more-results screens.
 */
package com.hyphenate.easeui.ext.section.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.model.GroupMemberInfo;
import com.privira.base.router.CommonApiService;
import com.privira.contact.db.OrganizationalStructureDatabase;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.base.BaseInitActivity;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.chat.fragment.ForwardFragment;
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean;
import com.hyphenate.easeui.ext.section.chat.views.ForwardDialog;
import com.hyphenate.easeui.ext.section.conversation.viewmodel.ConversationListViewModel;
import com.hyphenate.easeui.ext.section.search.adapter.SearchContactResultAdapter;
import com.hyphenate.easeui.ext.section.search.adapter.SearchResultAdapter;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;
import com.hyphenate.easeui.ext.section.search.presenter.SearchMainPresenter;
import com.hyphenate.easeui.manager.EasePreferenceManager;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import app.crypto.AesUtils;

import app.storage.entity.OrgSummary;

import app.util4.ParentNamesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

import app.org.dao.DisplayNames;

import com.lxj.xpopup.XPopup;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchConversationActivity extends BaseInitActivity {
    private EditText mEdtSearch;
    private ImageView mImgvDelete;
    private RecyclerView mFriendRcSearch;
    private RecyclerView mGroupRcSearch;
    private PageRecycleView mConversationRcSearch;
    private TextView mCancleView;
    private SearchMainPresenter mainPresenter;
    private SearchContactResultAdapter mContactRcSearchAdapter;
    private SearchResultAdapter mGroupRcSearchAdapter;
    private SearchResultAdapter mConversationRcSearchAdapter;

    /**
     * Backs the contact section, and the contact click listener indexes it directly. onPostExecute
     * replaces it with the result of sortContactList and then passes that same list to the
     * adapter, so click positions line up with the adapter's rows.
     */
    private List<SearchDataBean> mContactSearchData = new ArrayList<>();
    /**
     * Holds the latest conversation list delivered by the view model observer registered in
     * initData.
     */
    private List<Object> mData;

    /**
     * True when the launching intent carries a single or multiple message to forward. It switches
     * item clicks from opening chats to calling forwardMessages.
     */
    private boolean isForward = false;
    /**
     * The single message from the intent. Only this message is copied and resent when
     * isDirectForward is set.
     */
    private EMMessage initialMessage = null;
    private RepostMessageBean messageBean = null;
    private boolean isDirectForward = false;
    /**
     * Number of rows the contact and group sections show before their more link appears: 3
     * normally, 5 in forward mode. A section with 4 matches shows its more link when the limit is
     * 3 but not when it is 5.
     */
    private int maxCount = 3;
    /**
     * Latest text from the search box. It is set as soon as the text changes, before the delayed
     * search runs, and callbacks compare their own keyword against it to drop stale results.
     */
    private String keyword = "";
    private RelativeLayout mContactLayout, mMoreContactLayout, mGroupLayout, mMoreGroupLayout, mConversationLayout, mMoreConversationLayout;
    private RelativeLayout mEmptyView;
    private WaterMarkView mContactLayoutWaterView, mGroupLayoutWaterView, mConversationLayoutWaterView;

    @Override
    public int getLayoutId() {
        return R.layout.search_conversation_activity;
    }

    // 通知类会话名称与会话id映射
    public static HashMap<String,String> NOTIFICATION_CONVERSATION = new HashMap<String,String>(){
        {
            // Keys are matched against the search keyword in searchNotificationConversation. The
            // value becomes the OrgSummary ID, and so the user ID used to open or forward to that
            // conversation.
            put("文件传输助手","app_file_transfer_assistant");
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mEdtSearch = findViewById(R.id.edt_search);
        mImgvDelete = findViewById(R.id.imgv_delete);
        mFriendRcSearch = findViewById(R.id.friend_rc_search);
        mGroupRcSearch = findViewById(R.id.group_rc_search);
        mConversationRcSearch = findViewById(R.id.conversation_rc_search);
        mCancleView = findViewById(R.id.cancel_button);
        mFriendRcSearch.setLayoutManager(new LinearLayoutManager(this));
        mGroupRcSearch.setLayoutManager(new LinearLayoutManager(this));
        mConversationRcSearch.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on all three lists, so they do not dispatch nested scroll
        // events to a parent.
        mFriendRcSearch.setNestedScrollingEnabled(false);
        mGroupRcSearch.setNestedScrollingEnabled(false);
        mConversationRcSearch.setNestedScrollingEnabled(false);
        //联系人layout
        mContactLayout = findViewById(R.id.contact_layout);
        mMoreContactLayout = findViewById(R.id.more_contact_layout);
        //群聊layout
        mGroupLayout = findViewById(R.id.group_layout);
        mMoreGroupLayout = findViewById(R.id.more_group_layout);
        //会话layout
        mConversationLayout = findViewById(R.id.conversation_layout);
        mMoreConversationLayout = findViewById(R.id.more_conversation_layout);
        //空视图
        mEmptyView = findViewById(R.id.empty);
        //水印View
        mContactLayoutWaterView = findViewById(R.id.water_view_contact);
        mGroupLayoutWaterView = findViewById(R.id.water_view_group);
        mConversationLayoutWaterView = findViewById(R.id.water_view_conversation);

        // Focuses the search box and asks for the soft keyboard to be visible when the window
        // opens, so typing can start at once.
        mEdtSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Must run after initView, because it attaches the adapters to the RecyclerViews found there.
     */
    @Override
    public void initData() {
        super.initData();
        // A single forwarded message takes precedence, and its display bean is derived through
        // ForwardFragment. The prepared multiple-message bean is read from the intent only when
        // that derivation yields null or no single message was passed.
        initialMessage = getIntent().getParcelableExtra(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY);
        if (initialMessage != null) {
            isDirectForward = getIntent().getBooleanExtra("is_direct_forward", false);
            messageBean = ForwardFragment.Companion.getForwardDisplay(initialMessage);
        }
        if (messageBean == null) {
            messageBean = getIntent().getParcelableExtra(RepostMessageBean.REPOST_MULTIPLE_MESSAGE_KEY);
        }
        // Forward mode is on if either extra was found. maxCount must be set before the adapters
        // are created below, because they receive it once; the conversation adapter is given no
        // limit.
        isForward = initialMessage != null || messageBean != null;
        maxCount = isForward ? 5 : 3;
        // The null checks keep any existing adapters if initData runs again, so the instances held
        // by the presenter and the listeners are not replaced.
        if (mContactRcSearchAdapter == null) {
            mContactRcSearchAdapter = new SearchContactResultAdapter(this);
            mContactRcSearchAdapter.setMaxCount(maxCount);
            mFriendRcSearch.setAdapter(mContactRcSearchAdapter);
        }

        if (mGroupRcSearchAdapter == null) {
            mGroupRcSearchAdapter = new SearchResultAdapter(this);
            mGroupRcSearchAdapter.setMaxCount(maxCount);
            mGroupRcSearch.setAdapter(mGroupRcSearchAdapter);
        }
        if (mConversationRcSearchAdapter == null) {
            mConversationRcSearchAdapter = new SearchResultAdapter(this);
            mConversationRcSearch.setAdapter(mConversationRcSearchAdapter);
        }
        // The conversation list is observed and loaded only to fill mData; the keyword searches do
        // not wait for it.
        ConversationListViewModel conversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        conversationListViewModel.getConversationObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<List<Object>>() {
                @Override
                public void onSuccess(List<Object> data) {
                    mData = data;
                }
            });
        });
        conversationListViewModel.loadConversationList();
        // Listeners are registered once the adapters exist, and the presenter is built last. The
        // presenter receives the group and conversation adapters directly; the contact adapter is
        // filled only by LoadContactsTask.
        setListener();
        initPresenter();
    }

    private void initPresenter() {
        // init presenter
        mainPresenter = new SearchMainPresenter();
        mainPresenter.setConversationAdapter(mConversationRcSearchAdapter);
        mainPresenter.setGroupAdapter(mGroupRcSearchAdapter);
    }

    /**
     * The empty view is shown only when all three sections are GONE; INVISIBLE counts as shown.
     * Every result callback calls this after setting its section, so the view reflects whichever
     * results have arrived so far.
     */
    private void changeEmptyView() {
        if (mConversationLayout.getVisibility() == View.GONE
                && mGroupLayout.getVisibility() == View.GONE
                && mContactLayout.getVisibility() == View.GONE) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending message before queueing a new one debounces input. Typing a
                // and then b within 400 ms drops the search for a, and only the search for ab
                // runs, 400 ms after the last change.
                if (mHandler.hasMessages(100)) {
                    mHandler.removeMessages(100);
                }
                // keyword is updated immediately, ahead of the delayed search, so results still in
                // flight for an older keyword fail their staleness check.
                keyword = s.toString();
                if (s.length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                }
                Message message = Message.obtain();
                message.what = 100;
                Bundle bundle = new Bundle();
                // The text is copied into the message bundle, so the handler searches for the
                // value captured here rather than whatever the field holds later.
                bundle.putString("content", keyword);
                message.setData(bundle);
                mHandler.sendMessageDelayed(message, 400);

            }
        });
        //联系人
        if (mContactRcSearchAdapter != null){
            mContactRcSearchAdapter.setOnItemClickListener(new SearchContactResultAdapter.onItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Positions map straight into mContactSearchData, which is the list last
                    // passed to the contact adapter, so the two stay aligned.
                    SearchDataBean bean = mContactSearchData.get(position);
                    // Records an unpin sort time for the chosen user before either forwarding or
                    // opening the chat.
                    EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getUserID());
                    if (isForward) {
                        forwardMessages(bean);
                    }else {
                        // Outside forward mode, a contact opens the chat route with the user ID as
                        // the conversation ID and loadMoreMsg set.
                        ARouter.getInstance().build("/IM/im/chat")
                                .withString("conversationId",bean.getUserID())
                                .withBoolean("loadMoreMsg",true)
                                .navigation(view.getContext());
                    }
                }
            });
        }
        //群
        if (mGroupRcSearchAdapter != null){
            mGroupRcSearchAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {

                @Override
                public void onClick(View view, int position) {
                    // Ignores any position beyond the adapter's current data, which can shrink
                    // when a new search clears it.
                    if (mGroupRcSearchAdapter.getDataSource() != null && position < mGroupRcSearchAdapter.getDataSource().size()){
                        SearchDataBean bean = mGroupRcSearchAdapter.getDataSource().get(position);
                        EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getConversationID());
                        if (isForward) {
                            forwardMessages(bean);
                        } else {
                            // Groups open with chat type 2 and the bean's message ID, the same
                            // type the record list uses for group chats.
                            ChatActivity.actionStart(mContext, bean.getGroupID(), 2,bean.getMsgId(),true);
                        }
                    }
                }
            });
        }
        //会话
        if (mConversationRcSearchAdapter != null){
            mConversationRcSearchAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (mConversationRcSearchAdapter == null){
                        return;
                    }
                    List<SearchDataBean> data = mConversationRcSearchAdapter.getDataSource();
                    if (data == null || position >= data.size()) {
                        return;
                    }
                    SearchDataBean bean = data.get(position);
                    // A record without a message ID opens SearchMoreMsgListActivity with the
                    // trimmed keyword and the bean. A record with an ID opens the chat at that
                    // message, using type 2 for groups and 1 otherwise.
                    if (TextUtils.isEmpty(bean.getMsgId())) {
                        Intent intent = new Intent(getApplicationContext(),SearchMoreMsgListActivity.class);
                        intent.putExtra("search_key_words",mEdtSearch.getText().toString().trim());
                        intent.putExtra("search_data_bean",bean);
                        startActivity(intent);
                    } else {
                        int chatType = bean.isGroup() ? 2 : 1;
                        EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getConversationID());
                        ChatActivity.actionStart(SearchConversationActivity.this, bean.getConversationID(),
                                chatType, bean.getMsgId(), true);
                    }
                }
            });
        }

        mImgvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which queues an empty search that
                // resets highlighting. The sections are hidden here at once rather than after the
                // 400 ms delay.
                mEdtSearch.setText("");
                mContactLayout.setVisibility(View.GONE);
                mGroupLayout.setVisibility(View.GONE);
                mConversationLayout.setVisibility(View.GONE);
            }
        });
        mCancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //更多联系人
        mMoreContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContactRcSearchAdapter == null){
                    return;
                }
                List<SearchDataBean> data = mContactRcSearchAdapter.getDataSource();
                // The more link acts only when the list exceeds maxCount, the same test
                // onPostExecute uses to show it. With maxCount 3, four contacts open the full list
                // and three do nothing.
                if (data == null || data.size() <= maxCount) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), SearchMoreListActivity.class);
                // Type 2 matches the code the contact adapter is filled with. This screen's own
                // extras are copied so forward data reaches the full list, and the list is started
                // for a result so a forward made there reaches onActivityResult.
                intent.putExtra("search_list_type", 2);
                intent.putExtra("search_key_words",mEdtSearch.getText().toString().trim());
                if (getIntent().getExtras() != null){
                    intent.putExtras(getIntent().getExtras());
                }
                startActivityForResult(intent, 0);
            }
        });
        //更多群
        mMoreGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGroupRcSearchAdapter == null){
                    return;
                }
                List<SearchDataBean> data = mGroupRcSearchAdapter.getDataSource();
                if (data == null || data.size() <= maxCount) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), SearchMoreListActivity.class);
                // Type 3 matches the group adapter's code; the extras and result handling are the
                // same as in the contact case.
                intent.putExtra("search_list_type", 3);
                intent.putExtra("search_key_words",mEdtSearch.getText().toString().trim());
                if (getIntent().getExtras() != null){
                    intent.putExtras(getIntent().getExtras());
                }
                startActivityForResult(intent, 0);

            }
        });
        //更多会话
        mMoreConversationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConversationRcSearchAdapter == null){
                    return;
                }
                List<SearchDataBean> data = mConversationRcSearchAdapter.getDataSource();
                // Requires at least 4 records, matching the size above 3 at which the more link is
                // shown. No forward extras are passed and no result is awaited, since records are
                // searched only outside forward mode.
                int conversationLimit = 4;
                if (data == null || data.size() < conversationLimit) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(),SearchMoreListActivity.class);
                intent.putExtra("search_list_type",1);
                intent.putExtra("search_key_words",mEdtSearch.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where it updates
     * adapters and views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only the debounce message with what 100 triggers work. Highlighting is updated
            // before the adapters are cleared and refilled for the new keyword.
            if (msg.what == 100){
                String s = msg.getData().getString("content");
                if (s != null) {
                    doChangeColor(s);
                    initData(s);
                }
            }
        }
    };

    /**
     * An empty keyword only hides the three sections, without clearing the adapters or searching.
     * Otherwise each adapter is emptied with its type code (3 group, 1 record, 2 contact), so old
     * rows disappear before the contact task and the presenter searches post new ones.
     */
    private void initData(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword)) {
            mContactLayout.setVisibility(View.GONE);
            mGroupLayout.setVisibility(View.GONE);
            mConversationLayout.setVisibility(View.GONE);
            return;
        }
        mGroupRcSearchAdapter.onDataSourceChanged(new ArrayList<>(),3);
        mConversationRcSearchAdapter.onDataSourceChanged(new ArrayList<>(),1);
        mContactRcSearchAdapter.onDataSourceChanged(new ArrayList<>(),2);
        new LoadContactsTask().execute(keyword);
        searchMessages(keyword);
    }

    /**
     * 变换颜色
     * @param keyword 关键字
     */
    private void doChangeColor(String keyword){
        // An empty keyword clears the highlight text without refreshing the adapters. A non-empty
        // keyword refreshes all three adapters so that visible rows are highlighted again.
        if (keyword.equals("")){
            mContactRcSearchAdapter.setText(null);
            mGroupRcSearchAdapter.setText(null);
            mConversationRcSearchAdapter.setText(null);
        }else{
            mContactRcSearchAdapter.setText(keyword);
            mContactRcSearchAdapter.notifyDataSetChanged();
            mGroupRcSearchAdapter.setText(keyword);
            mGroupRcSearchAdapter.notifyDataSetChanged();
            mConversationRcSearchAdapter.setText(keyword);
            mConversationRcSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. Result 4660 from a more-results screen carries the chosen
        // target's data up to this screen's caller and closes this screen.
        if (resultCode == 4660) {
            setResult(4660, data);
            finish();
        }
    }

    private void forwardMessages(SearchDataBean bean) {
        // Builds the single target from the bean: a group uses the conversation ID as its account,
        // and a contact uses the user ID.
        GroupMemberInfo to = new GroupMemberInfo();
        to.setIconUrl(bean.getIconPath());
        to.setNickName(bean.getNickName());
        to.setAccount(bean.isGroup() ? bean.getConversationID() : bean.getUserID());
        to.setGroup(bean.isGroup());
        ArrayList<GroupMemberInfo> list = new ArrayList<>();
        // The callback receives the optional note typed in the dialog. With direct forwarding, a
        // copy of the original message is sent to the target, then the note is sent as a separate
        // text message, and the result is 4660 without data; group targets also get the group chat
        // type. Otherwise the target list and the note are returned in the 4660 result for the
        // caller to send. Both paths finish this screen.
        ForwardDialog dialog = new ForwardDialog(this, message -> {
            if (isDirectForward) {
                EMMessage message1 = EMSendMessageUtils.emCopyMessage(initialMessage);
                if (bean.isGroup()) {
                    message1.setTo(bean.getConversationID());
                    message1.setChatType(EMMessage.ChatType.GroupChat);
                } else {
                    message1.setTo(bean.getUserID());
                }
                message1.setIsNeedGroupAck(true);
                EMSendMessageUtils.sendMessage(message1);
                if (!TextUtils.isEmpty(message)){
                    EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.TXT);
                    emMessage.addBody(new EMTextMessageBody(message));
                    if (bean.isGroup()) {
                        emMessage.setTo(bean.getConversationID());
                        emMessage.setChatType(EMMessage.ChatType.GroupChat);
                    } else {
                        emMessage.setTo(bean.getUserID());
                    }
                    emMessage.setIsNeedGroupAck(true);
                    EMSendMessageUtils.sendMessage(emMessage);
                }
                setResult(4660);
            } else {
                if (to != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    //群或单聊的选择对象
                    bundle.putSerializable("group_member_info_list", list);
                    //对应的留言
                    bundle.putString("forward_message_conversation_key", message);
                    intent.putExtras(bundle);
                    setResult(4660, intent);
                }
            }
            finish();
            return null;
        });
        // The list is filled after the dialog is built but before it is shown. The callback holds
        // the same list object, so it sees the target.
        list.add(to);
        dialog.setList(list);
        dialog.setMessage(messageBean);
        // Back press and outside touch are both disabled for the popup, so it closes only through
        // its own controls.
        Boolean disabled = Boolean.FALSE;
        new XPopup.Builder(this)
                .dismissOnBackPressed(disabled)
                .dismissOnTouchOutside(disabled)
                .asCustom(dialog).show();
    }

    /**
     * 联系人搜索
     */
    public class LoadContactsTask extends AsyncTask<String, Void, List<OrgSummary>> {
        /**
         * The keyword this task was started with, kept for comparison with the current keyword
         * when results arrive.
         */
        private String searchKeyword;

        private LoadContactsTask() {
        }

        @Override
        public List<OrgSummary> doInBackground(String... params) {
            searchKeyword = params[0];
            try {
                // Queries the organization database for users matching the keyword, together with
                // their parent names, and then appends matching notification conversations. Any
                // exception yields an empty list, so the contact section is still reset to hidden.
                List<OrgSummary> contactLists = OrganizationalStructureDatabase.companion
                        .getDatabase(SearchConversationActivity.this).getOrganizationDao().searchAllUsersWithParentNames(params[0]);
                List<OrgSummary> o = searchNotificationConversation(params[0]);
                if (o.size() > 0) {
                    contactLists.addAll(o);
                }
                return contactLists;
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }

        @Override
        public void onPostExecute(List<OrgSummary> contactLists) {
            // Results for a keyword that is no longer the latest typed text are dropped.
            if (!TextUtils.equals(searchKeyword, SearchConversationActivity.this.keyword)) {
                return;
            }
            mContactSearchData.clear();
            for (OrgSummary contactInfo : contactLists) {
                SearchDataBean bean = new SearchDataBean();
                bean.setGroup(false);
                bean.setNickName(contactInfo.getName());
                String departTitle = "";
                // The subtitle is the formatted parent names from DisplayNames, and it stays empty
                // when that call returns nothing.
                if (!TextUtils.isEmpty(DisplayNames.userDisplayName(contactInfo))) {
                    departTitle = "" + ParentNamesKt.formatParentNames(DisplayNames.userDisplayName(contactInfo));
                }
                contactInfo.setParentName(AesUtils.decryptAes(contactInfo.getParentName()));
                bean.setSubTitle(departTitle);
                bean.setSubTitleLabel("");
                bean.setTitle(contactInfo.getName());
                bean.setUserID(contactInfo.getId());
                bean.setIconPath(contactInfo.getParentId());
                // The remark is stored as isDimission. Only the exact string "1" excludes an
                // entry, and only in forward mode.
                bean.isDimission = contactInfo.getRemark();
                //转发时跳过已离职人员
                if (isForward && TextUtils.equals(bean.isDimission, "1")) {
                    continue;
                }
                mContactSearchData.add(bean);
            }
            // Sorting happens after filtering, and the sorted list replaces the field so that
            // click positions match the adapter's rows.
            mContactSearchData = SearchSortUtil.INSTANCE.sortContactList(mContactSearchData);
            //联系人视图控制
            if (mContactSearchData.isEmpty()) {
                mContactLayout.setVisibility(View.GONE);
                mMoreContactLayout.setVisibility(View.GONE);
            } else {
                mContactLayout.setVisibility(View.VISIBLE);
                if (mContactLayoutWaterView != null) {
                    // The watermark text comes from getVersion on the common API service, resolved
                    // by route. If the route yields null, the watermark keeps its current text.
                    CommonApiService api = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                    if (api != null) {
                        mContactLayoutWaterView.setText(api.getVersion());
                    }
                }
                if (mContactSearchData.size() > maxCount) {
                    mMoreContactLayout.setVisibility(View.VISIBLE);
                } else {
                    mMoreContactLayout.setVisibility(View.GONE);
                }
            }

            // Show-all is switched off before the new list is handed over with the contact type
            // code 2.
            mContactRcSearchAdapter.onIsShowAllChanged(false);
            mContactRcSearchAdapter.onDataSourceChanged(mContactSearchData,2);
            //控制空视图显示
            changeEmptyView();
            super.onPostExecute(contactLists);
        }
    }

    /**
     * 按关键词匹配通知类会话名称
     * @param keyword 关键词
     * @return 匹配到的会话
     */
    private List<OrgSummary> searchNotificationConversation(String keyword) {
        // Matching uses String.contains, so any case-sensitive substring of a name matches. The
        // conversation is looked up with the flag false; when one is returned, its user info
        // supplies the avatar, and otherwise the avatar stays empty.
        List<OrgSummary> o = new ArrayList<>();
        for (String k : NOTIFICATION_CONVERSATION.keySet()) {
            if (k.contains(keyword)) {
                EMConversation conversation = IMHelper.getInstance().getConversation(NOTIFICATION_CONVERSATION.get(k),EMConversation.EMConversationType.Chat,false);
                EaseUser user;
                String avatar = "";
                if (conversation != null){
                    user = EaseUserUtils.getUserInfo(conversation.conversationId());
                    if (user != null){
                        avatar = user.getAvatar();
                    }
                }
                // Each match becomes an OrgSummary whose ID is the mapped conversation ID and
                // whose name is the map key, so it flows through onPostExecute like an ordinary
                // contact.
                o.add(new OrgSummary(NOTIFICATION_CONVERSATION.get(k),k,"",avatar,"","",""));
            }
        }
        return o;
    }

    private void searchGroupResult(String keyword) {

    }

    public void searchMessages(String keyword){
        // Groups are searched in every mode, starting at page 0. The callback ignores results
        // whose keyword is not the latest, then sets the group section. It sorts only when the
        // service's hasPermission is false, and hands over the data with type 3 and its size as
        // the total.
        mainPresenter.searchGroup(keyword, 0, new IUIKitCallback<List<SearchDataBean>>() {
            @Override
            public void onSuccess(List<SearchDataBean> data) {
                if (keyword.equals(SearchConversationActivity.this.keyword)) {
                    //群组视图控制
                    mGroupRcSearchAdapter.onIsShowAllChanged(false);
                    if (data.isEmpty()) {
                        mGroupLayout.setVisibility(View.GONE);
                        mMoreGroupLayout.setVisibility(View.GONE);
                    } else {
                        mGroupLayout.setVisibility(View.VISIBLE);
                        if (mGroupLayoutWaterView != null) {
                            CommonApiService api = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                            if (api != null) {
                                mGroupLayoutWaterView.setText(api.getVersion());
                            }
                        }
                        if (data.size() > maxCount) {
                            mMoreGroupLayout.setVisibility(View.VISIBLE);
                        } else {
                            mMoreGroupLayout.setVisibility(View.GONE);
                        }
                    }
                    //数据
                    CommonApiService api = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                    boolean hasPermission = api.hasPermission();
                    if (!hasPermission) {
                        data = SearchSortUtil.INSTANCE.sortContactList(data);
                    }
                    mGroupRcSearchAdapter.onDataSourceChanged(data,3);
                    mGroupRcSearchAdapter.onTotalCountChanged(data.size());
                    //控制空视图显示
                    changeEmptyView();
                }
            }
        });
        // Chat records are searched only outside forward mode, so forwarding never lists records.
        // The callback switches to the UI thread before touching views and applies the same
        // staleness check. It shows the more link above 3 results regardless of maxCount, and
        // sorts only when isVip is false.
        if (!isForward) {
            mainPresenter.searchRecord(keyword, 0, new IUIKitCallback<List<SearchDataBean>>() {
                @Override
                public void onSuccess(final List<SearchDataBean> data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (keyword.equals(SearchConversationActivity.this.keyword)) {
                                //会话视图控制
                                if (data.isEmpty()) {
                                    mConversationLayout.setVisibility(View.GONE);
                                    mMoreConversationLayout.setVisibility(View.GONE);
                                } else {
                                    mConversationLayout.setVisibility(View.VISIBLE);
                                    if (mConversationLayoutWaterView != null) {
                                        CommonApiService api = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                                        if (api != null) {
                                            mConversationLayoutWaterView.setText(api.getVersion());
                                        }
                                    }
                                    int conversationLimit = 3;
                                    if (data.size() > conversationLimit) {
                                        mMoreConversationLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mMoreConversationLayout.setVisibility(View.GONE);
                                    }
                                }
                                //数据
                                List<SearchDataBean> newData = data;
                                CommonApiService api = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                                boolean isVip = api.isVip();
                                if (!isVip) {
                                    newData = SearchSortUtil.INSTANCE.sortContactList(newData);
                                }
                                mConversationRcSearchAdapter.onDataSourceChanged(newData,1);
                                mConversationRcSearchAdapter.onTotalCountChanged(newData.size());
                                //控制空视图显示
                                changeEmptyView();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Maps a group conversation to a group search row. The conversation ID and group ID are both
     * the conversation ID, the title and remark are the group name, the time is that of the last
     * message, and the type is 3.
     */
    private SearchDataBean dataConvert(EMConversation conversation) {
        EMGroup group = IMHelper.getInstance().getGroupManager().getGroup(conversation.conversationId());
        SearchDataBean dataBean = new SearchDataBean();
        dataBean.setConversationID(conversation.conversationId());
        dataBean.setGroupID(conversation.conversationId());
        dataBean.setGroup(true);
        dataBean.setGroupName(group.getGroupName());
        dataBean.setRemark(group.getGroupName());
        dataBean.setIconPath("");
        dataBean.setLastMessageTime(conversation.getLastMessage().getMsgTime());
        dataBean.setTitle(group.getGroupName());
        EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), mContext)).toString();
        dataBean.setType(3);

        return dataBean;
    }

    private SearchDataBean dataConvert(EMMessage message) {
        SearchDataBean dataBean = new SearchDataBean();
        // Group messages become type-3 rows titled with the group name. Other messages become
        // type-1 rows with the sender's nickname and avatar from the user provider. Both carry the
        // message ID, so a click opens the chat at that message, and a subtitle built from the
        // message digest with smileys rendered.
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = IMHelper.getInstance().getGroupManager().getGroup(message.conversationId());
            dataBean.setConversationID(message.conversationId());
            dataBean.setGroupID(message.conversationId());
            dataBean.setGroup(true);
            dataBean.setSubTextMatch(1);
            dataBean.setGroupName(group.getGroupName());
            dataBean.setMsgId(message.getMsgId());
            dataBean.setRemark(group.getGroupName());
            dataBean.setIconPath("");
            dataBean.setLastMessageTime(message.getMsgTime());
            dataBean.setTitle(group.getGroupName());
            dataBean.setSubTitle(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(message, mContext)).toString());
            dataBean.setType(3);
        } else {
            EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(message.getFrom());
            dataBean.setConversationID(message.conversationId());
            dataBean.setGroup(false);
            dataBean.setSubTextMatch(1);
            dataBean.setMsgId(message.getMsgId());
            dataBean.setNickName(easeUser.getNickname());
            dataBean.setIconPath(easeUser.getAvatar());
            dataBean.setLastMessageTime(message.getMsgTime());
            dataBean.setTitle(easeUser.getNickname());
            dataBean.setSubTitle(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(message, mContext)).toString());
            dataBean.setType(1);
        }
        return dataBean;
    }

    public static void actionStart(Context context) {
        Intent starter = new Intent(context, SearchConversationActivity.class);
        context.startActivity(starter);
    }

    /**
     * Starts the screen for a result with request code 0, so the caller receives the 4660 forward
     * result; the bundle supplies the forward message extras read in initData.
     */
    public static void actionStart(Activity activity, Bundle bundle) {
        Intent starter = new Intent(activity, SearchConversationActivity.class);
        starter.putExtras(bundle);
        activity.startActivityForResult(starter, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending debounced searches are removed so that none runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
