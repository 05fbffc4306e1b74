/*
 * Lists group stores in a RecyclerView and highlights a search keyword inside each group name.
 * setText stores the keyword, and onBindViewHolder reads it on every bind: an empty or null
 * keyword shows the plain name, and any other keyword goes through highlightKeyword. The same bind
 * shows the member count in brackets only when it is positive, and hides the divider under the
 * last row.
 */
package com.privira.ruiyun.mvi.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemGroupStoreBinding;
import com.privira.ruiyun.mvi.main.model.GroupStore;
import com.wuhanyixing.ruiyun.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

import visibility.ViewVisibility;

public final class GroupAdapter extends BaseQuickAdapter<GroupStore, GroupAdapter.GroupViewHolder> {
    /**
     * This state is shared by every bind. Empty or null means no highlighting.
     */
    public String keyword = "";


    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ItemGroupStoreBinding binding;

        // Inflates the binding from the parent when bit 2 of the mask is set.
        public GroupViewHolder(ViewGroup parent, ItemGroupStoreBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemGroupStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public GroupViewHolder(ViewGroup parent, ItemGroupStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemGroupStoreBinding getBinding() {
            return this.binding;
        }
    }

    // Colours every case-insensitive occurrence of the keyword in the text.
    public final SpannableString highlightKeyword(String keyword, String text) {
        // Null or empty text gives an empty span, so the matcher never runs on null.
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("");
        }
        SpannableString spannableString = new SpannableString(text);
        // Pattern.quote matches the keyword as literal text, so regex characters typed into a
        // search cannot break the pattern. The keyword must not be
        // null; onBindViewHolder only passes a non-empty one.
        Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(spannableString);
        while (matcher.find()) {
            // Each match gets its own span. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted
            // at a match edge is not coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public GroupViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing a null binding with mask 2 makes the holder inflate its own binding from the
        // parent.
        return new GroupViewHolder(parent,null,2,null);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(GroupViewHolder holder, int position, GroupStore item) {
        // A null item skips all content binding. Only the layout request and the divider rule
        // below run.
        if (item != null) {
            // The default group icon resource is set before the icon view is given the group id
            // and asked to load it.
            holder.getBinding().groupStoreIconView.setImageResource(R.drawable.ease_group_icon);
            holder.getBinding().groupStoreIconView.setImageId(item.getGroupId());

            holder.getBinding().groupStoreIconView.load(item.getGroupId());
            if (this.keyword == null || this.keyword.length() == 0) {
                holder.getBinding().groupStoreTextView.setText(item.getGroupName());
            } else {
                SpannableString highlightKeyword = highlightKeyword(this.keyword, item.getGroupName());
                holder.getBinding().groupStoreTextView.setText(highlightKeyword);
            }
            Integer groupMemberCount = item.getGroupMemberCount();
            // A null count counts as 0. A count of 12 shows "(12)", while 0 or null hides the
            // count view.
            if ((groupMemberCount != null ? groupMemberCount.intValue() : 0) > 0) {
                holder.getBinding().groupStoreCountText.setVisibility(ViewVisibility.visible());
                TextView textView = holder.getBinding().groupStoreCountText;
                StringBuilder sb = new StringBuilder();
                sb.append('(');
                Integer memberCount = item.getGroupMemberCount();
                sb.append(memberCount == null ? "" : memberCount);
                sb.append(')');
                textView.setText(sb.toString());
            } else {
                holder.getBinding().groupStoreCountText.setVisibility(ViewVisibility.hidden());
            }
        }
        holder.getBinding().groupStoreTextView.requestLayout();
        // The divider is hidden only on the final row. With 5 items, position 4 hides it and
        // positions 0–3 show it.
        holder.getBinding().dividerLine.setVisibility(position == getItemCount() - 1 ? ViewVisibility.hidden() : ViewVisibility.visible());
    }

    /**
     * This only stores the keyword. Rows already on screen keep their old highlighting until they
     * are bound again.
     */
    public final void setText(String keyword) {
        this.keyword = keyword;
    }
}
