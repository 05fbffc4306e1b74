/*
 * Renders city rows for a picker and highlights each row whose city name, cut at its first "市",
 * appears inside the search keyword given at construction. The adapter starts with an empty list,
 * so rows appear only after a list is submitted. Each bind sets the background, title color, title
 * text and dot visibility in both branches, so a recycled row never keeps an earlier row's
 * highlight.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.CityDetail;
import com.privira.ruiyun.databinding.ItemTransportTypeBinding;
import com.wuhanyixing.ruiyun.R;

import java.util.Collections;

public final class CitySelectAdapter extends BaseQuickAdapter<CityDetail, CitySelectAdapter.VH> {
    /**
     * Final, so it stays fixed for the adapter's life; matching a different keyword takes a new
     * adapter.
     */
    public final String searchKeyword;

    public CitySelectAdapter(String searchKeyword) {
        super(Collections.emptyList());
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, CityDetail item) {
        boolean isSearched = false;
        if (!TextUtils.isEmpty(searchKeyword) && item != null) {
            String cityName = item.getCityName();
            if (cityName != null) {
                // part of the city name before the first "市"
                String name = cityName.split("市", -1)[0];
                // The keyword must contain the prefix, not the other way round. With prefix "武汉",
                // the keyword "武汉市" highlights the row but the keyword "武" does not. An empty city
                // name, or one starting with "市", gives an empty prefix, and any non-empty keyword
                // contains that.
                isSearched = searchKeyword.contains(name);
            }
        }
        if (isSearched) {
            holder.getBinding().layout.setBackgroundResource(R.color.white);
            holder.getBinding().title.setTextColor(Color.parseColor("#1B92FF"));
            holder.getBinding().title.setText(item.getCityName());
            holder.getBinding().dot.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().layout.setBackgroundResource(R.color.transparent);
            holder.getBinding().title.setTextColor(Color.parseColor("#041627"));
            // A null item also lands in this branch and gets a null title text.
            holder.getBinding().title.setText(item != null ? item.getCityName() : null);
            holder.getBinding().dot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemTransportTypeBinding binding;

        public VH(ViewGroup parent) {
            this(parent, ItemTransportTypeBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            ));
        }

        public VH(ViewGroup parent, ItemTransportTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTransportTypeBinding getBinding() {
            return binding;
        }
    }
}
