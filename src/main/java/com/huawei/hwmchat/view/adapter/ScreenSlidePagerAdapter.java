/*
 * Supplies a fixed list of fragments to a ViewPager2 hosted by the private chat selection
 * fragment. Item IDs are the fragments' hash codes, and containsItem checks them, so the state
 * adapter can tell which pages still exist after setFragments replaces the list.
 */
package com.huawei.hwmchat.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.log3.CrashReporter;

import com.huawei.hwmchat.view.fragment.PrivateChatSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStateAdapter {

    public static final String TAG = "ScreenSlidePagerAdapter";
    public final List<Fragment> fragments = new ArrayList<>();

    public ScreenSlidePagerAdapter(PrivateChatSelectFragment fragment, List<Fragment> fragments) {
        super(fragment);
        setFragments(fragments);
    }

    @Override
    public Fragment createFragment(int position) {
        // A position past the list logs a warning and returns an empty Fragment instead of
        // throwing.
        if (fragments.size() <= position) {
            CrashReporter.reportWarning(TAG, " ArrayIndexOutOfBounds, create default fragment. ");
            return new Fragment();
        }
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID follows the fragment instance, not the position, so reordered pages keep their
        // state.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        // A null list leaves the adapter with no pages.
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }
}
