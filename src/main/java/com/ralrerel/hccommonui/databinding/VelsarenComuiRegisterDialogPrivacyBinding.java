/*
 * Holds the two views of a registration privacy dialog, a LinearLayout root and its privacy text.
 * The constructor assigns each once, and getRoot returns the root with no lookup or check.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiRegisterDialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView privacyText;

    public VelsarenComuiRegisterDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyText) {
        this.rootView = rootView;
        this.privacyText = privacyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
