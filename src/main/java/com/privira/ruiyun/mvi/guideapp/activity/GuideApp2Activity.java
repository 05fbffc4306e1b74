/*
 * Shows the second page of the guide flow under the ARouter path /App/guide_app2, usually opened
 * from the first page with guide_is_from_im forwarded. initView injects that flag, then chooses
 * the title and hides the next area when the flag is set. The next button opens /App/guide_app3.
 * The view model comes lazily from GuideApp2OwnerProvider and GuideApp2ViewModelResolver.
 */
package com.privira.ruiyun.mvi.guideapp.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityGuideApp2Binding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.guideapp.viewmodel.GuideApp2ViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/guide_app2")
public final class GuideApp2Activity extends BaseVMActivity<ActivityGuideApp2Binding, GuideApp2ViewModel> {
    @Autowired(name = "guide_is_from_im")
    public boolean guideIsFromIm;
    public final Lazy viewModel$delegate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_app2;
    }

    public GuideApp2Activity() {
        Function0 function0 = new GuideApp2OwnerProvider(this);
        // The qualifier, state and parameters are null, so the unqualified GuideApp2ViewModel
        // definition is used.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GuideApp2ViewModelResolver(this, null, null, function0, null));
    }

    @Override
    public GuideApp2ViewModel getViewModel() {
        return (GuideApp2ViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initView(Bundle bundle) {
        // This must come before guideIsFromIm is checked, or the page always takes the step-title
        // branch.
        ARouter.getInstance().inject(this);
        getMBinding().nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideApp2Activity.onNextClicked(view);
            }
        });
        // A set flag drops the step prefix from the title and hides nextBgLayout; otherwise the
        // step title and the next area are shown.
        if (this.guideIsFromIm) {
            getMBinding().titleBar.setTitle("信息安全介绍");
            getMBinding().nextBgLayout.setVisibility(View.GONE);
        } else {
            getMBinding().titleBar.setTitle("第二步：信息安全介绍");
            getMBinding().nextBgLayout.setVisibility(View.VISIBLE);
        }
        getMBinding().titleBar.setTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                GuideApp2Activity.this.finish();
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

    public static final void onNextClicked(View view) {
        // Unlike page one, no extra is added, so the third page receives no guide_is_from_im value
        // from here.
        ARouter.getInstance().build("/App/guide_app3").navigation();
    }

    @Override
    public void initData() {
    }
}
