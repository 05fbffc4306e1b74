/*
 * Shows the waiting-room tab. onAttendeeListUpdated hands the list to the adapter and its count to
 * WaitingRoomTab, then shows or hides the admit-all and remove-all buttons by that count. Clicks
 * go through AspectManager.aroundClick with a join point whose static part is built in the static
 * initializer, and onClickBody does the actual work. Button visibility is changed through
 * ConfMsgHandler posts, not directly.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.aspectj.runtime.reflect.Factory;
import app.attendees.InWaitingAttendeeAction;
import app.attendees.WaitingRoomTab;
import aspect.AspectManager;
import app.dialog2.ConfUI;
import app.conference.util.ConfMsgHandler;
import org.aspectj.lang.JoinPoint;
import menu.MenuItem;
import conf.ui.strategy.ConfUiStrategyFactory;
import app.tab.TabPageListener;

import com.huawei.velsaren.presentation.adapter.ParticipantAdapter;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.List;

public class InWaitingAttendeeFragment extends GuestFragment {

    /**
     * Built once in the static initializer; onClick needs it in place before it builds a
     * JoinPoint.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    public static final String TAG;

    public final TabPageListener attendeeStore = new WaitingRoomTab();

    static {
        // Runs before TAG is assigned, so TAG is not read during join point setup.
        initJoinPoints();
        TAG = InWaitingAttendeeFragment.class.getSimpleName();
    }

    // 为onClick的切面织入准备连接点
    public static void initJoinPoints() {
        Factory factory = new Factory("InWaitingAttendeeFragment.java",
                InWaitingAttendeeFragment.class);
        // The signature describes a public void onClick(View v) of this class.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.view.attendeeslist.InWaitingAttendeeFragment",
                        "android.view.View", "v", "", "void"), 101);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * The waiting list and speaker changes are not used by this tab.
     */
    @Override
    public void onWaitingListUpdated(List<AttendeeInfo> attendeeInfoList) {

    }

    @Override
    public void onAttendeeListUpdated(List<AttendeeInfo> attendeeInfoList) {
        if (attendeeInfoList != null) {
            // The count is stored first because updateButtonVisibility reads it through getCount.
            this.getTabPresenter().onPageSelected(attendeeInfoList.size());
            ParticipantAdapter adapter = createAdapter();
            adapter.setSearchAttendees(attendeeInfoList);
            updateButtonVisibility();
        }
    }

    @Override
    public void onSpeakersChanged(List<ConfSpeaker> speakerList) {

    }

    // 点击事件经切面处理后再执行onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.getInstance();
            // The array holds the fragment, the view and the join point, the same order as
            // onClickBody's parameters.
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundClick(new InWaitingAttendeeAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable leave unchanged even though onClick declares no checked
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    public static final void onClickBody(InWaitingAttendeeFragment fragment, View view, JoinPoint joinPoint) {
        // The base click handling runs before the button ids are checked.
        fragment.superOnClick(view);
        int id = view.getId();
        if (id == R.id.velsaren_participant_admit_all) {
            fragment.showAdmitAllDialog();
        } else if (id == R.id.velsaren_participant_remove_all) {
            fragment.showRemoveAllDialog();
        }
    }

    @NonNull
    @Override
    public List<MenuItem> getToolbarItems() {
        return ConfUiStrategyFactory.getStrategy()
                .removeHiddenMenuItems(ConfUI.getDefaultGroupSource().getAdmitMenuItems());
    }

    @NonNull
    @Override
    public TabPageListener getTabPresenter() {
        return attendeeStore;
    }

    @Override
    public void refreshToolbarMenu() {
        super.refreshToolbarMenu();
        updateButtonVisibility();
        applyBottomAreaMargins();
    }

    public final void updateButtonVisibility() {
        // Both buttons follow one rule: a count of 3 shows both and a count of 0 hides both.
        if (getTabPresenter().getCount() > 0) {
            postAdmitAllVisibility(View.VISIBLE);
        } else {
            postAdmitAllVisibility(View.GONE);
        }

        if (getTabPresenter().getCount() > 0) {
            postRemoveAllVisibility(View.VISIBLE);
        } else {
            postRemoveAllVisibility(View.GONE);
        }
    }

    private void setAdmitAllVisibility(int visibility) {
        // A missing bottom area or button makes this a no-op; margins are recomputed because the
        // visible buttons change the bottom layout.
        if (bottomArea != null) {
            TextView textView = bottomArea.findViewById(R.id.velsaren_participant_admit_all);
            if (textView != null) {
                textView.setVisibility(visibility);
                applyBottomAreaMargins();
            }
        }
    }

    private void setRemoveAllVisibility(int visibility) {
        if (bottomArea != null) {
            TextView textView = bottomArea.findViewById(R.id.velsaren_participant_remove_all);
            if (textView != null) {
                textView.setVisibility(visibility);
                applyBottomAreaMargins();
            }
        }
    }

    public void postAdmitAllVisibility(final int visibility) {
        // The change is posted to ConfMsgHandler and runs later, not in the caller's call.
        ConfMsgHandler.getInstance().post(() -> setAdmitAllVisibility(visibility));
    }

    public void postRemoveAllVisibility(final int visibility) {
        ConfMsgHandler.getInstance().post(() -> setRemoveAllVisibility(visibility));
    }

    /**
     * T is inferred at the call site, and the unchecked cast is erased, so the original throwable
     * is thrown as it is; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnClick(View view) {
        // onClickBody is static and cannot call super.onClick itself, so it goes through this
        // helper.
        super.onClick(view);
    }

}
