// Stand-in for the chat kit's EaseConversationListLayout (easeui, not in the tree): the list of
// the client's conversations, with pinning, deleting and a long-press menu.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.delegate.EaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenter;

import java.util.List;

public class EaseConversationListLayout extends LinearLayout implements EaseConversationPresenter.View {
    public interface OnConversationMenuListener {
        boolean onMenuItemClick(MenuItem item, int position);
    }

    public interface OnConversationLoadListener {
        void loadDataFinish(List<EaseConversationInfo> data);
    }

    protected final EaseConversationSetStyle setModel = new EaseConversationSetStyle();
    protected final EaseConversationPresenter presenter = new EaseConversationPresenter(this);
    protected final EaseConversationListAdapter listAdapter = new EaseConversationListAdapter();
    protected final ConcatAdapter adapter = new ConcatAdapter();
    protected RecyclerView rvConversationList;
    protected OnItemClickListener headerItemListener;
    private OnItemClickListener itemClickListener;
    private OnConversationMenuListener menuListener;
    private OnConversationLoadListener loadListener;
    private boolean showDefaultMenu = true;
    private EMValueCallBack<List<EaseConversationInfo>> pendingCallback;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseConversationListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        rvConversationList = new RecyclerView(context);
        rvConversationList.setId(R.id.rv_conversation_list);
        rvConversationList.setLayoutManager(new LinearLayoutManager(context));
        addView(rvConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listAdapter.addDelegate(new EaseConversationDelegate(setModel));
        listAdapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
        listAdapter.setOnItemLongClickListener((view, position) -> {
            if (!showDefaultMenu || !(listAdapter.getItem(position) != null
                    && listAdapter.getItem(position).getInfo() instanceof EMConversation)) {
                return false;
            }
            showItemMenu(view, position);
            return true;
        });
        adapter.addAdapter(listAdapter);
        rvConversationList.setAdapter(adapter);
    }

    private void showItemMenu(View anchor, int position) {
        EaseConversationInfo info = listAdapter.getItem(position);
        PopupMenu menu = new PopupMenu(getContext(), anchor, Gravity.CENTER);
        if (info.isTop()) {
            menu.getMenu().add(0, R.id.action_con_cancel_top, 0, R.string.ease_conversation_menu_cancel_top);
        } else {
            menu.getMenu().add(0, R.id.action_con_make_top, 0, R.string.ease_conversation_menu_make_top);
        }
        menu.getMenu().add(0, R.id.action_con_delete, 1, R.string.ease_conversation_menu_delete);
        menu.setOnMenuItemClickListener(item -> menuListener != null && menuListener.onMenuItemClick(item, position));
        menu.show();
    }

    public void setOnConversationMenuListener(OnConversationMenuListener listener) {
        this.menuListener = listener;
    }

    public void setOnConversationLoadListener(OnConversationLoadListener listener) {
        this.loadListener = listener;
    }

    public void showItemDefaultMenu(boolean show) {
        this.showDefaultMenu = show;
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseConversationSetStyle getSetModel() {
        return setModel;
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHeadItemClickListener(OnItemClickListener listener) {
        this.headerItemListener = listener;
    }

    /** Loads every one-to-one, group and chat-room conversation the client holds. */
    public void loadDefaultData() {
        presenter.loadChatData(null);
    }

    public void loadDefaultData(EMValueCallBack<List<EaseConversationInfo>> callBack) {
        pendingCallback = callBack;
        loadDefaultData();
    }

    public void setData(List<EaseConversationInfo> data) {
        presenter.sortData(data);
    }

    public void addData(List<EaseConversationInfo> data) {
        if (data != null) {
            List<EaseConversationInfo> all = listAdapter.getData();
            all.addAll(data);
            presenter.sortData(all);
        }
    }

    @Override
    public void loadConversationListSuccess(List<EaseConversationInfo> data) {
    }

    @Override
    public void sortConversationListSuccess(List<EaseConversationInfo> data) {
        listAdapter.setData(data);
        if (pendingCallback != null) {
            EMValueCallBack<List<EaseConversationInfo>> callBack = pendingCallback;
            pendingCallback = null;
            callBack.onSuccess(data);
        }
        if (loadListener != null) {
            loadListener.loadDataFinish(data);
        }
    }

    public void notifyDataSetChanged() {
        listAdapter.notifyDataSetChanged();
    }

    /** Pins the conversation (its ext field holds the pin time) and sorts the list again. */
    public void makeConversationTop(int position, EaseConversationInfo info) {
        if (info.getInfo() instanceof EMConversation) {
            ((EMConversation) info.getInfo()).setExtField(String.valueOf(System.currentTimeMillis()));
        }
        info.setTop(true);
        presenter.sortData(listAdapter.getData());
    }

    public void cancelConversationTop(int position, EaseConversationInfo info) {
        if (info.getInfo() instanceof EMConversation) {
            ((EMConversation) info.getInfo()).setExtField("");
        }
        info.setTop(false);
        presenter.sortData(listAdapter.getData());
    }

    /** Deletes the conversation and its messages from the client and drops its row. */
    public void deleteConversation(int position, EaseConversationInfo info) {
        if (info.getInfo() instanceof EMConversation) {
            EMClient.getInstance().chatManager().deleteConversation(((EMConversation) info.getInfo()).conversationId(), true);
        }
        listAdapter.getData().remove(info);
        listAdapter.notifyDataSetChanged();
    }
}
