/*
 * Row adapter for PersonForm items. formType, fixed at construction, chooses which of the three
 * text fields a row shows, and each item's audit result picks a status icon. Every branch sets the
 * visibility of all three text views and of the icon, so a recycled row never keeps the state of
 * the item it showed before.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppResKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.PersonForm;
import com.privira.ruiyun.databinding.ItemPersonFormBinding;
import com.hyphenate.easeui.R;

import java.util.List;

import visibility.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomFormAdapter extends BaseQuickAdapter<PersonForm, CustomFormAdapter.VH>  {
    /**
     * Selects the layout of every row: 2 shows start, duration and end; 3 or 7 shows only the
     * start; any other value shows start and end.
     */
    public final int formType;

    @Override
    public CustomFormAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes VH inflate a fresh binding, so the null binding argument is ignored.
        return new CustomFormAdapter.VH(parent, (ItemPersonFormBinding) null, 2, (DefaultConstructorMarker) null);
    }

    @Override
    public void onBindViewHolder(CustomFormAdapter.VH holder, int position, PersonForm item) {
        Integer approveResult;
        int typeString = this.formType;
        if (typeString != 2) {
            // Types 3 and 7 are tested only inside the branch for types other than 2.
            if (typeString != 3 && typeString != 7) {
                holder.getBinding().contentOneText.setVisibility(ViewVisibility.visible());
                // A null item leaves the shown text views empty instead of throwing.
                holder.getBinding().contentOneText.setText(item != null ? item.getStartTime() : null);
                holder.getBinding().contentThreeText.setVisibility(ViewVisibility.visible());
                holder.getBinding().contentThreeText.setText(item != null ? item.getEndTime() : null);
                holder.getBinding().contentTwoText.setVisibility(ViewVisibility.hidden());
            } else {
                holder.getBinding().contentOneText.setVisibility(ViewVisibility.visible());
                holder.getBinding().contentOneText.setText(item != null ? item.getStartTime() : null);
                holder.getBinding().contentThreeText.setVisibility(ViewVisibility.hidden());
                holder.getBinding().contentTwoText.setVisibility(ViewVisibility.hidden());
            }
        } else {
            holder.getBinding().contentOneText.setVisibility(ViewVisibility.visible());
            holder.getBinding().contentOneText.setText(item != null ? item.getStartTime() : null);
            holder.getBinding().contentThreeText.setVisibility(ViewVisibility.visible());
            holder.getBinding().contentThreeText.setText(item != null ? item.getEndTime() : null);
            holder.getBinding().contentTwoText.setVisibility(ViewVisibility.visible());
            holder.getBinding().contentTwoText.setText(item != null ? item.getDuration() : null);
        }

        // Audit result codes map to drawables: 1 to app_icon_approval_pass, 0 to
        // app_icon_approval_in, 2 to app_icon_approval_reject and 3 to app_icon_approval_revoked.
        // Null or any other value hides the icon. The explicit null checks keep a null Integer
        // from being unboxed.
        approveResult = item != null ? item.getAuditResult() : null;
        if (approveResult != null && approveResult == 1) {
            holder.getBinding().avatarIcon.setVisibility(ViewVisibility.visible());
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_pass));
        } else if (approveResult != null && approveResult == 0) {
            holder.getBinding().avatarIcon.setVisibility(ViewVisibility.visible());
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_in));
        } else if (approveResult != null && approveResult == 2) {
            holder.getBinding().avatarIcon.setVisibility(ViewVisibility.visible());
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_reject));
        } else if (approveResult != null && approveResult == 3) {
            holder.getBinding().avatarIcon.setVisibility(ViewVisibility.visible());
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_revoked));
        } else {
            holder.getBinding().avatarIcon.setVisibility(ViewVisibility.hidden());
        }

    }

    public CustomFormAdapter(int formType) {
        super();
        this.formType = formType;
    }


    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemPersonFormBinding binding;

        // inflates the binding when none was passed in
        public VH(ViewGroup parent, ItemPersonFormBinding binding, int mask, DefaultConstructorMarker marker) {
            // The row is inflated without attaching it to parent, because RecyclerView adds item
            // views itself.
            this(parent, (mask & 2) != 0 ? ItemPersonFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public VH(ViewGroup parent, ItemPersonFormBinding binding) {
            // The binding's root becomes the row view, so the binding must not be null here.
            super(binding.getRoot());

            this.binding = binding;
        }

        public final ItemPersonFormBinding getBinding() {
            return this.binding;
        }

    }

}
