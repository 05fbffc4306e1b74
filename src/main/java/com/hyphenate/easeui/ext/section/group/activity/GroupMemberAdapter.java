/*
 * RecyclerView adapter for a member picker with one checkbox per user. A row starts checked when
 * its username is in selectedIds. Rows for usernames in adminList are disabled so admins can't be
 * picked. A row click flips the checkbox and reports the user and new state through
 * onItemSelected. The adapter never edits selectedIds itself; the caller keeps it in step.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.databinding.ItemGroupSelectUserBinding;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {

    /**
     * Users shown, one per row; must not be null, since getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<? extends EaseUser> data;
    /**
     * Optional callback taking the tapped user and whether it is now checked; a null value means
     * clicks only flip the checkbox.
     */
    private Function2<? super EaseUser, ? super Boolean, Unit> onItemSelected;
    private List<? extends EaseUser> selectedMembers;
    /**
     * Usernames whose rows are shown disabled.
     */
    private List<String> adminList;
    /**
     * Usernames that start checked when a row binds. If this list isn't updated from
     * onItemSelected, a recycled or rebound row falls back to its old state.
     */
    private List<String> selectedIds;

    public GroupMemberAdapter() {
        // Mask 15 sets all four bits, so every list starts empty and no field is null.
        this(null, null, null, null, 15, null);
    }

    // Each set bit of defaultsMask replaces the matching argument with an empty list
    public GroupMemberAdapter(List data, List selectedMembers, List adminList, List selectedIds, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces data and adminList with empty lists and
        // keeps the selectedMembers and selectedIds arguments as given.
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : data,
                (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : selectedMembers,
                (defaultsMask & 4) != 0 ? CollectionsKt.emptyList() : adminList,
                (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : selectedIds);
    }


    @Override
    public void onBindViewHolder(GroupMemberAdapter.ViewHolder holder, int position) {
        EaseUser user = data.get(position);
        // Membership is checked by username, not by object identity, so a fresh EaseUser with the
        // same name still shows as selected.
        holder.getBinding().checkbox.setChecked(selectedIds.contains(user.getUsername()));
        EaseUserUtils.setUserAvatarAndNameNew(holder.itemView.getContext(),
                user.getUsername(), holder.getBinding().avatar, holder.getBinding().name);
        boolean isAdmin = adminList.contains(user.getUsername());
        // Both the row and its checkbox are disabled, so the click listener set below does not
        // fire for admin rows.
        holder.getBinding().getRoot().setEnabled(!isAdmin);
        holder.getBinding().checkbox.setEnabled(!isAdmin);
        holder.getBinding().getRoot().setOnClickListener(view -> {
            // The checkbox is flipped first, so the callback gets the state after the tap.
            holder.getBinding().checkbox.setChecked(!holder.getBinding().checkbox.isChecked());
            // Read into a local at click time, so a callback set after binding is still the one
            // used.
            Function2 onItemSelected = this.onItemSelected;
            if (onItemSelected != null) {
                onItemSelected.invoke(user, holder.getBinding().checkbox.isChecked());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupSelectUserBinding binding = ItemGroupSelectUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    public GroupMemberAdapter(List<? extends EaseUser> data, List<? extends EaseUser> selectedMembers, List<String> adminList, List<String> selectedIds) {
        super();
        this.data = data;
        this.selectedMembers = selectedMembers;
        this.adminList = adminList;
        this.selectedIds = selectedIds;
    }

    public final List<EaseUser> getData() {
        return (List<EaseUser>) data;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for rows to redraw.
     */
    public final void setData(List<? extends EaseUser> data) {
        this.data = data;
    }

    public final Function2<EaseUser, Boolean, Unit> getOnItemSelected() {
        return (Function2<EaseUser, Boolean, Unit>)
                onItemSelected;

    }

    public final void setOnItemSelected(Function2<? super EaseUser, ? super Boolean, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public final List<EaseUser> getSelectedMembers() {
        return (List<EaseUser>) selectedMembers;
    }

    public final void setSelectedMembers(List<? extends EaseUser> selectedMembers) {
        this.selectedMembers = selectedMembers;
    }

    public final List<String> getAdminList() {
        return adminList;
    }

    public final void setAdminList(List<String> adminList) {
        this.adminList = adminList;
    }

    public final List<String> getSelectedIds() {
        return selectedIds;
    }

    public final void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the inflated row binding so binds reach the checkbox, avatar and name without view
     * lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGroupSelectUserBinding binding;

        public final ItemGroupSelectUserBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(ItemGroupSelectUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
