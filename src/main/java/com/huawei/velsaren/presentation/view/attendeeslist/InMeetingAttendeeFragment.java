/*
 * Shows the meeting's attendee tab: the list handed to onWaitingListUpdated is split by state into
 * attendees in the conference and everyone else, and the list handed to onAttendeeListUpdated goes
 * to the adapter as its search attendees. Both paths report counts to an optional TabCountListener
 * and push the lists into the adapter from createAdapter. A search keyword set before the view
 * exists is held in searchKeyword and applied in onViewCreated. onDestroyView clears that state,
 * so a later view starts unfiltered.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.attendees.InMeetingTab;
import app.attendees.TabCountListener;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import menu.MenuItem;
import conf.ui.strategy.ConfUiStrategyFactory;
import app.tab.TabPageListener;

import com.huawei.velsaren.presentation.adapter.ParticipantAdapter;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.ArrayList;
import java.util.List;

public class InMeetingAttendeeFragment extends GuestFragment {

    public static final String TAG = InMeetingAttendeeFragment.class.getSimpleName();

    /**
     * Returned by getTabPresenter; receives the in-conference count through onPageSelected.
     */
    public final TabPageListener attendeeStore = new InMeetingTab();

    @NonNull
    public String searchKeyword = "";

    /**
     * True only between onViewCreated and onDestroyView; setSearchKeyword uses it to choose
     * between filtering now and buffering.
     */
    public boolean viewReady;

    public TabCountListener countListener;

    public OnSearchResultListener searchResultListener;

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onWaitingListUpdated(List<AttendeeInfo> attendeeInfoList) {
        // A null list is logged and ignored, so the adapter and the counts keep their previous
        // values.
        if (attendeeInfoList == null) {
            CrashReporter.reportWarning(TAG, " updateAttendee error, attendeeInfoList is null! ");
            return;
        }
        splitAndDisplayAttendees(attendeeInfoList);
    }

    @Override
    public void onAttendeeListUpdated(List<AttendeeInfo> attendeeInfoList) {
        if (attendeeInfoList == null) {
            CrashReporter.reportWarning(TAG, " updateAttendeeInWaitingRoom error, attendeeInfoList is null! ");
            return;
        }
        updateWaitingAttendees(attendeeInfoList);
    }

    @Override
    public void onSpeakersChanged(List<ConfSpeaker> speakerList) {
        // 更新说话状态
        ParticipantAdapter adapter = createAdapter();
        adapter.updateSpeakingState(speakerList);
    }

    public void setCountListener(TabCountListener countListener) {
        this.countListener = countListener;
    }

    public void setOnSearchResultListener(OnSearchResultListener onSearchResultListener) {
        this.searchResultListener = onSearchResultListener;
    }

    public void setSearchKeyword(String keyword) {
        // A null keyword is ignored and leaves any buffered keyword in place.
        if (keyword == null) {
            return;
        }
        if (viewReady) {
            // With the view ready the filter runs at once and searchKeyword is not changed.
            applySearchFilter(keyword);
        } else {
            searchKeyword = keyword;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewReady = true;
        // Applies the buffered keyword; with the empty default this shows the layout and filters
        // with an empty keyword.
        applySearchFilter(searchKeyword);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewReady = false;
        this.searchKeyword = "";
    }

    public interface OnSearchResultListener {
        void onEmptyChanged(boolean isEmpty);
    }

    /**
     * Forwards the adapter's empty-result signal only when a listener has been set.
     */
    @Override
    public void onEmptyChanged(boolean isEmpty) {
        if (searchResultListener != null) {
            searchResultListener.onEmptyChanged(isEmpty);
        }
    }

    // 根据AttendeeState区分在会与未入会的显示与更新
    public final void splitAndDisplayAttendees(@NonNull List<AttendeeInfo> attendeeInfoList) {
        // Example: states [IN_CONF, other, IN_CONF] give 2 in the conference and 1 outside, so
        // onPageSelected(2), onCountChanged(2) and onTabSelected(1).
        List<AttendeeInfo> listAttendeesInConf = new ArrayList<>();
        List<AttendeeInfo> listAttendeesOutOfConf = new ArrayList<>();
        for (AttendeeInfo attendeeInfo : attendeeInfoList) {
            if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
                listAttendeesInConf.add(attendeeInfo);
            } else {
                listAttendeesOutOfConf.add(attendeeInfo);
            }
        }

        // 在会的人
        this.getTabPresenter().onPageSelected(listAttendeesInConf.size());

        // 回调TAB，更新在会与未入会的人数
        if (countListener != null) {
            countListener.onCountChanged(listAttendeesInConf.size());
            countListener.onTabSelected(listAttendeesOutOfConf.size());
        }

        ParticipantAdapter adapter = createAdapter();
        adapter.setAttendeeLists(listAttendeesInConf, listAttendeesOutOfConf);
    }

    // 更新候会室人员列表
    public final void updateWaitingAttendees(@NonNull List<AttendeeInfo> attendeeInfoList) {
        // The whole list is counted and shown without any split by state.
        if (countListener != null) {
            countListener.onTabRemoved(attendeeInfoList.size());
        }

        ParticipantAdapter adapter = createAdapter();
        adapter.setSearchAttendees(attendeeInfoList);
    }

    public final void applySearchFilter(String keyword) {
        // TextUtils.isEmpty is also true for null, so a missing keyword shows the layout the same
        // way an empty one does.
        if (TextUtils.isEmpty(keyword)) {
            postSetLayoutVisibility(View.VISIBLE);
        } else {
            postSetLayoutVisibility(View.GONE);
        }

        ParticipantAdapter.AttendeeFilter filter = createAdapter().getFilter();
        // The filter is set to expanded mode with all results every time, before filtering starts.
        filter.setShowAllSearchResults(true);
        filter.setExpandedMode(true);
        filter.filter(keyword);
    }


    @NonNull
    @Override
    public List<MenuItem> getToolbarItems() {
        return ConfUiStrategyFactory.getStrategy()
                .removeHiddenMenuItems(ConfUI.getDefaultGroupSource().getConfControlItems());
    }

    @NonNull
    @Override
    public TabPageListener getTabPresenter() {
        return attendeeStore;
    }

    @Override
    public void refreshToolbarMenu() {
        super.refreshToolbarMenu();
        // Margins are reapplied after the base class rebuilds the toolbar menu.
        applyBottomAreaMargins();
    }
}
