/*
 * Shows the safe center screen, whose interactive parts are the title bar and an image-parse entry
 * that opens the analyze screen through ARouter. The view model is resolved lazily through Koin,
 * with SafeCenterScopeFactory supplying the owner and SafeCenterViewModelCreator doing the lookup
 * on the first getViewModel call.
 */
package com.privira.ruiyun.mvi.safecenter.activity;

import android.os.Bundle;
import android.view.View;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivitySafeCenterBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.safecenter.viewmodel.SafeCenterViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/safe_center")
public final class SafeCenterActivity extends BaseVMActivity<ActivitySafeCenterBinding, SafeCenterViewModel> {
    /**
     * Filled on the first getViewModel call; NONE mode does no locking, so that first access must
     * stay on one thread.
     */
    public final Lazy viewModelLazy;

    public SafeCenterActivity() {
        SafeCenterScopeFactory safeCenterScopeFactory = new SafeCenterScopeFactory(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SafeCenterViewModelCreator(this, null, null, safeCenterScopeFactory, null));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        final SafeCenterActivity activity = this;
        // Tapping the image-parse view opens the analyze screen.
        getMBinding().imageParse.setOnClickListener(view -> onNavigateToAnalyzeClick(activity, view));
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                // The left title-bar button closes this screen.
                activity.finish();
            }

            @Override
            public void onRightClick(TitleBar bar) {
                TitleBarHelper.unbindTitleBar(this, bar);
            }

            @Override
            public void onTitleChanged(TitleBar bar) {
                TitleBarHelper.updateTitleBar(this, bar);
            }
        });
    }

    public static final void onNavigateToAnalyzeClick(SafeCenterActivity safeCenterActivity, View view) {
        // This path must equal the @Route value on AnalyzeActivity, or ARouter finds no
        // destination. The activity is passed as the context that starts the navigation.
        ARouter.getInstance().build("/App/safe_center/analyze").navigation(safeCenterActivity);
    }

    @Override
    public SafeCenterViewModel getViewModel() {
        return (SafeCenterViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_center;
    }
}
