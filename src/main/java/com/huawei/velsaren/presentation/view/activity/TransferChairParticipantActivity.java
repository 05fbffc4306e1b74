/*
 * Lets the host pick an online attendee, hand them the host role and then leave the meeting.
 * loadAttendees reads the attendee list from the SDK, keeps the online entries, sorts them and
 * gives them to the adapter; the search box narrows the list through the adapter's Filter.
 * Selecting an attendee is routed through AspectJ around advice built from a static join point,
 * and the confirm path calls transferChairman. grantHostRole success, or any failure except two
 * attendee-lookup errors, leads to leaveConference. Those two errors instead show a message and
 * reload the list.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.velsaren.presentation.adapter.TransferChairParticipantAdapter;
import com.huawei.velsaren.presentation.view.component.SearchLayout;
import com.huawei.velsaren.presentation.view.component.StickyHeadersLinearLayoutManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import prinovia.InMeetingBasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.conf.route.ConfRouter;

import app.avatar.TouchUtil;
import app.avatar.ParticipantFilter;
import app.avatar.ForegroundServiceUtil;

import app.meeting3.TransferChairParticipantInvoker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import app.callback2.SdkFacade;

import app.conference.util.AttendeeComparator;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;

import app.dialog2.ConfUIConfig;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import event.ConfLeaveEvent;

import aspect.AspectManager;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=transferchairparticipant")
public class TransferChairParticipantActivity extends InMeetingBaseActivity
        implements TransferChairParticipantAdapter.TransferChairListener {

    /**
     * Static join-point descriptor built once by initJoinPoints and reused for every selection.
     */
    public static JoinPoint.StaticPart onItemClickedJoinPoint;

    public static final String TAG = TransferChairParticipantActivity.class.getSimpleName();

    public RecyclerView attendeeList;
    public SearchLayout searchLayout;
    public TextView emptyView;
    public TransferChairParticipantAdapter adapter;
    public List<AttendeeInfo> attendees;

    static {
        // Runs at class load, so onItemClickedJoinPoint is set before any onAttendeeSelected call
        // passes it to makeJP.
        initJoinPoints();
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_transfer_chair_participant_layout;
    }

    @Override
    public void setUpPresenter() {
        CrashReporter.reportInfo(TAG, "setPresenter");
        // The presenter is created but not stored in any field of this class.
        new InMeetingBasePresenter(this);
    }

    @Override
    public void initListeners() {
        initNavigationBar(AppUtils.getContext().getString(R.string.velsaren_set_host_leave), "");
    }

    @Override
    public void initData() {
        loadAttendees();
    }

    @Override
    public void initView() {
        attendeeList = findViewById(R.id.velsaren_transfer_chair_participant_list);
        searchLayout = findViewById(R.id.velsaren_transfer_chair_participant_search_layout);
        // The search layout gets the general empty view, while the search-result empty view found
        // below is switched by onEmptyStateChanged.
        searchLayout.setEmptyView(findViewById(R.id.velsaren_empty_view));
        searchLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change; filterAttendees ignores calls made before the
                // adapter exists.
                filterAttendees(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emptyView = findViewById(R.id.velsaren_search_result_empty);
        if (null != attendeeList) {
            // Change and move animations are set to zero and change animations are turned off, so
            // refreshes from filtering or reloading redraw rows without fades. The cast holds for
            // RecyclerView's default animator.
            attendeeList.setLayoutManager(new StickyHeadersLinearLayoutManager<>(getApplicationContext()));
            attendeeList.setHasFixedSize(true);
            if (attendeeList.getItemAnimator() != null) {
                attendeeList.getItemAnimator().setChangeDuration(0);
                attendeeList.getItemAnimator().setMoveDuration(0);
                ((SimpleItemAnimator) attendeeList.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
        adapter = new TransferChairParticipantAdapter(this);
        if (null != attendeeList) {
            attendeeList.setAdapter(adapter);
        }
    }

    @Override
    public void onEmptyStateChanged(boolean empty) {
        if (null != emptyView) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the focused EditText, the keyboard is hidden and focus is
        // cleared. The event is always passed on to normal dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (TouchUtil.isTouchOutsideEditText(view, ev)) {
                hideSoftInput();
                clearCurrentFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttendeeSelected(AttendeeInfo item) {
        // Woven around advice: the aspect receives the join point and runs showTransferConfirmDialog
        try {
            // The runtime join point uses this as both the caller and the target and item as its
            // one argument. The closure array carries the same values for the invoker.
            JoinPoint joinPoint = Factory.makeJP(onItemClickedJoinPoint, this, this, item);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] closureArgs = {this, item, joinPoint};
            aspectManager.aroundJoinPoint(new TransferChairParticipantInvoker(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice pass out unchanged; its
            // RuntimeException return type only allows the call to be written after throw.
            throw rethrow(throwable);
        }
    }

    public final void filterAttendees(String keyword) {
        // Does nothing when the adapter is missing or the keyword is null. Android's Filter.filter
        // runs the filtering asynchronously and publishes the results later.
        if (adapter != null && keyword != null) {
            adapter.getFilter().filter(keyword);
        }
    }

    public static final void showTransferConfirmDialog(final TransferChairParticipantActivity activity,
            final AttendeeInfo item, JoinPoint joinPoint) {
        // 点击转为主持人, 弹窗提示
        String attendeeName = DisplayNameUtil.getDisplayName(item);
        // The attendee's display name fills the confirm string's format slot. Cancel only
        // dismisses the dialog, and confirm goes to onTransferConfirmed.
        activity.showHostConfirm(String.format(AppUtils.getContext()
                .getString(R.string.velsaren_set_host_leave_confirm), attendeeName),
                AppUtils.getContext()
                        .getString(R.string.velsaren_dialog_cancle_btn_str),
                (dialog, which, isChecked) -> dialog.dismiss(),
                AppUtils.getContext()
                        .getString(R.string.velsaren_dialog_confirm_btn_str),
                (dialog, which, isChecked) -> activity.onTransferConfirmed(item, dialog, which, isChecked));
    }

    private void onTransferConfirmed(AttendeeInfo item, Dialog dialog, Button which, int isChecked) {
        // The transfer request is sent before the dialog closes; its outcome arrives later in
        // grantHostRole's callback.
        transferChairman(item);
        dialog.dismiss();
    }

    public final void transferChairman(final AttendeeInfo attendee) {
        CrashReporter.reportInfo(TAG, "processTransferChairman");
        // Grants the host role by the attendee's user id; exactly one of the two callbacks below
        // reports the outcome.
        NativeSDK.getConfCtrlApi().grantHostRole(attendee.getUserId(), new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "processTransferChairman onSuccess");
                // Records a success counter tagged with the current meeting id, then leaves, since
                // the handover is followed by exit.
                Injection.getNotificationProvider().addActionCounter("ut_event_transfer_success",
                            "0", "0", getCurrentConfId());
                leaveConference();
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportWarning(TAG, "processTransferChairman onFailed" + sdkerr);
                Injection.getNotificationProvider().addActionCounter("ut_event_transfer_failed",
                        String.valueOf(sdkerr.getValue()), "1", getCurrentConfId());
                // These two errors mean the chosen attendee could not be found. The user stays in
                // the meeting, a centred message is shown with duration 2000, and the list is
                // reloaded so another attendee can be picked. Any other error still leaves.
                if (sdkerr == SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST
                        || sdkerr == SDKERR.SDK_CONFCTRL_GET_PARTICIPANT_ID_FAILED) {
                    showHostMessage(AppUtils.getContext().getString(R.string.velsaren_set_host_leave_fail), 2000, Gravity.CENTER);
                    loadAttendees();
                    return;
                }
                leaveConference();
            }
        });
    }

    public final void leaveConference() {
        CrashReporter.reportInfo(TAG, " leaveConf ");
        // Both callbacks run the same teardown: stop the foreground service, call onBaseStop,
        // clear UI resources and report call state 0 to an app event listener if one is
        // configured. Local state is therefore cleared whether or not the leave succeeded; only
        // the failure path records its error code.
        NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, " leaveConf onSuccess " + "joinConfType: "
                        + ConfRouter.getPendingAction());
                ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
                onBaseStop();
                ConfUIConfig.getInstance().clearConfUIResource();
                if (SdkFacade.getConfig() != null  && SdkFacade.getConfig().getEventListener() != null) {
                    SdkFacade.getConfig().getEventListener().onCallStateChanged(0);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportInfo(TAG, " leaveConf on failed " + "retCode: " + error);
                Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), false);
                ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
                onBaseStop();
                ConfUIConfig.getInstance().clearConfUIResource();
                if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getEventListener() != null) {
                    SdkFacade.getConfig().getEventListener().onCallStateChanged(0);
                }
            }
        });
        // Posted as soon as the leave request is sent, without waiting for either callback.
        EventBus.getDefault().post(new ConfLeaveEvent());
    }

    public final void loadAttendees() {
        List<AttendeeInfo> attendeeInfos = NativeSDK.getConfStateApi().getAttendeeList();
        // A null SDK result is replaced by an empty list, so the filter, sort and adapter steps
        // always get a list.
        if (null == attendeeInfos) {
            attendeeInfos = new ArrayList<>();
        }
        attendees = attendeeInfos;
        ParticipantFilter.filterOnlineAttendees(attendees, false);
        // Collections.sort reorders the same list object that attendees holds and that the adapter
        // then receives.
        Collections.sort(attendees, new AttendeeComparator());
        if (adapter != null) {
            adapter.setAttendees(attendees);
        }
        if (emptyView != null) {
            // If no online attendee remains (size 0), the empty view shows the velsaren_oct_11
            // text; otherwise it shows the no-search-result text for when filtering finds nothing.
            emptyView.setText(attendees != null && attendees.size() == 0 ? R.string.velsaren_oct_11
                    : R.string.velsaren_no_search);
        }
    }

    public static String getCurrentConfId() {
        // Starts as an empty string and stays so when the SDK has no meeting info, so counters
        // still receive a non-null id.
        String id = "";
        ConfBaseInfo mInformation = NativeSDK.getConfStateApi().getMeetingInfo();
        if (mInformation != null) {
            id = mInformation.getConfId();
        }
        return id;
    }

    /**
     * Describes a method-execution join point for a public method (modifier "1") named
     * onItemClicked. It takes one AttendeeInfo named item and returns void, and the file name and
     * class are what AspectJ reports for it.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("TransferChairParticipantActivity.java", TransferChairParticipantActivity.class);
        onItemClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClicked",
                "com.huawei.velsaren.presentation.view.activity.TransferChairParticipantActivity",
                "com.huawei.hwmsdk.model.result.AttendeeInfo", "item", "", "void"), 139);
    }

    /**
     * Because of erasure, the cast to T is unchecked at runtime, so any Throwable, checked or not,
     * is thrown as it is. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
