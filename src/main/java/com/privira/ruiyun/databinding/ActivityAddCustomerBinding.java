/*
 * Abstract binding holding the add-customer screen's title bar, its shadow container, a TabLayout
 * and a ViewPager2; the subclass supplies each view through the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 contentViewPager;

    @NonNull
    public final TabLayout contentTabs;



    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShadowRelativeLayout titleShadowLayout;




    /**
     * The ViewPager2 arrives as viewPager but is stored as contentViewPager; the order is pager,
     * tabs, title bar, shadow, and the subclass must pass views in that order.
     */
    public ActivityAddCustomerBinding(Object component, View view, int localFieldCount,
                                         ViewPager2 viewPager, TabLayout contentTabs, TitleBar titleBar, ShadowRelativeLayout titleShadowLayout) {
        super(component, view, localFieldCount);
        this.contentViewPager = viewPager;
        this.contentTabs = contentTabs;
        this.titleBar = titleBar;
        this.titleShadowLayout = titleShadowLayout;

    }

}
