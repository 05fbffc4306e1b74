/*
 * Supplies image pages for a home advertising carousel, showing either the BannerApp list in
 * banners or, when that list is empty and showDefaultBanners is set, four bundled drawables.
 * getItemCount reports Integer.MAX_VALUE whenever there is more than one page to show, and
 * onBindViewHolder folds each adapter position back onto the source list with a modulo, so the
 * pager can keep scrolling in one direction. Callers replace banners through setBanners, and both
 * the count and the images read that field, not the adapter's item list.
 */
package com.privira.ruiyun.mvi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemHomeAdvertiseBinding;
import com.privira.ruiyun.mvi.attendance.model.BannerApp;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

//处理广告
public final class AdvertiseViewPagerAdapter extends BaseQuickAdapter<BannerApp, AdvertiseViewPagerAdapter.VH> {
    /**
     * Only consulted while banners is empty; the no-argument constructor leaves it false, so such
     * an adapter shows nothing until banners are set.
     */
    public final boolean showDefaultBanners;

    public List<BannerApp> banners = CollectionsKt.emptyList();

    public ArrayList<Integer> defaultBannerIcons = CollectionsKt.arrayListOf(
            R.drawable.app_icon_advertise_banner1,
            R.drawable.app_icon_advertise_banner2,
            R.drawable.app_icon_advertise_banner3,
            R.drawable.app_icon_advertise_banner4
    );

    /**
     * Gives the real number of distinct pages, unlike getItemCount, which may return
     * Integer.MAX_VALUE; for example it gives 4 with no banners and defaults enabled. Real banners
     * take precedence over the defaults, and 0 means there is nothing to show.
     */
    public final int getBannerCount() {
        if (!banners.isEmpty()) {
            return banners.size();
        }

        if (showDefaultBanners) {
            return defaultBannerIcons.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable BannerApp item) {
        Intrinsics.checkNotNullParameter(holder, "holder");


        // Glide's RoundedCorners takes its radius in pixels, so the corners are 6 px whatever the
        // screen density.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(6));

        // This branch only runs with defaults enabled, because an empty banners list with defaults
        // off makes getItemCount 0. Position 9 with four default icons loads index 9 % 4 = 1, the
        // second drawable.
        if (banners.isEmpty()) {
            RequestManager requestManager = Glide.with(holder.getBinding().getRoot());
            requestManager
                    .load(
                            defaultBannerIcons.get(position % defaultBannerIcons.size())
                    )
                    .apply(options)
                    .into(holder.getBinding().advertiseImage);
        } else {
            RequestManager requestManager = Glide.with(holder.getBinding().getRoot());
            requestManager
                    .load(banners.get(position % banners.size()).getDisplayIcon())
                    .apply(options)
                    .into(holder.getBinding().advertiseImage);
        }
    }

    @Override
    public int getItemCount(@NonNull List<? extends BannerApp> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        int count = 0;
        if (!banners.isEmpty()) {
            // A single banner gets a count of 1 so it does not wrap onto itself; two or more get
            // Integer.MAX_VALUE so the modulo in onBindViewHolder repeats them, e.g. position 5
            // with 3 banners shows index 2.
            count = banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
        } else if (showDefaultBanners) {
            count = Integer.MAX_VALUE;
        }

        return count;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemHomeAdvertiseBinding binding;

        public VH(@NonNull ViewGroup parent, @NonNull ItemHomeAdvertiseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        // 默认参数：未传入 binding 时自动 inflate
        public VH(ViewGroup group, ItemHomeAdvertiseBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask marks binding as omitted; the layout is then inflated with
            // attachToParent false because RecyclerView attaches item views itself.
            this(group, (mask & 2) != 0
                    ? ItemHomeAdvertiseBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }

        @NonNull
        public final ItemHomeAdvertiseBinding getBinding() {
            return this.binding;
        }
    }

    public AdvertiseViewPagerAdapter(boolean showDefaultBanners) {
        super();
        this.showDefaultBanners = showDefaultBanners;
    }

    public AdvertiseViewPagerAdapter(boolean showDefaultBanners, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask marks the flag as omitted and substitutes false.
        this((mask & 1) != 0 ? false : showDefaultBanners);
    }

    public AdvertiseViewPagerAdapter() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    @NonNull
    public final List<BannerApp> getBanners() {
        return this.banners;
    }

    public final void setBanners(@NonNull List<BannerApp> banners) {
        Intrinsics.checkNotNullParameter(banners, "<set-?>");
        this.banners = banners;
    }

    @Override
    public AdvertiseViewPagerAdapter.VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AdvertiseViewPagerAdapter.VH(parent, (ItemHomeAdvertiseBinding) null, 2, (DefaultConstructorMarker) null);
    }

}
