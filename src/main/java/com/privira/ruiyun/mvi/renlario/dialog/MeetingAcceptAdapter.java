/*
 * Shows DeparturePlace items as a single-choice list in which each row displays the item's address
 * and time and a checked or unchecked icon. A row is checked when its position equals
 * selectedIndex. Tapping a row stores that position and rebinds every row, so the previously
 * checked row clears and only the new one shows checked. Callers read the choice through
 * getSelectedIndex, where -1 means nothing has been chosen yet.
 */
package com.privira.ruiyun.mvi.renlario.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingAcceptServerBinding;
import com.privira.ruiyun.mvi.messagecenter.model.DeparturePlace;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingAcceptAdapter extends BaseQuickAdapter<DeparturePlace, MeetingAcceptAdapter.ServerViewHolder> {
    public static final class ServerViewHolder extends RecyclerView.ViewHolder {

        public final ItemMeetingAcceptServerBinding  binding;

        /**
         * Bit 2 of mask selects inflation: when it is set, the given binding is ignored and a new
         * one is inflated from the parent's context with attachToRoot false, because RecyclerView
         * attaches the view itself; onCreateViewHolder always passes 2 with a null binding.
         */
        public ServerViewHolder(ViewGroup viewGroup, ItemMeetingAcceptServerBinding viewBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemMeetingAcceptServerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : viewBinding);
        }

        public ServerViewHolder(ViewGroup viewGroup, ItemMeetingAcceptServerBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }

        public final ItemMeetingAcceptServerBinding  getBinding() {
            return this.binding;
        }
    }

    /**
     * -1 matches no position, so every row starts unchecked until the first tap.
     */
    public int selectedIndex = -1;

    @Override
    public void onBindViewHolder(final MeetingAcceptAdapter.ServerViewHolder holder, final int position, DeparturePlace item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item != null) {
            // For example, with selectedIndex 2 only the row bound at position 2 gets the check
            // drawable, and all other rows are reset to the uncheck drawable, which recycled
            // holders need.
            if (selectedIndex == position){
                holder.getBinding().checkView.setBackgroundResource(R.drawable.app_icon_meeting_check);
            } else {
                holder.getBinding().checkView.setBackgroundResource(R.drawable.app_icon_meeting_uncheck);
            }
            holder.getBinding().textView.setText(item.getAddress() + " (" + item.getTime() + "发车)");
            // The listener captures the position passed to this bind, so the value stored is the
            // position the row had when it was last bound.
            holder.getBinding().getRoot().setOnClickListener(v -> {
                selectedIndex = position;
                // A full refresh is used because two rows change at once, the old selection and
                // the new one.
                notifyDataSetChanged();
            });

        }
    }

    @Override
    public MeetingAcceptAdapter.ServerViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(viewGroup,"parent");
        return new MeetingAcceptAdapter.ServerViewHolder(viewGroup,(ItemMeetingAcceptServerBinding) null, 2, (DefaultConstructorMarker) null);
    }
    
    public final int getSelectedIndex(){
        return selectedIndex;
    }

}
