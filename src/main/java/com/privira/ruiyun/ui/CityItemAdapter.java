/*
 * Shows the cities of one province as a lettered, checkable list and reports taps to the owner of
 * the selection. Each bind reads the shared selected list to set the name colour and show or hide
 * the check mark. A tap changes that look at once, then calls onCitySelected with the current
 * province or calls onCityRemoved. The adapter itself never adds to or removes from the list.
 * setProvince swaps the province when another province's cities are submitted, so each selection
 * is reported with the province on screen.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import visibility.ViewVisibility;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemCityValueItemBinding;
import com.privira.ruiyun.mvi.attendance.model.CityList;
import com.privira.ruiyun.mvi.attendance.model.Province;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityItemAdapter extends BaseQuickAdapter<CityList, CityItemAdapter.ItemViewHolder> {

    /**
     * Wraps one row's binding; the binding's root view is the item view the RecyclerView recycles.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemCityValueItemBinding binding;

        public ItemViewHolder(ViewGroup parent, ItemCityValueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of the mask marks it as defaulted
        public ItemViewHolder(ViewGroup parent, ItemCityValueItemBinding binding, int mask, DefaultConstructorMarker marker) {
            // onCreateViewHolder passes a mask of 2 with a null binding, so every holder gets a
            // freshly inflated row that is not attached to the parent, as RecyclerView requires.
            this(parent, (mask & 2) != 0 ? ItemCityValueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final ItemCityValueItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The list object handed in by the owner; this adapter only reads it, while the owner's
     * callbacks add and remove entries and then refresh.
     */
    public final List<CityList> selectedCityList;
    /**
     * May be null; a tap then still changes the row's look but reports nothing.
     */
    public Function2<? super Province, ? super CityList, Unit> onCitySelected;
    public Function1<? super CityList, Unit> onCityRemoved;
    /**
     * The province whose cities are listed; it is passed with each selection so the owner can
     * stamp it onto the chosen city.
     */
    public Province province;

    public CityItemAdapter(Province province, List<CityList> selectedCityList) {
        super();
        this.province = province;
        this.selectedCityList = selectedCityList;
    }

    public final List<CityList> getSelectedCityList() {
        return this.selectedCityList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // The null binding is ignored because the mask marks it as defaulted.
        return new ItemViewHolder(viewGroup, null, 2, null);
    }

    public final void setOnCitySelected(Function2<? super Province, ? super CityList, Unit> function2) {
        this.onCitySelected = function2;
    }

    public final void setOnCityRemoved(Function1<? super CityList, Unit> function1) {
        this.onCityRemoved = function1;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, CityList item) {
        if (item == null) {
            return;
        }
        // Both branches set the colour and the check mark because a recycled row keeps the look of
        // its previous item.
        if (selectedCityList.contains(item)) {
            holder.getBinding().nameText.setTextColor(Color.parseColor("#FF1B92FF"));
            holder.getBinding().imgCheck.setVisibility(ViewVisibility.visible());
        } else {
            holder.getBinding().nameText.setTextColor(Color.parseColor("#FF333D46"));
            holder.getBinding().imgCheck.setVisibility(ViewVisibility.hidden());
        }
        // The row's look is changed directly instead of waiting for a rebind. Whether the tap
        // removes or adds is decided from the list contents at tap time, not at bind time.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            if (selectedCityList.contains(item)) {
                holder.getBinding().nameText.setTextColor(Color.parseColor("#FF333D46"));
                holder.getBinding().imgCheck.setVisibility(ViewVisibility.hidden());
                Function1<? super CityList, Unit> function1 = onCityRemoved;
                if (function1 != null) {
                    function1.invoke(item);
                }
            } else {
                holder.getBinding().nameText.setTextColor(Color.parseColor("#FF1B92FF"));
                holder.getBinding().imgCheck.setVisibility(ViewVisibility.visible());

                CityList cityList = item;
                Function2<? super Province, ? super CityList, Unit> function2 = onCitySelected;
                if (function2 != null) {
                    function2.invoke(province, cityList);
                }
            }
        });
        // The letter header is only shown for the first city of each letter
        if (position > 0) {
            // With first letters A, A, B at positions 0, 1, 2, the header shows, hides, then
            // shows; grouping only comes out right if the submitted list is ordered by first
            // letter.
            holder.getBinding().letterText.setVisibility(
                    Objects.equals(getItems().get(position - 1).getFirstLetter(), item.getFirstLetter())
                            ? ViewVisibility.hidden()
                            : ViewVisibility.visible()
            );
        } else {
            holder.getBinding().letterText.setVisibility(ViewVisibility.visible());
        }
        holder.getBinding().letterText.setText(item.getFirstLetter());
        holder.getBinding().nameText.setText(item.getName());
    }

    /**
     * The dialog calls this before submitting another province's cities, so later selections carry
     * that province.
     */
    public final void setProvince(Province province) {
        this.province = province;
    }
}
