package com.privira.ruiyun.mvi.addcustomer.fragment;

import androidx.fragment.app.Fragment;

import nw.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * 以当前 Fragment 作为 ViewModel 的 owner
 */
public final class NewCustomerFragmentOwnerProvider extends Lambda<a_2> implements kotlin.jvm.functions.Function0<a_2> {
    public final Fragment fragment;

    public NewCustomerFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final a_2 invoke() {
        // The fragment fills both arguments, the same way ActivityStoreOwnerProvider passes its
        // activity.
        return a_2.c.a(fragment, fragment);
    }
}
