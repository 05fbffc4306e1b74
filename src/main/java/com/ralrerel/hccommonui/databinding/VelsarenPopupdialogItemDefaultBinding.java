/*
 * Holds the views of one default popup dialog item under a LinearLayout root: three texts, three
 * icons, three dividers, two layouts and a NewFeatureRedTipView. The constructor takes the
 * thirteen views in one fixed order and stores each in a public final field, and getRoot returns
 * the root.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.NewFeatureRedTipView;

public final class VelsarenPopupdialogItemDefaultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final NewFeatureRedTipView redTipView;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView thirdText;

    /**
     * Shared types leave order as the only check. The three texts are TextView, the three icons
     * ImageView and the three dividers View, while rootView, itemLayout and iconLayout are all
     * LinearLayout. A View-typed divider parameter also accepts any of the other views.
     */
    public VelsarenPopupdialogItemDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
        @NonNull View firstDivider, @NonNull View secondDivider, @NonNull LinearLayout itemLayout,
        @NonNull TextView secondText, @NonNull ImageView firstIcon, @NonNull LinearLayout iconLayout,
        @NonNull ImageView secondIcon, @NonNull NewFeatureRedTipView redTipView, @NonNull ImageView thirdIcon,
        @NonNull View thirdDivider, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.itemLayout = itemLayout;
        this.secondText = secondText;
        this.firstIcon = firstIcon;
        this.iconLayout = iconLayout;
        this.secondIcon = secondIcon;
        this.redTipView = redTipView;
        this.thirdIcon = thirdIcon;
        this.thirdDivider = thirdDivider;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
