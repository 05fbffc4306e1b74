/*
 * Holds final references to the accept button, cancel button and title text of an incoming meeting
 * call screen, set once by the constructor after the base class receives the component, root and
 * observed-field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeetingCalledBinding extends ViewDataBinding {

    @NonNull
    public final ImageView acceptButton;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final TextView titleText;

    public ActivityMeetingCalledBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView acceptButton, ImageView cancelButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
    }
}
