/*
 * Keeps final references to a Toolbar holding a back icon and a text view, plus a TabLayout and a
 * ViewPager2. The subclass constructor hands all of them in once, after ViewDataBinding is set up
 * with the root.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHeadlinesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView accountEt;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final TabLayout centerContentTab;

    @NonNull
    public final ViewPager2 centerContentViewPager;

    @NonNull
    public final Toolbar titleBar;

    /**
     * The TabLayout and ViewPager2 are stored as separate references and nothing here links them,
     * so any pairing of tabs with pages is left to the caller.
     */
    public ActivityHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       @NonNull AppCompatTextView accountEt, @NonNull AppCompatImageView backIcon,
                                       @NonNull TabLayout centerContentTab, @NonNull ViewPager2 centerContentViewPager,
                                       @NonNull Toolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEt = accountEt;
        this.backIcon = backIcon;
        this.centerContentTab = centerContentTab;
        this.centerContentViewPager = centerContentViewPager;
        this.titleBar = titleBar;
    }
}
