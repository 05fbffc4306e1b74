/*
 * Holds final, non-null references to a privacy dialog layout: its top-level LinearLayout, four
 * TextViews and a MaxHeightScrollView. The public constructor stores each once in the order given,
 * and getRoot returns the LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.MaxHeightScrollView;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView load;

    @NonNull
    public final TextView subLosTitle;

    /**
     * Typed as MaxHeightScrollView, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final MaxHeightScrollView maxLayout;

    @NonNull
    public final TextView title;

    /**
     * load, subLosTitle, title and tvLink are all TextViews, so only the constructor's argument
     * order decides which view lands in which field.
     */
    @NonNull
    public final TextView tvLink;

    public VelsarenComuiDialogPrivacyBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView load,
                                            @NonNull TextView subLosTitle,
                                            @NonNull MaxHeightScrollView maxLayout,
                                            @NonNull TextView title,
                                            @NonNull TextView tvLink) {
        this.rootView = rootView;
        this.load = load;
        this.subLosTitle = subLosTitle;
        this.maxLayout = maxLayout;
        this.title = title;
        this.tvLink = tvLink;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
