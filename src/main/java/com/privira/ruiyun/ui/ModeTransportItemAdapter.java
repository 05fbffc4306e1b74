/*
 * Renders one transport value as a chip whose text colour, background and border switch between a
 * highlighted and a plain style according to the value's selected flag. It holds no selection
 * state of its own. The click handling set up by ModeTransportAdapter flips the flag and calls
 * notifyItemChanged, which rebinds the chip here.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemTransportValueItemBinding;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransportItem;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeTransportItemAdapter
        extends BaseQuickAdapter<ModeOfTransportItem, ModeTransportItemAdapter.ModeTransportItemViewHolder>
{
    @Override
    public void onBindViewHolder(ModeTransportItemViewHolder holder, int position, ModeOfTransportItem item)
    {
        // A null item leaves the holder's previous text and colours in place.
        if (item != null)
        {
            if (item.getSelected())
            {
                holder.getBinding().name.setTextColor(Color.parseColor("#1B92FF"));
                // The name widget is held as a plain View only to set its background; it is the
                // same widget styled above.
                View layout = holder.getBinding().name;

                layout.setBackgroundColor(Color.parseColor("#E8F4FF"));
                // The border colour is resolved from a colour resource against the row's context,
                // while the text and fill colours are parsed from literals on each bind.
                holder.getBinding().name.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(),
                                                                               R.color.c_1B92FF));
            }
            else
            {
                // The unselected branch sets the same three properties, so a recycled chip never
                // keeps the selected style.
                holder.getBinding().name.setTextColor(Color.parseColor("#333D46"));
                View layout = holder.getBinding().name;

                layout.setBackgroundColor(Color.parseColor("#F5F6FA"));
                holder.getBinding().name.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(),
                                                                               R.color.bg_option_no_selected));
            }
            // The text is set in both states, after the styling.
            holder.getBinding().name.setText(item.getName());

        }

    }

    public ModeTransportItemAdapter()
    {
        super();
    }

    @Override
    public ModeTransportItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        ItemTransportValueItemBinding binding = null;
        // Mask 2 with a null binding makes the holder inflate its own
        // ItemTransportValueItemBinding from parent.
        return new ModeTransportItemViewHolder(parent, binding, 2, null);
    }

    public static final class ModeTransportItemViewHolder
            extends RecyclerView.ViewHolder
    {
        public final ItemTransportValueItemBinding binding;

        public ModeTransportItemViewHolder(ViewGroup parent, ItemTransportValueItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTransportValueItemBinding getBinding()
        {
            return this.binding;
        }

        // Bit 2 of the mask means the binding is defaulted and gets inflated from the parent
        public ModeTransportItemViewHolder(ViewGroup parent, ItemTransportValueItemBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker)
        {
            this(parent,
                 (mask & 2) != 0 ?
                         ItemTransportValueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) :
                         binding);
        }
    }
}
