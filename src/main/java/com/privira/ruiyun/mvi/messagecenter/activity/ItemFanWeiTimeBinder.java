package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.attendance.model.MsgReceive;
import com.privira.ruiyun.mvi.messagecenter.base.BaseMessageActivity2;

import java.util.List;

import adapter.BaseItemCallbackDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Item binder for the multi-type adapter. $createHolder builds the holders. Each bind turns the
 * MsgReceive item into a $type model and calls $onBind, filling the time view first when asked.
 */
public final class ItemFanWeiTimeBinder implements BaseMultiItemAdapter.b {
    public final BaseMessageActivity2 $activity;
    public final Function3<? super Context, ? super ViewGroup, ? super Integer, ? extends RecyclerView.ViewHolder> $createHolder;
    public final Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super ItemFanWeiModel, Unit> $onBind;
    public final boolean $showTime;
    public final Class<? extends ItemFanWeiModel> $type;

    public ItemFanWeiTimeBinder(Function3<? super Context, ? super ViewGroup, ? super Integer, ? extends RecyclerView.ViewHolder> createHolder, BaseMessageActivity2 activity, Class<? extends ItemFanWeiModel> type, boolean showTime, Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super ItemFanWeiModel, Unit> onBind) {
        this.$createHolder = createHolder;
        this.$activity = activity;
        this.$type = type;
        this.$showTime = showTime;
        this.$onBind = onBind;
    }

    /**
     * These lifecycle hooks only forward to BaseItemCallbackDefaults with this binder.
     */
    @Override
    public void a(RecyclerView.ViewHolder viewHolder) {
        BaseItemCallbackDefaults.onViewDetachedFromWindow(this, viewHolder);
    }

    @Override
    public void b(RecyclerView.ViewHolder viewHolder) {
        BaseItemCallbackDefaults.onViewAttachedToWindow(this, viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder c(Context context, ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return (RecyclerView.ViewHolder) this.$createHolder.invoke(context, viewGroup, Integer.valueOf(i));
    }

    @Override
    public boolean d(RecyclerView.ViewHolder viewHolder) {
        return BaseItemCallbackDefaults.onFailedToRecycleView(this, viewHolder);
    }

    @Override
    public void e(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        BaseItemCallbackDefaults.onBind(this, viewHolder, i, obj, list);
    }

    @Override
    public boolean f(int i) {
        return BaseItemCallbackDefaults.isFullSpanItem(this, i);
    }

    @Override
    public void g(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        // Items routed here must be MsgReceive or null; any other type throws ClassCastException.
        bindReceive(viewHolder, i, (MsgReceive) obj);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseItemCallbackDefaults.onViewRecycled(this, viewHolder);
    }

    /**
     * Builds the model, sets the send time when $showTime is on, then passes holder, position and
     * model to $onBind.
     */
    public void bindReceive(RecyclerView.ViewHolder viewHolder, int i, MsgReceive msgReceive) {
        String content;
        String sendTime = null;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = null;
        // A MsgReceive item type is used as it is; any other type is parsed from the message content.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(ItemFanWeiModel.class), Reflection.getOrCreateKotlinClass(MsgReceive.class))) {
            // instanceof is false for null, so a null item leaves obj null.
            if (((Object) msgReceive) instanceof ItemFanWeiModel) {
                obj = msgReceive;
            }
            obj = (ItemFanWeiModel) obj;
        } else {
            BaseMessageActivity2 baseMessageActivity2 = this.$activity;
            if (msgReceive == null) {
                content = null;
            } else {
                content = msgReceive.getContent();
            }
            // Null content is parsed as an empty string rather than passed on as null.
            if (content == null) {
                content = "";
            }
            obj = baseMessageActivity2.parseJson(content, this.$type);
        }
        if (this.$showTime) {
            // Layouts without R.id.time skip this step. A null send time sets empty text, so a
            // recycled holder does not keep its old time.
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.time);
            if (textView != null) {
                if (msgReceive != null) {
                    sendTime = msgReceive.getSendTime();
                }
                if (sendTime == null) {
                    sendTime = "";
                }
                textView.setText(sendTime);
            }
        }
        // The model can be null here, so $onBind must accept null.
        this.$onBind.invoke(viewHolder, Integer.valueOf(i), (ItemFanWeiModel) obj);
    }
}
