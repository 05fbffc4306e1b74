/*
 * Callbacks for tab and page selection, detach and reset, plus a query for the page count.
 */
package app.tab;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public interface TabPageListener {
    void onDetach();
    void onPageSelected(int position);
    void onTabSelected(@NonNull TabLayout.Tab tab);
    int getCount();

    void reset();
}
