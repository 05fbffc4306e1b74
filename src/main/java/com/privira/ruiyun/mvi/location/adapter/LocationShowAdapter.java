/*
 * Shows location results as rows with a place name, an address line and a marker image. Each
 * LocationBean carries two flags that set visibility during binding. The marker shows only for
 * checked entries, and the address is hidden for entries marked as a person's location. Each
 * holder owns an ItemLocationBinding. onCreateViewHolder passes 2 to the four-argument
 * constructor, which inflates that binding from the parent's context.
 */
package com.privira.ruiyun.mvi.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemLocationBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.location2.LocationBean;

public final class LocationShowAdapter extends BaseQuickAdapter<LocationBean, LocationShowAdapter.VH> {
    public LocationShowAdapter() {
        // The base class's default: an empty item list.
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int i) {
        // The value 2 sets the bit that makes VH inflate its own binding; the null binding
        // argument is then ignored.
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, int i, LocationBean locationBean) {
        Boolean isChecked = locationBean == null ? null : locationBean.isChecked();
        if (isChecked.booleanValue()) {
            holder.getBinding().positionImageView.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().positionImageView.setVisibility(View.GONE);
        }
        if (locationBean.isPeopleLocation()) {
            // GONE removes the address line's space, so the row collapses to the name.
            holder.getBinding().placeAddressView.setVisibility(View.GONE);
        } else {
            holder.getBinding().placeAddressView.setVisibility(View.VISIBLE);
        }
        holder.getBinding().placeNameView.setText(locationBean.getPlaceName());
        // The address is set even while hidden, so a recycled row has the right text once it
        // becomes visible again.
        holder.getBinding().placeAddressView.setText(locationBean.getPlaceAddress());
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemLocationBinding binding;

        public VH(ViewGroup parent, ItemLocationBinding std) {
            super(std.getRoot());
            this.binding = std;
        }

        public VH(ViewGroup parent, ItemLocationBinding itemLocationBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Inflation uses attachToParent false because RecyclerView adds the row view to parent
            // itself.
            this(parent, (i & 2) != 0 ? ItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : itemLocationBinding);
        }

        public final ItemLocationBinding getBinding() {
            return this.binding;
        }
    }
}
