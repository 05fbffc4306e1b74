/*
 * Shows a three-page swipeable introduction, then sends the user to the main screen or the login
 * screen. initView gives the ViewPager2 a GuideAdapter and a page callback that redraws the three
 * indicator dots through updateIndicator. The adapter always reports three pages and uses the page
 * index as the view type, so pages 0, 1 and 2 each inflate their own layout. Only the third page
 * wires its tvNext button to the EnterAppAction passed in. That action drops rapid repeat clicks,
 * then routeAfterSplash stores the guide version and routes by login state, finishing this
 * activity on both paths.
 */
package com.privira.ruiyun.mvi.splash.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.databinding.ActivityGuideBinding;
import com.privira.ruiyun.databinding.ViewGuideOneBinding;
import com.privira.ruiyun.databinding.ViewGuideThreeBinding;
import com.privira.ruiyun.databinding.ViewGuideTwoBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.splash.viewmodel.SplashViewModel;
import com.hyphenate.chat.EMClient;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import app.di2.UserSession;
import app.util.ClickThrottle;
import app.util.PrefsStore;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * 闪屏引导页，3页ViewPager2+RecyclerView多种引导项，末尾进入登录/主页。
 */
@Route(path = "/App/splash_guide")
public final class GuideActivity extends BaseVMActivity<ActivityGuideBinding, SplashViewModel> {
    public static final Companion Companion = new Companion(null);

