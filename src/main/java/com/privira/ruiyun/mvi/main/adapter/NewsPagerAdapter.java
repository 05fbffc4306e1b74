/*
 * Supplies a ViewPager2 with one NewsListFragment per tab, each built from the shared listType and
 * that tab's id. The page count follows the size of the current tabs list.
 */
package com.privira.ruiyun.mvi.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privira.ruiyun.mvi.main.fragment.NewsListFragment;
import com.privira.ruiyun.mvi.main.model.NewsTypeModel;

import java.util.List;

public final class NewsPagerAdapter extends FragmentStateAdapter {

    /**
     * setTabs only swaps this reference, so the pager sees the new list after its own notify
     * calls.
     */
    public List<NewsTypeModel> tabs;

    public final int listType;

    public NewsPagerAdapter(FragmentActivity activity, List<NewsTypeModel> tabs, int listType) {
        super(activity);
        this.tabs = tabs;
        this.listType = listType;
    }

    public final List<NewsTypeModel> getTabs() {
        return tabs;
    }

    public final void setTabs(List<NewsTypeModel> tabs) {
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // position must be within tabs; an id is read from each tab to pick what the fragment
        // lists.
        return NewsListFragment.Companion.newInstance(listType, tabs.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so containsItem accepts exactly 0 to count minus 1; with 4 tabs,
        // ids 0 to 3.
        return position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return 0 <= itemId && itemId < getItemCount();
    }


}
