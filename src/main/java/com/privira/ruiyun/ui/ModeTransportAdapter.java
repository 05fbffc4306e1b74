/*
 * Renders each transport type as a titled section holding a grid of its values; the title of the
 * section at selectedPosition uses the highlight colour. Each bind builds a new
 * ModeTransportItemAdapter for that section's values. Clicking a value flips its selected flag on
 * the model object and reports the id through onValueSelected or onValueDeselected, which the
 * owner uses to keep its id list and other views in step. Selection state lives in the value
 * objects, so rebinding a section always shows the current flags.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemTransportValueBinding;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransport;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransportItem;

import kotlin.Unit;

import visibility.ViewVisibility;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeTransportAdapter
        extends BaseQuickAdapter<ModeOfTransport, ModeTransportAdapter.ModeTransportViewHolder>
{
    /**
     * Index of the section whose title is highlighted. It starts at 0 and is changed only through
     * setSelectedPosition, after which the caller must notify.
     */
    public int selectedPosition;
    public Function1<? super String, Unit> onValueSelected;
    public Function1<? super String, Unit> onValueDeselected;
    /**
     * Created once with 2, 8 dp and 8 dp, and reused for every section. Because the same instance
     * is used each time, the remove-then-add in onBindViewHolder can match it by identity.
     */
    public final GridDecoration gridDecoration = new GridDecoration(2, ViewVisibility.dp(8), ViewVisibility.dp(8));

    public final void setOnValueSelected(Function1<? super String, Unit> function1)
    {
        this.onValueSelected = function1;
    }

    public final void setOnValueDeselected(Function1<? super String, Unit> function1)
    {
        this.onValueDeselected = function1;
    }

    public final void setSelectedPosition(int position)
    {
        this.selectedPosition = position;
    }

    public ModeTransportAdapter()
    {
        super();
    }

    @Override
    public ModeTransportViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        ItemTransportValueBinding binding = null;
        new ModeTransportViewHolder(parent, binding, 2, null);
        return new ModeTransportViewHolder(parent, binding, 2, null);
    }

    @Override
    public void onBindViewHolder(ModeTransportViewHolder holder, int position, ModeOfTransport item)
    {
        // A null item gives a null title here and a null value list below.
        holder.getBinding().title.setText(item != null ? item.getType() : null);
        if (this.selectedPosition == position)
        {
            TextView title = holder.getBinding().title;
            title.setTextColor(Color.parseColor("#1B92FF"));
        }
        else
        {
            TextView title = holder.getBinding().title;
            title.setTextColor(Color.parseColor("#041627"));
        }
        // A new inner adapter on every bind, so a recycled holder never keeps the previous
        // section's list or click listener.
        BaseQuickAdapter adapter = new ModeTransportItemAdapter();
        holder.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        // Removing before adding stops a recycled RecyclerView from stacking the same decoration
        // once per bind. Removing one that is not attached does nothing.
        holder.getBinding().recyclerView.removeItemDecoration(this.gridDecoration);
        holder.getBinding().recyclerView.addItemDecoration(this.gridDecoration);
        final RecyclerView recyclerView = holder.getBinding().recyclerView;
        adapter.setOnItemClickListener(((baseAdapter, view, position1) -> {
            // position1 is the index inside this section's value list, not the outer section
            // position.
            ModeOfTransportItem selectedItem = (ModeOfTransportItem) baseAdapter.getItems().get(position1);

            // Toggle the value; a newly selected value with an id is reported as selected, anything else as deselected
            boolean o = selectedItem.getSelected();
            // The flag is flipped on the shared model object, so the dialog's confirm handler and
            // ModeAdapter's dot read the new state.
            selectedItem.setSelected(!o);
            if (selectedItem.getSelected()
                    && !(selectedItem.getId() == null || selectedItem.getId().length() == 0))
            {
                Function1 it = onValueSelected;
                if (it != null)
                {
                    it.invoke(selectedItem.getId());
                }
                // Only the clicked cell is rebound; the section title and the other sections are
                // left as they are.
                baseAdapter.notifyItemChanged(position1);
                return;
            }
            else
            {
                Function1 it = onValueDeselected;
                if (it != null)
                {
                    it.invoke(selectedItem.getId());
                }

                baseAdapter.notifyItemChanged(position1);
                return;
            }

        }));
        // A null values list shows an empty grid.
        adapter.submitList(item != null ? item.getValues() : null);
        recyclerView.setAdapter(adapter);
    }

    public static final class ModeTransportViewHolder
            extends RecyclerView.ViewHolder
    {
        public final ItemTransportValueBinding binding;

        public ModeTransportViewHolder(ViewGroup parent, ItemTransportValueBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTransportValueBinding getBinding()
        {
            return this.binding;
        }

        // Bit 2 of the mask means the binding is defaulted and gets inflated from the parent
        public ModeTransportViewHolder(ViewGroup parent, ItemTransportValueBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker)
        {
            this(parent,
                 (mask & 2) != 0 ?
                         ItemTransportValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) :
                         binding);
        }
    }
}
