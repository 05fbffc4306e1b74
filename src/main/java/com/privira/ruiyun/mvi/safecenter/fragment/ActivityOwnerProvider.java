/*
 * Supplies a Koin ViewModelOwner built from the host activity of the held fragment. A view model
 * resolved through it lives in the activity's ViewModelStore rather than the fragment's.
 */
package com.privira.ruiyun.mvi.safecenter.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_sharedViewModel;

    public ActivityOwnerProvider(Fragment $receiver) {
        super(0);
        this.$this_sharedViewModel = $receiver;
    }

    @Override // Function0
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        // requireActivity throws while the fragment is detached, so invoke must run only after the
        // fragment is attached to its activity.
        FragmentActivity fragment = this.$this_sharedViewModel.requireActivity();
        return companion.from(fragment, this.$this_sharedViewModel.requireActivity());
    }
}
