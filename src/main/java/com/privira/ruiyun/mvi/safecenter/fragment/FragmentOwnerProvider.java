/*
 * Supplies a Koin ViewModelOwner that passes the held fragment as both the store owner and the
 * saved-state owner. View models resolved through it live and are cleared with that fragment, not
 * with its activity.
 */
package com.privira.ruiyun.mvi.safecenter.fragment;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_viewModel;

    public FragmentOwnerProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override // Function0
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.$this_viewModel;
        return companion.from(fragment, fragment);
    }
}
