/*
 * Renders a mixed list of Record items as official-document rows or announcement rows.
 * getItemViewType picks the row kind from iconType, and onCreateViewHolder picks a holder for it.
 * bindRecord then fills whichever holder arrives by testing its class. The compact flag, fixed per
 * adapter, changes every row: document titles get one line, the pin icon is dropped, and
 * announcements use the plain layout instead of the shadow one. Titles are prefixed with three
 * spaces so that image spans can replace the first one or two characters.
 */
package com.privira.ruiyun.mvi.official.adapter;

import android.text.Spanned;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemListAnnouncementBinding;
import com.privira.ruiyun.databinding.ItemListAnnouncementShadowBinding;
import com.privira.ruiyun.databinding.ItemListOfficialDocumentBinding;
import com.privira.ruiyun.mvi.main.model.Record;
import com.wuhanyixing.ruiyun.R;

import app.ui.DensityUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfficialListAdapter extends BaseQuickAdapter {
    /**
     * Final, so all holders from one adapter share one mode, and compact-only settings such as
     * setMaxLines(1) never need undoing on recycled rows.
     */
    public final boolean compact;

    @Override
    public int getItemViewType(int position, List list) {
        // Only iconType 1 makes a document row; 0, 3 or any other value falls to announcement type
        // 2. A non-Record list entry throws ClassCastException here.
        if (((Record) list.get(position)).getIconType() == 1) {
            return 1;
        }

        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new VH1(parent, null, 2, null);
        } else {
            // View type 2 has two holder classes, and bindRecord tells them apart with instanceof,
            // not by view type.
            return compact ? new VH2(parent, null, 2, null) : new Shadow_VH2(parent, null, 2, null);
        }
    }

    /**
     * The three branches repeat the same steps on their own views, so a change to one row kind has
     * to be made in each branch where it should apply.
     */
    public void bindRecord(RecyclerView.ViewHolder holder, int position, Record item) {
        // A null item leaves the holder unchanged, including whatever it showed for an earlier
        // row.
        if (item != null) {
            int lastPosition;
            TextView typeTextView;
            View typeView;
            SpannableStringBuilder string;
            RequestBuilder request;
            if (holder instanceof VH1) {
                String typeName;
                string = new SpannableStringBuilder(item.getTitle());
                // For example, the title "Budget" becomes "   Budget": position 0 gets the
                // document icon, position 1 gets the pin when shown, and position 2 stays a space
                // before the text.
                string.insert(0, "   ");
                // The spans are exclusive at both ends, so text typed at either edge is not
                // absorbed.
                string.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_official, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Boolean.TRUE.equals treats a null isTop as not pinned, and compact mode never
                // shows the pin.
                if (Boolean.TRUE.equals(item.isTop()) && !compact) {
                    string.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_official_pin, ImageSpan.ALIGN_CENTER), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.append("  ");
                }
                if (compact) {
                    ((VH1) holder).getBinding().titleView.setMaxLines(1);
                }
                ((VH1) holder).getBinding().titleView.setText(string);
                // With no number the tag is hidden.
                if (TextUtils.isEmpty(item.getFontSize())) {
                    ((VH1) holder).getBinding().numTagView.setVisibility(View.GONE);
                } else {
                    ((VH1) holder).getBinding().numTagView.setVisibility(View.VISIBLE);
                    ((VH1) holder).getBinding().numTagView.setText(item.getFontSize());
                }
                typeView = ((VH1) holder).getBinding().numTypeView;
                // The type label is hidden when the name is null or empty, and the null case below
                // still sets "" so a recycled row shows no old name.
                boolean isTypeName = !TextUtils.isEmpty(item.getTypeName());
                typeView.setVisibility(isTypeName ? View.VISIBLE : View.GONE);
                typeTextView = ((VH1) holder).getBinding().numTypeView;
                typeName = item.getTypeName();
                if (typeName == null) {
                    typeName = "";
                }
                typeTextView.setText(typeName);
                ((VH1) holder).getBinding().authorView.setText(item.getPublishDepartment());
                ((VH1) holder).getBinding().timeView.setText(item.getPublishTime());
                ((VH1) holder).getBinding().numFileView.setText(item.getAttachmentSize() + "个");
                // The divider is hidden only under the row at the adapter's last position, judged
                // at the moment this row binds.
                lastPosition = this.getItemCount() - 1;
                if (position == lastPosition) {
                    ((VH1) holder).getBinding().dividerView.setVisibility(View.GONE);
                } else {
                    ((VH1) holder).getBinding().dividerView.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof VH2) {
                String typeName;
                // Announcements take bulletinTitle rather than title and start with the
                // announcement icon.
                string = new SpannableStringBuilder(item.getBulletinTitle());
                string.insert(0, "   ");
                string.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_announcement, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (Boolean.TRUE.equals(item.isTop()) && !compact) {
                    string.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_official_pin, ImageSpan.ALIGN_CENTER), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.append("  ");
                }

                // CenterCrop runs before RoundedCorners, so the 6 dp corners, converted to pixels,
                // are cut on the cropped bitmap; the placeholder shows while the cover loads.
                request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getImageUrl())
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtil.dp2px(6))))
                        .placeholder(com.hyphenate.easeui.R.drawable.app_icon_announcement_cover_default);
                // Glide's into cancels any earlier request on the same view, so a recycled row
                // does not get a previous item's cover.
                request.into(((VH2) holder).getBinding().cover);
                ((VH2) holder).getBinding().title.setText(string);
                ((VH2) holder).getBinding().time.setText(item.getPublishTime());
                // INVISIBLE here, where document rows use GONE, keeps the tag's space in the
                // layout when there is no number.
                if (TextUtils.isEmpty(item.getFontSize())) {
                    ((VH2) holder).getBinding().numTag.setVisibility(View.INVISIBLE);
                } else {
                    ((VH2) holder).getBinding().numTag.setVisibility(View.VISIBLE);
                    ((VH2) holder).getBinding().numTag.setText(item.getFontSize());
                }

                typeView = ((VH2) holder).getBinding().numType;
                boolean isTypeName = !TextUtils.isEmpty(item.getTypeName());
                typeView.setVisibility(isTypeName ? View.VISIBLE : View.GONE);
                typeTextView = ((VH2) holder).getBinding().numType;
                typeName = item.getTypeName();
                if (typeName == null) {
                    typeName = "";
                }
                typeTextView.setText(typeName);
                ((VH2) holder).getBinding().author.setText(item.getPublishDepartment());
                ((VH2) holder).getBinding().numFile.setText(item.getAttachmentSize() + "个");
                lastPosition = this.getItemCount() - 1;
                if (position == lastPosition) {
                    ((VH2) holder).getBinding().divider.setVisibility(View.GONE);
                } else {
                    ((VH2) holder).getBinding().divider.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof Shadow_VH2) {
                // Same steps as the plain announcement row, but the views sit in the nested
                // announcement binding and the divider is hidden whatever the position.
                String typeName;
                string = new SpannableStringBuilder(item.getBulletinTitle());
                string.insert(0, "   ");
                string.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_announcement, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (Boolean.TRUE.equals(item.isTop()) && !compact) {
                    string.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_official_pin, ImageSpan.ALIGN_CENTER), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.append("  ");
                }

                request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getImageUrl())
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtil.dp2px(6))))
                        .placeholder(com.hyphenate.easeui.R.drawable.app_icon_announcement_cover_default);
                request.into(((Shadow_VH2) holder).getBinding().announcement.cover);
                ((Shadow_VH2) holder).getBinding().announcement.title.setText(string);
                ((Shadow_VH2) holder).getBinding().announcement.time.setText(item.getPublishTime());
                if (TextUtils.isEmpty(item.getFontSize())) {
                    ((Shadow_VH2) holder).getBinding().announcement.numTag.setVisibility(View.INVISIBLE);
                } else {
                    ((Shadow_VH2) holder).getBinding().announcement.numTag.setVisibility(View.VISIBLE);
                    ((Shadow_VH2) holder).getBinding().announcement.numTag.setText(item.getFontSize());
                }

                typeView = ((Shadow_VH2) holder).getBinding().announcement.numType;
                boolean isTypeName = !TextUtils.isEmpty(item.getTypeName());
                typeView.setVisibility(isTypeName ? View.VISIBLE : View.GONE);
                typeTextView = ((Shadow_VH2) holder).getBinding().announcement.numType;
                typeName = item.getTypeName();
                if (typeName == null) {
                    typeName = "";
                }
                typeTextView.setText(typeName);
                ((Shadow_VH2) holder).getBinding().announcement.author.setText(item.getPublishDepartment());
                ((Shadow_VH2) holder).getBinding().announcement.numFile.setText(item.getAttachmentSize() + "个");
                ((Shadow_VH2) holder).getBinding().announcement.divider.setVisibility(View.GONE);
            }

        }
    }

    /**
     * BaseQuickAdapter passes an untyped item, which is cast to Record before binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindRecord(holder, position, (Record) item);
    }

    public OfficialListAdapter(boolean compact) {
        super();
        this.compact = compact;
    }

    /**
     * Holder for official-document rows in both modes.
     */
    public static final class VH1 extends RecyclerView.ViewHolder {
        
        public final ItemListOfficialDocumentBinding binding;

        // Bit 2 of the mask means no binding was passed, so one is inflated here.
        public VH1(ViewGroup parent, ItemListOfficialDocumentBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemListOfficialDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }

        public VH1(ViewGroup parent, ItemListOfficialDocumentBinding binding) {
            // The item view is the binding's containerLayout, not its root.
            super(binding.containerLayout);
            this.binding = binding;
        }

        public final ItemListOfficialDocumentBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for announcement rows when compact is true.
     */
    public static final class VH2 extends RecyclerView.ViewHolder {
        
        public final ItemListAnnouncementBinding binding;

        // Bit 2 of the mask means no binding was passed, so one is inflated here.
        public VH2(ViewGroup parent, ItemListAnnouncementBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemListAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }

        public VH2(ViewGroup parent, ItemListAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemListAnnouncementBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for announcement rows when compact is false; its row views sit inside the nested
     * announcement binding.
     */
    public static final class Shadow_VH2 extends RecyclerView.ViewHolder {
        
        public final ItemListAnnouncementShadowBinding binding;

        // Bit 2 of the mask means no binding was passed, so one is inflated here.
        public Shadow_VH2(ViewGroup parent, ItemListAnnouncementShadowBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemListAnnouncementShadowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }

        public Shadow_VH2(ViewGroup parent, ItemListAnnouncementShadowBinding binding) {
            // The item view is the binding's shadowLayout.
            super(binding.shadowLayout);
            this.binding = binding;
        }

        public final ItemListAnnouncementShadowBinding getBinding() {
            return this.binding;
        }
    }
}
