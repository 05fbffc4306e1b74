package com.privira.ruiyun.mvi.ruipan.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

/* Uses the fragment as both the store owner and the saved state owner. */
public final class RuiPanPhotoAlbumViewModelOwner extends Lambda<a_2> implements Function0<a_2> {
    public final Fragment fragment;

    public RuiPanPhotoAlbumViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Passes the fragment twice. Both the store and the saved state come from this fragment, not
     * its activity.
     */
    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        Fragment fragment = this.fragment;
        return companion.a(fragment, fragment);
    }
}
