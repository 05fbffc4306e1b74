/*
 * Shows a single row that lists the people copied on a complaint. The adapter holds one
 * ArrayList<String> as its item. onBindViewHolder writes the names twice: once as a joined line in
 * userName, and once as one inflated child view per name inside container. The public selected
 * flag only chooses the status icon. Because setSelected does not notify the adapter, a new value
 * shows up only at the next bind.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.privira.ruiyun.databinding.ItemComplaintProgressBinding;
import com.wuhanyixing.ruiyun.R;


import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntegralComplaintProgressFooterAdapter extends BaseSingleItemAdapter<ArrayList<String>, IntegralComplaintProgressFooterAdapter.VH> {

    /**
     * Chooses between the selected and unselected cc icons at bind time.
     */
    public boolean selected;

    @Override
    public void onBindViewHolder(VH VH, ArrayList<String> ccUserName) {
        // Throws if the holder is null, so callers must always pass a real view holder.
        Intrinsics.checkNotNullParameter(VH, "holder");
        // String.valueOf renders the list in the form [a, b], and both replace calls strip the
        // brackets, so ["Li","Wang"] becomes "Li, Wang".
        VH.getBinding().userName.setText(StringsKt.replace(StringsKt.replace(String.valueOf(ccUserName), "[", "", false),"]","", false));

        VH.getBinding().statusIcon.setBackgroundResource(selected ? R.drawable.ic_complaint_pro_cc_selected:R.drawable.ic_complaint_pro_cc_unselected);
        VH.getBinding().content.setVisibility(View.GONE);
        VH.getBinding().statusTitle.setText("抄送人");
        // Clearing first matters because the holder can be bound again; without it each bind would
        // append another copy of every name.
        VH.getBinding().container.removeAllViews();
        if(ccUserName != null){
            for (String name : ccUserName) {
                // The root is null and attachToRoot is false, so the layout's own root params are
                // dropped and addView falls back to the container's default params.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_complaint_progress_user, null, false);
                TextView viewById = inflate.findViewById(R.id.item_com_pro_user_name);
                viewById.setText(name);
                VH.getBinding().container.addView(inflate);
            }
        }
    }

    public IntegralComplaintProgressFooterAdapter() {
        super(null);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 sets bit 1, so the VH constructor inflates its own binding and ignores the null
        // binding argument.
        return new VH(parent,null,2,null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemComplaintProgressBinding binding;

        // Default-argument constructor: bit 1 of mask inflates a new binding into parent.
        public VH(ViewGroup parent, ItemComplaintProgressBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        public VH(ViewGroup parent, ItemComplaintProgressBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        private static ItemComplaintProgressBinding inflateBinding(ViewGroup parent) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without attaching it; RecyclerView adds it itself.
            ItemComplaintProgressBinding inflate = ItemComplaintProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            fro…, parent, false\n        )");
            return inflate;
        }

        public final ItemComplaintProgressBinding getBinding() {
            return binding;
        }
    }


    /**
     * Only stores the flag; the caller must trigger a rebind for the icon to change.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
