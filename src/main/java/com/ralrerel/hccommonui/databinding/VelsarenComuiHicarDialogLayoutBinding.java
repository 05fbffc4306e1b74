/*
 * Holds direct references to the views of a card dialog with a title, a message, a content layout
 * and two buttons, so callers reach them without looking them up. The constructor only stores the
 * seven views it is given, and getRoot hands back the outer card.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiHicarDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final CardView contentCard;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Two pairs share a type: rootView and contentCard are both CardView, and firstButton and
     * secondButton are both Button. Passing either pair in swapped order still compiles and
     * quietly wires the wrong view.
     */
    public VelsarenComuiHicarDialogLayoutBinding(@NonNull CardView rootView, @NonNull Button firstButton,
        @NonNull Button secondButton, @NonNull CardView contentCard, @NonNull LinearLayout contentLayout,
        @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentCard = contentCard;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
