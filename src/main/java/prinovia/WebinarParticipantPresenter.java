/*
 * Drives a webinar participant screen from native conference state. The constructor registers an
 * SDK conference-state callback and an EventBus subscriber, and unregisterCallbacks removes both.
 * Each size notice re-reads attendee, waiting and audience sizes from the SDK and pushes three
 * counts to the view. Roll-call and broadcast mode changes fetch the current info and set a label.
 * Share actions build a ConfSummary from meeting info, blank the guest or audience join fields
 * according to role and choice, and pass it to doShare. Since unregisterCallbacks nulls the view,
 * most view calls check it first.
 */
package prinovia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;

import app.conf.PrivateApiFactory;
import app.conf.display.ParticipantAddHelper;
import app.conf.route.ConfRouter;
import app.conf.view.VideoLayoutView;
import app.confinfo.ConfSummary;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.popup.OnItemClickListener;
import app.router.ActivityTracker;
import app.share.ShareType;
import app.ui.DensityUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import feedback2.CorpTypeHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter of the webinar participant view: keeps attendee counts and share buttons up to date.
 */
public class WebinarParticipantPresenter extends InMeetingBasePresenter {
    private static final String TAG = "WebinarParticipantPresenter";

    /**
     * Holds isPublicRegister from the latest CorpTypeHolder event and stays false until one
     * arrives; it chooses the share-reminder variant and the value passed to setVideoIndex in
     * updateShareButtons.
     */
    private boolean enterpriseType;

    /**
     * Registered in the constructor and removed in unregisterCallbacks; every size notice ignores
     * its argument apart from logging and re-reads all sizes through updateAttendeeCount.
     */
    private ConfStateNotifyCallback confStateCallback4 = new ConfStateNotifyCallback() {
        @Override
        public void onConfModeTypeChanged(ConfModeType confModeType) {
            CrashReporter.reportInfo(getTag5(), "onConfModeTypeChanged " + confModeType);
            // 收到视频直播或者点名的回调之后，通知界面展示对应标签
            if (confModeType == ConfModeType.MODE_TYPE_ROLLCALL) {
                RollCallInfo rollCallInfo = NativeSDK.getConfStateApi().getConfRollCallInfo();
                handleOnConfRollCallInfoChanged(rollCallInfo);

            } else if (confModeType == ConfModeType.MODE_TYPE_BROADCAST) {
                BroadcastInfo broadcastInfo = NativeSDK.getConfStateApi().getConfBroadcastInfo();
                handleOnConfBroadcastInfoChanged(broadcastInfo);
            }
        }

        @Override
        public void onConfAudienceSizeChanged(int size) {
            CrashReporter.reportInfo(getTag5(), "onConfAudienceSizeChanged audienceSize: " + size);
            updateAttendeeCount();
        }

        @Override
        public void onAudienceInfoSizeChanged(ShowAudienceSizeInfo attendeeSizeInfo) {
            CrashReporter.reportInfo(getTag5(), "onAudienceInfoSizeChanged");
            updateAttendeeCount();
        }

        @Override
        public void onAudienceListLimitChanged(int audienceListLimit) {
            CrashReporter.reportInfo(getTag5(), "onAudienceListLimitChanged audienceListLimit: " + audienceListLimit);
            updateAttendeeCount();
        }

        @Override
        public void onConfAttendeeSizeChanged(AttendeeSizeInfo attendeeSizeInfo) {
            CrashReporter.reportInfo(getTag5(), "onConfAttendeeSizeChanged");
            updateAttendeeCount();
        }

        @Override
        public void onWaitingListChanged(AttendeeList waitingList) {
            updateAttendeeCount();
        }

        // A null info is only logged; otherwise the roll-called user ID is resolved to a display
        // name and passed on with the watch user ID.
        private void handleOnConfRollCallInfoChanged(RollCallInfo rollCallInfo) {
            if (rollCallInfo != null) {
                String rollCalledName = DisplayNameUtil.getUserDisplayNameById(rollCallInfo.getRollCalledUserId());
                notifyRollCallChange(rollCallInfo.getRollCalledUserId(), rollCalledName, rollCallInfo.getWatchUserId());
            } else {
                CrashReporter.reportInfo(getTag5(), "handleOnConfRollCallInfoChanged rollCallInfo null");
            }
        }

        // Mirrors the roll-call handler for broadcast info: null is logged, otherwise the
        // broadcast user's display name is resolved and forwarded.
        private void handleOnConfBroadcastInfoChanged(BroadcastInfo broadcastInfo) {
            if (broadcastInfo != null) {
                String broadcastName =
                    DisplayNameUtil.getUserDisplayNameById(broadcastInfo.getBroadcastedUserId());
                notifyBroadcastChange(broadcastInfo.getBroadcastedUserId(), broadcastName,
                    broadcastInfo.getWatchUserId());
            } else {
                CrashReporter.reportInfo(getTag5(), "handleOnConfBroadcastInfoChanged broadcastInfo null");
            }
        }
    };

