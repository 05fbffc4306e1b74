/*
 * Hosts the notice screen, giving its layout and a RuiYunNoticeViewModel resolved through Koin on
 * first use. The constructor only builds the lazy delegate, and getViewModel is where resolution
 * actually happens.
 */
package com.privira.ruiyun.mvi.ruiyunnotice.activity;

import android.os.Bundle;

import com.privira.ruiyun.databinding.ActivityRuiYunNoticeBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.ruiyunnotice.viewmodel.RuiYunNoticeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RuiYunNoticeActivity extends BaseVMActivity<ActivityRuiYunNoticeBinding, RuiYunNoticeViewModel> {
    public final Lazy viewModel;

    public RuiYunNoticeActivity() {
        // Uses the activity as both the Koin scope source and the store owner; NONE means the
        // delegate must be read from one thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RuiYunNoticeViewModelLazy(this, null, null, new RuiYunNoticeViewModelOwner(this), null));
    }

    @Override
    public RuiYunNoticeViewModel getViewModel() {
        // The first call runs RuiYunNoticeViewModelLazy.invoke; later calls return the cached
        // value without going through Koin again.
        return (RuiYunNoticeViewModel) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.activity_rui_yun_notice;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
    }
}
