/*
 * Declares the views of a tabbed layout: a tab layout inside a wrapping constraint layout, a
 * ViewPager2 for the pages and two image views. The subclass finds each view and passes it to the
 * constructor. The constructor stores it in a final field so callers can reach it without a
 * lookup.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOfficialDocumentTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout approvalTab;
    @NonNull
    public final ConstraintLayout approvalTabWrap;
    @NonNull
    public final ViewPager2 approvalViewPager;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView moreShadowIcon;

    /**
     * Views arrive in declared order, not in the order of their slots.
     */
    public FragmentOfficialDocumentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout approvalTab
        , ConstraintLayout approvalTabWrap
        , ViewPager2 approvalViewPager
        , ImageView moreIcon
        , ImageView moreShadowIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalTab = approvalTab;
        this.approvalTabWrap = approvalTabWrap;
        this.approvalViewPager = approvalViewPager;
        this.moreIcon = moreIcon;
        this.moreShadowIcon = moreShadowIcon;
    }
}
