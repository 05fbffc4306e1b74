/*
 * Holds final references to seventeen views of an approval row: a root ConstraintLayout, an inner
 * ConstraintLayout, and five groups (approval, date, proposer, template, extra), each a
 * LinearLayout with an ImageView and a TextView. The private constructor stores its arguments
 * unchanged, and getRoot hands back the root as the ViewBinding contract requires.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A convenience class to access both the Layout file and the Binding class
 */
public final class ItemApproval5Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout approvalLayout;

    @NonNull
    public final ImageView approvalImage;

    @NonNull
    public final TextView approvalText;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final ImageView dateImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout proposerLayout;

    @NonNull
    public final ImageView proposerImage;

    @NonNull
    public final TextView proposerText;

    @NonNull
    public final LinearLayout templateLayout;

    @NonNull
    public final ImageView templateImage;

    @NonNull
    public final TextView templateText;

    /**
     * The extra group's three fields are the only members beyond those of the four-group approval
     * row binding; it repeats the same layout, image and text pattern.
     */
    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final ImageView extraImage;

    @NonNull
    public final TextView extraText;

    private ItemApproval5Binding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout approvalLayout, @NonNull ImageView approvalImage, @NonNull TextView approvalText, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout dateLayout, @NonNull ImageView dateImage, @NonNull TextView dateText, @NonNull LinearLayout proposerLayout, @NonNull ImageView proposerImage, @NonNull TextView proposerText, @NonNull LinearLayout templateLayout, @NonNull ImageView templateImage, @NonNull TextView templateText, @NonNull LinearLayout extraLayout, @NonNull ImageView extraImage, @NonNull TextView extraText) {
        this.rootLayout = rootLayout;
        this.approvalLayout = approvalLayout;
        this.approvalImage = approvalImage;
        this.approvalText = approvalText;
        this.constraintLayout = constraintLayout;
        this.dateLayout = dateLayout;
        this.dateImage = dateImage;
        this.dateText = dateText;
        this.proposerLayout = proposerLayout;
        this.proposerImage = proposerImage;
        this.proposerText = proposerText;
        this.templateLayout = templateLayout;
        this.templateImage = templateImage;
        this.templateText = templateText;
        this.extraLayout = extraLayout;
        this.extraImage = extraImage;
        this.extraText = extraText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
