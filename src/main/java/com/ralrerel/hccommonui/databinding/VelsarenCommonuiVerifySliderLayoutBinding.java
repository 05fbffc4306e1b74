/*
 * Holds final, non-null references to a verification layout whose top-level view is a
 * LinearLayout: a title TextView, a SeekBar with its own LinearLayout and a separate thumb
 * ImageView, a hint TextView, and a PictureVerifyView within a LinearLayout field. The public
 * constructor takes all eight views in a fixed order and stores each once, so callers must pass
 * them in that order. getRoot returns the top-level LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.verifycode.PictureVerifyView;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenCommonuiVerifySliderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dialogTitle;

    /**
     * The SeekBar, its layout and the thumb ImageView are separate fields, so each can be shown,
     * hidden or moved on its own.
     */
    @NonNull
    public final SeekBar seekbarSlide;

    @NonNull
    public final LinearLayout seekbarSlideRoot;

    @NonNull
    public final ImageView seekbarSlideThumb;

    @NonNull
    public final TextView tvHint;

    /**
     * Typed as PictureVerifyView, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final PictureVerifyView verityImage;

    @NonNull
    public final LinearLayout verityRoot;

    public VelsarenCommonuiVerifySliderLayoutBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView dialogTitle,
                                                    @NonNull SeekBar seekbarSlide,
                                                    @NonNull LinearLayout seekbarSlideRoot,
                                                    @NonNull ImageView seekbarSlideThumb,
                                                    @NonNull TextView tvHint,
                                                    @NonNull PictureVerifyView verityImage,
                                                    @NonNull LinearLayout verityRoot) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.seekbarSlide = seekbarSlide;
        this.seekbarSlideRoot = seekbarSlideRoot;
        this.seekbarSlideThumb = seekbarSlideThumb;
        this.tvHint = tvHint;
        this.verityImage = verityImage;
        this.verityRoot = verityRoot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
