/*
 * Lists SubItemData as title and detail rows whose title column shares one width. submitList
 * measures every item's value text and stores a width in itemWidth, which A applies to each bound
 * title view. A also colours the detail text by whether the item is special.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemVocationDetailBinding;
import com.wuhanyixing.ruiyun.R;

import java.util.Iterator;
import java.util.List;

import app.checkin.SubItemData;

import lx.a_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HolidayAdapter extends BaseQuickAdapter<SubItemData, HolidayAdapter.HolidayViewHolder> {

    /**
     * Starting width, used until a list is submitted. It is the value a_2.b returns for 60.
     */
    public int itemWidth = a_2.b(60);

    public HolidayAdapter() {
        super(null, 1, null);
    }

    @Override
    public HolidayViewHolder C(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes the holder inflate its own row binding, and the null binding is ignored.
        return new HolidayViewHolder(parent, null, 2, null);
    }

    @Override
    public void A(HolidayViewHolder holder, int position, SubItemData item) {
        TextView textView = holder.getBinding().titleView;
        String str = null;
        textView.setText(item == null ? null : item.getValue());
        // Special items get the resource colour. All other items, and null items, get a fixed
        // parsed colour.
        if (item != null && item.isSpecial()) {
            holder.getBinding().valueView.setTextColor(ContextCompat.getColor(t(), R.color.c_1B92FF));
        } else {
            holder.getBinding().valueView.setTextColor(Color.parseColor("#333D46"));
        }
        holder.getBinding().titleView.getLayoutParams().width = itemWidth;
        TextView textView2 = holder.getBinding().valueView;
        if (item != null) {
            str = item.getDetail();
        }
        // String.valueOf turns a null detail, or a null item, into the text "null".
        textView2.setText(String.valueOf(str));
    }

    // Sizes the title column to the widest title in the list
    @Override
    public void submitList(List<SubItemData> list) {
        // The superclass stores the list first, so getItems below measures the new items and not
        // the old ones.
        super.submitList(list);
        Paint paint = new Paint();
        // Widths are measured with a standalone Paint at text size 15, not with the title view's
        // own paint, and truncated to int. An empty list leaves the maximum at 0.
        paint.setTextSize(15.0f);
        Iterator<SubItemData> it = getItems().iterator();
        int i = 0;
        while (it.hasNext()) {
            i = Math.max(i, (int) paint.measureText(it.next().getValue()));
        }
        itemWidth = a_2.b(i);
    }

    public static final class HolidayViewHolder extends RecyclerView.ViewHolder {
        public final ItemVocationDetailBinding binding;

        // Default-argument form: when bit 2 of the mask is set the binding is inflated here
        public HolidayViewHolder(ViewGroup parent, ItemVocationDetailBinding binding, int mask, DefaultConstructorMarker marker) {
            // The row is inflated without attaching, since RecyclerView adds the row view itself.
            this(parent, (mask & 2) != 0 ? ItemVocationDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public HolidayViewHolder(ViewGroup viewGroup, ItemVocationDetailBinding itemVocationDetailBinding) {
            super(itemVocationDetailBinding.getRoot());
            this.binding = itemVocationDetailBinding;
        }

        public final ItemVocationDetailBinding getBinding() {
            return this.binding;
        }
    }
}