    /**
     * Built on the first getValue call and cached after that, with no locking because of
     * LazyThreadSafetyMode.NONE. It asks a ViewModelProvider tied to this activity, with a factory
     * backed by the activity's Koin scope, for SplashViewModel. The provider keeps the instance in
     * the activity's ViewModelStore, so later calls get the same object.
     */
    public final kotlin.Lazy viewModelDelegate = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.NONE,
            () -> new ViewModelProvider(this, GetViewModelFactoryKt.getViewModelFactory(() -> org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this, this), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this))).get(JvmClassMappingKt.getJavaClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class)))
    );

    public GuideActivity() {
        super();
    }

    /**
     * Every call goes through the lazy delegate, so the view model is only created when something
     * first asks for it.
     */
    @Override
    public SplashViewModel getViewModel() {
        return (SplashViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void initData() {
    }

    /**
     * The adapter gets its enter action here; pressing the last page's button therefore calls back
     * into this activity's routing.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        getMBinding().viewPager.setAdapter(
                new GuideAdapter(new EnterAppAction())
        );
        // Only onPageSelected is overridden, so the dots change once a page settles as the current
        // one, not while a swipe is still in progress.
        getMBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * Expects a page index from 0 to 2. The selected page's dot gets shape_1b92ff_2_solid and a
     * width of 16dp; the other two get shape_98ceff_2_solid and 6dp. Example: i = 1 makes
     * indicatorTwo 16dp wide and indicatorOne and indicatorThree 6dp wide. Any other index matches
     * no branch and leaves all three dots unchanged.
     */
    public final void updateIndicator(int i) {
        ViewGroup.LayoutParams paramsOne = getMBinding().indicatorOne.getLayoutParams();
        ViewGroup.LayoutParams paramsTwo = getMBinding().indicatorTwo.getLayoutParams();
        ViewGroup.LayoutParams paramsThree = getMBinding().indicatorThree.getLayoutParams();

        // Each branch sets all three dots, not only the newly selected one, so the dot from the
        // previous page is always shrunk back whichever way the user swiped.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    getMBinding().indicatorOne.setBackgroundResource(R.drawable.shape_98ceff_2_solid);
                    paramsOne.width = XPopupUtils.dp2px(this, 6f);
                    // The changed width only takes effect once the params are set on the view
                    // again; setLayoutParams triggers a new layout pass.
                    getMBinding().indicatorOne.setLayoutParams(paramsOne);

                    getMBinding().indicatorTwo.setBackgroundResource(R.drawable.shape_98ceff_2_solid);
                    paramsTwo.width = XPopupUtils.dp2px(this, 6f);
                    getMBinding().indicatorTwo.setLayoutParams(paramsTwo);

                    getMBinding().indicatorThree.setBackgroundResource(R.drawable.shape_1b92ff_2_solid);
                    paramsThree.width = XPopupUtils.dp2px(this, 16f);
                    getMBinding().indicatorThree.setLayoutParams(paramsThree);
                }
            } else {
                getMBinding().indicatorOne.setBackgroundResource(R.drawable.shape_98ceff_2_solid);
                paramsOne.width = XPopupUtils.dp2px(this, 6f);
                getMBinding().indicatorOne.setLayoutParams(paramsOne);

                getMBinding().indicatorTwo.setBackgroundResource(R.drawable.shape_1b92ff_2_solid);
                paramsTwo.width = XPopupUtils.dp2px(this, 16f);
                getMBinding().indicatorTwo.setLayoutParams(paramsTwo);

                getMBinding().indicatorThree.setBackgroundResource(R.drawable.shape_98ceff_2_solid);
                paramsThree.width = XPopupUtils.dp2px(this, 6f);
                getMBinding().indicatorThree.setLayoutParams(paramsThree);
            }
        } else {
            getMBinding().indicatorOne.setBackgroundResource(R.drawable.shape_1b92ff_2_solid);
            paramsOne.width = XPopupUtils.dp2px(this, 16f);
            getMBinding().indicatorOne.setLayoutParams(paramsOne);

            getMBinding().indicatorTwo.setBackgroundResource(R.drawable.shape_98ceff_2_solid);
            paramsTwo.width = XPopupUtils.dp2px(this, 6f);
            getMBinding().indicatorTwo.setLayoutParams(paramsTwo);

            getMBinding().indicatorThree.setBackgroundResource(R.drawable.shape_98ceff_2_solid);
            paramsThree.width = XPopupUtils.dp2px(this, 6f);
            getMBinding().indicatorThree.setLayoutParams(paramsThree);
        }
    }

    /** 进入应用或进入登录页，并写入引导版本号 */
    public final void routeAfterSplash() {
        // Written first, before either route is taken, so the stored guide version is already
        // saved when the next screen opens.
        PrefsStore.INSTANCE.put("key_guide_show_version", "2.1.0");

        // Both checks must pass: a stored login user from UserSession and a logged-in EMClient
        // session. If either one is missing, the user goes to the login screen.
        boolean authorizedSession = UserSession.INSTANCE.getLoginUserInfo() != null
                && EMClient.getInstance().isLoggedIn();
        if (authorizedSession) {
            navigateToMain();
        } else {
            // The login screen is opened by ARouter path, and finish() afterwards removes the
            // guide, so Back does not return to it.
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/App/account_login")
                    .navigation();
            finish();
        }
    }

    /**
     * Opens the main screen by ARouter path and finishes this activity, just as the login branch
     * does, so the guide never stays on the back stack.
     */
    public final void navigateToMain() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/App/main")
                .navigation();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 多种引导页项，末尾页触发进入动作。
     */
    public static final class GuideAdapter extends BaseMultiItemAdapter<Integer> {
        /**
         * Called with no arguments each time the third page's tvNext is pressed; the constructor
         * rejects a null value.
         */
        public kotlin.jvm.functions.Function0<Unit> listener;

        /**
         * The item list stays at its empty default, because the page count and view types are
         * worked out from positions and do not read any items.
         */
        public GuideAdapter(kotlin.jvm.functions.Function0<Unit> listener) {
            // default (empty) item list
            super();
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;

            // Types 0, 1 and 2 must match the positions that getItemViewType returns. Only type 2 binds
            // anything, which is the enter action.
            this.addItemType(
                    0,
                    new BaseMultiItemAdapter.OnMultiItemAdapterListener<Integer, GuideOneHolder>() {
                        @Override
                        public void onBind(GuideOneHolder holder, int position, Integer item) {
                            // the first page has nothing to bind
                        }

                        @Override
                        public GuideOneHolder onCreate(Context context, ViewGroup parent, int viewType) {
                            // Passing null for the binding with flags 2 makes the holder inflate
                            // its own layout into parent, without attaching it. The same call
                            // pattern is used for all three page types.
                            return new GuideOneHolder(parent, null, 2, null);
                        }
                    }
            );
            this.addItemType(
                    1,
                    new BaseMultiItemAdapter.OnMultiItemAdapterListener<Integer, GuideTwoHolder>() {
                        @Override
                        public void onBind(GuideTwoHolder holder, int position, Integer item) {
                            // the second page has nothing to bind
                        }

                        @Override
                        public GuideTwoHolder onCreate(Context context, ViewGroup parent, int viewType) {
                            return new GuideTwoHolder(parent, null, 2, null);
                        }
                    }
            );
            this.addItemType(
                    2,
                    new BaseMultiItemAdapter.OnMultiItemAdapterListener<Integer, GuideThreeHolder>() {
                        @Override
                        public void onBind(GuideThreeHolder holder, int position, Integer item) {
                            Intrinsics.checkNotNullParameter(holder, "holder");
                            // The listener is set again on each bind, replacing the previous one,
                            // so a recycled holder never fires more than one action per click.
                            holder.getBinding().tvNext.setOnClickListener(
                                    view -> onNextClicked(GuideAdapter.this, view)
                            );
                        }

                        @Override
                        public GuideThreeHolder onCreate(Context context, ViewGroup parent, int viewType) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(parent, "parent");
                            return new GuideThreeHolder(parent, null, 2, null);
                        }
                    }
            );
        }

        public final kotlin.jvm.functions.Function0<Unit> getListener() {
            return listener;
        }

        /**
         * Reads the listener from the adapter when the click happens, so a listener swapped in
         * after binding is the one that runs.
         */
        public static void onNextClicked(GuideAdapter adapter, View it) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            adapter.getListener().invoke();
        }

        // always three guide pages
        @Override
        protected int getItemCount(List<? extends Integer> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            // The list passed in is ignored. Three matches the three view types registered in the
            // constructor and the three dots handled by updateIndicator.
            return 3;
        }

        // the page index doubles as the item type
        @Override
        protected int getItemViewType(int position, List<? extends Integer> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Position 2 returns type 2, which is the GuideThreeHolder with the enter button.
            // Adding a page means registering a new type for its index as well.
            return position;
        }
    }

    /**
     * Holds the inflated first-page layout; the itemView it passes to RecyclerView is the
     * binding's root.
     */
    public static final class GuideOneHolder extends RecyclerView.ViewHolder {
        public final ViewGuideOneBinding binding;

        public GuideOneHolder(ViewGroup parent, ViewGuideOneBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * If bit 2 of flags is set, the binding argument is ignored and a new one is inflated.
         * Otherwise the given binding is used, and it must not be null, because the main
         * constructor reads its root.
         */
        public GuideOneHolder(
                ViewGroup parent,
                ViewGuideOneBinding binding,
                int flags,
                kotlin.jvm.internal.DefaultConstructorMarker marker
        ) {
            this(parent, inflateIfNeeded(parent, binding, flags));
        }

        private static ViewGuideOneBinding inflateIfNeeded(
                ViewGroup parent,
                ViewGuideOneBinding binding,
                int flags
        ) {
            // Inflates with attachToRoot false. RecyclerView adds item views to the parent itself,
            // and an item view that is already attached cannot be added again.
            if ((flags & 2) != 0) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                ViewGuideOneBinding newBinding = ViewGuideOneBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return newBinding;
            } else {
                return binding;
            }
        }
    }

    /**
     * Same pattern as GuideOneHolder, but for the second page's layout.
     */
    public static final class GuideTwoHolder extends RecyclerView.ViewHolder {
        public final ViewGuideTwoBinding binding;

        public GuideTwoHolder(ViewGroup parent, ViewGuideTwoBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public GuideTwoHolder(
                ViewGroup parent,
                ViewGuideTwoBinding binding,
                int flags,
                kotlin.jvm.internal.DefaultConstructorMarker marker
        ) {
            this(parent, inflateIfNeeded(parent, binding, flags));
        }

        private static ViewGuideTwoBinding inflateIfNeeded(
                ViewGroup parent,
                ViewGuideTwoBinding binding,
                int flags
        ) {
            if ((flags & 2) != 0) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                ViewGuideTwoBinding newBinding = ViewGuideTwoBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return newBinding;
            } else {
                return binding;
            }
        }
    }

    /**
     * The only holder whose binding is read from outside, to wire tvNext in onBind.
     */
    public static final class GuideThreeHolder extends RecyclerView.ViewHolder {
        public final ViewGuideThreeBinding binding;

        public GuideThreeHolder(ViewGroup parent, ViewGuideThreeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public GuideThreeHolder(
                ViewGroup parent,
                ViewGuideThreeBinding binding,
                int flags,
                kotlin.jvm.internal.DefaultConstructorMarker marker
        ) {
            this(parent, inflateIfNeeded(parent, binding, flags));
        }

        private static ViewGuideThreeBinding inflateIfNeeded(
                ViewGroup parent,
                ViewGuideThreeBinding binding,
                int flags
        ) {
            if ((flags & 2) != 0) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                ViewGuideThreeBinding newBinding = ViewGuideThreeBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
                return newBinding;
            } else {
                return binding;
            }
        }

        /**
         * Gives onBind access to tvNext on the last page.
         */
        public final ViewGuideThreeBinding getBinding() {
            return binding;
        }
    }

    /**
     * An inner class, so it keeps a reference to this GuideActivity; that is how a click in the
     * adapter reaches handleEnterClicked.
     */
    private final class EnterAppAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        public EnterAppAction() {
            super(0);
        }

        private void runEnterAction() {
            // A click that ClickThrottle reports as too rapid is dropped. Without this, a double
            // tap could write the preference twice, open the next screen twice and call finish
            // twice.
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            handleEnterClicked();
        }

        @Override
        public Unit invoke() {
            runEnterAction();
            // Unit is returned because Function0 needs a value. Callers only use the side effect.
            return Unit.INSTANCE;
        }
    }

    /**
     * The single entry point from the enter button; it goes straight to routeAfterSplash.
     */
    private void handleEnterClicked() {
        routeAfterSplash();
    }
}
