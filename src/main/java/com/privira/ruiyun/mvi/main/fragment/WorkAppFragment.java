/*
 * Shows work tables as cards, each with a title, an optional banner and a four-column grid of
 * apps. Tapping an app opens it through CommonNavigator. newInstance puts the tables and a
 * selected table id into the arguments. initData reads them back and shows one of three things:
 * the single table whose id matches, all the tables, or an empty-state view. AppAdapter binds each
 * table and gives its apps to a nested AppConfigItemAdapter, passing down the click listener that
 * initView installs.
 */
package com.privira.ruiyun.mvi.main.fragment;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.FragmentWorkAppBinding;
import com.privira.ruiyun.databinding.ItemSelectAppBinding;
import com.privira.ruiyun.databinding.ItemWorkAppBinding;
import com.privira.ruiyun.mvi.attendance.model.TableApp;
import com.privira.ruiyun.mvi.attendance.model.WorkTable;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.main.viewmodel.WorkAppViewModel;


import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;


import app.navigation.CommonNavigator;

import app.util.AppManager;
import app.util.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WorkAppFragment extends BaseVMFragment<FragmentWorkAppBinding, WorkAppViewModel> {
    public static final Companion companion = new Companion(null);
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy adapter;
    /**
     * Read from the "list" argument; it is null when the arguments or that key are missing.
     */
    public ArrayList<WorkTable> tables;
    /**
     * Id of the table to show alone; initData turns a missing argument into an empty string.
     */
    public String selectTableId;
    /**
     * Starts true and is cleared only when initData finds a matching table; if it is still true
     * after the scan, every table is shown.
     */
    public boolean noMatchFound;

    public WorkAppFragment() {
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this);
        // NONE means the lazy does no locking, so the first read should come from a single thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProvider, null));
        adapter = LazyKt.lazy(AppAdapterFactory.INSTANCE);
        selectTableId = "";
        noMatchFound = true;
    }

    @Override
    public int getLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.fragment_work_app;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Cards are stacked vertically, and each card holds its own grid.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().recyclerView.setAdapter(getAdapter());
        // Set on the outer adapter, which copies it into each row's inner adapter when that row is
        // bound; a tap while the fragment has no activity does nothing.
        getAdapter().setOnAppClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            FragmentActivity activity = getActivity();
            if (activity != null) {
                CommonNavigator.Companion.navigate(activity, it);
            }
            return Unit.INSTANCE;
        });
    }

    public final AppAdapter getAdapter() {
        return (AppAdapter) adapter.getValue();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // getParcelableArrayList gives null when the key is missing, and that null leads to the
        // empty-state branch below.
        tables = arguments != null ? arguments.getParcelableArrayList("list") : null;
        Bundle arguments1 = getArguments();
        String string;
        if (arguments1 != null) {
            string = arguments1.getString("selectTableId");
        } else {
            string = null;
        }
        selectTableId = string == null ? "" : string;
        Collection collection = tables;
        // The 0/1 test passes only when tables is non-null and non-empty; otherwise control falls
        // through to the empty-state setup at the end.
        if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
            ArrayList<WorkTable> workTables = tables;
            Intrinsics.checkNotNull(workTables);
            for (WorkTable table : workTables) {
                CharSequence categorizeId = table.getCategorizeId();
                // Tables with a null or empty categorizeId are skipped, and the match is
                // case-sensitive. For example, with ids "a" and "b", selectTableId "b" submits
                // only [b], while "c" matches nothing and both are submitted.
                if ((categorizeId != null && categorizeId.length() != 0 ? 0 : 1) != 0
                        || !StringsKt.equals(table.getCategorizeId(), selectTableId, false)) {
                    continue;
                }
                noMatchFound = false;
                BaseQuickAdapter adapter = getAdapter();
                WorkTable[] tables = new WorkTable[1];
                Intrinsics.checkNotNullExpressionValue(table, "tab");
                tables[0] = table;
                // Only the first match is shown, as a one-element list, and the scan stops there.
                adapter.submitList(CollectionsKt.arrayListOf(tables));
                break;
            }
            if (noMatchFound) {
                getAdapter().submitList(tables);
            }
            // Returning here skips the empty-state setup, so that setup runs only when no tables
            // arrived.
            return;
        }
        BaseQuickAdapter adapter = getAdapter();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Once setStateViewEnable(true) is called, BaseQuickAdapter shows this layout in place of
        // rows while its list is empty.
        adapter.setStateViewLayout(activity, com.wuhanyixing.ruiyun.R.layout.layout_select_app_empty_bg);
        getAdapter().setStateViewEnable(true);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Uses the same "list" and "selectTableId" keys that initData reads; a null s ends up as
         * an empty id.
         */
        public final WorkAppFragment newInstance(ArrayList<WorkTable> list, String s) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", list);
            bundle.putString("selectTableId", s);
            WorkAppFragment fragment = new WorkAppFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * The outer adapter shows one card per WorkTable, and each card has its own
     * AppConfigItemAdapter.
     */
    public static final class AppAdapter extends BaseQuickAdapter<WorkTable, AppAdapter.VH> {
        /**
         * The default does nothing and initView replaces it; each inner adapter gets whatever this
         * field holds when its row is bound.
         */
        public kotlin.jvm.functions.Function1<? super TableApp, Unit> onAppClickListener = AppAdapterDefaultClickListener.INSTANCE;

        public AppAdapter() {
            super();
        }

        @Override
        public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Mask 2 makes VH inflate the row binding itself, so the null binding is never used.
            return new VH(parent, null, 2, null);
        }

        @Override
        public void onBindViewHolder(VH holder, int position, WorkTable table) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // A null item leaves the holder as it was last bound.
            if (table != null) {
                // The first row gets bg_bottom_drawable and every other row gets item_work_bg;
                // both branches set a background because holders move between positions.
                if (position == 0) {
                    holder.getBinding().getRoot().setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.bg_bottom_drawable);
                } else {
                    holder.getBinding().getRoot().setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.item_work_bg);
                }
                TableApp moduleBannerApp = table.getModuleBannerApp();
                // When there is a banner app, its display icon is loaded center-cropped with 6 dp
                // rounded corners, and tapping it goes to onAppClickListener.
                if (moduleBannerApp != null) {
                    holder.getBinding().bannerLayout.setVisibility(View.VISIBLE);
                    holder.getBinding().bannerImage.setVisibility(View.VISIBLE);
                    ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(holder.getBinding().bannerImage).load(moduleBannerApp.getAppDisplayIcon()).centerCrop())
                            .transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)))).into(holder.getBinding().bannerImage);
                    AppAdapter adapter = this;
                    // The handler reads onAppClickListener at tap time, so it follows any later
                    // setOnAppClickListener call.
                    holder.getBinding().bannerLayout.setOnClickListener(view -> onItemClick(adapter, moduleBannerApp, view));
                } else {
                    // Both views are hidden so a recycled holder does not keep the banner of an
                    // earlier table.
                    holder.getBinding().bannerLayout.setVisibility(View.GONE);
                    holder.getBinding().bannerImage.setVisibility(View.GONE);
                }
                holder.getBinding().title.setText(table.getCategorizeName());
                // A new four-column grid manager is set on every bind.
                holder.getBinding().rec.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
                RecyclerView.Adapter adapter = holder.getBinding().rec.getAdapter();
                AppConfigItemAdapter adapter1;
                // A recycled holder keeps its inner adapter; a new one is created only the first
                // time this row view is bound.
                if (adapter instanceof AppConfigItemAdapter) {
                    adapter1 = (AppConfigItemAdapter) adapter;
                } else {
                    adapter1 = null;
                }
                if (adapter1 == null) {
                    adapter1 = new AppConfigItemAdapter();
                    holder.getBinding().rec.setAdapter(adapter1);
                }
                adapter1.submitList(table.getAppWorktableVOS());
                // The inner adapter copies the listener current at bind time, so a later
                // setOnAppClickListener reaches grid cells only after their row is bound again.
                adapter1.setOnAppClickListener(onAppClickListener);
            }
        }

        public final void setOnAppClickListener(kotlin.jvm.functions.Function1<? super TableApp, Unit> function1) {
            Intrinsics.checkNotNullParameter(function1, "<set-?>");
            onAppClickListener = function1;
        }

        /**
         * Target of the banner tap; app is the banner app captured at bind time.
         */
        public static final void onItemClick(AppAdapter appAdapter, TableApp app, View view) {
            Intrinsics.checkNotNullParameter(appAdapter, "this$0");
            appAdapter.onAppClickListener.invoke(app);
        }

        public static final class VH extends RecyclerView.ViewHolder {
            /**
             * The inflated views of one table card.
             */
            public final ItemWorkAppBinding binding;

            /**
             * If bit 2 of i is set, the binding is inflated from group and the binding argument is
             * ignored. onCreateViewHolder always passes 2 and null.
             */
            public VH(ViewGroup group, ItemWorkAppBinding binding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this(group, (mask & 2) != 0 ? ItemWorkAppBinding.inflate(LayoutInflater.from(group.getContext()), group, false) : binding);
            }

            public final ItemWorkAppBinding getBinding() {
                return binding;
            }

            /**
             * parent is only null-checked; the item view is the binding root, which the inflating
             * constructor builds without attaching it to parent.
             */
            public VH(ViewGroup parent, ItemWorkAppBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }
        }
    }

    /**
     * The inner grid adapter shows one cell per TableApp, with its icon and name.
     */
    public static final class AppConfigItemAdapter extends BaseQuickAdapter<TableApp, AppConfigItemAdapter.VH> {
        /**
         * AppAdapter overwrites this default each time it binds a row.
         */
        public kotlin.jvm.functions.Function1<? super TableApp, Unit> onAppClickListener = AppConfigItemDefaultClickListener.INSTANCE;

        public AppConfigItemAdapter() {
            super();
        }

        @Override
        public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new VH(parent, null, 2, null);
        }

        @Override
        public void onBindViewHolder(VH holder, int position, TableApp app) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The icon is center-cropped and then rounded to 6 dp corners, converted to pixels
            // with the app context.
            if (app != null) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(holder.itemView).load(app.getAppIconAddr())
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)))).into(holder.getBinding().fileIconView);
                holder.getBinding().appNameView.setText(app.getAppName());
                AppConfigItemAdapter adapter = this;
                // The handler captures this app, and a recycled cell gets a new handler on each
                // bind.
                holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(adapter, app, view));
            }
        }

        public final void setOnAppClickListener(kotlin.jvm.functions.Function1<? super TableApp, Unit> function1) {
            Intrinsics.checkNotNullParameter(function1, "<set-?>");
            onAppClickListener = function1;
        }

        /**
         * Unlike the banner path, this one throws if app is null before the listener runs.
         */
        public static final void onItemClick(AppConfigItemAdapter appAdapter, TableApp app, View view) {
            Intrinsics.checkNotNullParameter(appAdapter, "this$0");
            Intrinsics.checkNotNullParameter(app, "$this_run");
            appAdapter.onAppClickListener.invoke(app);
        }

        /**
         * A non-static inner class, so each holder keeps a reference to its AppConfigItemAdapter.
         */
        public final class VH extends RecyclerView.ViewHolder {
            public final ItemSelectAppBinding binding;

            public VH(ViewGroup group, ItemSelectAppBinding binding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                // Uses the same mask rule as AppAdapter.VH: value 2 inflates ItemSelectAppBinding
                // into group without attaching it.
                this(group, (mask & 2) != 0 ? ItemSelectAppBinding.inflate(LayoutInflater.from(group.getContext()), group, false) : binding);
            }

            public final ItemSelectAppBinding getBinding() {
                return binding;
            }

            public VH(ViewGroup parent, ItemSelectAppBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }
        }
    }
}
