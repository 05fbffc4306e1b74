/*
 * Lists provinces as selectable rows. The row at selectedPosition gets a white background and the
 * highlight text colour, and a dot marks any province with a city in selectedCityList. The
 * selected-city list comes from the constructor and is only read here. To update the dots or the
 * highlight, the owner changes the list or calls setSelectedPosition, then calls a notify method.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemProvinceTypeBinding;
import com.privira.ruiyun.mvi.attendance.model.AreaOptions;
import com.privira.ruiyun.mvi.attendance.model.CityList;
import com.privira.ruiyun.mvi.attendance.model.Letter;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProvinceAdapter
        extends BaseQuickAdapter<AreaOptions, ProvinceAdapter.ProvinceViewHolder>
{
    /**
     * Kept by reference and must not be null, since every bind of a province with cities calls
     * contains on it. Matching uses CityList equals.
     */
    public final List<CityList> selectedCityList;
    /**
     * Starts at 0, so the first province is highlighted until the owner moves the selection.
     */
    public int selectedPosition;

    public final int getSelectedPosition()
    {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int position)
    {
        this.selectedPosition = position;
    }

    public ProvinceAdapter(List<CityList> selectedCityList)
    {
        super();
        this.selectedCityList = selectedCityList;
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        ItemProvinceTypeBinding binding = null;
        // Mask 2 with a null binding makes the holder inflate its own ItemProvinceTypeBinding from
        // parent.
        return new ProvinceViewHolder(parent, binding, 2, null);
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position, AreaOptions item)
    {
        TextView title = holder.getBinding().title;
        // A null item, or a province with no Letter, leaves the title null.
        Letter province = item != null ? item.getProvince() : null;
        title.setText(province != null ? province.getName() : null);
        if (this.selectedPosition == position)
        {
            View view = holder.getBinding().layout;
            view.setBackgroundResource(R.color.white);
            TextView title2 = holder.getBinding().title;
            title2.setTextColor(Color.parseColor("#1B92FF"));
        }
        else
        {
            View view = holder.getBinding().layout;
            view.setBackgroundResource(R.color.transparent);
            TextView title3 = holder.getBinding().title;
            title3.setTextColor(Color.parseColor("#041627"));
        }

        // Hidden on every bind before the scan, so recycled rows start without a dot. INVISIBLE
        // keeps its space, so the title does not move.
        holder.getBinding().dot.setVisibility(View.INVISIBLE);

        // Show the dot when any city of this province is selected
        if (item != null)
        {
            List<CityList> values = item.getCityList();
            if (values != null)
            {
                for (CityList value : values)
                {
                    // For example, cities [X, Y] with selectedCityList [Y] show the dot after
                    // checking Y. A null or empty city list leaves the dot hidden.
                    if (this.selectedCityList.contains(value))
                    {
                        holder.getBinding().dot.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    public static final class ProvinceViewHolder
            extends RecyclerView.ViewHolder
    {
        public final ItemProvinceTypeBinding binding;

        public ProvinceViewHolder(ViewGroup parent, ItemProvinceTypeBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemProvinceTypeBinding getBinding()
        {
            return this.binding;
        }

        // Bit 2 of the mask means the binding is defaulted and gets inflated from the parent
        public ProvinceViewHolder(ViewGroup parent, ItemProvinceTypeBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker)
        {
            this(parent,
                 (mask & 2) != 0 ?
                         ItemProvinceTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) :
                         binding);
        }
    }
}
