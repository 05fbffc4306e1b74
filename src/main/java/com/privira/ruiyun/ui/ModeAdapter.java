/*
 * Renders the list of transport types as selectable rows. The row whose index equals
 * selectedPosition gets a white background and the highlight text colour; every other row gets a
 * transparent background and the default colour. A dot marks any type that has at least one value
 * whose selected flag is set. The caller owns the selection: it calls setSelectedPosition and then
 * a notify method, because changing the field alone redraws nothing.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemTransportTypeBinding;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransport;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransportItem;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeAdapter
        extends BaseQuickAdapter<ModeOfTransport, ModeAdapter.ModeViewHolder>
{
    /**
     * Index of the highlighted row. It starts at 0, so the first type is highlighted before any
     * click.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(ModeViewHolder holder, int position, ModeOfTransport item)
    {
        // A null item gives the title null text rather than throwing, and the dot scan below is
        // skipped for it.
        holder.getBinding().title.setText(item != null ? item.getType() : null);
        if (this.selectedPosition == position)
        {
            View view = holder.getBinding().layout;
            view.setBackgroundResource(R.color.white);
            TextView title = holder.getBinding().title;
            title.setTextColor(Color.parseColor("#1B92FF"));
        }
        else
        {
            View view = holder.getBinding().layout;
            view.setBackgroundResource(R.color.transparent);
            TextView title = holder.getBinding().title;
            title.setTextColor(Color.parseColor("#041627"));
        }

        // The dot is reset on every bind before the scan, so a recycled holder never keeps the
        // VISIBLE state of a previous row. INVISIBLE keeps the dot's space, so titles do not shift
        // when it appears.
        holder.getBinding().dot.setVisibility(View.INVISIBLE);

        // Show the dot when any value of this transport type is selected
        if (item != null)
        {
            List<ModeOfTransportItem> values = item.getValues();
            if (values != null)
            {
                for (ModeOfTransportItem value : values)
                {
                    // The scan stops at the first selected value. For example, values [unselected,
                    // selected, selected] show the dot after two checks.
                    if (value.getSelected())
                    {
                        holder.getBinding().dot.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    public ModeAdapter()
    {
        super();
    }

    @Override
    public ModeViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        ItemTransportTypeBinding binding = null;
        // Mask 2 with a null binding makes the holder inflate its own ItemTransportTypeBinding
        // from parent without attaching it; the RecyclerView attaches the row later.
        return new ModeViewHolder(parent, binding, 2, null);
    }

    public final void setSelectedPosition(int position)
    {
        this.selectedPosition = position;
    }

    public static final class ModeViewHolder
            extends RecyclerView.ViewHolder
    {
        public final ItemTransportTypeBinding binding;

        public ModeViewHolder(ViewGroup parent, ItemTransportTypeBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTransportTypeBinding getBinding()
        {
            return this.binding;
        }

        // Bit 2 of the mask means the binding is defaulted and gets inflated from the parent
        public ModeViewHolder(ViewGroup parent, ItemTransportTypeBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker)
        {
            this(parent,
                 (mask & 2) != 0 ?
                         ItemTransportTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) :
                         binding);
        }
    }
}
