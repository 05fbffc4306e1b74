/*
 * Holds the attendee-list tab fragments for a ViewPager2 through TabPager2Adapter, using each
 * fragment's hash code as its stable item id. Inserts, appends and removals update a copy-on-write
 * list and send matching range notifications. Each tab is configured by handing it to its
 * fragment's onTabSelected. Out-of-range positions are reported through CrashReporter instead of
 * throwing.
 */
package com.huawei.velsaren.presentation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.log3.CrashReporter;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hwmchat.view.adapter.ScreenSlidePagerAdapter;
import com.huawei.velsaren.presentation.view.attendeeslist.BaseAttendeeFragment;
import com.huawei.velsaren.presentation.view.component.tabviewpager.TabPager2Adapter;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ParticipantTabPager2Adapter extends TabPager2Adapter {
    public static final String TAG = ScreenSlidePagerAdapter.class.getSimpleName();

    /**
     * A copy-on-write list, so the loops in containsItem and indexOfFragment read a snapshot even
     * if the list changes meanwhile.
     */
    public final List<BaseAttendeeFragment> fragments = new CopyOnWriteArrayList<>();

    public ParticipantTabPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        } else {
            CrashReporter.reportWarning(TAG, " ArrayIndexOutOfBounds, create default fragment. ");
            // An out-of-range position yields an empty placeholder fragment, because this method
            // is declared never to return null.
            return new Fragment();
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position >= 0 && position < fragments.size()) {
            BaseAttendeeFragment fragment = fragments.get(position);
            fragment.onTabSelected(tab);
        } else {
            CrashReporter.reportWarning(TAG, "onConfigureTab ArrayIndexOutOfBounds.");
        }
    }

    public Fragment getFragment(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        } else {
            CrashReporter.reportWarning(TAG, " ArrayIndexOutOfBounds, return null. ");
            return null;
        }
    }

    public boolean addFragment(BaseAttendeeFragment fragment) {
        // Appending is an insert at the current size, so duplicates are rejected in the same way.
        return insertFragment(fragments.size(), fragment);
    }

    public int indexOfFragment(@NonNull Fragment fragment) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragment.equals(fragments.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public boolean insertFragment(int index, BaseAttendeeFragment fragment) {
        // A fragment already present is rejected with false, and no notification is sent.
        if (fragments.contains(fragment)) {
            return false;
        }
        // An index past the end appends; for example, index 9 with 3 fragments adds at position 3
        // and notifies position 3.
        if (index > fragments.size()) {
            fragments.add(fragment);
            index = fragments.size() - 1;
        } else {
            fragments.add(index, fragment);
        }
        notifyItemRangeInserted(index, 1);
        return true;
    }

    @Override
    public long getItemId(int position) {
        if (position >= 0 && position < fragments.size()) {
            // containsItem uses the same hash-code rule, so an id stays valid exactly while its
            // fragment is in the list.
            return fragments.get(position).hashCode();
        }
        CrashReporter.reportWarning(TAG, "getItemId ArrayIndexOutOfBounds.");
        return -1;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment.hashCode() == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean removeFragment(@NonNull BaseAttendeeFragment fragment) {
        // The index is taken before removal, so notifyItemRemoved reports the position the
        // fragment held.
        int index = indexOfFragment(fragment);
        if (index >= 0) {
            boolean result = fragments.remove(fragment);
            notifyItemRemoved(index);
            return result;
        }
        return false;
    }

    public void setFragments(@NonNull Collection<BaseAttendeeFragment> list) {
        this.fragments.clear();
        this.fragments.addAll(list);
        // Replacing the whole list gives no per-item change information, so a full refresh is
        // sent.
        notifyDataSetChanged();
    }
}
