/*
 * Conversation list variant built on EaseConversationListLayout, whose rows use
 * EaseForwardConversationDelegate with a CheckListener. New data never goes straight into the
 * adapter. setData and addData pass the list to the presenter for sorting, and the list adapter is
 * filled only in sortConversationListSuccess. The rows are set up with contactInit, or with
 * forwardInit when a fixed forward header row is also wanted. Both setup methods finish by
 * attaching the adapter to the RecyclerView.
 */
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.adapter.EaseForwardConversationAdapter;
import com.hyphenate.easeui.modules.conversation.delegate.CheckListener;
import com.hyphenate.easeui.modules.conversation.delegate.EaseForwardConversationDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation list layout
 */
public class EaseContactListLayout extends EaseConversationListLayout {


    public EaseContactListLayout(Context context) {
        super(context);
    }

    public EaseContactListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseContactListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addData(List<EaseConversationInfo> data) {
        // A null list is ignored. Otherwise the new items are appended to the list returned by the
        // adapter's getData, and the combined list is sent for sorting.
        if(data != null) {
            List<EaseConversationInfo> conversationInfoList = listAdapter.getData();
            conversationInfoList.addAll(data);
            presenter.sortData(conversationInfoList);
        }
    }

    public void loadDefaultData(EMConversation.EMConversationType[] types) {
        presenter.loadChatData(types);
    }

    public void loadDefaultData(EMConversation.EMConversationType types[], boolean showMuteBtn) {
        presenter.loadChatData(types, showMuteBtn);
    }

    /**
     * Registers the forward delegate on the list adapter, then attaches the combined adapter to
     * the RecyclerView.
     */
    public void contactInit(CheckListener listener){
        listAdapter.addDelegate(new EaseForwardConversationDelegate(setModel, listener));
        rvConversationList.setAdapter(adapter);
    }

    /**
     * Works like contactInit, but it also hides the default item menu and puts a one-row header
     * adapter at position 0. That row holds a placeholder item tagged with
     * CONVERSATION_LIST_FORWARD, and its clicks go to headerItemListener when one is set.
     */
    public void forwardInit(CheckListener listener){
        showItemDefaultMenu(false);
        EaseForwardConversationAdapter forwardConversationAdapter = new EaseForwardConversationAdapter();
        forwardConversationAdapter.setHasStableIds(true);
        forwardConversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(headerItemListener != null) {
                    headerItemListener.onItemClick(view, position);
                }
            }
        });
        List<EaseConversationInfo> selectConversationList = new ArrayList<>();
        EaseConversationInfo selectInfo = new EaseConversationInfo();
        selectInfo.setInfo(EaseForwardConversationAdapter.CONVERSATION_LIST_FORWARD);
        selectConversationList.add(selectInfo);
        forwardConversationAdapter.setData(selectConversationList);
        adapter.addAdapter(0, forwardConversationAdapter);
        listAdapter.addDelegate(new EaseForwardConversationDelegate(setModel, listener));
        rvConversationList.setAdapter(adapter);
    }

    @Override
    public void setData(List<EaseConversationInfo> data) {
        presenter.sortData(data);
    }

    /**
     * The only place in this class that fills the list adapter, using the sorted data.
     */
    @Override
    public void sortConversationListSuccess(List<EaseConversationInfo> data) {
        listAdapter.setData(data);
    }
}
