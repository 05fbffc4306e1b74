/*
 * Lists ContactEntry rows in a RecyclerView, showing each entry's number and email fields. It
 * implements SectionIndexer so a side index can jump to the first row whose name starts with a
 * given letter. Clicks are forwarded by adapter position to the listener set through
 * setOnItemClickListener.
 */
package com.huawei.velsaren.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;

import conference.model.ContactEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder>implements SectionIndexer {
    public OnItemClickListener2 itemClickListener;
    public List<ContactEntry> countries;

    public CountryAdapter(List<ContactEntry> countries) {
        // A null input becomes an empty list, so counting and section lookups work without null
        // checks.
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, so its later changes show once the adapter
            // is notified.
            this.countries = countries;
        }
    }

    private void handleItemClick(CountryViewHolder holder, View view) {
        // The position is read at click time. itemClickListener is called without a null check, so
        // a listener has to be set before rows become clickable.
        int position = holder.getBindingAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    @Override
    @NonNull
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_country_code_item_layout,
                parent, false);
        CountryViewHolder holder = new CountryViewHolder(itemView);
        holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.countryNameView.setText(countries.get(position).number);
        holder.countryNumberView.setText(countries.get(position).email);
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public int getSectionForPosition(int position) {
        // Sections are character codes, so a sort key (the entry's name) starting with 'B' gives
        // section 66. Every sort key must be non-empty. CountryCode keeps the country name in
        // number and its code in email.
        return countries.get(position).name.toUpperCase(Locale.CHINESE).charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top returns the first match, uppercasing with the same locale as
        // getSectionForPosition so both sides agree. For example, section 66 returns the first
        // entry whose name starts with b or B. If no name matches, position 0 is returned.
        for (int i = 0; i < getItemCount(); i++) {
            if (countries.get(i).name.toUpperCase(Locale.CHINESE).charAt(0) == section) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; only the position and section mapping is provided.
        return new Object[0];
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView countryNameView;
        public TextView countryNumberView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            countryNameView = itemView.findViewById(R.id.conf_country_name);
            countryNumberView = itemView.findViewById(R.id.conf_country_number);
        }
    }
}
