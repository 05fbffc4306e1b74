/*
 * Lets the user pick an image, preview it full screen or save it to the gallery. The current image
 * path is the getMessage LiveData of AnalyzeViewModel, resolved in the host activity's store, so
 * any fragment of that activity resolving it the same way sees the same path. initData observes
 * that LiveData, and updateImagePath switches between the picker layout and the image group. Click
 * handlers are static helpers that receive the fragment explicitly.
 */
package com.privira.ruiyun.mvi.safecenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.toast.AppToastUtils;

import com.privira.ruiyun.databinding.FragmentSafeCenterImageBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeImageViewModel;
import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeViewModel;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.hyphenate.easeui.utils.EaseFileStorageUtil;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

public final class AnalyzeImageFragment extends BaseVMFragment<FragmentSafeCenterImageBinding, AnalyzeImageViewModel> {

    public static final void updateImagePath(AnalyzeImageFragment fragment, String path) {
        fragment.getMBinding().imageGroup.setVisibility(TextUtils.isEmpty(path) ? View.GONE : View.VISIBLE);
        fragment.getMBinding().selectImageLayout.setVisibility(TextUtils.isEmpty(path) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(path)) {
            fragment.getMBinding().selectedImage.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    @Override
    public void initView(View view) {
        getMBinding().selectImageText.setOnClickListener(view1 -> onParseClick(this, view1));
        getMBinding().selectedImage.setOnClickListener(view1 -> onPreviewClick(this, view1));
        getMBinding().saveLayout.setOnClickListener(view1 -> onSaveClick(this, view1));
        getMBinding().selectLayout.setOnClickListener(view1 -> onScanClick(this, view1));
    }

    public static final void onParseClick(AnalyzeImageFragment fragment, View view) {
        // Navigates through ARouter with request code 0 against the activity, so any result is
        // delivered to the activity rather than to this fragment.
        ARouter.getInstance()
                .build("/App/image_parse")
                .navigation(fragment.requireActivity(), 0);
    }

    public static final void onPreviewClick(AnalyzeImageFragment fragment, View view) {
        // Hands the current shared path to EaseShowBigImageActivity2 as a Bundle extra. Before any
        // image has been chosen, that value may be null.
        Intent intent = new Intent(fragment.requireContext(), EaseShowBigImageActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_file_preview_path_key", fragment.getSharedViewModel().getMessage().getValue());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    public static final void onSaveClick(AnalyzeImageFragment fragment, View view) {
        // Saving silently does nothing when no path is set. Otherwise the boolean from
        // saveImageToGallery selects the success or the failure toast.
        if (!TextUtils.isEmpty(fragment.getSharedViewModel().getMessage().getValue())) {
            File file = new File(fragment.getSharedViewModel().getMessage().getValue());
            boolean result = EaseFileStorageUtil.saveImageToGallery(fragment.requireContext(), Uri.fromFile(file));
            if (result) {
                AppToastUtils.showShortText("保存成功");
            } else {
                AppToastUtils.showShortText("保存失败");
            }
        }
    }

    public static final void onScanClick(AnalyzeImageFragment fragment, View view) {
        ARouter.getInstance()
                .build("/App/image_parse")
                .navigation(fragment.requireActivity(), 0);
    }

    public AnalyzeImageFragment() {
        // Both view models are built lazily and without locking. The image one uses this
        // fragment's store, while the shared one goes through ActivityOwnerProvider to the
        // activity's store, so neither exists until first read.
        ImageOwnerProvider ownerProvider = new ImageOwnerProvider(this);
        imageViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ImageViewModelCreator(this, null, null, ownerProvider, null));
        ActivityOwnerProvider activityOwnerProvider = new ActivityOwnerProvider(this);
        sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedViewModelCreator(this, null, null, activityOwnerProvider, null));
    }

    public final Lazy sharedViewModel;

    public final Lazy imageViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_center_image;
    }

    public final AnalyzeViewModel getSharedViewModel() {
        return (AnalyzeViewModel) sharedViewModel.getValue();
    }

    @Override
    public void initData() {
        getSharedViewModel().getMessage().observe(getViewLifecycleOwner(), path -> updateImagePath(this, path));
    }
}
