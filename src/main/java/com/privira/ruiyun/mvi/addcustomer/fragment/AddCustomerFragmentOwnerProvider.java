/*
 * Zero-argument function that, on each call, wraps the held fragment in a Koin ViewModelOwner,
 * passing the fragment as both arguments, so view models resolved through it are kept in the
 * fragment's own store.
 */
package com.privira.ruiyun.mvi.addcustomer.fragment;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

/**
 * 以当前 Fragment 作为 ViewModel 的 owner
 */
public final class AddCustomerFragmentOwnerProvider extends Lambda<ViewModelOwner> implements kotlin.jvm.functions.Function0<ViewModelOwner> {
    public final Fragment fragment;

    public AddCustomerFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from(fragment, fragment);
    }
}
