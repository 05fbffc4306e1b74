/*
 * Holds final, non-null references to a checkbox dialog layout: its top-level LinearLayout, a
 * CheckBox, a RelativeLayout, and two TextViews for a title and a message. The public constructor
 * stores each once in the order given, and getRoot returns the LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogCheckboxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox cbItemChexked;

    @NonNull
    public final RelativeLayout rlChecked;

    @NonNull
    public final TextView tvCheckedMessage;

    /**
     * tvCheckedMessage and tvCheckedTitle share one type, so the constructor's argument order,
     * message before title, is the only thing that keeps them apart.
     */
    @NonNull
    public final TextView tvCheckedTitle;

    public VelsarenComuiDialogCheckboxBinding(@NonNull LinearLayout rootView,
                                             @NonNull CheckBox cbItemChexked,
                                             @NonNull RelativeLayout rlChecked,
                                             @NonNull TextView tvCheckedMessage,
                                             @NonNull TextView tvCheckedTitle) {
        this.rootView = rootView;
        this.cbItemChexked = cbItemChexked;
        this.rlChecked = rlChecked;
        this.tvCheckedMessage = tvCheckedMessage;
        this.tvCheckedTitle = tvCheckedTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
