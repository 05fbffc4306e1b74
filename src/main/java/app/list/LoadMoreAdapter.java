package app.list;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import app.log3.CrashReporter;
import com.huawei.hwmchat.view.widget.pulltorefresh.SoftDownListView;

/**
 * @ClassName: LoadMoreAdapter
 * @Description: 底部刷新
 */
public abstract class LoadMoreAdapter extends ListAdapterBase {
    /**
     * Used as the log tag for the report in loadItemForView.
     */
    public static final String TAG = LoadMoreAdapter.class.getSimpleName();

    public SoftDownListView mListView; // ListView

    public AbsListView.OnScrollListener mScrollListener; // 滚动监听

    /**
     * mayLoadMore is set to {@code true} when
     * <p>
     * <ul>
     * <li>1. count of adapter equals to count of ListView;</li>
     * <li>2. the list is not touch-scrolling at top</li>
     * </ul>
     * <p>
     * <p>while set to {@code false} when
     * <p>
     * <ul>
     * <li>1. count of adapter is not equal to count of ListView;</li>
     * <li>2. the list is touch-scrolling at top</li>
     * </ul>
     */
    public boolean mayLoadMore = false;

    // to record what event of scroll listener last time
    public int mFirstVisibleItem = 0;

    // scroll state
    public int mScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    /**
     * @Title:
     * @Description: 绑定ListView
     */
    public void setListView(SoftDownListView listView) {
        mListView = listView;
        // 设置状态
        mayLoadMore = false;
        // Any earlier load-more state belongs to the old list, so it is cleared before the
        // listener is swapped in.
        attachScrollListener();
    }

    public final void attachScrollListener() {
        if (mListView == null) {
            return;
        }
        // add our scroll listener
        mScrollListener = mListView.getOnScrollListener();
        mListView.setOnScrollListener(new ScrollListener());
    }

    // 当前项目
    public final View getChildView(int index) {
        return (mListView == null) ? null : mListView.getChildAt(index);
    }

    // 当前长度
    public final int getChildCount() {
        return (mListView == null) ? 0 : mListView.getChildCount();
    }

    /**
     * @Title: Idle
     * @Description: 滚动是否处于静止状态
     */
    public boolean isScrollIdle() {
        if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == mScrollState) {
            return true;
        }
        return false;
    }

    /**
     * @Title: 是否触摸滚动
     * @Description: 滚动状态是否为触摸滚动
     */
    public boolean isScrollFling() {
        if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == mScrollState) {
            return true;
        }
        return false;
    }

    /**
     * @Title: TopFling
     * @Description: 判断首项可见时是否处于触摸滚动
     */
    public final boolean isTopFling() {
        // mFirstVisibleItem comes from the last onScroll and counts header rows, so 0 means the
        // first header or row is showing.
        if (mFirstVisibleItem == 0 && isScrollFling()) {
            return true;
        }
        return false;
    }

    public void loadItemForView(View view, int index) {
        CrashReporter.reportEvent(TAG, " onLoadForView ");
    }

    public final void loadVisibleViews() {
        if (mListView == null) {
            return;
        }
        int firstVisibleItem = mListView.getFirstVisiblePosition();
        int headerCount = mListView.getHeaderViewsCount();
        int count = getCount();

        // Child i sits at list position firstVisibleItem + i, and headers come first. Example:
        // first visible 1 and 2 headers gives child 0 at position 1 (a header, skipped) and child
        // 1 at position 2 (item 0).
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildView(i);
            if (view == null) {
                continue;
            }
            int fullIndex = firstVisibleItem + i;
            if (fullIndex >= headerCount) {
                if (count > fullIndex - headerCount) {
                    loadItemForView(view, fullIndex - headerCount);
                    // confirm that idle has not changed
                    if (!isScrollIdle()) {
                        break;
                    }
                } else {
                    // Item indexes at or past getCount() are not items, so the loop ends there.
                    break;
                }
            }
        }
    }

    /**
     * @Title: loadIfIdle
     * @Description: 滚动静止时加载可见项
     */
    public void loadIfIdle() {
        if (!isScrollIdle()) {
            return;
        }
        loadVisibleViews();
    }

    // scroll state
    public class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItemIn, int visibleItemCount, int totalItemCount) {

            // Record the position before forwarding, so isTopFling sees the latest value.
            mFirstVisibleItem = firstVisibleItemIn;

            /** module internal need * */
            if (mScrollListener != null) {
                mScrollListener.onScroll(view, firstVisibleItemIn, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int state) {
            mScrollState = state;
            // Visible rows are loaded first when the list settles. Only then is the wrapped
            // listener told.
            loadIfIdle();
            // scroll has finished
            /** module internal need * */
            if (mScrollListener != null) {
                mScrollListener.onScrollStateChanged(view, state);
            }
            // A refresh deferred by notifyDataSetChanged during a scroll runs once here when the
            // list goes idle. It calls super to skip the deferral logic.
            if (mayLoadMore && isScrollIdle()) {
                mayLoadMore = false;
                LoadMoreAdapter.super.notifyDataSetChanged();
            }
        }
    }

    // 设置项目
    public void refreshItem(int position) {
        updateItem(mListView, position);
    }

    @Override
    public void notifyDataSetChanged() {
        // While scrolling, the refresh still happens below. mayLoadMore only decides whether a
        // second refresh follows when the scroll goes idle.
        if (mListView != null && !isScrollIdle()) {
            ListAdapter adapter = mListView.getAdapter();
            if (adapter == null) {
                mayLoadMore = false;
                super.notifyDataSetChanged();
                return;
            }
            // mayLoadMore stays false unless the ListView count equals its adapter's count.
            int headerCount = mListView.getCount();
            int count = adapter.getCount();
            if (headerCount != count) {
                mayLoadMore = false;
            } else if (isTopFling()) {
                // reset scroll state to idle temporarily
                mScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                // The state was forced to idle above, so isScrollIdle reports idle until the next
                // onScrollStateChanged.
                mayLoadMore = false;
            } else {
                mayLoadMore = true;
            }
        } else {
            mayLoadMore = false;
        }
        super.notifyDataSetChanged();
    }

    public boolean isAtTop() {
        if (mListView == null) {
            return false;
        }
        return (mListView.getFirstVisiblePosition() == 0);
    }

    public boolean isAtBottom() {
        if (mListView == null) {
            return false;
        }

        int headCount = mListView.getHeaderViewsCount();
        int footCount = mListView.getFooterViewsCount();

        int lastPosition = mListView.getLastVisiblePosition();
        int count = mListView.getCount();
        // Example: count 12, 1 header, 1 footer and last visible 10 gives 12 <= 12, so this is at
        // the bottom.
        if (count <= lastPosition + headCount + footCount) {
            return true;
        }
        return false;
    }
}
