/*
 * Hosts the participant tabs (in meeting, waiting, not joined) in a tab pager whose adapter's
 * fragment list is rebuilt as counts and search change. Conference-state callbacks, the in-meeting
 * list's count listener and search-box edits all store their input and call postRefresh, which
 * collapses bursts into one refreshTabs run on the main handler. refreshTabs updates the title
 * count, then either sets each tab's presence from its count or, while a search keyword is set,
 * shows only the in-meeting tab. It then passes the keyword to that list and returns the pager to
 * the remembered tab. Callbacks are registered in onViewCreated and removed, together with any
 * pending refresh, in onDestroyView.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.velsaren.presentation.adapter.ParticipantTabPager2Adapter;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;
import com.huawei.velsaren.presentation.view.attendeeslist.BaseAttendeeFragment;
import com.huawei.velsaren.presentation.view.attendeeslist.InMeetingAttendeeFragment;
import com.huawei.velsaren.presentation.view.attendeeslist.InWaitingAttendeeFragment;
import com.huawei.velsaren.presentation.view.attendeeslist.UnJoinedAttendeeFragment;
import com.huawei.velsaren.presentation.view.component.SearchLayout;
import com.huawei.velsaren.presentation.view.component.tabviewpager.TabViewPager2Layout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.attendees.TabCountListener;
import app.attendees.ParticipantListType;

import app.conference.util.AppUtils;

import app.dao.holder.MainThreadHandler;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.dialog2.ConfUIConfig;

public class ParticipantFragment extends BaseFragment {

    public static final String TAG = ParticipantFragment.class.getSimpleName();

    /**
     * Debounce window in milliseconds: three triggers 50 ms apart produce one refresh 200 ms after
     * the last.
     */
    private static final long REFRESH_DELAY_TIME = 200L;

    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the one already posted.
     */
    public final Runnable refreshRunnable = this::refreshTabs;

    /**
     * One fragment object per list type for this instance's lifetime; the adapter is handed these
     * same objects each time tabs are added, removed or reset.
     */
    public final Map<ParticipantListType, BaseAttendeeFragment> attendeeFragments
        = new HashMap<ParticipantListType, BaseAttendeeFragment>() {
        {
            put(ParticipantListType.MEETING_LIST, new InMeetingAttendeeFragment());
            put(ParticipantListType.WAITING_LIST, new InWaitingAttendeeFragment());
            put(ParticipantListType.UN_JOINED_LIST, new UnJoinedAttendeeFragment());
        }
    };

    /**
     * Set only by the boolean constructor; an instance built with the no-argument constructor
     * keeps false and hides the search box.
     */
    public boolean searchVisible;
    /**
     * Tab the pager should return to after a refresh; null means the first tab.
     */
    public Fragment selectedFragment;
    public TabViewPager2Layout viewPager;
    public String searchText;
    public View searchEmptyView;
    /**
     * Counts stored by tabCountListener; meetingCount plus waitingCount forms the title, and each
     * count drives its tab in updateTabVisibility.
     */
    public int meetingCount;
    public int waitingCount;
    public int unJoinedCount;

    public ParticipantFragment() {
        CrashReporter.reportInfo(TAG, " new ParticipantFragment " + this);
    }
    public ParticipantFragment(boolean searchVisible) {
        this.searchVisible = searchVisible;
    }

    public static ParticipantFragment newInstance(boolean searchVisible) {
        ParticipantFragment fragment = new ParticipantFragment(searchVisible);
        CrashReporter.reportInfo(TAG, " newInstance GuestPagerFragment " + fragment);
        return fragment;
    }

    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            postRefresh();
        }

        @Override
        public void onSelfRoleChanged(ConfRole selfRole) {
            postRefresh();
        }
    };

    /**
     * Each callback stores its argument in one count field (selected → unJoinedCount, count
     * changed → meetingCount, removed → waitingCount) and schedules a refresh.
     */
    public final TabCountListener tabCountListener = new TabCountListener() {
        @Override
        public void onTabSelected(int position) {
            unJoinedCount = position;
            postRefresh();
        }

        @Override
        public void onCountChanged(int position) {
            meetingCount = position;
            postRefresh();
        }

        @Override
        public void onTabRemoved(int position) {
            waitingCount = position;
            postRefresh();
        }
    };

    /**
     * The null check covers results that arrive before onCreateView has found the empty view.
     */
    public final InMeetingAttendeeFragment.OnSearchResultListener attendeeVisibilityListener = new InMeetingAttendeeFragment.OnSearchResultListener() {
        @Override
        public void onEmptyChanged(boolean isEmpty) {
            if (searchEmptyView != null) {
                searchEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Remembers the tab the user picked so restoreSelectedPage can return to it after the
     * adapter's list changes.
     */
    private void onPageUserSelected(ParticipantTabPager2Adapter adapter, int position) {
        Fragment fragment = adapter.getFragment(position);
        selectedFragment = fragment;
        reportParticipantTab(fragment);
        CrashReporter.reportInfo(TAG, "onPageUserSelected:" + position + " userSelectedPage:" + selectedFragment);
    }

    /**
     * Fragments of any other type are not reported.
     */
    public final void reportParticipantTab(Fragment fragment) {
        String tabType = "";
        if (fragment instanceof InMeetingAttendeeFragment) {
            tabType = "in_conf_tab";
        } else if (fragment instanceof InWaitingAttendeeFragment) {
            tabType = "waiting_tab";
        } else if (fragment instanceof UnJoinedAttendeeFragment) {
            tabType = "un_joined_tab";
        }
        if (TextUtils.isEmpty(tabType)) {
            return;
        }
        Injection.getNotificationProvider().addUserClick("participant_tab", tabType, null);
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 13 with RESULT_OK and data is handled. A missing "selected_page" extra
        // reads as -1, and a type with no fragment in the map leaves the selection unchanged.
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                int selectedPage = data.getIntExtra("selected_page", -1);
                CrashReporter.reportInfo(TAG, "handleActivityResult selectedPage:" + selectedPage);
                Fragment fragment = attendeeFragments.get(ParticipantListType.enumOf(selectedPage));
                if (fragment != null) {
                    selectedFragment = fragment;
                    restoreSelectedPage();
                }
            }
        }
    }

    /**
     * Needs viewPager to be non-null. If the remembered fragment is no longer in the adapter, its
     * index is negative, so the selection is cleared and the first tab is shown without animation.
     */
    public final void restoreSelectedPage() {
        if (viewPager.getAdapter() instanceof ParticipantTabPager2Adapter) {
            ParticipantTabPager2Adapter adapter = (ParticipantTabPager2Adapter)viewPager.getAdapter();
            int position = selectedFragment != null ? adapter.indexOfFragment(selectedFragment) : 0;
            if (position < 0) {
                selectedFragment = null;
                position = 0;
            }
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Cancelling before posting keeps at most one refresh pending and pushes it back 200 ms on
     * each call.
     */
    public final void postRefresh() {
        MainThreadHandler.getInstance().getHandler().removeCallbacks(refreshRunnable);
        MainThreadHandler.getInstance().getHandler().postDelayed(refreshRunnable, REFRESH_DELAY_TIME);
    }

    @NonNull
    public final InMeetingAttendeeFragment getMeetingListFragment() {
        // The map stores an InMeetingAttendeeFragment under this key, so the cast holds.
        return (InMeetingAttendeeFragment)attendeeFragments.get(ParticipantListType.MEETING_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.velsaren_fragment_guest_layout, container, false);
        viewPager = view.findViewById(R.id.conf_participant_list_tabs);
        SearchLayout searchLayout = view.findViewById(R.id.conf_participant_search_layout);
        searchEmptyView = view.findViewById(R.id.velsaren_search_result_empty);
        // The empty view passed to the search layout is a different view from searchEmptyView,
        // which reflects search results.
        searchLayout.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        searchLayout.setEmptyView(view.findViewById(R.id.conf_empty_view));

        searchLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A one-time flag: it is reset at once and preselects the waiting tab, which
        // restoreSelectedPage only reaches once a refresh has added that tab.
        if (ConfUIConfig.getInstance().isBreakoutAllowed()) {
            ConfUIConfig.getInstance().setBreakoutAllowed(false);
            selectedFragment = attendeeFragments.get(ParticipantListType.WAITING_LIST);
        }

        // The listeners are attached before the adapter exists, so the first count reports already
        // reach this fragment.
        getMeetingListFragment().setCountListener(tabCountListener);
        getMeetingListFragment().setOnSearchResultListener(attendeeVisibilityListener);

        ParticipantTabPager2Adapter adapter = new ParticipantTabPager2Adapter(this);

        // The pager starts with only the in-meeting tab; the others are added by refreshTabs.
        adapter.setFragments(Collections.singletonList(getMeetingListFragment()));
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(position -> onPageUserSelected(adapter, position));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback and the pending runnable stops refreshTabs from running after the
        // view is gone; the null viewPager also makes any stray run return early.
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        MainThreadHandler.getInstance().getHandler().removeCallbacks(refreshRunnable);
        viewPager = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so callbacks only arrive while a view
        // exists.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
    }

    /**
     * Called when a tab is removed, so restoreSelectedPage does not look for a fragment that has
     * left the adapter.
     */
    public final void clearSelectedPage(@NonNull BaseAttendeeFragment fragment) {
        if (fragment.equals(selectedFragment)) {
            selectedFragment = null;
        }
    }

    /**
     * Every text change stores the text and restarts the debounce, so fast typing leads to one
     * refresh.
     */
    public void onSearchTextChanged(String searchText) {
        this.searchText = searchText;
        postRefresh();
    }

    /**
     * Example: meetingCount 5 and waitingCount 2 put 7 into the format string; nothing happens
     * outside ParticipantActivity.
     */
    public final void updateTitleCount() {
        if (getActivity() instanceof ParticipantActivity) {
            String title = String.format(
                AppUtils.getContext().getString(R.string.velsaren_participant_num_only_online),
                meetingCount + waitingCount
            );
            ((ParticipantActivity) getActivity()).setTitleText(title);
        }
    }

    /**
     * While searching, the adapter is reduced to the in-meeting tab only. If the adapter already
     * holds just that fragment, checked by its hashCode, it is not reset.
     */
    public final void showSearchResultsOnly() {
        BaseAttendeeFragment fragment = attendeeFragments.get(ParticipantListType.MEETING_LIST);
        if (fragment == null) {
            return;
        }
        if (viewPager != null && viewPager.getAdapter() instanceof ParticipantTabPager2Adapter) {
            ParticipantTabPager2Adapter adapter = (ParticipantTabPager2Adapter) viewPager.getAdapter();
            if (adapter.getItemCount() == 1 && adapter.containsItem(fragment.hashCode())) {
                return;
            }
            adapter.setFragments(Collections.singletonList(fragment));
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Returns at once after onDestroyView has nulled viewPager.
     */
    public final void refreshTabs() {
        if (viewPager == null) {
            return;
        }
        updateTitleCount();
        // An empty or null keyword restores the tabs by count; any keyword shows only the
        // in-meeting results.
        if (TextUtils.isEmpty(searchText)) {
            updateTabVisibility(meetingCount, ParticipantListType.MEETING_LIST);
            updateTabVisibility(waitingCount, ParticipantListType.WAITING_LIST);
            updateTabVisibility(unJoinedCount, ParticipantListType.UN_JOINED_LIST);
        } else {
            showSearchResultsOnly();
        }
        // The tab list is settled before the keyword is set and the selection restored, because
        // restoreSelectedPage looks up the index in the final list.
        viewPager.updateTabVisibility();
        getMeetingListFragment().setSearchKeyword(searchText);
        restoreSelectedPage();
    }

    public final void updateTabVisibility(int count, ParticipantListType listType) {
        BaseAttendeeFragment fragment = attendeeFragments.get(listType);
        if (fragment == null) {
            return;
        }
        if (!(viewPager.getAdapter() instanceof ParticipantTabPager2Adapter)) {
            return;
        }
        ParticipantTabPager2Adapter adapter = (ParticipantTabPager2Adapter) viewPager.getAdapter();
        // The in-meeting and not-joined tabs are added whatever their count; only the waiting tab
        // depends on count.
        if (listType == ParticipantListType.MEETING_LIST) {
            adapter.addFragment(fragment);
        } else if (listType == ParticipantListType.WAITING_LIST) {
            if (count > 0) {
                // Puts the waiting tab second when another tab exists: with one tab it goes to
                // index 1, and with none it goes to index 0.
                int positionToAdd = adapter.getItemCount() > 0 ? 1 : 0;
                adapter.insertFragment(positionToAdd, fragment);
            } else {
                // A removed waiting tab also drops the selection if it was selected, so
                // restoreSelectedPage falls back to the first tab.
                adapter.removeFragment(fragment);
                clearSelectedPage(fragment);
            }
        } else if (listType == ParticipantListType.UN_JOINED_LIST) {
            adapter.addFragment(fragment);
        }
    }
}
