/*
 * Base class for the attendee lists paged inside PrivateChatSelectFragment. Subclasses supply a
 * presenter and an adapter, and this class inflates the shared list layout, wires the search box
 * to the adapter's filter and stretches the list down to the screen bottom. The presenter is
 * created in onCreate, attached in onCreateView and cleared in onDestroy, so onCreate must run
 * before the view is built. Attendee lists from the presenter arrive in showAttendees and are
 * reposted through ConfMsgHandler before reaching the adapter. Selections and refreshes go up to
 * the parent fragment only when it implements Callback2.
 */
package com.huawei.hwmchat.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.huawei.hwmchat.view.adapter.PrivateChatSelectAdapter;
import com.huawei.velsaren.presentation.view.component.CustomLayoutManager;
import com.huawei.velsaren.presentation.view.component.SearchLayout;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.List;

import app.conference.util.ConfMsgHandler;
import app.log3.CrashReporter;
import app.util3.DeviceUtil;
import chat.presenter.AttendeePresenterBase;
import chat.view.AttendeeView;

public abstract class BaseListFragment extends Fragment implements AttendeeView {
    public static final String TAG = BaseListFragment.class.getSimpleName();
    public AttendeePresenterBase presenter;
    public RecyclerView listView;
    public TextView emptyView;
    public ImageView emptyImageView;

    /**
     * Called once per onCreate; the result is kept in presenter.
     */
    public abstract AttendeePresenterBase createPresenter();

    /**
     * Called from the text watcher, onCreateView and updateList, so the subclasses cache the
     * adapter lazily and all callers share one instance.
     */
    public abstract PrivateChatSelectAdapter getAdapter();

    /**
     * Only tells the parent through onPrivateChatClosed; the selected item itself is not used
     * here.
     */
    public void onAttendeeSelected(AttendeeInfo item) {
        if (getParentFragment() instanceof PrivateChatSelectFragment.Callback2) {
            ((PrivateChatSelectFragment.Callback2) getParentFragment()).onPrivateChatClosed();
        }
    }

    @Override
    public void onSearch(String key) {
        // Both empty views are bound together in onCreateView and are null before it, so only
        // emptyView is checked.
        if (emptyView != null) {
            // A search result hides the picture and shows the key as the empty text.
            emptyImageView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(key);
        }
    }

    public void setEmptyVisible(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
            emptyImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void refresh() {
        // A refresh request is answered by the parent's onBackClicked2, not by reloading the list.
        if (getParentFragment() instanceof PrivateChatSelectFragment.Callback2) {
            ((PrivateChatSelectFragment.Callback2) getParentFragment()).onBackClicked2();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.velsaren_fragment_private_chat_select_list, container, false);
        listView = view.findViewById(R.id.chat_select_list);
        emptyView = view.findViewById(R.id.chat_select_result_empty);
        emptyImageView = view.findViewById(R.id.chat_select_result_empty_picture);

        SearchLayout searchLayout = view.findViewById(R.id.chat_select_search_layout);
        searchLayout.setEmptyView(view.findViewById(R.id.conf_empty_view));
        searchLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters on the whole current text; null text is skipped.
                if (getAdapter() != null && s != null) {
                    getAdapter().getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext());
        layoutManager.setScrollFactor(0.5d);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        // Zero durations and no change animations make rows updated by filtering or showAttendees
        // redraw at once.
        if (listView.getItemAnimator() != null) {
            listView.getItemAnimator().setChangeDuration(0);
            listView.getItemAnimator().setMoveDuration(0);
            ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        listView.setAdapter(getAdapter());
        // Attached after setAdapter, so the adapter is already on the list when the presenter
        // starts using this view.
        presenter.attachView(this);
        scheduleHeightAdjust();
        return view;
    }

    public final void scheduleHeightAdjust() {
        if (listView != null) {
            // Posting defers the work until after layout, when getLocationOnScreen reports the
            // list's final position.
            listView.post(this::adjustRecyclerViewHeight);
        }
    }

    /**
     * 调整 RecyclerView 的高度，使其延伸到屏幕底部
     */
    private void adjustRecyclerViewHeight() {
        int[] location = new int[2];
        listView.getLocationOnScreen(location);
        int locationY = location[1];
        // With a screen height of 2340 and a list top at 540, the height becomes 1800, reaching
        // the bottom edge.
        int desiredHeight = DeviceUtil.getScreenHeight() - locationY;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = desiredHeight;
        listView.setLayoutParams(layoutParams);
        CrashReporter.reportInfo(TAG, "screenHeight:" + DeviceUtil.getScreenHeight() + " measured RecyclerView Height:" + desiredHeight);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is non-null here because onCreate set it.
        presenter.clear();
    }

    @Override
    public void showAttendees(List<AttendeeInfo> attendees) {
        // The adapter change runs on ConfMsgHandler's queue rather than on the caller's thread.
        ConfMsgHandler.getInstance().post(() -> {
            updateList(attendees);
        });
    }

    private void updateList(List<AttendeeInfo> items) {
        if (getAdapter() != null) {
            getAdapter().setAttendees(items);
        }
    }
}
