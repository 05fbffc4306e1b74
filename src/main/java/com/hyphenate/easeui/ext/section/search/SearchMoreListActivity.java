/*
 * Shows the full result list for one search category (contacts, groups or chat records), chosen by
 * the type in the launching intent, and re-runs that search as the user types. Edits are debounced
 * through a main-looper Handler: each edit cancels any pending message 100 and posts a new one 400
 * ms later, which refreshes the highlight text on all three adapters and calls initData. initData
 * clears the adapters and then either runs LoadContactsTask against the organization database or
 * asks SearchMainPresenter for a page of groups or records. When the intent carries messages to
 * repost, tapping a result opens a ForwardDialog instead of a chat, and the activity finishes with
 * result code 4660.
 */
package com.hyphenate.easeui.ext.section.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.AesUtils;
import app.org.dao.DisplayNames;
import app.storage.entity.OrgSummary;
import app.util4.ParentNamesKt;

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
import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.base.BaseInitActivity;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.chat.fragment.ForwardFragment;
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean;
import com.hyphenate.easeui.ext.section.chat.views.ForwardDialog;
import com.hyphenate.easeui.ext.section.search.adapter.SearchContactResultAdapter;
import com.hyphenate.easeui.ext.section.search.adapter.SearchResultAdapter;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;
import com.hyphenate.easeui.ext.section.search.presenter.SearchMainPresenter;
import com.hyphenate.easeui.manager.EasePreferenceManager;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import com.lxj.xpopup.XPopup;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public class SearchMoreListActivity extends BaseInitActivity {

    /**
     * Intent extra key for the category code stored in mViewType: 1 for chat records, 2 for
     * contacts, 3 for groups.
     */
    public static final String SEARCH_LIST_TYPE = "search_list_type";
    /**
     * Intent extra key for the starting keyword; the same key carries the trimmed keyword to
     * SearchMoreMsgListActivity.
     */
    public static final String SEARCH_KEY_WORDS = "search_key_words";
    /**
     * Intent extra key under which a tapped record bean without a message id is passed to
     * SearchMoreMsgListActivity.
     */
    public static final String SEARCH_DATA_BEAN = "search_data_bean";


    private static final String TAG = "SearchMoreListActivity";
    /** 搜索输入框*/
    private EditText mEdtSearch;
    /** 搜索输入框 删除按钮*/
    private ImageView mImgvDelete;
    private RecyclerView mFriendRcSearch;
    private PageRecycleView mGroupRcSearch;
    private PageRecycleView mConversationRcSearch;
    private RelativeLayout mContactLayout;
    private RelativeLayout mGroupLayout;
    private RelativeLayout mConversationLayout;
    /** 联系人更多*/
    private RelativeLayout mMoreContactLayout;
    /** 群聊更多*/
    private RelativeLayout mMoreGroupLayout;
    /** 会话更多*/
    private RelativeLayout mMoreConversationLayout;
    private WaterMarkView mContactWaterView;
    private WaterMarkView mGroupWaterView;
    private WaterMarkView mConversationWaterView;
    private TextView mCancleView;

    private SearchContactResultAdapter mContactRcSearchAdapter;
    private SearchResultAdapter mGroupRcSearchAdapter;
    private SearchResultAdapter mConversationRcSearchAdapter;

    /**
     * Contact rows built by LoadContactsTask; contact clicks read their bean from this list, so it
     * is kept in the same sorted order as the adapter.
     */
    private List<SearchDataBean> mContactSearchData = new ArrayList<>();
    private List<SearchDataBean> mGroupSearchData = new ArrayList<>();
    private List<SearchDataBean> mConversationData = new ArrayList<>();

    private SearchMainPresenter mainPresenter = new SearchMainPresenter();

    /**
     * Category code read from the intent; it stays -1 when the extra is absent, and then initData
     * starts no search branch.
     */
    private int mViewType = -1;
    private String mKeyWords;
    /**
     * Page counter shared by the group and record lists. Load-more increments it, and each new
     * keyword resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Starts true and is set false by either presenter callback's onComplete; from then on both
     * load-more handlers report the list end.
     */
    private boolean hasMore = true;

    /**
     * Raw, untrimmed box text that is posted to the debounce handler, while mKeyWords keeps the
     * trimmed form.
     */
    private String keyword = "";
    /**
     * True when the intent carried a single message or a multi-message bean; it switches every row
     * tap into forwarding.
     */
    private boolean isForward = false;
    private EMMessage initialMessage = null;
    private RepostMessageBean messageBean = null;
    /**
     * Read only when a single message was passed; it selects sending the copy here instead of
     * returning the target to the caller.
     */
    private boolean isDirectForward = false;

    /**
     * Debounce handler on the main looper; only message code 100 is handled, and its bundle
     * carries the keyword under "content".
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 100) {
                Bundle bundle = msg.getData();
                String content = bundle.getString("content");
                if (content != null) {
                    doChangeColor(content);
                    initData(content);
                }
            }
        }
    };


    /**
     * Builds a type-3 group row for a conversation, with group name as title and remark and the
     * last message time as its time. The group lookup and the last message are used without
     * checks, so the conversation id must name a known group that holds at least one message.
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
        dataBean.setSubTitle("");

        dataBean.setType(3);
        return dataBean;
    }

    /**
     * Builds a row for one matched message, with SubTextMatch set to 1. Group chat messages become
     * type 3 rows titled with the group name. Any other message becomes a type 1 row titled with
     * the sender's nickname and avatar. The subtitle is the message digest after smiley
     * conversion, turned back into plain text.
     */
    private SearchDataBean dataConvert(EMMessage message) {
        SearchDataBean dataBean = new SearchDataBean();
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
            dataBean.setSubTitle(EaseSmileUtils.getSmiledText(mContext,
                            EaseCommonUtils.getMessageDigest(message, mContext))
                    .toString());
            dataBean.setType(3);
        } else {
            EaseUser user = EaseIM.getInstance().getUserProvider().getUser(message.getFrom());

            dataBean.setConversationID(message.conversationId());

            dataBean.setGroup(false);
            dataBean.setSubTextMatch(1);
            dataBean.setMsgId(message.getMsgId());
            dataBean.setNickName(user.getNickname());

            dataBean.setIconPath(user.getAvatar());
            dataBean.setLastMessageTime(message.getMsgTime());
            dataBean.setTitle(user.getNickname());
            dataBean.setSubTitle(EaseSmileUtils.getSmiledText(mContext,
                            EaseCommonUtils.getMessageDigest(message, mContext))
                    .toString());
            dataBean.setType(1);
        }

        return dataBean;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle. For example, with an EditText at left 0, top 100, width 300 and height 50,
     * a touch at y 200 fails y < 150 and returns true. Edges count as outside because the
     * comparisons are strict.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Checks focus only on ACTION_DOWN, so the keyboard is hidden once per gesture. The event is
     * always passed on, so the tapped view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A null token, which happens when the focused view is detached, skips the call.
     * HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Finds the views and creates each adapter only if it is still null. The group and record
     * adapters are also given to the presenter. It then reads the intent and runs the first search
     * directly. setListener is called last, so the setText of the starting keyword does not fire
     * the watcher and start a second, debounced search.
     */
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
        mFriendRcSearch.setNestedScrollingEnabled(false);
        mGroupRcSearch.setNestedScrollingEnabled(true);
        mConversationRcSearch.setNestedScrollingEnabled(true);
        mContactLayout = findViewById(R.id.contact_layout);
        mMoreContactLayout = findViewById(R.id.more_contact_layout);
        mGroupLayout = findViewById(R.id.group_layout);
        mMoreGroupLayout = findViewById(R.id.more_group_layout);
        mConversationLayout = findViewById(R.id.conversation_layout);
        mMoreConversationLayout = findViewById(R.id.more_conversation_layout);
        mContactWaterView = findViewById(R.id.contact_water_view);
        mGroupWaterView = findViewById(R.id.group_water_view);
        mConversationWaterView = findViewById(R.id.conversation_water_view);

        // The "more" rows stay hidden because this screen already shows the whole list of a single
        // category.
        mMoreContactLayout.setVisibility(View.GONE);
        mMoreConversationLayout.setVisibility(View.GONE);
        mMoreGroupLayout.setVisibility(View.GONE);


        if (mContactRcSearchAdapter == null) {
            mContactRcSearchAdapter = new SearchContactResultAdapter(this);
            mFriendRcSearch.setAdapter(mContactRcSearchAdapter);
        }
        if (mGroupRcSearchAdapter == null) {
            mGroupRcSearchAdapter = new SearchResultAdapter(this);
            mGroupRcSearch.setAdapter(mGroupRcSearchAdapter);
            mainPresenter.setGroupAdapter(mGroupRcSearchAdapter);
        }
        if (mConversationRcSearchAdapter == null) {
            mConversationRcSearchAdapter = new SearchResultAdapter(this);
            mConversationRcSearch.setAdapter(mConversationRcSearchAdapter);
            mainPresenter.setConversationAdapter(mConversationRcSearchAdapter);
        }

        Intent intent = getIntent();
        if (intent != null) {
            mViewType = intent.getIntExtra(SEARCH_LIST_TYPE, -1);
            mKeyWords = intent.getStringExtra(SEARCH_KEY_WORDS);
            pageIndex = 0;
            // A single repost message takes precedence: its display bean is derived from it. Only
            // if that yields nothing is the multi-message bean read from its own extra.
            initialMessage = getIntent().getParcelableExtra(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY);
            if (initialMessage != null) {
                isDirectForward = getIntent().getBooleanExtra("is_direct_forward", false);
                messageBean = ForwardFragment.Companion.getForwardDisplay(initialMessage);
            }
            if (messageBean == null) {
                messageBean = getIntent().getParcelableExtra(RepostMessageBean.REPOST_MULTIPLE_MESSAGE_KEY);
            }
            isForward = initialMessage != null || messageBean != null;
            initData(mKeyWords);
            mEdtSearch.setText(mKeyWords);
            doChangeColor(mKeyWords);
        }
        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_more_list_activity;
    }

    /**
     * Wires the debounced text watcher, the cancel button, the row clicks and load-more handlers
     * of the three lists, and the clear button.
     */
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
                // Removing the pending search means fast typing runs only the last text. For
                // example, typing "abc" within 400 ms searches only "abc".
                if (mHandler.hasMessages(100)) {
                    mHandler.removeMessages(100);
                }
                keyword = s.toString();
                // The clear icon is shown only while the box holds text, including text made only
                // of spaces.
                if (s.length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                }
                mKeyWords = s.toString().trim();
                pageIndex = 0;
                mConversationRcSearch.setNestedScrollingEnabled(true);
                // Debounce the search while the user is typing
                Message msg = Message.obtain();
                msg.what = 100;
                Bundle bundle = new Bundle();
                bundle.putString("content", keyword);
                msg.setData(bundle);
                mHandler.sendMessageDelayed(msg, 400);
            }
        });
        mCancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping a contact either forwards to it or opens its single chat through the router path
        // with loadMoreMsg set. In both cases the bean comes from mContactSearchData.
        if (mContactRcSearchAdapter != null) {
            mContactRcSearchAdapter.setOnItemClickListener(new SearchContactResultAdapter.onItemClickListener() {
                @Override
                public void onClick(View itemView, int position) {
                    List<SearchDataBean> dataSource = mContactRcSearchAdapter.getDataSource();
                    if (dataSource != null && position < dataSource.size()) {
                        SearchDataBean bean = mContactSearchData.get(position);
                        if (isForward) {
                            forwardMessages(bean);
                        } else {
                            EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getUserID());

                            EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getUserID());
                            ARouter.getInstance().build("/IM/im/chat").withString("conversationId", bean.getUserID()).withBoolean("loadMoreMsg", true).navigation(itemView.getContext());
                        }
                    }
                }
            });
        }

        // Tapping a group either forwards to it or opens ChatActivity with chat type 2 for the
        // group id, after saving the unpin sort time for the conversation.
        if (mGroupRcSearchAdapter != null) {
            mGroupRcSearchAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {

                @Override
                public void onClick(View itemView, int position) {
                    List<SearchDataBean> dataSource = mGroupRcSearchAdapter.getDataSource();
                    if (dataSource != null && position < dataSource.size()) {

                        SearchDataBean bean = dataSource.get(position);
                        if (isForward) {
                            forwardMessages(bean);
                        } else {
                            EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getConversationID());
                            ChatActivity.actionStart(mContext, bean.getGroupID(), 2);
                        }
                    }
                }
            });
            // Load-more increments the shared pageIndex and searches the current, untrimmed box
            // text again. The visibility argument is ignored, and the end state depends only on
            // hasMore.
            mGroupRcSearch.setLoadMoreMessageHandler(new PageRecycleView.OnLoadMoreHandler() {
                @Override
                public void loadMore() {
                    pageIndex++;
                    searchResult(mEdtSearch.getText().toString());
                }

                @Override
                public boolean isListEnd(int visibility) {
                    return !hasMore;
                }
            });
        }
        // Tapping a record row without a message id opens SearchMoreMsgListActivity to list that
        // conversation's matches. A row with a message id opens the chat positioned at that
        // message, using chat type 2 for groups and 1 otherwise.
        if (mConversationRcSearchAdapter != null) {
            mConversationRcSearchAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {
                @Override
                public void onClick(View itemView, int position) {
                    if (mConversationRcSearchAdapter == null) {
                        return;
                    }
                    List<SearchDataBean> dataSource = mConversationRcSearchAdapter.getDataSource();

                    if (dataSource != null && position < dataSource.size()) {

                        SearchDataBean bean = dataSource.get(position);
                        if (isForward) {
                            forwardMessages(bean);
                            return;
                        }
                        if (TextUtils.isEmpty(bean.getMsgId())) {
                            Intent intent = new Intent(getApplicationContext(), SearchMoreMsgListActivity.class);
                            intent.putExtra(SEARCH_KEY_WORDS, mEdtSearch.getText().toString().trim());
                            intent.putExtra(SEARCH_DATA_BEAN, bean);
                            startActivity(intent);
                        } else {
                            int chatType = bean.isGroup() ? 2 : 1;

                            EasePreferenceManager.getInstance().saveUnPinSortTime(bean.getConversationID());
                            ChatActivity.actionStart(SearchMoreListActivity.this, bean.getConversationID(), chatType, bean.getMsgId(), true);
                        }
                    }
                }
            });
            // Same paging rule as the group list, but it calls the record search. Both lists
            // advance the same pageIndex.
            mConversationRcSearch.setLoadMoreMessageHandler(new PageRecycleView.OnLoadMoreHandler() {
                @Override
                public void loadMore() {
                    pageIndex++;
                    searchResultConversation(mEdtSearch.getText().toString());
                }

                @Override
                public boolean isListEnd(int visibility) {
                    return !hasMore;
                }
            });
        }
        // Clearing the text fires the watcher, which posts an empty search that hides the sections
        // 400 ms later; the sections are hidden here as well so they vanish at once.
        mImgvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mEdtSearch.setText("");
                mContactLayout.setVisibility(View.GONE);
                mGroupLayout.setVisibility(View.GONE);
                mConversationLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wraps the tapped row as a single forwarding target, using the conversation id for groups and
     * the user id for people. The dialog callback receives the extra text the user typed. The list
     * is filled after the dialog is built but before it is shown, and the callback captures the
     * same list object, so it sees the added target.
     */
    private void forwardMessages(SearchDataBean bean) {
        GroupMemberInfo memberInfo = new GroupMemberInfo();
        memberInfo.setIconUrl(bean.getIconPath());
        memberInfo.setNickName(bean.getNickName());
        memberInfo.setAccount(bean.isGroup() ? bean.getConversationID() : bean.getUserID());
        memberInfo.setGroup(bean.isGroup());
        ArrayList<GroupMemberInfo> list = new ArrayList<>();
        ForwardDialog dialog = new ForwardDialog(this, (s) -> {
            // Direct mode sends a copy of the original message, readdressed to this target and
            // switched to group chat when needed. A non-empty note follows as a separate text
            // message, and the result carries no data.
            if (isDirectForward) {
                EMMessage message = EMSendMessageUtils.emCopyMessage(initialMessage);
                if (bean.isGroup()) {
                    message.setTo(bean.getConversationID());
                    message.setChatType(EMMessage.ChatType.GroupChat);
                } else {
                    message.setTo(bean.getUserID());
                }
                message.setIsNeedGroupAck(true);
                EMSendMessageUtils.sendMessage(message);
                if (!TextUtils.isEmpty(s)) {
                    EMMessage message1 = EMMessage.createSendMessage(EMMessage.Type.TXT);
                    EMTextMessageBody textMessageBody = new EMTextMessageBody(s);
                    message1.addBody(textMessageBody);
                    if (bean.isGroup()) {
                        message1.setTo(bean.getConversationID());
                        message1.setChatType(EMMessage.ChatType.GroupChat);
                    } else {
                        message1.setTo(bean.getUserID());
                    }
                    message1.setIsNeedGroupAck(true);
                    EMSendMessageUtils.sendMessage(message1);
                }
                setResult(4660);
            } else {
                // Otherwise nothing is sent here: the target list and the note go back in the
                // result intent under "group_member_info_list" and
                // "forward_message_conversation_key" for the caller to handle.
                if (memberInfo != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("group_member_info_list", list);
                    bundle.putString("forward_message_conversation_key", s);
                    intent.putExtras(bundle);
                    setResult(4660, intent);
                }
            }
            finish();
            return null;
        });
        list.add(memberInfo);
        dialog.setList(list);
        dialog.setMessage(messageBean);
        // Back presses and outside touches do not dismiss the dialog, so it closes only through
        // its own controls.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Sets the highlight term on all three adapters, and an empty string clears it with null.
     * content.equals is called on the argument directly, so the argument is expected to be
     * non-null.
     */
    private void doChangeColor(String content) {
        if (content.equals("")) {
            mContactRcSearchAdapter.setText(null);
            mGroupRcSearchAdapter.setText(null);
            mConversationRcSearchAdapter.setText(null);
        } else {
            mContactRcSearchAdapter.setText(content);
            mGroupRcSearchAdapter.setText(content);
            mConversationRcSearchAdapter.setText(content);
        }
    }

    /**
     * Searches users in the organization database off the main thread; any exception there
     * produces an empty list. The keyword is recorded so that stale results can be recognised when
     * they arrive on the main thread.
     */
    public class LoadContactsTask extends AsyncTask<String, Void, List<OrgSummary>> {
        private String searchKeyword;

        private LoadContactsTask() {
        }

        @Override
        public List<OrgSummary> doInBackground(String... strings) {
            searchKeyword = strings[0];
            try {
                OrganizationalStructureDatabase database = OrganizationalStructureDatabase.companion.getDatabase(SearchMoreListActivity.this);
                List<OrgSummary> userList = database.getOrganizationDao().searchAllUsersWithParentNames(strings[0]);

                new StringBuilder().append("333 userList.size = ").append(userList.size());

                return userList;
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }

        @Override
        public void onPostExecute(List<OrgSummary> orgSummaries) {
            // Results for a keyword that is no longer the text in the box are dropped.
            if (!TextUtils.equals(searchKeyword, mEdtSearch.getText().toString())) {
                return;
            }
            mContactSearchData.clear();
            for (OrgSummary orgSummary : orgSummaries) {
                SearchDataBean dataBean = new SearchDataBean();
                dataBean.setGroup(false);
                dataBean.setNickName(orgSummary.getName());
                // The subtitle joins the formatted display-name part with "/" and the decrypted
                // parent name. For example, "Sales" and "Team" give "Sales/Team", and an empty
                // display name gives "/Team".
                String parentNames = "";
                if (!TextUtils.isEmpty(DisplayNames.userDisplayName(orgSummary))) {
                    parentNames += ParentNamesKt.formatParentNames(DisplayNames.userDisplayName(orgSummary));
                }
                // The parent name is decrypted in place on the entity before it is used for the
                // subtitle.
                orgSummary.setParentName(AesUtils.decryptAes(orgSummary.getParentName()));
                if (!TextUtils.isEmpty(orgSummary.getParentName())) {
                    parentNames += "/" + orgSummary.getParentName();
                }
                dataBean.setSubTitle(parentNames);
                dataBean.setSubTitleLabel("");
                dataBean.setTitle(orgSummary.getName());
                dataBean.setUserID(orgSummary.getId());
                dataBean.setIconPath(orgSummary.getParentId());
                dataBean.setSex(orgSummary.getEncryptedName());
                dataBean.isDimission = orgSummary.getRemark();
                // Users who have left cannot be forwarded to
                if (isForward && TextUtils.equals(dataBean.isDimission, "1")) {
                    continue;
                }
                mContactSearchData.add(dataBean);
            }

            // The sorted list replaces the field, so the click handler indexes rows in the order
            // the adapter shows them.
            mContactSearchData = SearchSortUtil.INSTANCE.sortContactList(mContactSearchData);

            if (mContactSearchData.isEmpty()) {
                mContactLayout.setVisibility(View.GONE);
            } else {
                mContactLayout.setVisibility(View.VISIBLE);
            }

            // Show-all is enabled before the data is set, so the full result list is displayed.
            mContactRcSearchAdapter.onIsShowAllChanged(true);
            mContactRcSearchAdapter.onDataSourceChanged(mContactSearchData, 2);
            super.onPostExecute(orgSummaries);
        }
    }

    /**
     * Empty or null text only hides the three sections and returns. Other text first clears all
     * three adapters, with type codes 2, 1 and 3, then starts the single search for mViewType. The
     * watermark views get the common API service's version string whenever that service resolves.
     */
    private void initData(String content) {
        if (content == null || TextUtils.isEmpty(content)) {
            mContactLayout.setVisibility(View.GONE);
            mGroupLayout.setVisibility(View.GONE);
            mConversationLayout.setVisibility(View.GONE);
            return;
        }
        mContactRcSearchAdapter.onDataSourceChanged(null, 2);
        mConversationRcSearchAdapter.onDataSourceChanged(null, 1);
        mGroupRcSearchAdapter.onDataSourceChanged(null, 3);
        if (mViewType == 2) {
            new LoadContactsTask().execute(content);
        } else if (mViewType == 3) {
            pageIndex = 0;
            searchResult(content);
        } else if (mViewType == 1) {
            pageIndex = 0;
            searchResultConversation(content);
        }

        CommonApiService service = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
        if (service != null) {
            mContactWaterView.setText(service.getVersion());
            mGroupWaterView.setText(service.getVersion());
            mConversationWaterView.setText(service.getVersion());
        }
    }

    /**
     * Asks the presenter for one page of group matches at the current pageIndex. On success,
     * results are passed through sortContactList only when the common API service reports no
     * permission, and the group section is hidden when the page is empty.
     */
    private void searchResult(String search) {
        mainPresenter.searchGroup(search, pageIndex, new IUIKitCallback<List<SearchDataBean>>() {
            @Override
            public void onSuccess(List<SearchDataBean> conversations) {
                mGroupRcSearchAdapter.onIsShowAllChanged(true);
                CommonApiService service = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                if (!service.hasPermission()) {
                    conversations = SearchSortUtil.INSTANCE.sortContactList(conversations);
                }

                mGroupRcSearchAdapter.onDataSourceChanged(conversations, 3);

                if (conversations.isEmpty()) {
                    mGroupLayout.setVisibility(View.GONE);
                    mMoreGroupLayout.setVisibility(View.GONE);
                } else {
                    mGroupLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onComplete() {
                hasMore = false;
            }
        });
    }

    /**
     * Runs the record search through runOnUiThread, which executes at once when called from the
     * main thread and otherwise posts to it. Results follow the same sorting and visibility rules
     * as the group search.
     */
    private void searchResultConversation(String search) {
        SearchMoreListActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainPresenter.searchRecord(search, pageIndex, new IUIKitCallback<List<SearchDataBean>>() {
                    @Override
                    public void onSuccess(List<SearchDataBean> conversations) {
                        mConversationRcSearchAdapter.onIsShowAllChanged(true);

                        CommonApiService service = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                        if (!service.hasPermission()) {
                            conversations = SearchSortUtil.INSTANCE.sortContactList(conversations);
                        }

                        mConversationRcSearchAdapter.onDataSourceChanged(conversations, 1);
                        if (conversations.isEmpty()) {
                            mConversationLayout.setVisibility(View.GONE);
                            mMoreConversationLayout.setVisibility(View.GONE);
                        } else {
                            mConversationLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onComplete() {
                        hasMore = false;
                    }
                });
            }
        });
    }

    /**
     * Drops any pending debounced search so that it cannot run against the destroyed activity's
     * views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
