/*
 * Shows invited attendees who are not in the conference and offers hosts and cohosts a call-all
 * button. onWaitingListUpdated keeps every entry whose state is not in-conference, counts the
 * AttendeeDetailInfo entries and updates the call-all button. A call-all click goes through the
 * aspect to onCallAllClicked, which either hands the invited list to the UI extension or asks for
 * confirmation and then runs startCallAll. startCallAll reports external attendees to the config
 * listener and adds the rest through the SDK's addAttendee. The button is disabled when the
 * call-all is confirmed, and it is enabled again by confCtrlCallback, by onRemind or by
 * refreshToolbarMenu.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.aspectj.runtime.reflect.Factory;
import app.avatar.AttendeeListUtils;
import app.attendees.UnJoinedAttendeeAction;
import app.attendees.UnJoinedTab;
import aspect.AspectManager;
import app.confinfo.AttendeeDetail;
import app.confinfo.AttendeeDetailInfo;
import app.dialog2.ConfUI;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfRoleUtil;
import app.error.ServerException;
import errormsg.ErrorMessageMapper;
import org.aspectj.lang.JoinPoint;
import app.log3.CrashReporter;
import menu.MenuItem;
import app.param.AttendeeListBuilder;
import app.callback2.SdkFacade;
import conf.ui.strategy.ConfUiStrategyFactory;
import app.tab.TabPageListener;
import app.toast.ToastBuilder;
import app.dao.holder.Injection;

import com.huawei.velsaren.presentation.adapter.ParticipantAdapter;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AddAttendeeList;
import com.huawei.hwmsdk.model.result.AddAttendeeResultList;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnJoinedAttendeeFragment extends GuestFragment {

    public static JoinPoint.StaticPart onClickStaticPart;

    public static final String TAG;

    public final TabPageListener attendeeStore = new UnJoinedTab();

    /**
     * Recounted on each list update; used only as the "num" value in reportCallAllClick.
     */
    public int unjoinedCount = 0;
    /**
     * Registered in onAttach and removed in onDetach; any add-attendee notification enables the
     * call-all button again.
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onAddAttendeeNotify(AddAttendeeResultList attendees) {
            postCallAllEnabled(true);
        }
    };

    static {
        // initJoinPoints runs before TAG is assigned.
        initJoinPoints();
        TAG = UnJoinedAttendeeFragment.class.getSimpleName();
    }

    // 为onClick的切面织入准备连接点
    public static void initJoinPoints() {
        Factory factory = new Factory("UnJoinedAttendeeFragment.java",
                UnJoinedAttendeeFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.view.attendeeslist.UnJoinedAttendeeFragment",
                        "android.view.View", "v", "", "void"), 164);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onWaitingListUpdated(List<AttendeeInfo> attendeeInfoList) {
        if (attendeeInfoList == null) {
            return;
        }

        // Reset first, so the count covers only the current list.
        unjoinedCount = 0;
        List<AttendeeInfo> listAttendees = new ArrayList<>();
        boolean callingExist = false;
        for (AttendeeInfo attendeeInfo : attendeeInfoList) {
            // Example: states [IN_CONF, CALLING, other] keep two entries; callingExist becomes
            // true on the entry whose state is not CALLING, so the button is enabled. A list of
            // only CALLING entries leaves it false.
            if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
                listAttendees.add(attendeeInfo);
                if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING) {
                    callingExist = true;
                }
                // Only entries that are AttendeeDetailInfo instances add to unjoinedCount.
                if (attendeeInfo instanceof AttendeeDetailInfo) {
                    unjoinedCount++;
                }
            }
        }
        // The count is stored before updateCallAllState reads it through getCount.
        this.getTabPresenter().onPageSelected(listAttendees.size());
        ParticipantAdapter adapter = createAdapter();
        // The in-conference list is always empty here; every kept entry goes into the second list.
        adapter.setAttendeeLists(new ArrayList<>(), listAttendees);
        updateCallAllState(callingExist);
    }

    @Override
    public void onAttendeeListUpdated(List<AttendeeInfo> attendeeInfoList) {
    }

    @Override
    public void onSpeakersChanged(List<ConfSpeaker> speakerList) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // From here on, add-attendee notifications can enable the call-all button.
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
    }

    // 点击事件经切面处理后再执行onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundClick(new UnJoinedAttendeeAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void onClickBody(UnJoinedAttendeeFragment fragment, View view, JoinPoint joinPoint) {
        fragment.superOnClick(view);
        // Only the call-all button is handled; other ids get only the base click handling.
        if (view.getId() == R.id.velsaren_participant_call_all) {
            fragment.onCallAllClicked();
        }
    }

    @NonNull
    @Override
    public List<MenuItem> getToolbarItems() {
        return ConfUiStrategyFactory.getStrategy()
                .removeHiddenMenuItems(ConfUI.getDefaultGroupSource().getCallMenuItems());
    }

    @NonNull
    @Override
    public TabPageListener getTabPresenter() {
        return attendeeStore;
    }

    @Override
    public void refreshToolbarMenu() {
        super.refreshToolbarMenu();
        // A toolbar refresh always enables the button, whatever its earlier state.
        updateCallAllState(true);
        applyBottomAreaMargins();
    }

    public final void onCallAllClicked() {
        reportCallAllClick();
        // With a UI extension present, no dialog is shown and startCallAll is not called: external
        // attendees go to notifyCallAllStrategy and only the internal ones are passed to
        // isValidAttendees.
        if (ConfUI.getUiExtension() != null) {
            CrashReporter.reportInfo(TAG, "getCallAllAttendeesStrategy to onCallAllAttendees. ");
            notifyCallAllStrategy(createAdapter().getInvitedAttendees());
            List<AttendeeInfo> listInternal = AttendeeListUtils.removeExternalAttendees(
                    createAdapter().getInvitedAttendees());
            ConfUI.getUiExtension().isValidAttendees(listInternal);
            return;
        }
        // Without an extension the user must confirm first; cancel only dismisses and records the
        // click, and confirm goes to onCallAllConfirmed.
        showSpeakerConfirm(AppUtils.getContext().getString(R.string.velsaren_call_all_confirm),
                AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                (dialog, button, which) -> {
                    dialog.dismiss();
                    Injection.getNotificationProvider().addUserClick("call_all_confirm", "button_cancel", null);
                },
                AppUtils.getContext().getString(R.string.velsaren_call_all),
                (dialog, button, which) -> onCallAllConfirmed(dialog, button, which));
    }

    private void onCallAllConfirmed(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        // The button is disabled before the request, which keeps a second call-all from starting
        // while one is pending.
        postCallAllEnabled(false);
        startCallAll(createAdapter().getInvitedAttendees());
        Injection.getNotificationProvider().addUserClick("call_all_confirm", "button_ok", null);
    }

    public final void updateCallAllState(boolean enabled) {
        // Visibility needs both the host or cohost role and at least one listed attendee; enabled
        // is set on its own, so a hidden button can still be enabled.
        boolean visible = ConfRoleUtil.isSelfHostOrCohost()
                && this.getTabPresenter().getCount() > 0;
        int showTabCallAll = visible ? View.VISIBLE : View.GONE;
        postCallAllVisibility(showTabCallAll);
        postCallAllEnabled(enabled);
    }

    private void setCallAllEnabled(boolean enabled) {
        if (bottomArea != null) {
            TextView textView = bottomArea.findViewById(R.id.velsaren_participant_call_all);
            if (textView != null) {
                textView.setEnabled(enabled);
            }
        }
    }

    private void setCallAllVisibility(int visibility) {
        if (bottomArea != null) {
            TextView textView = bottomArea.findViewById(R.id.velsaren_participant_call_all);
            if (textView != null) {
                textView.setVisibility(visibility);
                applyBottomAreaMargins();
            }
        }
    }

    public final void postCallAllEnabled(final boolean enabled) {
        ConfMsgHandler.getInstance().post(() -> setCallAllEnabled(enabled));
    }

    public final void postCallAllVisibility(final int visibility) {
        ConfMsgHandler.getInstance().post(() -> setCallAllVisibility(visibility));
    }

    public final void startCallAll(@NonNull List<AttendeeInfo> list) {
        // The role is checked again at send time, since it may have changed while the dialog was
        // open.
        if (!ConfRoleUtil.isSelfHostOrCohost()) {
            showTip(AppUtils.getContext().getString(R.string.velsaren_permissions_revoked),
                    Toast.LENGTH_LONG, Gravity.CENTER);
            return;
        }
        notifyCallAllStrategy(list);
        addAttendeesToMeeting(AttendeeListUtils.removeExternalAttendees(list));
    }

    public final void notifyCallAllStrategy(@NonNull List<AttendeeInfo> attendeeInfoList) {
        // With no config or no listener, nothing is reported.
        if (SdkFacade.getConfig() == null || SdkFacade.getConfig().getListener() == null) {
            return;
        }
        List<AttendeeDetail> extraAttendees = AttendeeListUtils.getExternalAttendeeInfos(attendeeInfoList);
        // Nothing is sent when there are no external attendees; otherwise the builder's limit
        // equals their count.
        if (extraAttendees == null || extraAttendees.isEmpty()) {
            return;
        }
        AttendeeListBuilder attendeeListBuilder = new AttendeeListBuilder();
        attendeeListBuilder.setLimit(extraAttendees.size());
        attendeeListBuilder.setAttendees(extraAttendees);
        SdkFacade.getConfig().getListener().onConfStatusChanged(attendeeListBuilder);
    }

    public final void reportCallAllClick() {
        JSONObject obj = new JSONObject();
        // A JSON failure is only logged; the click is still recorded with whatever fields were
        // put.
        try {
            obj.put("participant_count", getTabPresenter().getCount());
            obj.put("num", unjoinedCount);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[addUTUiUserClickCallAll] failed ");
        }
        Injection.getNotificationProvider().addUserClick("call_all_confirm", "call_all_menu", obj);
    }

    public final void addAttendeesToMeeting(@NonNull List<AttendeeInfo> list) {
        List<AttendeeBaseInfo> attendeeInfos = new ArrayList<>();
        // Null entries give a null copy and are skipped, so the attendee size matches the entries
        // actually sent.
        for (AttendeeBaseInfo info : list) {
            AttendeeBaseInfo attendee = copyAttendeeForAdd(info);
            if (attendee != null) {
                attendeeInfos.add(attendee);
            }
        }
        AddAttendeeList addAttendeeInfo = new AddAttendeeList();
        addAttendeeInfo.setAttendees(attendeeInfos);
        addAttendeeInfo.setAttendeeSize(attendeeInfos.size());
        NativeSDK.getConfCtrlApi().addAttendee(addAttendeeInfo,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "addAttendee onSuccess");
            }

            @Override
            public void onFailed(SDKERR retCode) {
                // call all邀请成员失败
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "addAttendee onFailed");
                // call all邀请成员失败
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    String callAllTimeoutErrorTip = String.format(
                            AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                            AppUtils.getContext().getString(R.string.velsaren_call_all));
                    showTip(callAllTimeoutErrorTip, Toast.LENGTH_LONG, Gravity.CENTER);
                } else if (ServerException.isHttpError429(sdkerr)) {
                    ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                } else if (sdkerr == SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION) {
                    String permissionsRevokedTip = AppUtils.getContext()
                            .getString(R.string.velsaren_permissions_revoked);
                    showTip(permissionsRevokedTip, Toast.LENGTH_LONG, Gravity.CENTER);
                } else {
                    // Other errors use the mapped message, shown with a duration of 2000; an empty
                    // message shows no tip.
                    String hwErrorTip = ErrorMessageMapper.getErrorMessage(sdkerr);
                    if (!TextUtils.isEmpty(hwErrorTip)) {
                        showTip(hwErrorTip, 2000, Gravity.CENTER);
                    }
                }
                // The button is enabled again for every error kind.
                postCallAllEnabled(true);
            }
        })
        );
    }

    /**
     * The copy keeps only name, aliases and number; role is forced to attendee, and self and mute
     * are cleared.
     */
    public final AttendeeBaseInfo copyAttendeeForAdd(AttendeeBaseInfo destinationInfo) {
        if (destinationInfo == null) {
            return null;
        }
        AttendeeBaseInfo info = new AttendeeBaseInfo();
        info.setName(destinationInfo.getName());
        info.setAliasCN(destinationInfo.getAliasCN());
        info.setAliasEN(destinationInfo.getAliasEN());
        info.setRole(ConfRole.ROLE_ATTENDEE);
        info.setNumber(destinationInfo.getNumber());
        info.setIsSelf(false);
        info.setIsMute(false);
        return info;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the erased cast rethrows the original throwable
        // without wrapping it.
        throw (T) thrown;
    }

    private void superOnClick(View view) {
        // Lets the static onClickBody run the base class click handling.
        super.onClick(view);
    }
}
