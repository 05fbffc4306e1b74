/*
 * Adapts announcement rows for the multi-type message list. onCreate hands holder construction to
 * the creator function. The typed onBind turns each MsgReceive into a content object, fills the
 * row's time view from the send time when showTime is on, and then passes holder, position and
 * content to the binder function. The creator, activity, content class, time flag and binder are
 * fixed at construction and shared by every row this provider serves. The lifecycle overrides
 * forward to the listener interface's defaults.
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

public final class AnnounceItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Called with (context, parent, viewType) in onCreate; its result must be a
     * RecyclerView.ViewHolder because it is cast without a check.
     */
    public final Function3 creator;
    public final BaseMessageActivity activity;
    /**
     * Class the message's JSON content is parsed into through the activity's parseJson; the parsed
     * value becomes the binder's third argument.
     */
    public final Class contentClass;
    public final boolean showTime;
    /**
     * Called last in every typed bind with (holder, position, parsed content); it receives
     * whatever parseJson returned, so it must accept that value as is.
     */
    public final Function3 binder;

    public AnnounceItemProvider(
            Function3 creator,
            BaseMessageActivity activity,
            Class contentClass,
            boolean showTime,
            Function3 binder) {
        this.creator = creator;
        this.activity = activity;
        this.contentClass = contentClass;
        this.showTime = showTime;
        this.binder = binder;
    }

    /**
     * Typed bind path, reached from the single-item Object overload below after the cast to
     * MsgReceive.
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
            // A null message or null content is passed to parseJson as an empty string, never as
            // null.
            if (msg != null) {
                json = msg.getContent();
            }
            openBean = baseMessageActivity2.parseJson(json == null ? "" : json, contentClass);
        }
        // The time view is looked up by id rather than through a binding, and the null check below
        // skips layouts that have no view with that id.
        if (showTime) {
            final TextView tvTime = holder.itemView.findViewById(R.id.time);
            if (tvTime != null) {
                String time = null;
                if (msg != null){
                    time = msg.getSendTime();
                }
                // A missing send time is written as an empty string, which also clears text left
                // over from a recycled row.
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
        // The view type is forwarded to the creator, and the returned object is cast unchecked.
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
        // Adapter entry for a plain bind; the cast throws ClassCastException if the list holds
        // anything other than MsgReceive.
        onBind(holder, position, (MsgReceive) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewRecycled(holder);
    }
}
