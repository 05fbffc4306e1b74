/*
 * Gives typed access to a timezone popup with a title, a close button and a ListView of zones
 * under a LinearLayout root. The constructor only stores the views. Filling timezoneList or
 * reacting to closeButton is left to whoever holds the binding.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiPopupwindowTimezoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ListView timezoneList;

    @NonNull
    public final TextView titleText;

    public VelsarenComuiPopupwindowTimezoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
        @NonNull ListView timezoneList, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.timezoneList = timezoneList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
