/*
 * Callback for attendee tab count changes, and for tab selections and removals by index.
 */
package app.attendees;

/**
 * 与会者列表tab的数量监听
 */
public interface TabCountListener {
    void onCountChanged(int count);

    void onTabSelected(int index);

    void onTabRemoved(int index);
}
