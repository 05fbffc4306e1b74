/*
 * Implements the ConfView callbacks for the in-meeting activity. Most callbacks are empty, and the
 * page-related ones forward to the VideoPageAdapter from getPageAdapter() or the pager from
 * getViewPager(), skipping the work when either is null. Some adapter calls are wrapped in
 * runOnUiThread and others run on the calling thread. On every resume a pending sticky
 * ConfTransitionEvent is consumed and shown as a toast or as a top dialog. That dialog's automatic
 * hide is scheduled on mainHandler and cancelled when the dialog is dismissed. A breakout list
 * popup is kept in breakoutDialog so it can be replaced, closed on request, or closed when the
 * configuration changes.
 */
package com.huawei.velsaren.presentation.view.activity.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.adapter.VideoPageAdapter;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.velsaren.presentation.view.component.ZoomViewPager;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutListView;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;

import app.conf.view.ConfView;
import app.conference.share.ConfStreamStats;
import app.log3.CrashReporter;
import app.popup.OnItemClickListener;
import app.popup.PopupDialogConfig;
import app.popup2.ConfResult;
import app.toast.ToastBuilder;
import conf.chat.ChatMessage;
import conference.model.AttendeePage;
import conference.model.ConfPromptType;
import conference.model.GalleryLayoutType;
import conference.model.SharingState;

import event.ConfTransitionEvent;
import event.HideInMeetingTopDialogEvent;
import event.ToolbarStateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import popup.ContainerPopupBuilder;

import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;

/**
 * Activity layer that answers ConfView calls from the conference logic; the meeting screen
 * (InMeetingActivity) implements the rest. Most ConfView methods it holds are
 * empty here and do nothing unless a subclass overrides them. Page-related calls go through
 * getPageAdapter() (the subclass's getVideoPageAdapter()) and getViewPager(), which returns null in
 * this class until a subclass supplies its pager. The layout calls reach the subclass's own forms:
 * showMemberList its initVideoPages, setUnreadCount (a VideoPageAdapter.switchViews case) its switchVideoPage;
 * showNetworkPoor (a guest waiting before the conference) shows the adapter's page for that wait,
 * showGalleryView (an attendee in the waiting room) the adapter's waiting-room page.
 */
public abstract class InMeetingUIDelegateActivity extends InMeetingBaseActivity implements ConfView {
    /**
     * Bound to the main looper, so hideTipsTask always runs on the UI thread, whichever thread
     * calls showTopTip. showTopTip and both dismiss listeners remove the same Runnable through
     * this handler, so at most one delayed hide is pending at a time.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the breakout list popup created by showBreakoutListWindow. It is cleared only by
     * dismissBreakoutDialog, and only when the dialog was still showing at that moment.
     */
    public Dialog breakoutDialog;

    @Override
    public void onPageSelected(int position) {
        // Activity.runOnUiThread runs the lambda at once when already on the UI thread and
        // otherwise posts it. The adapter is therefore looked up only when the lambda actually
        // runs.
        runOnUiThread(() -> {
            notifyPageSelected(position);
        });
    }

