/*
 * Supplies a Koin ViewModelOwner built from the fragment's host activity, passed as both arguments
 * of ViewModelOwner.from. View models resolved through it therefore live in the activity's store
 * and are shared with everything else that uses that activity.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreOwnerFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_sharedViewModel;

    public ActivityStoreOwnerFactory(Fragment fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion viewModelOwner = ViewModelOwner.Companion;
        // requireActivity throws if the fragment is not attached, so this may only be invoked
        // while it is.
        FragmentActivity fragmentActivityRequireActivity = this.$this_sharedViewModel.requireActivity();
        return viewModelOwner.from(fragmentActivityRequireActivity, this.$this_sharedViewModel.requireActivity());
    }
}
