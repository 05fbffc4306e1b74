/*
 * Shows a list of users in a RecyclerView, with one avatar-and-name row per user and the row
 * checkbox hidden. The list comes from the constructor or setData. onBindViewHolder fills each row
 * from the user at that position. A click on a row passes that user and the checkbox state to the
 * optional onItemSelected callback.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.databinding.ItemGroupSelectUserBinding;
import com.hyphenate.easeui.utils.EaseUserUtils;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import visibility.ViewVisibility;

import kotlin.jvm.functions.Function2;

public final class GroupTransferAdapter extends RecyclerView.Adapter<GroupTransferAdapter.ViewHolder>{
    private List<? extends EaseUser> data;
    /**
     * Optional click callback taking the user and the checkbox state; while it is null, row clicks
     * do nothing.
     */
    private Function2<? super EaseUser, ? super Boolean, Unit> onItemSelected;

    public GroupTransferAdapter() {
        // Starts with an empty list, so getItemCount returns zero until data is supplied.
        this(CollectionsKt.emptyList());
    }

    public GroupTransferAdapter(List<? extends EaseUser> data) {
        this.data = data;
    }

    public final List<EaseUser> getData(){
        // Returns the stored list itself, not a copy, through an unchecked cast from the wildcard
        // type.
        return (List<EaseUser>) data;
    }

    public final void setData(List<? extends EaseUser> data){
        // Only swaps the reference; rows already on screen redraw after the RecyclerView is
        // notified of the change.
        this.data = data;
    }

    public final Function2<EaseUser, Boolean, Unit> getOnItemSelected(){
        return (Function2<EaseUser, Boolean, Unit>) onItemSelected;
    }

    public final void setOnItemSelected(Function2<? super EaseUser, ? super Boolean, Unit> onItemSelected){
        this.onItemSelected= onItemSelected;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The lambda captures this user, so a click reports the user the row was last bound to.
        EaseUser user = data.get(position);
        // Hidden on every bind, since recycled rows reuse the same views.
        holder.getBinding().checkbox.setVisibility(ViewVisibility.gone());
        EaseUserUtils.setUserAvatarAndName(holder.itemView.getContext(), user.getUsername(), holder.getBinding().avatar, holder.getBinding().name);
        // Reports the clicked user together with the current checkbox state
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if( null != onItemSelected ){
                onItemSelected.invoke(user, holder.getBinding().checkbox.isChecked());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        ItemGroupSelectUserBinding binding = ItemGroupSelectUserBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemGroupSelectUserBinding binding;

        public ViewHolder(ItemGroupSelectUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemGroupSelectUserBinding getBinding() {
            return binding;
        }
    }
}
