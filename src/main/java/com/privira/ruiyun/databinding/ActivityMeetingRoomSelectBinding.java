/*
 * Holds the single fragment container of the room selection screen, set once by the subclass
 * constructor after the parent is initialised with the local field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityMeetingRoomSelectBinding extends androidx.databinding.ViewDataBinding {

    public ActivityMeetingRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentNav = fragmentNav;
    }
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentNav;
}
