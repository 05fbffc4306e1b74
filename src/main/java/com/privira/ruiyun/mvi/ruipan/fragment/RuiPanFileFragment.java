/*
 * Shows a tab whose view model is created lazily through Koin on first read, using the fragment
 * itself as the view model store owner. The constructor wires RuiPanFileViewModelLazy and
 * RuiPanFileViewModelOwner into a lazy delegate. initView attaches a click listener to the
 * my-space item, and each click navigates the activity's navigation host to the my-space
 * destination.
 */
package com.privira.ruiyun.mvi.ruipan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.privira.ruiyun.databinding.FragmentRuiPanFileBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanFileViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RuiPanFileFragment extends BaseVMFragment<FragmentRuiPanFileBinding, RuiPanFileViewModel> {
    /**
     * Set once by the constructor and kept for the fragment's lifetime; the no-argument
     * constructor leaves it at 0.
     */
    public final int index;
    public final Lazy viewModel;

    /**
     * Delegates with index 0, so a fragment built without arguments behaves as the first tab.
     */
    public RuiPanFileFragment() {
        this(0);
    }

    public RuiPanFileFragment(int index) {
        this.index = index;
        // LazyThreadSafetyMode.NONE skips locking, so the first read of the delegate must come
        // from a single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RuiPanFileViewModelLazy(this, null, null, new RuiPanFileViewModelOwner(this), null));
    }

    /**
     * Looks up the nav controller of the fragment_nav host in the activity and navigates with the
     * given bundle; requireActivity throws if the fragment is not attached.
     */
    public static final void openMySpace(RuiPanFileFragment ruiPanFileFragment, Bundle bundle, View view) {
        Navigation.findNavController(ruiPanFileFragment.requireActivity(), R.id.fragment_nav)
                .navigate(R.id.action_ruiPanFragment_to_ruiPanMySpaceFragment, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rui_pan_file;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // One Bundle is created per view setup and the same instance is passed to every click's
        // navigation.
        Bundle bundle = new Bundle();
        getBinding().mySpaceItem.setOnClickListener(clicked -> openMySpace(this, bundle, clicked));
    }
}
