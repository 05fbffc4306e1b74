// Stand-in for the chat kit's EaseConversationListFragment (easeui, not in the tree): a screen
// holding the conversation list, with the hooks a subclass overrides.
package com.hyphenate.easeui.modules.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

import java.util.List;

public class EaseConversationListFragment extends EaseBaseFragment {
    protected EaseConversationListLayout conversationListLayout;
    protected TextView searchView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        View searchBar = inflater.inflate(R.layout.ease_layout_search, root, false);
        searchView = searchBar.findViewById(R.id.tv_search);
        root.addView(searchBar);
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        conversationListLayout.setId(R.id.list_conversation);
        root.addView(conversationListLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
        searchView.setOnClickListener(this::onSearchClick);
        conversationListLayout.setOnItemClickListener(this::onItemClick);
        conversationListLayout.setOnConversationMenuListener(this::onMenuItemClick);
        conversationListLayout.setOnConversationLoadListener(this::loadDataFinish);
    }

    public void initData() {
        conversationListLayout.loadDefaultData();
    }

    /** The list is filled at once from memory, so there is no skeleton to show while it loads. */
    public void initSkeletonScreen() {
    }

    public void onSearchClick(View view) {
    }

    public void onItemClick(View view, int position) {
    }

    public boolean onMenuItemClick(MenuItem item, int position) {
        return false;
    }

    public void loadDataFinish(List<EaseConversationInfo> data) {
    }

    public void notifyItemChange(int position) {
        conversationListLayout.getListAdapter().notifyItemChanged(position);
    }

    public void notifyAllChange() {
        conversationListLayout.notifyDataSetChanged();
    }
}