    private void notifyPageSelected(int position) {
        // Null while the subclass has no video page adapter yet, in which case the selection is
        // dropped rather than queued.
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            pageAdapter.onPageSelected(position);
        }
    }

    @Override
    public void updateMemberList(List<AttendeePage> memberList, GalleryLayoutType type) {
        // Same UI-thread hop as onPageSelected. The list and layout type reach refreshViewPager
        // unchanged, so an empty list is handled by the adapter alone.
        runOnUiThread(() -> {
            applyPageList(memberList, type);
        });
    }

    private void applyPageList(List<AttendeePage> memberList, GalleryLayoutType type) {
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            pageAdapter.refreshViewPager(memberList, type);
        }
    }

    @Override
    public void showAudioMuteTip() {
        // Despite the callback's name, the visible effect here is switching the pages to the
        // large-video-only view, done on the UI thread.
        runOnUiThread(() -> {
            refreshPages();
        });
    }

    private void refreshPages() {
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            pageAdapter.switchOnlyLargeVideo();
        }
    }

    @Override
    public void showRecordButton() {
        // Runs on the caller's thread, unlike the runOnUiThread callbacks above. It switches the
        // adapter to its webinar-audience waiting-room page, and it does nothing when no adapter
        // exists.
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            pageAdapter.switchOnlyWebinarAudienceWaitingRoom();
        }
    }

    @Override
    public void hideRecordButton() {

    }

    /**
     * Leaves the meeting screen for the host's other screens (ConfUI's default route after a call
     * ends or fails: the leave "ends the page", with the error's toast after it).
     */
    @Override
    public void hideSystemUi() {
        finishConf();
    }

    @Override
    public ToolbarStateEvent getController() {
        // A fresh ToolbarStateEvent is built on each call, so callers never share or mutate one
        // instance.
        return new ToolbarStateEvent();
    }

    @Override
    public BaseFragment getContentFragment() {
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            Fragment pageItem = pageAdapter.getCurrentFragment();
            // Returns null both when there is no adapter and when the current page fragment is not
            // a BaseFragment, so callers must null-check either way.
            return pageItem instanceof BaseFragment ? (BaseFragment) pageItem : null;
        }
        return null;
    }

    @Override
    public void setItemSelected(int position, boolean isSelected) {

    }

    @Override
    public void setVideoQuality(int videoId) {

    }

    @Override
    public void setAudioRoute(AudioRouteType audioRouteType) {

    }

    @Override
    public void onBackPressed2() {

    }

    @Override
    public void setSpeakerOn(boolean isSpeakerOn) {

    }

    @Override
    public void setSubtitleLanguage(int position) {

    }

    @Override
    public void setCameraStatus(int type) {

    }

    @Override
    public void setRecordingState(int status) {

    }

    @Override
    public void setMicMuted(boolean isMute) {

    }

    @Override
    public void setHandUp(boolean isHandUp) {

    }

    @Override
    public void setMeetingTime(int time) {

    }

    @Override
    public void setParticipantCount(int count) {

    }

    @Override
    public void showMoreMenu() {

    }

    @Override
    public void setNetworkQuality(int quality) {

    }

    @Override
    public void setRecording(boolean recording) {

    }

    @Override
    public void setScreenShareEnabled(boolean enabled) {

    }

    @Override
    public void setMeetingSubject(String subject) {

    }

    @Override
    public void setDisplayName(String displayName) {

    }

    @Override
    public void setCaptionVisible(boolean show) {

    }

    @Override
    public void setAudioEnabled(boolean isAudioMute) {

    }

    @Override
    public void setCameraEnabled(boolean isVideoMute) {

    }

    @Override
    public void updateProgress(String message, int type, int totalSeconds) {

    }

    @Override
    public void showCallDialog(String callNumber, String callAddress, String callName, int type, boolean isSelfSip, ButtonConfig.ButtonClickCallback cancelClickCallBack,
        ButtonConfig.ButtonClickCallback hangUpClickCallback) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void updateUserState(String userId, int state) {

    }

    @Override
    public void showInviteDialog(String inviteNumber, String inviteAddress, boolean isSelfSip, int type, ButtonConfig.ButtonClickCallback agreeClickCallback) {

    }

    @Override
    public void showInviteLink(final String inviteLink) {

    }

    @Override
    public void showMeetingInfo(String meetingID, String meetingPassword, boolean simultaneousInterpretation, boolean captionEnabled, boolean isHideShareLayout) {

    }

    @Override
    public void hideMenu() {

    }

    @Override
    public void showMenuItems(PopupDialogConfig popupDialogConfig, List<PopWindowItem> popWindowItems, OnItemClickListener listener) {

    }

    @Override
    public void onLeaveMeeting() {

    }

    @Override
    public void showEndMeetingTip() {

    }

    @Override
    public void showAvatar(String avatarPath, ConfPromptType type) {

    }

    @Override
    public void showRaiseHandTip() {

    }

    @Override
    public void setLayoutMode(int mode) {

    }

    @Override
    public void onAudioDeviceChanged() {

    }

    @Override
    public void showError(SDKERR sdkerr) {

    }

    @Override
    public void showWaitingTip() {

    }

    @Override
    public void setLocked(boolean isLock) {

    }

    @Override
    public void dismissAllDialogs3() {

    }

    @Override
    public void setPageIndex(int position) {
        // Passing false jumps straight to the page without a smooth scroll. With this class's
        // getViewPager() returning null, the call is ignored unless a subclass supplies a pager.
        if (getViewPager() != null) {
            getViewPager().setCurrentItem(position, false);
        }
    }

    @Override
    public void setLayout(int mode) {

    }

    @Override
    public void setSelectedIndex(int position) {

    }

    @Override
    public void updateAvatarImage(Bitmap bitmap, final String avatarPath, final boolean isMyself) {

    }

    @Override
    public void showAvatarImage(Bitmap bitmap, String avatarPath, boolean isMyself) {

    }

    @Override
    public void setPageCount(int count) {

    }

    @Override
    public int getPageCount() {
        VideoPageAdapter pageAdapter = getPageAdapter();
        // Reports 0 pages when no adapter exists, which callers cannot tell apart from an adapter
        // that has no pages.
        return pageAdapter != null ? pageAdapter.getCount() : 0;
    }

    @Override
    public void setVideoVisible(boolean show) {

    }

    @Override
    public void setFullScreen(boolean isFullScreen) {

    }

    @Override
    public void showSharedFile(String fileName) {

    }

    @Override
    public void updateMeetingDetail(MeetingInfo meetingInfo) {

    }

    @Override
    public void setPageSize(int mode) {

    }

    @Override
    public int getSelectedCount() {
        if (getViewPager() != null) {
            // Returns the pager's current item index, for example 2 when the third page is
            // showing. It is 0 when there is no pager, which always holds unless getViewPager() is
            // overridden.
            return getViewPager().getCurrentItem();
        }
        return 0;
    }

    @Override
    public void setGridColumns(int count) {

    }

    @Override
    public void setShareUrl(String url) {

    }

    @Override
    public void setVideoCount(int count) {

    }

    @Override
    public int getCurrentIndex() {
        // Fixed at 0 here, as is getMemberCount below; neither consults the adapter or pager.
        return 0;
    }

    @Override
    public int getMemberCount() {
        return 0;
    }

    @Override
    public void setNetworkLevel(int level) {

    }

    @Override
    public void setNetworkRate(int rate) {

    }

    @Override
    public void updateStats(List<VideoStatsInfo> videoStats, List<AudioStatsInfo> audioStats) {

    }

    @Override
    public void showStateChange(TipsType tipsType) {

    }

    @Override
    public void showNetworkPoor() {
        // Switches to the adapter's page for attendees waiting before the conference starts. It
        // runs on the caller's thread with the same null-adapter guard.
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            pageAdapter.switchOnlyAttendeeWaitingBeforeConf();
        }
    }

    @Override
    public void showReconnecting() {

    }

    @Override
    public void setRemoteViewCount(int count) {

    }

    @Override
    public void setLayoutLocked(boolean isLock) {

    }

    @Override
    public void setFlashEnabled(boolean isFlashOpen) {

    }

    @Override
    public void clearVideoViews() {

    }

    @Override
    public void setBeautyEnabled(boolean isBeautyOpen) {

    }

    @Override
    public void showBeautyPanel() {

    }

    @Override
    public void setFloatingVisible(boolean isShow) {

    }

    @Override
    public void setMuteAllEnabled(boolean isEnable) {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume(), so the tip is shown once the base activity has completed
        // its own resume work.
        handleStickyEvent();
    }

    public final void handleStickyEvent() {
        // EventBus returns the most recently posted sticky ConfTransitionEvent, or null when none
        // is pending.
        ConfTransitionEvent tipsEntity = EventBus.getDefault().getStickyEvent(ConfTransitionEvent.class);
        if (tipsEntity != null) {
            // The event is removed before anything is displayed, so it is shown at most once and a
            // later resume will not repeat it. It is also removed when its content is empty, in
            // which case nothing is shown at all.
            EventBus.getDefault().removeStickyEvent(ConfTransitionEvent.class);
            if (!TextUtils.isEmpty(tipsEntity.content)) {
                // Type 10000 is shown as a toast instead of a top dialog
                if (tipsEntity.type == 10000) {
                    ToastBuilder.showMessage(tipsEntity.content, Toast.LENGTH_SHORT, Gravity.CENTER);
                } else {
                    // Content is passed as showTopTip's first argument and the event title as its
                    // second. A non-null title therefore becomes the dialog title, with the
                    // content as its message.
                    showTopTip(tipsEntity.content, tipsEntity.title);
                }
            }
        }
    }

    public final void showTopTip(final String title, final String description) {
        // Cancels the hide timer of an earlier tip first, so that an older timer cannot close this
        // newer dialog before its own five seconds have passed.
        mainHandler.removeCallbacks(hideTipsTask);
        // If description is null, the first argument becomes the dialog title and there is no
        // message. Otherwise the second argument is the title and the first is the message. For
        // example, showTopTip("Recording started", "Notice") shows the title "Notice" over the
        // message "Recording started".
        showMeetingStatus(description == null ? new DialogConfig.Builder()
            .setTitle(title)
            .setOnDismissListener(this::onTipDismissed)
            .setType(TipsType.MEETING_MSG_TOP_DIALOG_TIPS)
            .build() : new DialogConfig.Builder()
            .setTitle(description)
            .setMessage(title)
            .setOnDismissListener(this::onTipCancelled)
            .setType(TipsType.MEETING_MSG_TOP_DIALOG_TIPS)
            .build());

        // 5 * 1000 = 5000 ms. If the dialog is still up when the delay elapses, hideTipsTask runs
        // on the main thread.
        mainHandler.postDelayed(hideTipsTask, 5 * 1000);
    }

    @SuppressWarnings("unused")
    private void onTipDismissed(DialogInterface dialog) {
        // Dismissing the tip by any route cancels the pending hide, so no hide event is posted for
        // a tip that is already gone.
        mainHandler.removeCallbacks(hideTipsTask);
    }

    @SuppressWarnings("unused")
    private void onTipCancelled(DialogInterface dialog) {
        // Same cancellation as onTipDismissed; this listener is used for the title-plus-message
        // form of the tip.
        mainHandler.removeCallbacks(hideTipsTask);
    }

    /**
     * Posts a HideInMeetingTopDialogEvent tagged with the same TipsType the tip dialog was built
     * with. It is an instance field, so each activity has its own Runnable that removeCallbacks
     * can match.
     */
    public Runnable hideTipsTask = () ->
        EventBus.getDefault().post(new HideInMeetingTopDialogEvent(TipsType.MEETING_MSG_TOP_DIALOG_TIPS));

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The breakout view's landscape flag is fixed when the popup is built, so the popup is
        // closed when the configuration changes; it is not left in the old layout.
        dismissBreakoutDialog();
    }

    @Override
    public void setMaxVideoCount(int maxVideoCount) {

    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public void showGalleryView() {
        // Switches the adapter to the attendee waiting-room page on the caller's thread.
        // initWaitingRoom relies on this as its first step.
        VideoPageAdapter pageAdapter = getPageAdapter();
        if (pageAdapter != null) {
            pageAdapter.switchOnlyAttendeeWaitingRoom();
        }
    }

    @Override
    public void setAudioLevel(int level) {

    }

    @Override
    public void setSpeakerVolume(int volume) {

    }

    @Override
    public void setMicVolume(int volume) {

    }

    @Override
    public void showLeaveConfirm() {

    }

    @Override
    public void setLayoutType(int layoutType) {

    }

    @Override
    public void setRemainingTime(int time) {

    }

    @Override
    public void showShareContent(SharingState sharingState) {

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {

    }

    @Override
    public void setBeautyExposureLevel(int level) {

    }

    @Override
    public void setViewMode(int mode) {

    }

    @Override
    public void setVolumeLevel(int level) {

    }

    @Override
    public void setAudioVideoEnabled(boolean isAudioMute, boolean isVideoMute) {

    }

    @Override
    public void setTorchEnabled(boolean enable) {

    }

    @Override
    public void showSharePanel() {

    }

    @Override
    public void hideSharePanel() {

    }

    @Override
    public void setSharing(boolean isSharing) {

    }

    @Override
    public void showPopupList(List<PopWindowItem> popWindowItems, String title, boolean showCancel, ConfResult confResult) {

    }

    @Override
    public void setSubtitleVisible(boolean show) {

    }

    @Override
    public void setRecordingAuthority(int architecture) {

    }

    @Override
    public void showRecordingTip() {
    }

    @Override
    public void hideRecordingIndicator() {

    }

    @Override
    public void showCameraError() {

    }

    @Override
    public void showConfirmDialog(ButtonConfig.ButtonClickCallback buttonClickCallback, String password, boolean isResetPwd) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void setCameraIndex(int index) {

    }

    @Override
    public void setSpeakerIndex(int index) {

    }

    @Override
    public void setMicIndex(int index) {

    }

    @Override
    public void setAttendeeListVisible(boolean value) {

    }

    @Override
    public void setWhiteboardEnabled(boolean value) {

    }

    @Override
    public void showWaitingRoom() {

    }

    @Override
    public void hideWaitingRoom() {

    }

    @Override
    public void setVideoMuted(int position, boolean isMuted) {

    }

    @Override
    public void updateSpeakerIndicator(String userId, int level, int position) {

    }

    @Override
    public void setScreenIndex(int index) {

    }

    @Override
    public void showWhiteboard() {

    }

    @Override
    public void setMeetingId(String meetingId) {

    }

    @Override
    public Fragment getPageFragment(int index) {
        VideoPageAdapter pageAdapter = getPageAdapter();
        // Delegates to the adapter's getItem for the index and returns null when there is no
        // adapter. Range checking of the index is left to the adapter.
        return pageAdapter != null ? pageAdapter.getItem(index) : null;
    }

    @Override
    public void setDeviceIndex(int index) {

    }

    @Override
    public void hideWhiteboard() {

    }

    @Override
    public void setNoiseSuppression(boolean enable) {

    }

    @Override
    public void setBackgroundIndex(int index) {

    }

    @Override
    public void setScaleIndex(int index) {

    }

    @Override
    public void setSpeakerEnabled(boolean value) {

    }

    @Override
    public void setBackgroundImage(Bitmap bitmap) {

    }

    @Override
    public void setLabelIndex(int index) {

    }

    @Override
    public void setAutoRotate(boolean value) {

    }

    @Override
    public void setCropSize(int width, int height) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void setHeadIndex(int index) {

    }

    @Override
    public void setPlaybackPosition(int time) {

    }

    @Override
    public void showMeetingEnded() {

    }

    @Override
    public void setLogo(Bitmap bitmap) {

    }

    @Override
    public Dialog createDialog(String title, String message, String leftText, ButtonConfig.ButtonClickCallback leftCallback,
            String rightText, ButtonConfig.ButtonClickCallback rightCallback) {
        // The two-button confirmation, shown as built.
        return createUntrackedDialog(title, message, leftText, leftCallback, rightText, rightCallback);
    }

    @Override
    public void resetViews() {

    }

    @Override
    public void setProgressLevel(int progress) {

    }

    @Override
    public void setLayoutGrid(int mode) {

    }

    @Override
    public void showShareWebPage(String url) {

    }

    @Override
    public void showChatDialog(ChatMessage chatMessage) {

    }

    @Override
    public void showSaveSuccessTip(String path) {

    }

    @Override
    public void setControlsEnabled(boolean isEnable, boolean isStartShare) {

    }

    @Override
    public void showPermissionDenied() {

    }

    @Override
    public void updateMeetingInfo(MeetingInfo meetingInfo) {

    }

    @Override
    public void showStatus(ConfStreamStats stats) {

    }

    @Override
    public void showMemberList(List<AttendeePage> memberList, GalleryLayoutType type) {
        // Calls the subclass's initVideoPages directly on the caller's thread, whereas
        // updateMemberList refreshes the existing pages through runOnUiThread.
        initVideoPages(memberList, type);
    }

    @Override
    public void hideControls() {

    }

    @Override
    public void showMeetingStarted() {

    }

    @Override
    public void showMeetingStatus(final DialogConfig config) {
        // Every tip from showTopTip passes through here, so a subclass overriding
        // showMeetingStatus changes how those tips are displayed.
        showTopDialog(config);
    }

    public VideoPageAdapter getPageAdapter() {
        // Only a pass-through to the subclass's getVideoPageAdapter(). Every adapter null-check in
        // this class depends on what that method returns.
        return getVideoPageAdapter();
    }

    public ZoomViewPager getViewPager() {
        // The base has no pager, so setPageIndex and getSelectedCount do nothing until a subclass
        // overrides this method.
        return null;
    }

    @Override
    public void showParticipantStatus(String userId, int type, String userName) {

    }

    @Override
    public void showBreakoutListWindow(boolean show) {
        // Logs each request with its flag value before acting on it.
        CrashReporter.reportInfo("showBreakoutListWindow", "showBreakoutListWindow " + show);
        // Any existing breakout popup is closed first. A call with show false therefore just
        // closes it, and a call with true replaces it instead of stacking a second one.
        dismissBreakoutDialog();
        if (!show) {
            return;
        }

        //横竖屏兼容
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // The orientation was read from the current configuration just before this view is built;
        // the view and the popup builder both receive that same flag.
        final BreakoutListView breakoutListView = new BreakoutListView(this);
        breakoutListView.setLandscape(isLandscape);
        final ContainerPopupBuilder builder = new ContainerPopupBuilder(this, breakoutListView);
        // Touch is disabled on the builder before show(), so the setting is in place when the
        // dialog is created.
        builder.setTouchEnabled(false);
        builder.setLandscape(isLandscape);
        // show() returns the displayed Dialog, which is kept so that dismissBreakoutDialog and
        // onConfigurationChanged can close it later.
        breakoutDialog = builder.show();
        // The popup is also handed to the base activity's addDialog in addition to being kept in
        // breakoutDialog.
        addDialog(breakoutDialog);
    }

    public final void dismissBreakoutDialog() {
        // Dismisses and clears only a dialog that is still showing. A reference to a dialog that
        // is no longer showing stays until the next showBreakoutListWindow call overwrites it.
        if (breakoutDialog != null && breakoutDialog.isShowing()) {
            breakoutDialog.dismiss();
            breakoutDialog = null;
        }
    }

    /*
     * Set by the conference part (app.conf.display); this screen has no view of its own for them.
     */
    @Override
    public void setAvatarVisibility(int visibility) {

    }

    @Override
    public void setConfTimeVisibility(int visibility) {

    }

    @Override
    public void setBreakoutMode(boolean isBreakout) {

    }

    @Override
    public void setWatchPage(int page) {

    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initConfInfoBar() {

    }

    /** A waiting attendee of an audio meeting gets the waiting room's page, as a video meeting shows it, in place of the audio page. */
    @Override
    public void initWaitingRoom() {
        // The order matters: the pages switch to the waiting room first, and then the audio page
        // is hidden with View.GONE so it takes no layout space.
        showGalleryView();
        setConfAudioPageVisibility(View.GONE);
    }

    @Override
    public void setInWaitingRoom(boolean isInWaitingRoom) {

    }

    @Override
    public void setStatusBarHeight(int visibility) {

    }

    @Override
    public void setToolbarHeight(int visibility) {

    }

    @Override
    public void setUnreadCount(int count) {
        // The count is handed unchanged to the subclass's switchVideoPage.
        switchVideoPage(count);
    }
}
