/*
 * Gives Koin a ViewModelOwner backed by the host activity, so a view model resolved with it is
 * shared by every fragment of that activity.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedHomeOwner extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final Fragment $this_sharedViewModel;

    public SharedHomeOwner(Fragment fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is attached.
        FragmentActivity requireActivity = this.$this_sharedViewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.from(requireActivity, this.$this_sharedViewModel.requireActivity());
    }
}
