/*
 * Pairs a ViewPager2 fragment adapter with the tabs built for it, so one object supplies both the
 * pages and each tab's look.
 */
package com.huawei.velsaren.presentation.view.component.tabviewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPager2Adapter extends FragmentStateAdapter {

    /**
     * TabViewPager2Layout calls this for each position while its TabLayoutMediator builds tabs,
     * but only for adapters of this type.
     */
    public abstract void onConfigureTab(@NonNull TabLayout.Tab tab, int position);

    public TabPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

}
