/*
 * Base for an attendee-list tab that binds to a Material TabLayout.Tab and keeps its title and
 * count. onTabSelected must run before setTitle can reach the widget, because setTitle only stores
 * the text while no tab or view is bound. onDetach clears the count and title but keeps the tab
 * reference; subclasses supply the tab id.
 */
package app.attendees;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import app.tab.TabPageListener;

/**
 * tab revice tab count change
 */
public abstract class AttendeeTab implements TabPageListener {
    public TabLayout.Tab tab;
    public CharSequence title;
    public int count;

    /**
     * when page is Selected , you change the TabTitle
     *
     * @param tab tab
     */
    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        this.tab = tab;
        this.tab.setTag(this);
        this.tab.setText(title);
        // A tab id of zero means the subclass gives none, so the view keeps its existing id.
        if (getTabId() != 0) {
            this.tab.setId(getTabId());
        }
    }

    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
        if (tab != null && tab.view != null) {
            tab.setText(title);
            // Returning true consumes the long press, so the tab view's default long-click
            // handling does not run.
            tab.view.setOnLongClickListener(v -> {
                // 去除长按弹窗
                return true;
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        }
    }

    @Override
    public void onDetach() {
        count = 0;
        title = null;
    }

    @Override
    public void onPageSelected(int count) {
        this.count = count;
    }

    public abstract int getTabId();

    @Override
    public int getCount() {
        return count;
    }
}
