/*
 * A no-op tab listener for an attendee list that has no tab: every callback does nothing and
 * getCount always reports zero.
 */
package app.attendees;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import app.tab.TabPageListener;

/**
 * 空的与会者tab组件
 */
public class EmptyTab implements TabPageListener {
    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void onPageSelected(int index) {
    }
}
