/*
 * View binding for a sign-agree layout. It keeps its root ConstraintLayout, a title text, three
 * sign texts, an icon and four plain View dividers. Every reference is final and filled once by
 * the private constructor, and getRoot returns the root so the whole layout can be attached as one
 * view.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSignAgreeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View signDivider1;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View signDivider2;

    @NonNull
    public final TextView signTextOne;

    @NonNull
    public final TextView signTextTwo;

    @NonNull
    public final View signDivider3;

    @NonNull
    public final TextView signTextThree;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final View signDivider4;

    /**
     * The four dividers all have type View and the four texts all have type TextView, and the two
     * kinds alternate in the parameter list. The compiler therefore cannot catch two same-typed
     * arguments passed in swapped order, so callers must follow this exact sequence or the fields
     * will point at the wrong widgets.
     */
    private LayoutSignAgreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View signDivider1, @NonNull TextView titleText, @NonNull View signDivider2,
            @NonNull TextView signTextOne, @NonNull TextView signTextTwo,
            @NonNull View signDivider3, @NonNull TextView signTextThree,
            @NonNull ImageView signIcon, @NonNull View signDivider4) {
        this.rootView = rootView;
        this.signDivider1 = signDivider1;
        this.titleText = titleText;
        this.signDivider2 = signDivider2;
        this.signTextOne = signTextOne;
        this.signTextTwo = signTextTwo;
        this.signDivider3 = signDivider3;
        this.signTextThree = signTextThree;
        this.signIcon = signIcon;
        this.signDivider4 = signDivider4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
