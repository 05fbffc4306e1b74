/*
 * Shows every message that matches a keyword inside one conversation, and lets the user change the
 * keyword or jump into that chat. initView reads the keyword and a SearchDataBean from the intent,
 * takes the group id or the conversation id from the bean, and runs the first search. After that,
 * each edit of the search box reruns initData. initData asks SearchMoreMsgPresenter for records in
 * that single conversation and hands the reply to SearchMoreMsgAdapter. mKeyWords is shared
 * between the text watcher and the search callback, so only the reply for the keyword now in the
 * box is applied.
 */
package com.hyphenate.easeui.ext.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privira.base.ui.TitleBarLayout;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.base.BaseInitActivity;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.search.adapter.SearchMoreMsgAdapter;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;
import com.hyphenate.easeui.ext.section.search.presenter.SearchMoreMsgPresenter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

import com.privira.base.ui.ITitleBarLayout;

public class SearchMoreMsgListActivity extends BaseInitActivity {
    private static final String TAG = "SearchMoreMsgListActivity";

    private EditText mEdtSearch;
    private ImageView mImgvDelete;
    private PageRecycleView mMessageRcSearch;
    private SearchMoreMsgAdapter mMessageRcSearchAdapter;
    private TextView mCancleView;
    private SearchMoreMsgPresenter mainPresenter;
    private RelativeLayout mMessageLayout;
    /**
     * Latest trimmed keyword, written by initView and the text watcher and read by the search
     * callback to drop stale replies.
     */
    private String mKeyWords;
    /**
     * Holds the group id when mIsGroup is true and the conversation id otherwise; it is used both
     * as the search scope and as the chat to open on click.
     */
    private String mConversationId;
    private SearchDataBean mSearchDataBean;
    private boolean mIsGroup;
    private int pageIndex = 0;
    private TitleBarLayout mTitleBar;
    /**
     * Copy of the last accepted result list, replaced as a whole on each applied reply.
     */
    private List<SearchDataBean> mConversationSearchDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.search_more_msg_activity;
    }

    @Override
    public void initView(Bundle savedInstanceStat) {
        mEdtSearch = findViewById(R.id.edt_search);
        mImgvDelete = findViewById(R.id.imgv_delete);
        mMessageRcSearch = findViewById(R.id.message_rc_search);
        mCancleView = findViewById(R.id.cancel_button);
        mMessageRcSearch.setLayoutManager(new LinearLayoutManager(this));
        mMessageLayout = findViewById(R.id.message_layout);
        mTitleBar = findViewById(R.id.group_msg_title);
        // The adapter is created only once, so setListener can rely on it being non-null.
        if (mMessageRcSearchAdapter == null) {
            mMessageRcSearchAdapter = new SearchMoreMsgAdapter(this);
            mMessageRcSearch.setAdapter(mMessageRcSearchAdapter);
        }
        mainPresenter = new SearchMoreMsgPresenter();
        Intent intent = getIntent();
        if (intent != null) {
            mKeyWords = intent.getStringExtra("search_key_words");
            mSearchDataBean = (SearchDataBean) intent.getSerializableExtra("search_data_bean");
            pageIndex = 0;
            mMessageRcSearchAdapter.setSearchDataBean(mSearchDataBean);
            mTitleBar.setTitle(mSearchDataBean.getTitle(), ITitleBarLayout.Position.MIDDLE);
            // When the bean is null, mIsGroup stays false and mConversationId stays null.
            if (mSearchDataBean != null) {
                mIsGroup = mSearchDataBean.isGroup();
                if (mIsGroup) {
                    mConversationId = mSearchDataBean.getGroupID();
                } else {
                    mConversationId = mSearchDataBean.getConversationID();
                }
            }
            initData(mKeyWords);
            // The box is filled before setListener attaches the watcher, so this prefill does not
            // start a second search on top of the initData call above.
            mEdtSearch.setText(mKeyWords);
            doChangeColor(mKeyWords);
        }
        setListener();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * On each ACTION_DOWN the keyboard is hidden if an EditText has focus and the touch lands
     * outside it; the event is still passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view != null ? view.getWindowToken() : null);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the touch point is on or beyond any edge of the focused EditText's window
     * rectangle. For example, with left 40 and width 200 the right edge is 240, so x=250 returns
     * true and x=100 (with y inside) returns false. Any other focused view returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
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

    private void hideSoftInput(IBinder token) {
        // With no focused view the token is null and nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setListener() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon is shown only while the box holds text.
                if (editable.length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                }
                // The text is trimmed, so input made only of spaces becomes empty, and initData
                // then hides the results instead of searching.
                mKeyWords = editable.toString().trim();
                pageIndex = 0;
                mMessageRcSearch.setNestedScrollingEnabled(true);
                initData(mKeyWords);
                doChangeColor(mKeyWords);
            }
        });
        mCancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (mMessageRcSearchAdapter != null) {
            mMessageRcSearchAdapter.setOnItemClickListener(new SearchMoreMsgAdapter.onItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (mSearchDataBean == null) {
                        return;
                    }
                    List<SearchDataBean> dataSource = mMessageRcSearchAdapter.getDataSource();
                    // Ignores a position that no longer exists, for example a click that arrives
                    // after the list was replaced by a shorter one.
                    if (dataSource == null || position >= dataSource.size()) {
                        return;
                    }
                    SearchDataBean searchDataBean = dataSource.get(position);
                    // 2: group chat, 1: single chat
                    int chatType = mSearchDataBean.isGroup() ? 2 : 1;
                    // Opens the conversation and passes the matched record's message id together
                    // with it.
                    ChatActivity.actionStart(SearchMoreMsgListActivity.this, mConversationId, chatType, searchDataBean.getMsgId(), true);
                }
            });
            // The conversation header opens the same chat, but without a message id.
            mMessageRcSearchAdapter.setOnConversationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSearchDataBean == null) {
                        return;
                    }
                    int chatType = mSearchDataBean.isGroup() ? 2 : 1;
                    ChatActivity.actionStart(SearchMoreMsgListActivity.this, mConversationId, chatType);
                }
            });
        }
        mImgvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with an empty string, which hides the
                // delete icon and leaves the results hidden.
                mEdtSearch.setText("");
                mMessageLayout.setVisibility(View.GONE);
            }
        });
    }

    private void doChangeColor(String keyword) {
        // An empty keyword clears highlighting by passing null rather than an empty string.
        if(TextUtils.isEmpty(keyword)){
            mMessageRcSearchAdapter.setText(null);
        }else {
            mMessageRcSearchAdapter.setText(keyword);
        }
    }

    private void initData(String mKeyword) {
        if(mKeyword != null && !TextUtils.isEmpty(mKeyword)) {
            // Each array has exactly one slot. Only the slot matching mIsGroup is filled; the
            // other array keeps a null element. For example, group "g1" gives groupIds {"g1"} and
            // conversationIds {null}.
            String[] conversationIds = new String[1];
            String[] groupIds = new String[1];
            if (mIsGroup) {
                groupIds[0] = mConversationId;
            } else {
                conversationIds[0] = mConversationId;
            }
            mainPresenter.searchMoreRecord(mKeyword, "", "",
                    groupIds, conversationIds, new IUIKitCallback<List<SearchDataBean>>() {
                        @Override
                        public void onSuccess(List<SearchDataBean> data) {
                            // A reply for a keyword that is no longer in the box (it was cleared
                            // meanwhile) is not shown.
                            if (!TextUtils.equals(mKeyword, mKeyWords)) {
                                return;
                            }
                            // The reply replaces the local copy, feeds the adapter, and sets its
                            // total count to the reply's size, and the result area becomes
                            // visible.
                            mConversationSearchDatas.clear();
                            mConversationSearchDatas.addAll(data);
                            mMessageRcSearchAdapter.onDataSourceChanged(data);
                            mMessageRcSearchAdapter.onTotalCountChanged(data.size());
                            mMessageLayout.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // A null or empty keyword sends no query and just hides the result area.
            mMessageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one result bean from a message. Group messages take their title from the group
     * manager and get type 3. Other messages take nickname and avatar from the sender's user
     * record and get type 1. In both cases the subtitle is the message digest passed through
     * smiley conversion.
     */
    private SearchDataBean dataConvert(EMMessage message) {
        SearchDataBean searchDataBean = new SearchDataBean();
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = IMHelper.getInstance().getGroupManager().getGroup(message.conversationId());
            searchDataBean.setConversationID(message.conversationId());
            searchDataBean.setGroupID(message.conversationId());
            searchDataBean.setGroup(true);
            searchDataBean.setGroupName(group.getGroupName());
            searchDataBean.setMsgId(message.getMsgId());
            searchDataBean.setRemark(group.getGroupName());
            searchDataBean.setIconPath("");
            searchDataBean.setLastMessageTime(message.getMsgTime());
            searchDataBean.setTitle(group.getGroupName());
            searchDataBean.setSubTitle(EaseSmileUtils.getSmiledText(mContext,
                    EaseCommonUtils.getMessageDigest(message, mContext)).toString());
            searchDataBean.setType(3);
        } else {
            EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(message.getFrom());
            searchDataBean.setConversationID(message.conversationId());
            searchDataBean.setGroup(false);
            searchDataBean.setMsgId(message.getMsgId());
            searchDataBean.setNickName(easeUser.getNickname());
            searchDataBean.setIconPath(easeUser.getAvatar());
            searchDataBean.setLastMessageTime(message.getMsgTime());
            searchDataBean.setTitle(easeUser.getNickname());
            searchDataBean.setSubTitle(EaseSmileUtils.getSmiledText(mContext,
                    EaseCommonUtils.getMessageDigest(message, mContext)).toString());
            searchDataBean.setType(1);
        }
        return searchDataBean;
    }
}
