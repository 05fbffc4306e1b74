/*
 * Shows the first page of the guide flow, registered under the ARouter path /App/guide_app1.
 * initView first injects guideIsFromIm from the intent, then uses it to choose the title and
 * whether the next area is shown. With the flag set, the next area is hidden and the title has no
 * step prefix. The next button opens /App/guide_app2 and passes the same flag on. The view model
 * is resolved lazily through GuideApp1OwnerProvider and GuideApp1ViewModelResolver.
 */
package com.privira.ruiyun.mvi.guideapp.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityGuideApp1Binding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.guideapp.viewmodel.GuideApp1ViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/App/guide_app1")
public final class GuideApp1Activity extends BaseVMActivity<ActivityGuideApp1Binding, GuideApp1ViewModel> {
    @Autowired(name = "guide_is_from_im")
    public boolean guideIsFromIm;
    public final Lazy viewModel$delegate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_app1;
    }

    public GuideApp1Activity() {
        Function0 function0 = new GuideApp1OwnerProvider(this);
        // The qualifier, state and parameters are null, and only the owner callback that names
        // this activity is supplied.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GuideApp1ViewModelResolver(this, null, null, function0, null));
    }

    @Override
    public GuideApp1ViewModel getViewModel() {
        // The first call resolves and caches the view model, and later calls return the same
        // object.
        return (GuideApp1ViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initView(Bundle bundle) {
        // This must run before guideIsFromIm is read below. Otherwise the field keeps its default
        // false and the step title and next area are always shown.
        ARouter.getInstance().inject(this);
        getMBinding().nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideApp1Activity.onNextClicked(GuideApp1Activity.this, view);
            }
        });
        // The branches differ only in the title text and whether nextBgLayout is visible.
        if (this.guideIsFromIm) {
            getMBinding().titleBar.setTitle("晨帆功能介绍");
            getMBinding().nextBgLayout.setVisibility(View.GONE);
        } else {
            getMBinding().titleBar.setTitle("第一步：晨帆功能介绍");
            getMBinding().nextBgLayout.setVisibility(View.VISIBLE);
        }
        getMBinding().titleBar.setTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                GuideApp1Activity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
    }

    public static final void onNextClicked(GuideApp1Activity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Forwards the same flag so the second page makes the same choice of title and button.
        ARouter.getInstance().build("/App/guide_app2").withBoolean("guide_is_from_im", this$0.guideIsFromIm).navigation();
    }

    @Override
    public void initData() {
    }
}
