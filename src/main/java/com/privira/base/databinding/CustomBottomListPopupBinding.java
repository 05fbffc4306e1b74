/*
 * Binding for a popup laid out in a LinearLayout: a VerticalRecyclerView list, two TextViews and a
 * plain View, held as final fields set once by the constructor.
 */
package com.privira.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class CustomBottomListPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final VerticalRecyclerView rvList;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView cont;
    /**
     * Typed only as View despite its name, so TextView methods are unavailable on it without a
     * cast.
     */
    @NonNull
    public final View lineText;

    private CustomBottomListPopupBinding(@NonNull LinearLayout rootView, @NonNull VerticalRecyclerView rvList, @NonNull TextView cancelText, @NonNull TextView cont, @NonNull View lineText) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.cancelText = cancelText;
        this.cont = cont;
        this.lineText = lineText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
