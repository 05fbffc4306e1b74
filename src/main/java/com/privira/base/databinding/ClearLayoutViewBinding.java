/*
 * Holds typed references to the views of one layout: a RelativeLayout root, three ImageViews and
 * an EditText, all assigned once in the constructor and exposed as public final fields.
 */
package com.privira.base.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ClearLayoutViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView clearInputImageview;
    @NonNull
    public final ImageView searchAudioimageview;
    @NonNull
    public final ImageView searchIconImageview;
    @NonNull
    public final EditText searchTextEdittext;

    private ClearLayoutViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearInputImageview, @NonNull ImageView searchAudioimageview, @NonNull ImageView searchIconImageview, @NonNull EditText searchTextEdittext) {
        this.rootView = rootView;
        this.clearInputImageview = clearInputImageview;
        this.searchAudioimageview = searchAudioimageview;
        this.searchIconImageview = searchIconImageview;
        this.searchTextEdittext = searchTextEdittext;
    }

    /**
     * Returns rootView with its concrete RelativeLayout type, which narrows ViewBinding's View
     * return type so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
