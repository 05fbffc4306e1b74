package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;

import nw.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner argument that WorkAppFragment passes to ViewModelCreator.
 */
public final class ViewModelStoreOwnerProvider extends Lambda<a_2> implements kotlin.jvm.functions.Function0<a_2> {

    public final Fragment fragment;

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        Fragment fragment = this.fragment;
        // The same fragment fills both arguments.
        return companion.a(fragment, fragment);
    }
}
