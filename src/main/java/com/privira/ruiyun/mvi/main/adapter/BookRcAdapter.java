/*
 * Builds a contacts list with two row kinds chosen by each ContactItem's type: people, shown with
 * name, formatted parent organization names and an avatar, and organizations, shown with name and
 * logo. getItemViewType hands the raw type to onCreateViewHolder, which creates the matching
 * holder, and onBindViewHolder reads the type again to cast the holder and fill it. Clicking a row
 * opens a route through ARouter. showClose is forwarded to the organization screen and also
 * decides whether that navigation reuses an existing copy of it.
 */
package com.privira.ruiyun.mvi.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemBookBinding;
import com.privira.ruiyun.databinding.ItemBookGroupBinding;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;
import com.wuhanyixing.ruiyun.R;

import app.util4.ParentNamesKt;

import com.bumptech.glide.request.RequestOptions;
import app.image3.ImageLoader;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

//通讯录列表：类型 0 为联系人，类型 1 为组织（部门或公司），其余类型使用 WorkRcAdapter 的布局
public final class BookRcAdapter extends BaseQuickAdapter<ContactItem, RecyclerView.ViewHolder> {
    /**
     * Set once at construction; false when built through the no-argument constructor.
     */
    public final boolean showClose;

    @Override
    public int getItemViewType(int position, @NonNull List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Integer type = ((ContactItem) list.get(position)).getType();
        // A missing type throws NullPointerException here rather than falling back to a layout, so
        // every item must carry one.
        Intrinsics.checkNotNull(type);
        // The raw type is the view type. Any value other than 0 or 1 gets the contact row's
        // holder (no WorkRcAdapter exists).
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 0 and unknown types both create the contact holder VH; only type 1 creates the
        // organization holder VHG.
        if (viewType == 0) {
            return new VH(parent, (ItemBookBinding) null, 2, (DefaultConstructorMarker) null);
        } else if (viewType == 1) {
            return new VHG(parent, (ItemBookGroupBinding) null, 2, (DefaultConstructorMarker) null);
        } else {
            return new VH(parent, (ItemBookBinding) null, 2, (DefaultConstructorMarker) null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ContactItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The type is recomputed from the item at this position so the cast below matches the
        // holder class that onCreateViewHolder chose for the same type.
        int type = this.getItemViewType(position);
        if (type != 0) {
            if (type == 1) {
                BookRcAdapter.VHG groupHolder = (BookRcAdapter.VHG) holder;
                groupHolder.getBinding().text.setText(item != null ? item.getOrgName() : null);
                // The listener is replaced on every bind and captures this bind's item, so a
                // recycled row always opens the organization it currently shows.
                groupHolder.getBinding().getRoot().setOnClickListener((View it) -> {
                    //实现点击跳转某个部门，或是公司方式
                    Postcard postcard = ARouter.getInstance().build("/im/organization_structure")
                            .withBoolean("show_close", showClose)
                            .withString("org_id", item != null ? item.getOrgId() : null);
                    // With CLEAR_TOP and SINGLE_TOP together, if the organization screen is
                    // already in the task it is brought forward and the activities above it are
                    // removed.
                    if (showClose) {
                        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    postcard.navigation(it.getContext());
                });

                RequestOptions options = new RequestOptions().transform(new ImageLoader.RoundedCornersTransformation(getContext(), 4));
                RequestOptions requestOptions = options;
                // Only an orgType of exactly "2" gets the department placeholder; null or any
                // other value falls to the company placeholder. The placeholder shows while
                // headUrl loads.
                if (Intrinsics.areEqual(item != null ? item.getOrgType() : null, "2")) {
                    RequestBuilder requestBuilder = Glide.with(this.getContext())
                            .load(item != null ? item.getHeadUrl() : null)
                            .apply(requestOptions)
                            .placeholder(R.drawable.app_icon_department);
                    requestBuilder.into(groupHolder.getBinding().icon);
                } else {
                    RequestBuilder requestBuilder = Glide.with(this.getContext())
                            .load(item != null ? item.getHeadUrl() : null)
                            .apply(requestOptions)
                            .placeholder(R.drawable.app_icon_company);
                    requestBuilder.into(groupHolder.getBinding().icon);
                }
            }
        } else {
            VH contactHolder = (VH) holder;

            contactHolder.getBinding().topText.setText(item != null ? item.getFullName() : null);

            String parent = "";
            // Parent names are formatted only when non-empty; otherwise parent stays "" and the
            // bottom line is hidden below.
            if (!TextUtils.isEmpty(item != null ? item.getOrgParentNames() : null)) {
                StringBuilder builder = new StringBuilder().append("");
                ParentNamesKt.ParentNameFormatter formatter = ParentNamesKt.formatter;
                String orgParentNames;
                if (item != null) {
                    orgParentNames = item.getOrgParentNames();
                } else {
                    orgParentNames = null;
                }
                // Cannot fail here, since the isEmpty check above already proved the names
                // non-null.
                Intrinsics.checkNotNull(orgParentNames);
                parent = builder.append(formatter.format(orgParentNames)).toString();
            }

            // Both states are set because a recycled row may keep
            // the other state.
            if (!TextUtils.isEmpty(parent)) {
                contactHolder.getBinding().bottomText.setVisibility(View.VISIBLE);
            } else {
                contactHolder.getBinding().bottomText.setVisibility(View.GONE);
            }

            contactHolder.getBinding().bottomText.setText(parent);
            // The whole ContactItem is passed as a Parcelable extra under contact_id, so the
            // detail screen receives the item itself rather than an id.
            contactHolder.getBinding().getRoot().setOnClickListener((View it) -> {
                ARouter.getInstance().build("/im/personal_information")
                        .withParcelable("contact_id", item)
                        .navigation(it.getContext());
            });

            RequestOptions options = new RequestOptions().transform(new ImageLoader.RoundedCornersTransformation(getContext(), 4));
            RequestOptions requestOptions = options;
            Integer sex;
            // Only sex equal to 2 selects the female placeholder; null, 1 or any other value uses
            // the default avatar.
            boolean isFemale = item != null && (sex = item.getSex()) != null && sex == 2;
            if (isFemale) {
                RequestBuilder requestBuilder = Glide.with(this.getContext())
                        .load(item != null ? item.getHeadUrl() : null)
                        .apply(requestOptions)
                        .placeholder(R.drawable.app_icon_user_icon_female_square_default);
                requestBuilder
                        .into(contactHolder.getBinding().icon);
            } else {
                RequestBuilder requestBuilder = Glide.with(this.getContext())
                        .load(item != null ? item.getHeadUrl() : null)
                        .apply(requestOptions)
                        .placeholder(R.drawable.app_icon_user_icon_square_default);
                requestBuilder
                        .into(contactHolder.getBinding().icon);
            }
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemBookBinding binding;

        @NonNull
        public final ItemBookBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ViewGroup parent, @NonNull ItemBookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 默认参数：未传入 binding 时自动 inflate
        public VH(ViewGroup group, ItemBookBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask means no binding was given, so ItemBookBinding is inflated against the
            // parent without attaching it.
            this(group, (mask & 2) != 0
                    ? ItemBookBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }

    public static final class VHG extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemBookGroupBinding binding;

        @NonNull
        public final ItemBookGroupBinding getBinding() {
            return this.binding;
        }

        public VHG(@NonNull ViewGroup parent, @NonNull ItemBookGroupBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 默认参数：未传入 binding 时自动 inflate
        public VHG(ViewGroup group, ItemBookGroupBinding binding, int mask, DefaultConstructorMarker marker) {
            // Same rule as VH: with bit 2 set, the group layout is inflated unattached and the
            // passed binding is ignored.
            this(group, (mask & 2) != 0
                    ? ItemBookGroupBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }

    public BookRcAdapter(boolean showClose) {
        super();
        this.showClose = showClose;
    }

    public BookRcAdapter(boolean showClose, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask marks showClose as omitted and substitutes false.
        this((mask & 1) != 0 ? false : showClose);
    }

    public BookRcAdapter() {
        this(false, 1, (DefaultConstructorMarker) null);
    }
}
