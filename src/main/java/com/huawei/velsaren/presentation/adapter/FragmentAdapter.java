/*
 * Serves a list of fragments and a parallel list of page titles to a ViewPager through
 * FragmentPagerAdapter. Each title belongs to the fragment at the same index.
 */
package com.huawei.velsaren.presentation.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Replaces both lists without calling notifyDataSetChanged. Titles must line up with fragments
     * by index, or getPageTitle returns the wrong label or goes out of range.
     */
    public void updateItems(List<Fragment> fragments, List<String> titles) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        this.titles.clear();
        this.titles.addAll(titles);
    }

    public void setPageTitle(int index, String title) {
        // The index is checked against the fragment list, and the rename is announced with a full
        // data-set change.
        if (index >= 0 && index < fragments.size()) {
            titles.set(index, title);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
