/*
 * Binds group results and highlights the current search keyword. setText stores the keyword. When
 * it is empty a row shows the plain group name; otherwise matches are colored in the name and in a
 * member line built from the group's affiliations. highlight spans every case-insensitive literal
 * match, and each row's divider is hidden on the last item.
 */
package com.privira.ruiyun.mvi.searchcontact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.net.model.GroupMemberResult;
import com.privira.ruiyun.databinding.ItemGroupContactBinding;
import com.wuhanyixing.ruiyun.R;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import visibility.ViewVisibility;

public final class GroupSearchResultAdapter extends BaseQuickAdapter<GroupMemberResult, GroupSearchResultAdapter.VH1> {
    /**
     * Empty means no highlighting and no member line; changing it does not rebind rows by itself.
     */
    public String keyword = "";

    public GroupSearchResultAdapter() {
        super();
    }

    // Colors every case-insensitive occurrence of the keyword in the text.
    public final SpannableString highlight(String keyword, String text) {
        // Null or empty text gives an empty SpannableString rather than null.
        if (text != null && !TextUtils.isEmpty(text)) {
            SpannableString string = new SpannableString(text);
            // Pattern.quote makes regex characters in the keyword match literally; for example,
            // "ab" in "Abcab" spans 0-2 and 3-5.
            Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(string);
            while (matcher.find()) {
                // Each match needs its own span object, because setting one span instance again
                // only moves it.
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")),
                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return string;
        }
        return SpannableString.valueOf("");
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, GroupMemberResult result) {
        if (result != null) {
            holder.getBinding().groupStoreIconView.setImageResource(R.drawable.ease_group_icon);
            holder.getBinding().groupStoreIconView.setImageId(result.getId());
            holder.getBinding().groupStoreIconView.load(result.getId());
            if (keyword.length() == 0) {
                holder.getBinding().groupStoreTextView.setText(result.getName());
                holder.getBinding().matchText.setText(null);
            } else {
                holder.getBinding().groupStoreTextView.setText(highlight(keyword, result.getName()));
                String members;
                if (result.getAffiliations() != null) {
                    // Example: affiliations {"a","b"} give "[a, b]", and stripping the brackets
                    // leaves "a, b"; every bracket is removed, including any inside names.
                    String affiliations = Arrays.toString(result.getAffiliations());
                    members = "\u5305\u542b\u6210\u5458\uff1a"
                            + StringsKt.replace(StringsKt.replace(affiliations, "[", "", false), "]", "", false);
                } else {
                    members = "";
                }
                // Because of the label prefix, this is empty only when affiliations is null.
                if (members.length() > 0) {
                    holder.getBinding().matchText.setText(highlight(keyword, members));
                } else {
                    holder.getBinding().matchText.setText(null);
                }
            }
            holder.getBinding().groupStoreCountText.setVisibility(ViewVisibility.gone());
        }
        // This and the divider update also run for a null result.
        holder.getBinding().groupStoreTextView.requestLayout();
        // With 5 items, only position 4 hides its divider.
        holder.getBinding().dividerLine.setVisibility(position == getItemCount() - 1 ? ViewVisibility.gone() : ViewVisibility.visible());
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH1 inflate a new item binding.
        return new VH1(parent, null, 2, null);
    }

    public final void setText(String text) {
        this.keyword = text;
    }

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemGroupContactBinding binding;

        public final ItemGroupContactBinding getBinding() {
            return this.binding;
        }

        public VH1(ViewGroup parent, ItemGroupContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout when bit 2 of the defaults mask is set.
        public VH1(ViewGroup parent, ItemGroupContactBinding binding, int defaults, DefaultConstructorMarker marker) {
            this(parent, (defaults & 2) != 0
                    ? ItemGroupContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
