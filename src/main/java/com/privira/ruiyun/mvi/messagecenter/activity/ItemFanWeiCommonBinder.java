/*
 * Connects MsgReceive items to one view type of a BaseMultiItemAdapter: $createHolder makes the
 * holders, and bindReceive builds an ItemFanWeiModel from each item, optionally writes the send
 * time into the row's time TextView and then calls $onBind. Unless ItemFanWeiModel and MsgReceive
 * resolve to the same Kotlin class, the model is produced by BaseMessageActivity.parseJson from
 * the message content. Every field is final and set once in the constructor.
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

import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemFanWeiCommonBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Provides parseJson for the parsing branch of bindReceive.
     */
    public final BaseMessageActivity $activity;
    /**
     * Makes the holder on each onCreate from context, parent and view type.
     */
    public final Function3<? super Context, ? super ViewGroup, ? super Integer, ? extends RecyclerView.ViewHolder> $createHolder;
    /**
     * Called last in bindReceive, after the time text is set, so it may replace that text.
     */
    public final Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super ItemFanWeiModel, Unit> $onBind;
    /**
     * When false the time view is left alone and keeps any text from a recycled row.
     */
    public final boolean $showTime;
    /**
     * Class that parseJson deserialises into.
     */
    public final Class<? extends ItemFanWeiModel> $type;

    public ItemFanWeiCommonBinder(Function3<? super Context, ? super ViewGroup, ? super Integer, ? extends RecyclerView.ViewHolder> createHolder, BaseMessageActivity activity, Class<? extends ItemFanWeiModel> type, boolean showTime, Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super ItemFanWeiModel, Unit> onBind) {
        this.$createHolder = createHolder;
        this.$activity = activity;
        this.$type = type;
        this.$showTime = showTime;
        this.$onBind = onBind;
    }

    /**
     * These lifecycle hooks only forward to the listener's default behaviour.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        // Both arguments are checked before the factory is called; viewType is boxed since the
        // factory takes an Integer.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return (RecyclerView.ViewHolder) this.$createHolder.invoke(context, viewGroup, Integer.valueOf(viewType));
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onFailedToRecycleView(viewHolder);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item, List payloads) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(viewHolder, position, item, payloads);
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.isFullSpanItem(itemType);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // Items must be MsgReceive or null; anything else makes this cast throw
        // ClassCastException.
        bindReceive(viewHolder, position, (MsgReceive) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewRecycled(viewHolder);
    }

    public void bindReceive(RecyclerView.ViewHolder viewHolder, int position, MsgReceive msgReceive) {
        String content;
        String sendTime = null;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object model = null;
        // A MsgReceive item type is used as it is; any other type is parsed from the message content.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(ItemFanWeiModel.class), Reflection.getOrCreateKotlinClass(MsgReceive.class))) {
            // instanceof is false for null, so a null item leaves model null.
            if (((Object) msgReceive) instanceof ItemFanWeiModel) {
                model = msgReceive;
            }
            // Changes only the static type; model remains null or the item itself.
            model = (ItemFanWeiModel) model;
        } else {
            BaseMessageActivity baseMessageActivity2 = this.$activity;
            // Null item and null content both turn into an empty string, so parseJson is never
            // handed null; a null MsgReceive leads to parseJson("", $type).
            if (msgReceive == null) {
                content = null;
            } else {
                content = msgReceive.getContent();
            }
            if (content == null) {
                content = "";
            }
            // The result goes to $onBind unchecked, whatever parseJson returns for empty or
            // malformed content.
            model = baseMessageActivity2.parseJson(content, this.$type);
        }
        if (this.$showTime) {
            // Returns null if the layout has no view with this id, and the time step is then
            // skipped.
            TextView textView = viewHolder.itemView.findViewById(R.id.time);
            if (textView != null) {
                if (msgReceive != null) {
                    sendTime = msgReceive.getSendTime();
                }
                if (sendTime == null) {
                    // Even a null send time clears the view rather than keeping a recycled row's
                    // text.
                    sendTime = "";
                }
                textView.setText(sendTime);
            }
        }
        // The model is handed on even when null.
        this.$onBind.invoke(viewHolder, Integer.valueOf(position), (ItemFanWeiModel) model);
    }
}
