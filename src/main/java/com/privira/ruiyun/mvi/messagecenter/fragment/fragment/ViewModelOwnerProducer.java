/*
 * Supplies a Koin ViewModelOwner built from the wrapped fragment, so view models resolved through
 * ViewModelCreator live in that fragment's store.
 */
package com.privira.ruiyun.mvi.messagecenter.fragment.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * 以 Fragment 自身作为 ViewModel 的持有者
 */
public final class ViewModelOwnerProducer extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_viewModel;

    public ViewModelOwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.$this_viewModel;
        // The fragment is passed both as the store owner and as the saved-state registry owner.
        return companion.from(fragment, fragment);
    }
}
