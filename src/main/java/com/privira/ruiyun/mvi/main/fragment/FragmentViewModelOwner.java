/*
 * Builds the Koin ViewModelOwner for a view model that lives in this fragment's own store, passing
 * the fragment as both arguments to ViewModelOwner.from.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelOwner extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final Fragment $this_viewModel;

    public FragmentViewModelOwner(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.$this_viewModel;
        // The same fragment serves as store owner and state owner, so each fragment instance gets
        // its own view model that is dropped with that fragment's store.
        return companion.from(fragment, fragment);
    }
}
