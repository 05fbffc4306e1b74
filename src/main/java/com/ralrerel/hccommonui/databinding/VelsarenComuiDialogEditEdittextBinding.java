/*
 * Holds final, non-null references to an edit dialog layout: its top-level LinearLayout, a
 * SubLineEditText and two ImageViews placed by name at the center and right. The public
 * constructor stores each once in the order given, and getRoot returns the LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.edittext.SubLineEditText;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogEditEdittextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView centerIcon;

    /**
     * Typed as SubLineEditText, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final SubLineEditText edittext;

    @NonNull
    public final ImageView rightIcon;

    public VelsarenComuiDialogEditEdittextBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ImageView centerIcon,
                                                 @NonNull SubLineEditText edittext,
                                                 @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.centerIcon = centerIcon;
        this.edittext = edittext;
        this.rightIcon = rightIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
