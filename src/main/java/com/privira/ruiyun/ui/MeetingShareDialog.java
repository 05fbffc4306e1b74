/*
 * Bottom popup with a two-column grid of share targets. By default it holds a send-to-chat item
 * and a WeChat item. A tapped position goes to an optional ItemClickListener, and the close button
 * dismisses the popup. Tapping an item leaves the popup open, so the listener decides what happens
 * next. onCreate submits the list once, so a list swapped in with setList only shows if it is set
 * before the popup is created.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;

public final class MeetingShareDialog extends BottomPopupView {
    /**
     * Receives only the adapter position. With the default list, 0 is chat and 1 is WeChat.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);
    }
    /**
     * Set through setOnTouchListener and null until then, in which case item taps do nothing.
     */
    public ItemClickListener listener;
    public ArrayList<ShareItem> list;

    public MeetingShareDialog(Context context) {
        super(context);
        // The order of these adds fixes the positions the listener receives.
        this.list = new ArrayList();
        this.list.add(new ShareItem(Integer.valueOf(R.drawable.app_icon_forward), "发送到聊天"));
        this.list.add(new ShareItem(Integer.valueOf(com.hyphenate.easeui.R.drawable.app_icon_we_chat), "分享到微信"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recy);
        // Two columns put the two default items side by side in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter baseAdapter = new ShareAdapter();
        baseAdapter.submitList(this.list);
        recyclerView.setAdapter(baseAdapter);
        baseAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                MeetingShareDialog.onItemClick(MeetingShareDialog.this, baseQuickAdapter, view, position));
        findViewById(com.hyphenate.easeui.R.id.dialog_single_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeetingShareDialog.onCloseClick(MeetingShareDialog.this, view);
            }
        });
    }

    public static final void onItemClick(MeetingShareDialog dialog, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ItemClickListener itemClickListner = dialog.listener;
        // The null check allows the dialog to be shown without any listener.
        if (itemClickListner != null) {
            itemClickListner.onItemClick(position);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_meeting_share_item;
    }

    public final ArrayList<ShareItem> getList() {
        return this.list;
    }

    public final void setList(ArrayList<ShareItem> list) {
        this.list = list;
    }

    /**
     * Stores the item click listener that onItemClick reads on each tap, so it can be set before
     * or after the popup is shown.
     */
    public final void setOnTouchListener(ItemClickListener itemClickListner) {
        this.listener = itemClickListner;
    }

    /**
     * Only dismisses; no listener is notified on close.
     */
    public static final void onCloseClick(MeetingShareDialog dialog, View view) {
        dialog.dismiss();
    }
}
