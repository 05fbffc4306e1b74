/*
 * Binding for a dialog: a LinearLayout root holding the closeBtn ImageView, a ColorTagView, a
 * title TextView and a WheelView, all assigned once in the constructor and exposed unchanged.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.widget.WheelView;

public final class DialogCockpitTitleChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeBtn;
    /**
     * The field named tag is a ColorTagView, distinct from the View tag set with setTag.
     */
    @NonNull
    public final ColorTagView tag;
    @NonNull
    public final TextView title;
    @NonNull
    public final WheelView wheelView;

    private DialogCockpitTitleChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn, @NonNull ColorTagView tag, @NonNull TextView title, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.tag = tag;
        this.title = title;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
