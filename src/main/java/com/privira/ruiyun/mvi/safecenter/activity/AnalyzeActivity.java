/*
 * Shows an analysis screen with an image tab and a code tab that swap two fragments in one
 * container. Tab clicks do not touch the fragments themselves: they write 0 or 1 into the view
 * model's progress, and the observer registered in initData runs switchFragment. That makes the
 * view model the single holder of the selected tab. The title bar turns white and shows a title
 * once the scroll view passes 190 dp, and clears both when scrolled back. A successful activity
 * result hands its cached file path to the view model, and the view model and both fragments are
 * built on first access and then reused.
 */
package com.privira.ruiyun.mvi.safecenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityAnalyzeBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.safecenter.fragment.AnalyzeCodeFragment;
import com.privira.ruiyun.mvi.safecenter.fragment.AnalyzeImageFragment;
import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui.DensityUtil;

@Route(path = "/App/safe_center/analyze")
public final class AnalyzeActivity extends BaseVMActivity<ActivityAnalyzeBinding, AnalyzeViewModel> {
    /**
     * Filled on the first getViewModel call by ViewModelCreator. NONE mode does no locking, so the
     * first access must not race across threads.
     */
    public final Lazy viewModelLazy;
    /**
     * Created on the first getImageFragment call; every later switch to tab 0 re-adds this same
     * fragment instance rather than a new one.
     */
    public final Lazy imageFragmentLazy;
    public final Lazy codeFragmentLazy;

    public AnalyzeActivity() {
        // The scope factory goes in as the owner argument, while the qualifier, state and
        // parameters arguments are left null.
        ScopeFactory scopeFactory = new ScopeFactory(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, scopeFactory, null));
        this.imageFragmentLazy = LazyKt.lazy(ImageFragmentFactory.INSTANCE);
        this.codeFragmentLazy = LazyKt.lazy(CodeFragmentFactory.INSTANCE);
    }

    @Override
    public void initView(Bundle bundle) {
        final AnalyzeActivity activity = this;
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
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
        // Marks the image tab as selected at startup to match the initial tab.
        getMBinding().tabImage.setSelected(true);
        // Clicks go through the view model instead of swapping fragments here; the observer from
        // initData performs the swap.
        getMBinding().tabImage.setOnClickListener(view -> onImageTabClick(activity, view));
        getMBinding().tabCode.setOnClickListener(view -> onCodeTabClick(activity, view));
        // The cast selects the View listener type for the lambda, and every scroll event re-checks
        // the title state.
        getMBinding().scrollView
                .setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleOnScroll(activity,
                view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    public static final void onImageTabClick(AnalyzeActivity analyzeActivity, View view) {
        // Progress 0 selects the image tab.
        analyzeActivity.getViewModel().setProgress(0);
    }

    public static final void onCodeTabClick(AnalyzeActivity analyzeActivity, View view) {
        // Progress 1 selects the code tab.
        analyzeActivity.getViewModel().setProgress(1);
    }

    // Makes the title bar opaque and shows the title once the page has scrolled past 190 dp
    public static final void updateTitleOnScroll(AnalyzeActivity analyzeActivity, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollY is the new vertical scroll offset in pixels, so the 190 dp threshold is converted
        // before comparing.
        if (scrollY >= DensityUtil.dp2px(analyzeActivity, 190)) {
            // If dp2px turns 190 dp into 570 px on a 3x screen, then scrollY 600 takes this branch
            // and the bar becomes white with the title shown.
            analyzeActivity.getMBinding().titleBar.setBackgroundTintList(ContextCompat.getColorStateList(analyzeActivity, R.color.white));
            analyzeActivity.getMBinding().titleBar.setTitle("图片解析");
            return;
        }
        // Below the threshold the bar goes transparent and the title becomes empty, so scrolling
        // back up undoes the branch above.
        analyzeActivity.getMBinding().titleBar.setBackgroundTintList(ContextCompat.getColorStateList(analyzeActivity, R.color.transparent));
        analyzeActivity.getMBinding().titleBar.setTitle("");
    }

    @Override
    public void initData() {
        final AnalyzeActivity analyzeActivity = this;
        // This activity is passed as the lifecycle owner, and each new progress value replaces the
        // fragment in the container.
        getViewModel().getProgress().observe(this, num -> switchFragment(analyzeActivity, num));
    }

    // Tab 0 shows the image fragment, any other value the code fragment
    public static final void switchFragment(AnalyzeActivity analyzeActivity, Integer num) {
        // A null value also falls into this branch and shows the code fragment.
        if (num == null || num.intValue() != 0) {
            // Each switch replaces the container's content and pushes a back stack entry, so
            // repeated tab clicks add more entries.
            analyzeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, analyzeActivity.getCodeFragment())
                    .addToBackStack(null).commit();
            return;
        }
        analyzeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, analyzeActivity.getImageFragment())
                .addToBackStack(null).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any request code is accepted; only the result code is checked.
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK
        if (resultCode == RESULT_OK) {
            String filePath = null;
            if (intent != null) {
                // A missing intent or a missing extra leaves filePath null, and null is still
                // passed to setMessage.
                filePath = intent.getStringExtra("cache_file_path");
            }
            AnalyzeViewModel viewModel = getViewModel();
            viewModel.setMessage(filePath);
        }
    }

    @Override
    public void onBackPressed() {
        // super pops a fragment back stack entry if one exists, and finish() then closes the
        // activity anyway, so one back press always leaves this screen.
        super.onBackPressed();
        finish();
    }

    public final AnalyzeCodeFragment getCodeFragment() {
        // The first call runs CodeFragmentFactory; later calls return the same fragment.
        return (AnalyzeCodeFragment) this.codeFragmentLazy.getValue();
    }

    public final AnalyzeImageFragment getImageFragment() {
        return (AnalyzeImageFragment) this.imageFragmentLazy.getValue();
    }

    @Override
    public AnalyzeViewModel getViewModel() {
        // The first call resolves AnalyzeViewModel through ViewModelCreator; later calls return
        // the cached instance.
        return (AnalyzeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_analyze;
    }
}
