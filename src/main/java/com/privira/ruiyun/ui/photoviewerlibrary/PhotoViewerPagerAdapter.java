/*
 * Supplies ViewPager pages from a caller-held list of PhotoViewerFragment objects, taking the page
 * count and each page straight from the list.
 */
package com.privira.ruiyun.ui.photoviewerlibrary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class PhotoViewerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so list changes show once the pager is notified.
     */
    public List<PhotoViewerFragment> fragments;

    public PhotoViewerPagerAdapter(List<PhotoViewerFragment> mData, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = mData;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
