/*
 * Adapter base that refreshes a single list row in place instead of redrawing the whole list.
 * updateItem hands the ListView and adapter position to the current updater. By default,
 * DefaultItemUpdater maps the position to an on-screen child, skipping headers, and asks the
 * adapter to rebind that child through getView. Positions that are negative or scrolled off screen
 * only log and change nothing.
 */
package app.list;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.log3.CrashReporter;

/**
 * @ClassName: ListAdapterBase
 * @Description: ListAdapterBase 更新UI updater
 */
public abstract class ListAdapterBase extends BaseAdapter {
    public static final String TAG = ListAdapterBase.class.getSimpleName();
    public static ItemUpdater defaultUpdater = new NoOpItemUpdater();
    public ItemUpdater itemUpdater;
    /**
     * Both updater and itemUpdater start as the same DefaultItemUpdater bound to this adapter;
     * updateItem only reads updater.
     */
    public ItemUpdater updater = itemUpdater = new DefaultItemUpdater(this);

    /**
     * 默认更新UI数据方法
     */
    public static class DefaultItemUpdater implements ItemUpdater {
        public BaseAdapter adapter;

        public DefaultItemUpdater(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void update(ListView container, int position) {
            if (container == null) {
                CrashReporter.reportWarning(getTag(), " no available ListView ");
                return;
            }
            if (-1 >= position) {
                CrashReporter.reportWarning(getTag(), " no item ");
                return;
            }
            int headerCount = container.getHeaderViewsCount();
            // Headers are subtracted from both the first and the last visible position.
            // Example: 2 headers and first visible 5 gives item 3.
            int firstVisiblePosition = container.getFirstVisiblePosition() - headerCount;
            int lastVisiblePosition = container.getLastVisiblePosition() - headerCount;
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                CrashReporter.reportInfo(getTag(), " not visible ");
                return;
            }
            // Offset into the ListView children: with first visible item 3 and position 7, the row
            // is child 4.
            int offset = position - firstVisiblePosition;
            View view = null;
            int childCount = container.getChildCount();
            // If the offset reaches past the children that exist, the last child is used instead.
            if (childCount <= offset) {
                view = container.getChildAt(childCount - 1);
            } else {
                view = container.getChildAt(offset);
            }
            if (view != null) {
                // The existing child is passed as convertView so the adapter redraws it in place;
                // the view getView returns is not used.
                adapter.getView(position, view, container);
            }
        }
    }

    /**
     * 对内部开放的item更新方法，外部实现的adapter可调用此方法更新listview中的某个item
     *
     * @param listView 要更新的listview
     * @param position 更新的item位置
     */
    public void updateItem(ListView listView, int position) {
        updater.update(listView, position);
    }

    public interface ItemUpdater {
        void update(ListView container, int position);
    }

    public static class NoOpItemUpdater implements ItemUpdater {
        @Override
        public void update(ListView container, int position) {
        }
    }

    public static String getTag() {
        return TAG;
    }
}
