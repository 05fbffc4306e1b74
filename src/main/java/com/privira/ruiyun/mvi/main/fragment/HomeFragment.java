/*
 * Builds the home screen inside a pull-to-refresh scroll view. The screen holds an auto-advancing
 * banner pager with dot indicators, an introduction list, two document tabs backed by child
 * fragments, and three news panes. initView wires the views and listeners, and initData attaches
 * observers to the activity-scoped HomeViewModel and starts the loads. Document tabs and other
 * screens are coordinated through sticky EventBus messages, and incoming OfficalChangeMessage
 * events resize the document pager to fit the visible page. A single main-thread Handler drives
 * banner auto-scroll and is cleared when the view is destroyed or the fragment is hidden.
 */
package com.privira.ruiyun.mvi.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.action3.DialogState;
import app.di2.UserSession;
import app.headlines.HeadlinesAction;
import app.navigation.CommonNavigator;
import app.util.ScreenUtils;

import app.toast.AppToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privira.ruiyun.databinding.FragmentHomeBinding;
import com.privira.ruiyun.mvi.attendance.model.BannerApp;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.headline.viewmodel.HeadlinesViewModel;
import com.privira.ruiyun.mvi.main.adapter.AdvertiseViewPagerAdapter;
import com.privira.ruiyun.mvi.main.adapter.HomeIntroduceAdapter;
import com.privira.ruiyun.mvi.main.model.HomeMeetingSelectedMessage;
import com.privira.ruiyun.mvi.main.model.HomeNoticeSelectedMessage;
import com.privira.ruiyun.mvi.main.model.HomeScheduleSelectedMessage;
import com.privira.ruiyun.mvi.main.model.HomeToDoSelectedMessage;
import com.privira.ruiyun.mvi.main.model.OfficalChangeMessage;
import com.privira.ruiyun.mvi.main.model.OfficalRefreshMessage;
import com.privira.ruiyun.mvi.main.model.OfficalSelectedMessage;
import com.privira.ruiyun.mvi.main.viewmodel.HomeViewModel;
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentTabFragment;
import com.privira.ruiyun.mvi.official.fragment.OfficialListFragment;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.web.WebNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class HomeFragment extends BaseVMFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * These are the type codes sent in OfficalSelectedMessage and used to build the two document
     * fragments: tab 0 maps to firstTabType (1) and tab 1 maps to secondTabType (2).
     */
    public final int firstTabType;
    public final int secondTabType;
    /**
     * The view model delegates use LazyThreadSafetyMode.NONE, so they must only be read from the
     * main thread.
     */
    public final Lazy homeViewModel$delegate;
    public final Lazy headlinesViewModel$delegate;
    public final Lazy bannerAdapter$delegate;
    public final Lazy introduceAdapter$delegate;
    public final Lazy fragmentList$delegate;
    /**
     * Tab titles are indexed by pager position, so their order must match the fragments in
     * fragmentList.
     */
    public final ArrayList<String> tabTitles;
    /**
     * Holds the position of the last tab selected, which stays 0 until the listener fires;
     * onChangeOfficialMessage uses it to decide whether a change concerns the visible tab.
     */
    public int selectedTab;
    /**
     * Chooses which sticky Home*SelectedMessage postTabSelectedMessage sends on setup and when the
     * fragment is shown again; its starting value 0 sends HomeToDoSelectedMessage.
     */
    public int pendingTabType;
    /**
     * Each run reposts itself, so every extra postDelayed of this runnable starts another chain,
     * and the chains continue until removeCallbacks clears all of them.
     */
    public Runnable autoScrollRunnable;
    /**
     * Holds the last height set by applyMeasuredPagerHeight; the offset variant does not update
     * it.
     */
    public int pagerHeight;
    public String placeholderText;
    /**
     * The handler is bound to the main looper, so the auto-scroll runnable touches views on the UI
     * thread.
     */
    public Handler handler;

    public final int getFirstTabType() {
        return this.firstTabType;
    }

    public final int getSecondTabType() {
        return this.secondTabType;
    }

    public HomeFragment() {
        // HomeViewModel is kept in the activity's ViewModelStore through
        // ActivityStoreOwnerFactory, so other fragments of the same activity share it;
        // HeadlinesViewModel below uses this fragment's own store instead.
        this.homeViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelFactory(this, null, null, new ActivityStoreOwnerFactory(this), null));
        this.bannerAdapter$delegate = LazyKt.lazy(BannerAdapterFactory.INSTANCE);
        this.introduceAdapter$delegate = LazyKt.lazy(IntroduceAdapterFactory.INSTANCE);
        this.headlinesViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HeadlinesViewModelFactory(this, null, null, new FragmentStoreOwnerFactory(this), null));
        this.tabTitles = CollectionsKt.arrayListOf(new String[]{"公文", "公告"});
        this.placeholderText = "";
        this.handler = new Handler(Looper.getMainLooper());
        this.firstTabType = 1;
        this.secondTabType = 2;
        // The list is built lazily and only once, so the pager is handed the same two fragment
        // instances every time it asks for them.
        this.fragmentList$delegate = LazyKt.lazy(new InitCollector());
    }

    public HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModel$delegate.getValue();
    }

    public final HeadlinesViewModel getHeadlinesViewModel() {
        return (HeadlinesViewModel) this.headlinesViewModel$delegate.getValue();
    }

    public final HomeIntroduceAdapter getIntroduceAdapter() {
        return (HomeIntroduceAdapter) this.introduceAdapter$delegate.getValue();
    }

    public final AdvertiseViewPagerAdapter getBannerAdapter() {
        return (AdvertiseViewPagerAdapter) this.bannerAdapter$delegate.getValue();
    }

    public final List<Fragment> getFragmentList() {
        return (List) this.fragmentList$delegate.getValue();
    }

    public final void setupNewsTabs() {
        // Puts a fresh NewsFragment, with arguments 3, 1 and 2, into each news container through
        // the child fragment manager, replacing whatever an earlier view had placed there.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_toutiao, NewsFragment.Companion.newInstance(3));
        ft.replace(R.id.fragment_gongzuo, NewsFragment.Companion.newInstance(1));
        ft.replace(R.id.fragment_yuandi, NewsFragment.Companion.newInstance(2));
        // commit is asynchronous, so the news fragments appear when the transaction runs rather
        // than when this method returns.
        ft.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice. The check is needed because
        // unregistering happens only in onDestroy, so the registration outlives a recreated view
        // that calls initView again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // In this branch the system section is swapped for ivOuter and pull-to-refresh is
        // disabled, so the refresh listener below cannot fire.
        if (UserSession.INSTANCE.isNotSpecialRegister()) {
            getBinding().llSystem.setVisibility(View.GONE);
            getBinding().ivOuter.setVisibility(View.VISIBLE);
            getBinding().refreshLayout.setEnableRefresh(false);
        } else {
            getBinding().llSystem.setVisibility(View.VISIBLE);
            getBinding().ivOuter.setVisibility(View.GONE);
            getBinding().refreshLayout.setEnableRefresh(true);
        }
        // A refresh resets the to-do selection and the document tab to the first entry, and tells
        // the document lists to reload through a sticky message. It also resets the headlines
        // state and reloads overviews, banners and news.
        getBinding().refreshLayout.setOnRefreshListener(it -> {
            EventBus.getDefault().postSticky(new HomeToDoSelectedMessage(true));
            getBinding().tabLayout.selectTab(getBinding().tabLayout.getTabAt(0));
            EventBus.getDefault().postSticky(new OfficalRefreshMessage(true));
            getHeadlinesViewModel().dispatch(HeadlinesAction.HeadlinesIdle.INSTANCE);
            getHomeViewModel().loadOverviews();
            getHomeViewModel().loadBanner();
            getHomeViewModel().loadNews();
            // The refresh indicator is closed as soon as the loads have been requested, not when
            // their data arrives.
            getBinding().refreshLayout.finishRefresh();
        });
        getBinding().homeAdvertiseViewpager.setAdapter(getBannerAdapter());
        // The banner observer calls this again with the real count; a count of 0 or 1 only hides
        // the indicator row.
        setupIndicators(getBannerAdapter().getBannerCount());
        getBinding().homeAdvertiseViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page index is reduced modulo the banner count, so position 7 with 3 banners
                // lights dot 1. The zero check avoids a division by zero before any banners exist.
                if (getBannerAdapter().getBannerCount() != 0) {
                    updateIndicator(position % getBannerAdapter().getBannerCount());
                }
            }
        });
        getBannerAdapter().setOnItemClickListener((adapter, itemView, position) -> {
            // Clicks are ignored while the banner list is empty, which also guards the modulo
            // below.
            if (getBannerAdapter().getBanners().size() > 0) {
                // Pages repeat, so the position wraps around the banner list
                int index = position % getBannerAdapter().getBanners().size();
                // getOrNull yields null for an index out of range, and the branches below treat a
                // null banner as having no data.
                BannerApp selectedBanner = CollectionsKt.getOrNull(getBannerAdapter().getBanners(), index);
                FragmentActivity it = getActivity();
                if (it != null) {
                    // A banner counts as internal only when its category equals 2; a null banner
                    // or a null category goes to the redirect branch.
                    boolean isInternal = (selectedBanner == null
                            || selectedBanner.getCategory() == null ? false : selectedBanner.getCategory().intValue() == 2);
                    if (isInternal) {
                        // An internal banner opens in the app through CommonNavigator when it has
                        // client details. Without them, a toast reports that access is not
                        // permitted, naming the client or nothing if the name is null.
                        if ((selectedBanner != null ? selectedBanner.getClientDetails() : null) != null) {
                            CommonNavigator.Companion.navigate(it, selectedBanner.getClientDetails());
                        } else {
                            StringBuilder sb = new StringBuilder().append("您暂时无权限访问").append(selectedBanner == null
                                    || selectedBanner.getClientName() == null ? "" : selectedBanner.getClientName()).append("应用");
                            AppToastUtils.show(sb.toString());
                        }
                    } else if (selectedBanner != null && selectedBanner.getRedirectUrl() != null) {
                        // Any other banner opens its redirect URL in the web screen with an empty
                        // first string argument; a banner without a URL does nothing.
                        FragmentActivity fragmentActivity = requireActivity();
                        String redirectUrl = selectedBanner.getRedirectUrl() == null ? "" : selectedBanner.getRedirectUrl();
                        // 24 leaves the last two optional arguments at their defaults
                        WebNavigator.open(fragmentActivity, "", redirectUrl);
                    }
                }
            }
        });
        // Being selected is what lets a TextView that ellipsizes with a marquee actually scroll.
        getBinding().tipNoticeContentTv.setSelected(true);
        getBinding().rvIntroduction.setAdapter(getIntroduceAdapter());
        // Pages come straight from fragmentList, so positions 0 and 1 are the two list fragments
        // and the adapter never builds new ones itself.
        getBinding().documentContentViewpage.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return getFragmentList().size();
            }

            @Override
            public Fragment createFragment(int position) {
                return getFragmentList().get(position);
            }
        });
        // attach links tab taps and page swipes in both directions, and each tab's title is taken
        // from tabTitles by position.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().documentContentViewpage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is treated as position 0.
                selectedTab = tab == null ? 0 : tab.getPosition();
                // The message is posted sticky so that a fragment subscribing later still receives
                // the current type; for example, selecting tab 1 sends OfficalSelectedMessage(2).
                EventBus.getDefault().postSticky(new OfficalSelectedMessage(selectedTab == 0 ? firstTabType : secondTabType));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getBinding().officeCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openDocumentList();
            }
        });
        getBinding().scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleBarOnScroll(HomeFragment.this, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
        // The runnable is created only after the banner pager is bound, because each run reads and
        // moves its current item.
        this.autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // The index only ever grows, and the page listeners map it back to a banner with
                // modulo.
                int nextItem = getBinding().homeAdvertiseViewpager.getCurrentItem() + 1;
                getBinding().homeAdvertiseViewpager.setCurrentItem(nextItem, true);
                // Rescheduling from inside run keeps the pager advancing every 5 seconds until its
                // callbacks are removed.
                handler.postDelayed(autoScrollRunnable, 5000L);
            }
        };
        // Sends the sticky selection message for pendingTabType once the views are ready.
        postTabSelectedMessage(this.pendingTabType);
        // The first automatic advance comes 5 seconds after setup.
        this.handler.postDelayed(this.autoScrollRunnable, 5000L);
        setupNewsTabs();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // A null or empty overview list hides the introduction list and makes its divider
        // transparent; otherwise the divider gets its light grey back and the list is submitted to
        // the adapter.
        getHomeViewModel().getOverviews().observe(getViewLifecycleOwner(), t -> {
            if (t == null || t.isEmpty()) {
                getBinding().rvIntroduction.setVisibility(View.GONE);
                View it = getBinding().introductionDivider;
                it.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                getBinding().rvIntroduction.setVisibility(View.VISIBLE);
                getBinding().introductionDivider.setBackgroundColor(Color.parseColor("#F5F6FA"));
                getIntroduceAdapter().submitList(t);
            }
        });
        // Non-empty banner data replaces the adapter contents and rebuilds the dots. Auto-scroll
        // restarts after 3 seconds only when there is more than one banner, and removing the
        // callbacks first leaves a single chain running.
        getHomeViewModel().getBanners().observe(getViewLifecycleOwner(), it -> {
            if (!(it == null || it.isEmpty())) {
                getBannerAdapter().setBanners(it);
                getBannerAdapter().notifyDataSetChanged();
                setupIndicators(getBannerAdapter().getBannerCount());
                if (it.size() > 1) {
                    handler.removeCallbacks(autoScrollRunnable);
                    handler.postDelayed(autoScrollRunnable, 3000L);
                } else {
                    handler.removeCallbacks(autoScrollRunnable);
                }
            } else if (getBannerAdapter().getBannerCount() == 0) {
                handler.removeCallbacks(autoScrollRunnable);
                getBinding().indicatorLayout.setVisibility(View.GONE);
            }
        });
        // Resets the dialog state to dismissed before the first loads are started.
        getHomeViewModel().dispatch(DialogState.Dismissed.instance);
        getHomeViewModel().loadOverviews();
        getHomeViewModel().loadBanner();
        getHomeViewModel().loadNews();
    }

    @Subscribe
    public final void onChangeOfficialMessage(OfficalChangeMessage message) {
        // Acts only when the message type belongs to the visible tab, meaning type 1 while tab 0
        // is selected or type 2 while tab 1 is; for example, type 2 arriving while tab 0 is
        // showing is ignored.
        if (message.getType() == this.firstTabType && this.selectedTab == 0
                || message.getType() == this.secondTabType && this.selectedTab == 1) {
            // Exceptions thrown while looking up the page or posting the measurement are dropped;
            // the posted measurement itself runs later, outside this try.
            try {
                // An OfficialDocumentTabFragment page gets its measured height plus the fixed
                // offset, while any other page is sized to its own measured height.
                if (getFragmentList().get(this.selectedTab) instanceof OfficialDocumentTabFragment) {
                    View view = getFragmentList().get(this.selectedTab).getView();
                    // A page whose view has not been created yet is skipped.
                    if (view != null) {
                        measurePagerWithOffset(view, getBinding().documentContentViewpage);
                    }
                } else {
                    View view = getFragmentList().get(this.selectedTab).getView();
                    if (view != null) {
                        scheduleMeasure(view, getBinding().documentContentViewpage);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the runnable before the view goes away keeps a pending run from reaching the
        // destroyed binding.
        this.handler.removeCallbacks(this.autoScrollRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here matches the isRegistered check in initView and lets one
        // subscription span several view lifecycles.
        EventBus.getDefault().unregister(this);
        this.handler.removeCallbacks(this.autoScrollRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the tab message is resent and auto-scroll is
        // scheduled. When it is hidden, every pending callback and message on the handler is
        // dropped, which stops auto-scroll.
        if (!hidden) {
            postTabSelectedMessage(this.pendingTabType);
            this.handler.postDelayed(this.autoScrollRunnable, 5000L);
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public final void postTabSelectedMessage(int tabType) {
        // Types 0 to 3 map to the to-do, notice, meeting and schedule messages; any other value
        // posts nothing.
        switch (tabType) {
            case 0:
                EventBus.getDefault().postSticky(new HomeToDoSelectedMessage(true));
                break;
            case 1:
                EventBus.getDefault().postSticky(new HomeNoticeSelectedMessage(true));
                break;
            case 2:
                EventBus.getDefault().postSticky(new HomeMeetingSelectedMessage(true));
                break;
            case 3:
                EventBus.getDefault().postSticky(new HomeScheduleSelectedMessage(true));
                break;
        }
    }

    private final void openDocumentList() {
        // Opens the document list route through ARouter, using this fragment's current context.
        ARouter.getInstance().build("/App/officail_document_list").navigation(getContext());
    }

    public final void setupIndicators(int count) {
        // Old dots are removed first so that repeated calls, such as one per banner update, do not
        // pile up.
        getBinding().indicatorLayout.removeAllViews();
        // Dots are shown only for two or more banners; a count of 0 or 1 hides the row.
        if (count > 1) {
            getBinding().indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                dot.setBackgroundResource(R.drawable.indicator_inactive);
                // Dot size and margins are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                params.setMargins(8, 0, 8, 0);
                dot.setLayoutParams(params);
                getBinding().indicatorLayout.addView(dot);
            }
            updateIndicator(0);
        } else {
            getBinding().indicatorLayout.setVisibility(View.GONE);
        }
    }

    public final void updateIndicator(int position) {
        // Only the dot at position gets the active drawable, so a position outside the child range
        // leaves every dot inactive.
        int childCount = getBinding().indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            getBinding().indicatorLayout.getChildAt(i).setBackgroundResource(i == position ? R.drawable.indicator_active : R.drawable.indicator_inactive);
        }
    }

    // Switches the title bar to dark text on white once scrolled past 150dp
    public static final void updateTitleBarOnScroll(HomeFragment this$0, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Context contextRequireContext = this$0.requireContext();
        // This is evaluated on every scroll event; below the threshold the bar shows white text on
        // the blue header color.
        int perPx = ScreenUtils.dpToPx(contextRequireContext, 150);
        if (scrollY >= perPx) {
            this$0.getBinding().titleBar.setTitleColor(Color.BLACK);
            this$0.getBinding().titleBar.setBackgroundColor(Color.WHITE);
        } else {
            this$0.getBinding().titleBar.setTitleColor(Color.WHITE);
            this$0.getBinding().titleBar.setBackgroundColor(Color.parseColor("#045DED"));
        }
    }

    /**
     * Runs from a posted callback, so the page has already been laid out and has a real width to
     * measure against.
     */
    public static final void applyMeasuredPagerHeight(View view, ViewPager2 pager, HomeFragment this$0) {
        // The width is pinned to the current width and the height is unconstrained, so
        // the page reports its full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // The measured content height is recorded in pagerHeight and becomes the pager's fixed
        // height.
        int height = view.getMeasuredHeight();
        this$0.pagerHeight = height;
        params.height = height;
        pager.setLayoutParams(params);
        view.requestLayout();
    }

    // Pager height is the page's measured height plus a fixed 485dp
    public static final void applyMeasuredPagerHeightWithOffset(View view, ViewPager2 pager, HomeFragment this$0) {
        // Measures the page the same way as applyMeasuredPagerHeight but leaves pagerHeight
        // untouched.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        int height = view.getMeasuredHeight();
        FragmentActivity fragmentActivityRequireActivity = this$0.requireActivity();
        params.height = height + ScreenUtils.dpToPx(fragmentActivityRequireActivity, 485.0f);
        pager.setLayoutParams(params);
        view.requestLayout();
    }

    /**
     * Posting defers the measurement until after the view's pending layout pass, so getWidth
     * returns the laid-out width instead of 0.
     */
    public final void scheduleMeasure(View view, ViewPager2 pager) {
        if (view != null) {
            view.post(() -> applyMeasuredPagerHeight(view, pager, this));
        }
    }

    /**
     * Posts the offset measurement for the same reason as scheduleMeasure, and a null view posts
     * nothing.
     */
    public final void measurePagerWithOffset(View view, ViewPager2 pager) {
        if (view != null) {
            view.post(() -> applyMeasuredPagerHeightWithOffset(view, pager, this));
        }
    }

    /**
     * Builds the two document tab fragments in tab order, passing the outer firstTabType and
     * secondTabType as their type arguments; being an inner class, it reads those fields at the
     * moment it is invoked.
     */
    final class InitCollector extends Lambda<List<Fragment>> implements Function0<List<Fragment>> {
        @Override
        public final List<Fragment> invoke() {
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(OfficialListFragment.Companion.newInstance(null, firstTabType, 3, null, false));
            fragments.add(OfficialListFragment.Companion.newInstance(null, secondTabType, 2, null, false));
            return fragments;
        }

        public InitCollector() {
            super(0);
        }
    }
}
