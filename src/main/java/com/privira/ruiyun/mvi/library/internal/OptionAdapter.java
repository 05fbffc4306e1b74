/*
 * Binds a list of Letter entries into single-choice rows. Each row shows the entry's name, colours
 * the selected row differently, and shows a letter header only on entries that start a letter
 * group. RadioRcvAdapter tracks the selection and dispatches clicks; this class forwards each
 * click, with its position and entry, to an optional listener. The inflater comes from the
 * RecyclerView's context when the adapter is attached, so onCreateItem relies on attachment having
 * happened first.
 */
package com.privira.ruiyun.mvi.library.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.mvi.attendance.model.Letter;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionAdapter extends RadioRcvAdapter<OptionVH> {
    public final List<Letter> items;
    /**
     * Receives the clicked row view, its position and the entry. When null, clicks still move the
     * selection but reach nothing else.
     */
    public Function3<? super View, ? super Integer, ? super Letter, Unit> itemClickListener;
    public Context context;
    public LayoutInflater layoutInflater;

    public OptionAdapter(List<Letter> items) {
        super();
        this.items = items;
    }

    /**
     * If bit 1 of mask is set, an empty ArrayList replaces list; the marker argument is ignored.
     */
    public OptionAdapter(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * Starts with an empty, mutable list.
     */
    public OptionAdapter() {
        this(null, 1, null);
    }

    @Override
    public void onBindItem(OptionVH holder, int position, boolean isSelected) {
        holder.getOptionText().setText((this.items.get(position)).getName());
        // This plain tag on the text view is separate from the keyed position tag that
        // RadioRcvAdapter puts on the item view.
        holder.getOptionText().setTag(Integer.valueOf(position));
        if (isSelected) {
            TextView optionText = holder.getOptionText();
            optionText.setTextColor(ContextCompat.getColor(optionText.getContext(), R.color.c_1B92FF));
        } else {
            TextView optionText2 = holder.getOptionText();
            optionText2.setTextColor(ContextCompat.getColor(optionText2.getContext(), R.color.mp_black));
            // Only unselected rows have their compound drawables cleared; the selected branch
            // leaves drawables as they are.
            optionText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // INVISIBLE rather than GONE keeps the letter column's width, so names line up whether or
        // not a row has a header.
        if (!(this.items.get(position)).getLetterStart()) {
            holder.getLetterView().setVisibility(View.INVISIBLE);
            return;
        }
        holder.getLetterView().setVisibility(View.VISIBLE);
        holder.getLetterView().setText((this.items.get(position)).getFirstLetter());
    }

    @Override
    public OptionVH onCreateItem(ViewGroup parent, int viewType) {
        // Assigned in onAttachedToRecyclerView and null before it.
        LayoutInflater layoutInflater = this.layoutInflater;
        View view = layoutInflater.inflate(R.layout.mp_option_view, parent, false);
        return new OptionVH(view);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Function3<? super View, ? super Integer, ? super Letter, Unit> listener = this.itemClickListener;
        if (listener != null) {
            listener.invoke(itemView, Integer.valueOf(position), this.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        this.layoutInflater = from;
    }

}
