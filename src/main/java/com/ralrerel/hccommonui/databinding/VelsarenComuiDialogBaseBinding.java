/*
 * Holds final, non-null references to a base dialog layout: its top-level LinearLayout, a message
 * view and two TextView buttons. The public constructor stores each once in the order given, and
 * getRoot returns the LinearLayout so the whole layout can be attached to a dialog.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.JustifyTextView;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogBaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * messageTv is typed as JustifyTextView rather than TextView, so code using it can call that
     * class's own methods without a cast.
     */
    @NonNull
    public final JustifyTextView messageTv;

    @NonNull
    public final TextView negativeBtn;

    @NonNull
    public final TextView positiveBtn;

    public VelsarenComuiDialogBaseBinding(@NonNull LinearLayout rootView,
                                         @NonNull JustifyTextView messageTv,
                                         @NonNull TextView negativeBtn,
                                         @NonNull TextView positiveBtn) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
