/*
 * Bundles the views of a card dialog that holds five text views, a divider, a checkbox, an icon
 * and two layouts, one of them a BoundedLinearLayout. The caller passes every view to the
 * constructor, which stores each in a public final field. Nothing is looked up or checked
 * afterwards, and getRoot returns the card passed first.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.BoundedLinearLayout;

public final class VelsarenComuiInMeetingTopDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final BoundedLinearLayout boundedLayout;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    /**
     * The compiler cannot tell the five TextView parameters apart, so their order from firstText
     * to fifthText must match the intended fields. The View-typed dividerView also accepts any of
     * the other views.
     */
    public VelsarenComuiInMeetingTopDialogBinding(@NonNull CardView rootView, @NonNull TextView firstText,
        @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View dividerView,
        @NonNull LinearLayout contentLayout, @NonNull CheckBox checkBox, @NonNull ImageView iconImage,
        @NonNull BoundedLinearLayout boundedLayout, @NonNull TextView fourthText, @NonNull TextView fifthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.boundedLayout = boundedLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
