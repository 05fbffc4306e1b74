/*
 * Holds typed references to the views of a layout with a LinearLayout root: an icon, a ViewStub, a
 * RecyclerView, a TabLayout and two text views. Every field is final and set once by the private
 * constructor, and getRoot returns the root that the ViewBinding interface asks for.
 */
package com.privira.ruiyun.databinding;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class MpCoreViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;

    /**
     * A ViewStub leaves the view hierarchy once it is inflated, so after that this reference no
     * longer points at a view inside the layout.
     */
    @NonNull
    public final ViewStub stub;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private MpCoreViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView icon, @NonNull ViewStub stub, @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.stub = stub;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
