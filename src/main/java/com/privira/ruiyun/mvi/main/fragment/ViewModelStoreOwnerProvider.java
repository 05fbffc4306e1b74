/*
 * Supplies the ViewModelOwner that WorkAppFragment's view model lookup needs. The fragment is
 * passed for both arguments of ViewModelOwner.from, and each invoke builds a new owner object.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelOwner> implements kotlin.jvm.functions.Function0<ViewModelOwner> {

    public final Fragment fragment;

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        return companion.from(fragment, fragment);
    }
}
