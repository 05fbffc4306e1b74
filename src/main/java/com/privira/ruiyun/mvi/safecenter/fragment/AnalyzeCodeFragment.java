/*
 * Sends the text typed into the search box to AnalyzeCodeViewModel.searchWatermark and shows the
 * WaterMarkUserInfo that comes back. initView wires the search button. initData observes
 * getUserInfo with the view lifecycle, so each emitted value passes through onInfoChanged into
 * showUserInfo and stops arriving once the view is destroyed. The view model is created on the
 * first getAnalyzeCodeViewModel call, not when the fragment is constructed.
 */
package com.privira.ruiyun.mvi.safecenter.fragment;

import android.view.View;

import com.privira.ruiyun.databinding.FragmentSafeCenterCodeBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.safecenter.model.WaterMarkUserInfo;
import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeCodeViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Objects;

public final class AnalyzeCodeFragment extends BaseVMFragment<FragmentSafeCenterCodeBinding, AnalyzeCodeViewModel> {

    /**
     * A null info hides the result card. The empty-state group shows only when info is null and
     * the loading value equals true; a null or false loading value keeps it hidden, because
     * Objects.equals treats null as unequal.
     */
    public final void showUserInfo(WaterMarkUserInfo info) {
        getMBinding().groupEmpty.setVisibility(info == null && Objects.equals(getAnalyzeCodeViewModel().getLoading().getValue(), true) ? View.VISIBLE : View.GONE);
        getMBinding().searchResult.setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info != null) {
            getMBinding().fullNameText.setText(info.getFullName());
            getMBinding().codeText.setText(info.getCode());
            getMBinding().telephoneText.setText(info.getTelephone());
            getMBinding().orgNameText.setText(info.getOrgNameLinks());
        }
    }

    @Override
    public void initView(View view) {
        getMBinding().searchButton.setOnClickListener(view1 -> onSearchClick(this, view1));
    }

    public AnalyzeCodeFragment() {
        // FragmentOwnerProvider makes this fragment its own store owner. LazyThreadSafetyMode.NONE
        // skips locking, so the view model must be read from a single thread.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProvider, null));
    }

    public AnalyzeCodeViewModel getAnalyzeCodeViewModel() {
        return (AnalyzeCodeViewModel) viewModel.getValue();
    }

    public final Lazy viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_center_code;
    }

    @Override
    public void initData() {
        getAnalyzeCodeViewModel().getUserInfo().observe(getViewLifecycleOwner(), info -> onInfoChanged(this, info));
    }

    public static final void onInfoChanged(AnalyzeCodeFragment fragment, WaterMarkUserInfo info) {
        fragment.showUserInfo(info);
    }

    public static final void onSearchClick(AnalyzeCodeFragment fragment, View view) {
        fragment.getAnalyzeCodeViewModel().searchWatermark(fragment.getMBinding().searchInput.getText().toString());
    }

}