    private VideoLayoutView view;

    /**
     * Registration happens at construction, so each presenter needs a matching unregisterCallbacks
     * call; because the subscriber is sticky, a CorpTypeHolder posted earlier can be delivered as
     * soon as register runs.
     */
    public WebinarParticipantPresenter(VideoLayoutView view) {
        super(view);
        // A typed copy of the view is kept here so unregisterCallbacks can null it and turn later
        // view updates into no-ops.
        this.view = view;
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback4);
        EventBus.getDefault().register(this);
    }

    /**
     * 获取旁听人数
     */
    public static int getAudienceCount() {
        int audienceListLimit = NativeSDK.getConfStateApi().getAudienceListLimit();
        int audienceCount = NativeSDK.getConfStateApi().getConfAudienceSize();
        ShowAudienceSizeInfo showAudienceSizeInfo = NativeSDK.getConfStateApi().getAudienceSizeInfo();

        // The raw audience size is used unless a positive list limit exists and the raw size
        // exceeds it; then the actual size from the size info is used, or 0 when that info is
        // null. Example: limit 500, raw 800, actual 1200 gives 1200; limit 0 with raw 800 gives
        // 800.
        if (audienceListLimit > 0 && audienceCount > audienceListLimit) {
            audienceCount = showAudienceSizeInfo != null ? showAudienceSizeInfo.getActualAudienceSize() : 0;
        }
        return audienceCount;
    }

    /**
     * 重新获取入会界面的数据，并设置界面UI
     */
    public void refreshView() {
        if (view == null) {
            return;
        }
        // 获取数据

        updateAttendeeCount();
        // The count is reset to 0 before updateShareButtons, which may set it to 8 for a manager
        // with share-invite support.
        view.setVideoCount(0);
        updateShareButtons();
    }

    @Override
    public void unregisterCallbacks() {
        // The base class unregisters first; then the SDK callback is removed and the view nulled,
        // so callbacks or posted runnables that arrive afterwards skip the view.
        super.unregisterCallbacks();
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback4);
        view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onPause() {
    }

    /**
     * 关闭分享菜单
     */
    public void dismissInvite() {
        if (view != null) {
            view.setVideoVisible(false);
        }
    }

    public void showShareInvite() {
        // With share-invite support, managers get a popup to choose guest or audience sharing,
        // while others share the audience link directly; without it, an active call shows the host
        // callback with null and otherwise invitation starts from the current attendees.
        if (ConfUI.isSupportShareInvite()) {
            ConfSummary confSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            if (canManageMeeting()) {
                showInviteDialog(confSummary);
            } else {
                // Blanking the guest URI and password leaves only audience join data in the shared
                // summary.
                confSummary.setGuestJoinUri("");
                confSummary.setGuestPwd("");
                doShare(confSummary, ShareType.SHARE_IN_WEBINAR_AUDIENCE);
            }
            CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
        } else {
            if (PrivateApiFactory.getCallApi().isInCall()) {
                view.showHostCallback(null);
            } else {
                ParticipantAddHelper.inviteFromCurrentAttendees(view.getActivity());
            }
        }
    }

    public void onShareClick(View v) {
        boolean isCanSwitch = NativeSDK.getConfStateApi().getSelfCanSwitchToAudience();
        ConfSummary confSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        // Non-managers, and anyone who can switch to audience, share the audience link at once; a
        // manager who cannot switch gets the two share items anchored at v.
        if (!canManageMeeting() || isCanSwitch) {
            confSummary.setGuestJoinUri("");
            confSummary.setGuestPwd("");
            doShare(confSummary, ShareType.SHARE_IN_WEBINAR_AUDIENCE);
        } else if (view != null) {
            // The lambda captures this ConfSummary, and handleShareClick blanks fields on it when
            // an item is chosen.
            view.setVideoViews(v, getShareItems(), (shareType, position) -> onShareItemSelected(confSummary, shareType, position));
        }
    }

    private void onShareItemSelected(ConfSummary confSummary, String shareType, @SuppressWarnings("unused") int position) {
        handleShareClick(shareType, confSummary);
    }

    private void onInviteClick(@SuppressWarnings("unused") View v) {
        // Used as the invite callback given to showAttendeeOptions; only managers get the share
        // reminder.
        if (canManageMeeting()) {
            showShareReminder(enterpriseType);
        }
    }

    @Override
    public void onResume2() {
        CrashReporter.reportInfo(TAG, "start onResume");
        if (view == null) {
            CrashReporter.reportWarning(TAG, "mWebinarParticipantView obj is null");
            return;
        }

        // 如果当前已经不在会议中了，关闭页面
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            // When the SDK reports no active conference, the view is told to stop instead of being
            // refreshed.
            view.onBaseStop();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberEnterpriseTypeState(CorpTypeHolder corpTypeHolder) {
        CrashReporter.reportInfo(TAG, "subscriberEnterpriseTypeState. type:" + corpTypeHolder.getCorpType());
        boolean enterpriseType = corpTypeHolder.isPublicRegister();
        // Nothing else reacts to the change; the new value takes effect at the next share action
        // or updateShareButtons run.
        if (this.enterpriseType != enterpriseType) {
            this.enterpriseType = enterpriseType;
        }
    }

    private ViewGroup createShareItem(int strId, String tag) {
        // Inflates with the resumed activity from the tracker; the tag carries the share key that
        // handleShareClick matches by string.
        final Activity activity = ActivityTracker.getInstance().getResumeActivity();
        ViewGroup item = (ViewGroup)LayoutInflater.from(activity).inflate(R.layout.velsaren_more_popwindow_item_default, null);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setTag(tag);

        TextView itemName = item.findViewById(R.id.velsaren_text);
        itemName.setText(AppUtils.getContext().getString(strId));
        return item;
    }

    public List<ViewGroup> getShareItems() {
        List<ViewGroup> shareItems = new ArrayList<>();
        // Guest comes first, then audience; both tags must match the literals tested in
        // handleShareClick.
        shareItems.add(createShareItem(R.string.velsaren_webinar_share_guest, "SHARE_GUEST_CONF"));
        shareItems.add(createShareItem(R.string.velsaren_webinar_share_audience, "SHARE_AUDIENCE_CONF"));
        return shareItems;
    }

    private void handleShareClick(String shareType, ConfSummary confSummary) {
        CrashReporter.reportInfo(TAG, " userClick share btn ");
        ShareType shareEnum = null;
        // A guest choice blanks the audience URI and password, and an audience choice blanks the
        // guest ones; any other key leaves the summary as is, and doShare then receives a null
        // ShareType.
        if (shareType.equals("SHARE_GUEST_CONF")) {
            shareEnum = ShareType.SHARE_IN_WEBINAR_GUEST;
            confSummary.setAudienceJoinUri("");
            confSummary.setAudiencePwd("");
        } else if (shareType.equals("SHARE_AUDIENCE_CONF")) {
            shareEnum = ShareType.SHARE_IN_WEBINAR_AUDIENCE;
            confSummary.setGuestJoinUri("");
            confSummary.setGuestPwd("");
        } else {
            CrashReporter.reportInfo(TAG, " userClick normal conf share btn ");
        }

        doShare(confSummary, shareEnum);
    }

    private void doShare(ConfSummary confSummary, ShareType shareEnum) {
        // Returns without action if the presenter is unregistered or no summary was built.
        if (view == null || confSummary == null) {
            return;
        }

        if (ConfUI.isSupportShareInvite()) {
            boolean isGuest = ShareType.SHARE_IN_WEBINAR_GUEST == shareEnum;
            // A manager who can switch to audience and picks guest sharing sees the share reminder
            // instead of attendee options.
            if (isGuest && NativeSDK.getConfStateApi().getSelfCanSwitchToAudience() && canManageMeeting()) {
                showShareReminder(enterpriseType);
                return;
            }
            // isGuest tells the view which variant to show, and onInviteClick is passed as its
            // invite callback.
            view.showAttendeeOptions(confSummary, shareEnum, isGuest, this::onInviteClick);
            CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
        } else {
            view.showAttendeeDialog(confSummary, shareEnum);
        }
    }

    /**
     * 显示分享给嘉宾和分享给旁听
     */
    private void showInviteDialog(ConfSummary confSummary) {
        // The listener stores this presenter and the summary, so the choice made in the popup
        // reaches handleShareClick with the same summary.
        view.showPopupMenu(new ShareItemClickListener(this, confSummary));
    }

    /**
     * Static nested class that keeps an explicit presenter reference rather than an implicit outer
     * one.
     */
    static class ShareItemClickListener implements OnItemClickListener {
        private final WebinarParticipantPresenter presenter;

        private final ConfSummary confSummary;

        ShareItemClickListener(WebinarParticipantPresenter presenter, ConfSummary confSummary) {
            this.presenter = presenter;
            this.confSummary = confSummary;
        }

        @Override
        public void onItemClick(PopWindowItem popWindowItem, int position) {
            // Any item whose ID is not the guest button is treated as an audience share.
            String shareType = popWindowItem.getId() == R.id.velsaren_inmeeting_invite_guest_btn ? "SHARE_GUEST_CONF" : "SHARE_AUDIENCE_CONF";
            shareFromItem(this.presenter, shareType, confSummary);
        }
    }

    private void updateAttendeeCount() {
        int attendeeCount = 0;
        AttendeeSizeInfo attendeeSizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        if (attendeeSizeInfo != null) {
            // Attendees are video plus audio sizes, or 0 when the size info is null. Example:
            // video 3, audio 2, waiting 1, audience 40 gives setVideoStatus(40), setVideoPage(5)
            // and setLayoutMode(46).
            attendeeCount = attendeeSizeInfo.getVideoAttendeeSize() + attendeeSizeInfo.getAudioAttendeeSize();
        }
        int waitingAttendeeCount = NativeSDK.getConfStateApi().getWaitingAttendeeSize();
        int audienceSize = getAudienceCount();
        if (view != null) {
            view.setVideoStatus(audienceSize);
            view.setVideoPage(attendeeCount);
            view.setLayoutMode(waitingAttendeeCount + attendeeCount + audienceSize);
        }
    }

    private void notifyRollCallChange(int rollCalledUserId, String rollCalledName, int watchUserId) {
        CrashReporter.reportInfo(TAG, " handleRollCallChangeNotify "
            + "isRollCalling " + "rollCalledUserId: " + rollCalledUserId + " rollCalledName: "
            + SdkRouter.formatNumberAlt(rollCalledName) + " watchUserId: " + watchUserId);

        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        // Null self info counts as not being the roll-called user, so the label is shown.
        boolean isSelfRollCalled = selfConstantInfo != null && selfConstantInfo.getUserId() == rollCalledUserId;

        if (view != null) {
            if (!isSelfRollCalled) {
                // The label is set only when someone else is roll-called, with the resource text
                // formatted with the name, a value of 7, and a 133 dp distance converted to
                // pixels.
                view.setLayoutLabel(String.format(AppUtils.getContext().getString(R.string.velsaren_call_by_host), SdkRouter.convertNumber(rollCalledName)) , 7, DensityUtil.dp2px(133.0F));
            }
        }
    }

    /**
     * 此处发生了变化通知方法传给界面
     */
    private void notifyBroadcastChange(int broadcastUserId, String broadcastName, int watchUserId) {
        // The name is logged only after passing through SdkRouter.formatNumberAlt, as in the
        // roll-call path.
        CrashReporter.reportInfo(TAG, " handleBroadcastChangeNotify "
            + "isBroadcast " + "broadcastUserId: " + broadcastUserId + " broadcastName: "
            + SdkRouter.formatNumberAlt(broadcastName) + " watchUserId: " + watchUserId);
        if (view != null) {
            int distance = DensityUtil.dp2px(133.0F);
            // Unlike roll call, the broadcast label is set whenever a view exists, with a value of
            // 5 and the same 133 dp distance.
            view.setLayoutLabel(broadcastName, 5, distance);
        }
    }

    private void updateShareButtons() {
        if (view == null) {
            return;
        }

        // Non-managers get count 0 and index 8. Managers with share-invite support get index 0 and
        // count 8. Otherwise, outside anonymous join, the count is reset to 0 unless a call is
        // active, and the index is 0 when enterpriseType is false or 8 when it is true; anonymous
        // join sets index 8 only.
        if (canManageMeeting()) {
            if (ConfUI.isSupportShareInvite()) {
                view.setVideoIndex(0);
                view.setVideoCount(8);
                CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
            } else {
                if (!ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)) {
                    if (!PrivateApiFactory.getCallApi().isInCall()) {
                        view.setVideoCount(0);
                    }
                    view.setVideoIndex(!enterpriseType ? 0 : 8);
                } else {
                    view.setVideoIndex(8);
                }
            }
        } else {
            view.setVideoCount(0);
            view.setVideoIndex(8);
        }
    }

    private static String getTag5() {
        return TAG;
    }

    private static void updateAttendees(WebinarParticipantPresenter instance) {
        instance.updateAttendeeCount();
    }

    private static void notifyBroadcastChange(WebinarParticipantPresenter instance, int userId, String name, int watchAuthority) {
        instance.notifyBroadcastChange(userId, name, watchAuthority);
    }

    private static void notifyRollCallChange(WebinarParticipantPresenter instance, int userId, String name, int watchAuthority) {
        instance.notifyRollCallChange(userId, name, watchAuthority);
    }

    /**
     * Static forwarders that let the posted runnables and ShareItemClickListener reach private
     * instance methods.
     */
    private static void refreshShareButtons(WebinarParticipantPresenter instance) {
        instance.updateShareButtons();
    }

    private static void shareFromItem(WebinarParticipantPresenter instance, String shareKey, ConfSummary confSummary) {
        instance.handleShareClick(shareKey, confSummary);
    }

    @Override
    public void onMeetingInfoChanged2(MeetingInfo meetingInfo) {
        // The refresh runs later through the main-thread handler rather than inside the callback;
        // the meeting info argument is ignored, and if the view was nulled in the meantime,
        // updateShareButtons returns early.
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                refreshShareButtons(WebinarParticipantPresenter.this);
            }
        });
    }

    @Override
    public void onSelfRoleChanged2(ConfRole confRole) {
        // A role change can alter canManageMeeting, so the share buttons are recomputed in the
        // same way as for meeting info changes.
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                refreshShareButtons(WebinarParticipantPresenter.this);
            }
        });
    }
}
