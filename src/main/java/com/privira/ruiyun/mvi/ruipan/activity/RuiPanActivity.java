package com.privira.ruiyun.mvi.ruipan.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityRuiPanBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanActivityViewModel;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 锐盘: the layout's nav host (fragment_nav) runs rui_pan_nav, RuiPanFragment first and then
 * RuiPanMySpaceFragment. Both pages read the open mode from here (1 = pick files in my space, any
 * other value previews them), and my space marks again the file paths already picked.
 */
@Route(path = "/App/rui_pan")
public final class RuiPanActivity extends BaseVMActivity<ActivityRuiPanBinding, RuiPanActivityViewModel> {
    public final Lazy<RuiPanActivityViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new ViewModelProvider(this).get(RuiPanActivityViewModel.class));

    /**
     * The route carries no extras (the file preview opens it with none), so the pages start in
     * preview mode.
     */
    private int openMode;

    private final List<String> selectedFilePaths = new ArrayList<>();

    public int getOpenMode() {
        return openMode;
    }

    public List<String> getSelectedFilePaths() {
        return selectedFilePaths;
    }

    @Override
    public RuiPanActivityViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rui_pan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }
}
