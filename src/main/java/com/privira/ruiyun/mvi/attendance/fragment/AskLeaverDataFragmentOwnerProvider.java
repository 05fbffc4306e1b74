/*
 * Supplies the view-model owner for AskLeaverDataFragment: each invoke builds a ViewModelOwner
 * from the held fragment, using the same fragment for both arguments so its own store keeps the
 * view model.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AskLeaverDataFragmentOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final Fragment fragment;

    public AskLeaverDataFragmentOwnerProvider(Fragment fragment) {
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
