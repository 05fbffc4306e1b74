/*
 * Serves the official-document row type in the multi-type list. onCreate delegates holder creation
 * to the supplied creator function. The typed onBind parses the MsgReceive's JSON content into the
 * configured class through the activity's parseJson, and writes the send time into the row's time
 * view when showTime is on. It then calls the binder with the holder, the position and the parsed
 * object. The lifecycle overrides defer to the interface's defaults.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.attendance.model.MsgReceive;
import com.privira.ruiyun.mvi.messagecenter.base.BaseMessageActivity;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * 公文消息适配器
 */
public final class OfficialDocumentItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Receives (context, parent, viewType) and must produce a RecyclerView.ViewHolder, because
     * onCreate casts the result.
     */
    public final Function3 creator;
    /**
     * Used during bind only for its parseJson.
     */
    public final BaseMessageActivity activity;
    public final Class contentClass;
    public final boolean showTime;
    /**
     * Final step of every typed bind; it takes the holder, the position and the parsed content,
     * whatever parseJson returned.
     */
    public final Function3 binder;

    public OfficialDocumentItemProvider(
            Function3 creator,
            BaseMessageActivity activity, Class contentClass,
            boolean showTime,
            Function3 binder
    ) {
        this.creator = creator;
        this.activity = activity;
        this.contentClass = contentClass;
        this.showTime = showTime;
        this.binder = binder;
    }

    /**
     * Reached from the single-item Object overload after the cast to MsgReceive.
     */
    public void onBind(RecyclerView.ViewHolder holder, int position, MsgReceive msg) {
        Object openBean;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(EmOfficialDocumentContent.class), Reflection.getOrCreateKotlinClass(MsgReceive.class))){
            if ((Object) msg instanceof EmOfficialDocumentContent){
                openBean = msg;
            }else {
                openBean = null;
            }
        }else {
            BaseMessageActivity baseMessageActivity2 = activity;
            String json = null;
            // A missing message or missing content becomes "", so parseJson never receives null
            // here.
            if (msg != null) {
                json = msg.getContent();
            }
            openBean = baseMessageActivity2.parseJson(json == null ? "" : json, contentClass);
        }
        if (showTime) {
            // Found by id rather than through a binding and checked for null, so layouts without a
            // time view are skipped.
            final TextView tvTime = holder.itemView.findViewById(R.id.time);
            if (tvTime != null) {
                String time = null;
                if (msg != null){
                    time = msg.getSendTime();
                }
                // Writes "" when the send time is missing, which clears stale text from a reused
                // row.
                tvTime.setText(time != null ? time : "");
            }
        }
        binder.invoke(holder, position, openBean);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewAttachedToWindow(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        // The result is cast unchecked, so the creator must return a ViewHolder.
        return (RecyclerView.ViewHolder) creator.invoke(context, parent, viewType);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onFailedToRecycleView(holder);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(holder, position, item, payloads);
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.isFullSpanItem(itemType);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Throws ClassCastException for any item that is not a MsgReceive.
        onBind(holder, position, (MsgReceive) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewRecycled(holder);
    }
}
