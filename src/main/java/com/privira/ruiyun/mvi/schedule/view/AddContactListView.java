/*
 * A horizontal strip previewing selected participants, with a total-count label beside it. The
 * constructor inflates the layout, installs a horizontal LinearLayoutManager and builds a
 * ContactAdapter seeded with showCount. showMembers keeps the full list, submits at most showCount
 * + 1 items and writes "共N人" with the full size. The adapter draws an avatar and name for
 * positions below its maxShowCount and a "more" icon with the name hidden at or past it.
 * setShowCount updates the view's count and the adapter's threshold together.
 */
package com.privira.ruiyun.mvi.schedule.view;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.model.GroupMemberInfo;
import com.privira.ruiyun.databinding.ViewAddcontactListBinding;
import com.privira.ruiyun.databinding.ViewItemAddcontactListBinding;
import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.ScreenUtils;

import visibility.ViewVisibility;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 新增日程参与人
 */
public final class AddContactListView extends LinearLayout {
    public ContactAdapter adapter;
    public ViewAddcontactListBinding binding;
    /**
     * Holds the full list passed to showMembers, not the truncated sublist; getContacts and
     * getSelectMemberInfos both return this same reference.
     */
    public ArrayList<GroupMemberInfo> selectedMembers;

    /**
     * Number of members shown before the "more" icon. The adapter copies this value when it is
     * built. A later setShowCount changes both how many items showMembers submits and where the
     * adapter draws the icon.
     */
    public int showCount = 2;

    /**
     * maxShowCount is a position threshold: positions below it bind a member and positions at or
     * above it bind the "more" icon.
     */
    public static final class ContactAdapter extends BaseQuickAdapter<GroupMemberInfo, ContactAdapter.VH1> {
        public int maxShowCount;

        public ContactAdapter() {
            // Mask bit 1 selects the default, so this adapter gets maxShowCount 2.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public ContactAdapter(int maxShowCount2) {
            super();
            this.maxShowCount = maxShowCount2;
        }

        @Override
        public VH1 onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Mask bit 2 makes VH1 inflate its own item binding from the parent's context.
            return new VH1(viewGroup, null, 2, null);
        }

        public ContactAdapter(int maxShowCount2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Default-argument bridge: with bit 1 set the passed count is ignored and 2 is used.
            this((mask & 1) != 0 ? 2 : maxShowCount2);
        }

        public static final class VH1 extends RecyclerView.ViewHolder {
            public final ViewItemAddcontactListBinding binding;

            public VH1(ViewGroup viewGroup, ViewItemAddcontactListBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                this(viewGroup, (mask & 2) != 0 ? ViewItemAddcontactListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : binding);
            }

            public VH1(ViewGroup viewGroup, ViewItemAddcontactListBinding viewItemAddcontactListBinding) {
                super(viewItemAddcontactListBinding.getRoot());
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Intrinsics.checkNotNullParameter(viewItemAddcontactListBinding, "binding");
                this.binding = viewItemAddcontactListBinding;
            }

            public final ViewItemAddcontactListBinding getBinding() {
                return this.binding;
            }
        }

        @Override
        public void onBindViewHolder(VH1 vh, int position, GroupMemberInfo groupMemberInfo) {
            Intrinsics.checkNotNullParameter(vh, "holder");
            if (groupMemberInfo != null) {
                // The item past the visible count shows the "more" icon instead of a member
                if(position >= maxShowCount) {
                    Glide.with(vh.itemView).load(R.drawable.app_icon_add_contact_end).into(vh.getBinding().icon);

                    vh.getBinding().name.setVisibility(ViewVisibility.hidden());

                }else{
                    ((RequestBuilder) ((RequestBuilder) Glide.with(vh.itemView).load(groupMemberInfo.getIconUrl())
                            .placeholder(R.drawable.im_default_avatar)).transform(new CenterCrop(),
                            new RoundedCorners(
                                    ScreenUtils.dpToPx(AppManager.getContext(), 6.0f)))).into(vh.getBinding().icon);

                    // Restored here because a recycled holder may still have its name hidden from
                    // an earlier "more" position.
                    vh.getBinding().name.setVisibility(ViewVisibility.visible());

                    vh.getBinding().name.setText(groupMemberInfo.getDisplayName());

                }

            }
        }
    }

    public AddContactListView(Context context) {
        // Mask 2 makes the delegate pass a null AttributeSet.
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public AddContactListView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final ContactAdapter getAdapter() {
        return this.adapter;
    }

    public final ViewAddcontactListBinding getBinding() {
        return this.binding;
    }

    public final ArrayList<GroupMemberInfo> getContacts() {
        return this.selectedMembers;
    }

    public final ArrayList<GroupMemberInfo> getSelectMemberInfos() {
        return this.selectedMembers;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public final void setAdapter(ContactAdapter contactAdapter) {
        this.adapter = contactAdapter;
    }

    public final void setBinding(ViewAddcontactListBinding viewAddcontactListBinding) {
        Intrinsics.checkNotNullParameter(viewAddcontactListBinding, "<set-?>");
        this.binding = viewAddcontactListBinding;
    }

    public final void setSelectMemberInfos(ArrayList<GroupMemberInfo> list) {
        this.selectedMembers = list;
    }

    public final void setShowCount(int i) {
        this.showCount = i;
        // The adapter can be null after setAdapter(null), so only an existing adapter receives the
        // new threshold.
        if (this.adapter != null) {
            this.adapter.maxShowCount = i;
        }
    }

    public final void showMembers(ArrayList<GroupMemberInfo> arrayList) {
        this.selectedMembers = arrayList;
        // Null or empty input clears the strip and the label, but the given list is still stored
        // as selectedMembers first.
        if (arrayList == null || arrayList.isEmpty()) {
            ContactAdapter contactAdapter = this.adapter;
            if (contactAdapter != null) {
                contactAdapter.submitList(null);
            }
            this.binding.contactCount.setText("");
            return;
        }
        // Example: five members with showCount 2 submit subList(0, 3), three items with the last
        // drawn as "more", and the label reads "共5人"; exactly two members are submitted whole and
        // get no icon.
        if (arrayList.size() > this.showCount) {
            // One extra item is kept so the adapter can show the "more" icon
            ContactAdapter contactAdapter2 = this.adapter;
            if (contactAdapter2 != null) {
                contactAdapter2.submitList(arrayList.subList(0, this.showCount + 1));
            }
        } else {
            ContactAdapter contactAdapter3 = this.adapter;
            if (contactAdapter3 != null) {
                contactAdapter3.submitList(arrayList);
            }
        }

        this.binding.contactCount.setText("共" + arrayList.size() + "人");
    }

    public AddContactListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        ViewAddcontactListBinding inflate = ViewAddcontactListBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        inflate.contactList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Field initializers run before this constructor body, so showCount is already 2 when the
        // adapter is built.
        this.adapter = new ContactAdapter(this.showCount);
        this.binding.contactList.setAdapter(this.adapter);
    }

}
