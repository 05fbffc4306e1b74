/*
 * Hosts the schedule search screen, backed by a ScheduleHomeViewModel that Koin creates lazily on
 * first access. View setup only makes the title bar's left button close the screen, and initData
 * does nothing.
 */
package com.privira.ruiyun.mvi.schedule.activity;

import app.theme.TitleBarListener;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityScheduleSearchBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Route(path = "/App/schedule_search")
public final class ScheduleSearchActivity extends BaseVMActivity<ActivityScheduleSearchBinding, ScheduleHomeViewModel> {
    public final Lazy viewModel;

    public ScheduleSearchActivity() {
        ScheduleSearchOwnerProvider ownerProvider = new ScheduleSearchOwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so getViewModel must be called from a single
        // thread. The first call resolves the model through ScheduleHomeViewModelProvider, with
        // this activity as owner and no qualifier, state or parameters.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ScheduleHomeViewModelProvider(this, null, null, ownerProvider, null));
    }

    @Override
    public ScheduleHomeViewModel getViewModel() {
        return (ScheduleHomeViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_search;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMBinding().titleBar.setListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default left-click handling before closing the screen.
                TitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
