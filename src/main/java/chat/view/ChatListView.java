/*
 * Contract a chat list screen implements so that calling code can drive it. It covers filling and
 * updating items or ranges, a pull-down list with refresh state and a more-data query, loading,
 * progress and empty states, search, hints and subtitles, toasts and errors, and a popup menu of
 * string options. It declares only signatures, so all behaviour lives in the implementing classes.
 */
package chat.view;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.hwmchat.view.widget.pulltorefresh.SoftDownListView;

import conf.chat.ChatMessage;
import conf.chat.ConfAttendee;

import java.util.List;

public interface ChatListView {
    void setRtmMessageVisibility(int visibility);

    void setProgress(int progress);

    void refresh();

    void setData(Object data);

    void setRtmMessageNote(String note);

    void updateItem(ConfAttendee attendee, int position);

    void setSubtitle(String subtitle);

    void setRefreshable(boolean refreshable);

    void setSelection(int position);

    void setLoadingVisible(boolean visible);

    void setHint(String hint);

    void setSearchable(boolean searchable);

    void reset();

    void updateRange(int start, int end);

    void showToast(String data);

    void setSendButtonVisibility(int visibility);

    String getTitle();

    void clearSelection();

    boolean isRefreshing();

    void setVisibleAt(boolean visible, int position);

    void dismissLoading();

    void showError(String msg);

    void showPopupMenu(View view, List<String> options, AdapterView.OnItemClickListener listener);

    boolean hasMore();

    void showItems(List<ChatMessage> items);

    void showEmptyView();

    SoftDownListView getListView();
}
