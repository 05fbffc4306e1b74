/*
 * Shows the photo album tab with a layout and a lazily resolved RuiPanPhotoAlbumViewModel.
 * Resolution goes through RuiPanPhotoAlbumViewModelLazy, which gets its store from
 * RuiPanPhotoAlbumViewModelOwner. initData and initView have no bodies.
 */
package com.privira.ruiyun.mvi.ruipan.fragment;

import android.view.View;

import com.privira.ruiyun.databinding.FragmentRuiPanPhotoAlbumBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanPhotoAlbumViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RuiPanPhotoAlbumFragment extends BaseVMFragment<FragmentRuiPanPhotoAlbumBinding, RuiPanPhotoAlbumViewModel> {
    public final Lazy viewModel;

    public RuiPanPhotoAlbumFragment() {
        // Nothing is resolved here; Koin runs only when the delegate is first read, and NONE means
        // that read must stay on one thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RuiPanPhotoAlbumViewModelLazy(this, null, null, new RuiPanPhotoAlbumViewModelOwner(this), null));
    }

    @Override
    public int getLayoutId() {
        // The layout id comes from the com.wuhanyixing.ruiyun resource package rather than the
        // fragment's own package.
        return com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_photo_album;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
    }
}
