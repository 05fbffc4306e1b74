/*
 * Supplies a ViewModelOwner built from one fragment, so the photo album view model is kept in that
 * fragment's own store.
 */
package com.privira.ruiyun.mvi.ruipan.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/* Uses the fragment as both the store owner and the saved state owner. */
public final class RuiPanPhotoAlbumViewModelOwner extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment fragment;

    public RuiPanPhotoAlbumViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        // The fragment serves as both the store owner and the state registry owner, so the view
        // model is cleared along with that fragment's store.
        return companion.from(fragment, fragment);
    }
}
