package app.conf.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import androidx.fragment.app.Fragment;
import app.conference.share.ConfStreamStats;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;
import app.popup.OnItemClickListener;
import app.popup.PopupDialogConfig;
import app.popup2.ConfResult;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;
import com.huawei.velsaren.presentation.adapter.VideoPageAdapter;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import conf.chat.ChatMessage;
import conference.model.AttendeePage;
import conference.model.ConfPromptType;
import conference.model.GalleryLayoutType;
import conference.model.SharingState;
import event.ToolbarStateEvent;
import java.util.List;

/**
 * The in-meeting screen as its presenters and helpers see it; InMeetingUIDelegateActivity
 * implements it on top of the base conference view.
 */
public interface ConfView extends ConfBaseView {
    void hideSystemUi();

    void updateMemberList(List<AttendeePage> memberList, GalleryLayoutType type);

    void showMemberList(List<AttendeePage> memberList, GalleryLayoutType type);

    ToolbarStateEvent getController();

    void showPopupList(List<PopWindowItem> popWindowItems, String title, boolean showCancel, ConfResult confResult);

    Dialog createDialog(String url, String message, String remember, ButtonConfig.ButtonClickCallback no, String title,
            ButtonConfig.ButtonClickCallback cancelCallback);

    void onPageSelected(int position);

    void showAudioMuteTip();

    void showRecordButton();

    void hideRecordButton();

    BaseFragment getContentFragment();

    void setItemSelected(int position, boolean isSelected);

    void setVideoQuality(int videoId);

    void setAudioRoute(AudioRouteType audioRouteType);

    void onBackPressed2();

    void setSpeakerOn(boolean isSpeakerOn);

    void setSubtitleLanguage(int position);

    void setCameraStatus(int type);

    void setRecordingState(int status);

    void setMicMuted(boolean isMute);

    void setHandUp(boolean isHandUp);

    void setMeetingTime(int time);

    void setParticipantCount(int count);

    void showMoreMenu();

    void setNetworkQuality(int quality);

    void setRecording(boolean recording);

    void setScreenShareEnabled(boolean enabled);

    void setMeetingSubject(String subject);

    void setDisplayName(String displayName);

    void setCaptionVisible(boolean show);

    void setAudioEnabled(boolean isAudioMute);

    void setCameraEnabled(boolean isVideoMute);

    void updateProgress(String message, int type, int totalSeconds);

    void showCallDialog(String callNumber, String callAddress, String callName, int type, boolean isSelfSip, ButtonConfig.ButtonClickCallback cancelClickCallBack, ButtonConfig.ButtonClickCallback hangUpClickCallback);

    void dismissDialog();

    void updateUserState(String userId, int state);

    void showInviteDialog(String inviteNumber, String inviteAddress, boolean isSelfSip, int type, ButtonConfig.ButtonClickCallback agreeClickCallback);

    void showInviteLink(final String inviteLink);

    void showMeetingInfo(String meetingID, String meetingPassword, boolean simultaneousInterpretation, boolean captionEnabled, boolean isHideShareLayout);

    void hideMenu();

    void showMenuItems(PopupDialogConfig popupDialogConfig, List<PopWindowItem> popWindowItems, OnItemClickListener listener);

    void onLeaveMeeting();

    void showEndMeetingTip();

    void showAvatar(String avatarPath, ConfPromptType type);

    void showRaiseHandTip();

    void setLayoutMode(int mode);

    void onAudioDeviceChanged();

    void showError(SDKERR sdkerr);

    void showWaitingTip();

    void setLocked(boolean isLock);

    void dismissAllDialogs3();

    void setPageIndex(int position);

    void setLayout(int mode);

    void setSelectedIndex(int position);

    void updateAvatarImage(Bitmap bitmap, final String avatarPath, final boolean isMyself);

    void showAvatarImage(Bitmap bitmap, String avatarPath, boolean isMyself);

    void setPageCount(int count);

    int getPageCount();

    void setVideoVisible(boolean show);

    void setFullScreen(boolean isFullScreen);

    void showSharedFile(String fileName);

    void updateMeetingDetail(MeetingInfo meetingInfo);

    void setPageSize(int mode);

    int getSelectedCount();

    void setGridColumns(int count);

    void setShareUrl(String url);

    void setVideoCount(int count);

    int getCurrentIndex();

    int getMemberCount();

    void setNetworkLevel(int level);

    void setNetworkRate(int rate);

    void updateStats(List<VideoStatsInfo> videoStats, List<AudioStatsInfo> audioStats);

    void showStateChange(TipsType tipsType);

    void showNetworkPoor();

    void showReconnecting();

    void setRemoteViewCount(int count);

    void setLayoutLocked(boolean isLock);

    void setFlashEnabled(boolean isFlashOpen);

    void clearVideoViews();

    void setBeautyEnabled(boolean isBeautyOpen);

    void showBeautyPanel();

    void setFloatingVisible(boolean isShow);

    void setMuteAllEnabled(boolean isEnable);

    void showLoadingView();

    void hideLoadingView();

    void setMaxVideoCount(int maxVideoCount);

    void setVolume(int volume);

    void showGalleryView();

    void setAudioLevel(int level);

    void setSpeakerVolume(int volume);

    void setMicVolume(int volume);

    void showLeaveConfirm();

    void setLayoutType(int layoutType);

    void setRemainingTime(int time);

    void showShareContent(SharingState sharingState);

    void setVideoSize(int videoWidth, int videoHeight);

    void setBeautyExposureLevel(int level);

    void setViewMode(int mode);

    void setVolumeLevel(int level);

    void setAudioVideoEnabled(boolean isAudioMute, boolean isVideoMute);

    void setTorchEnabled(boolean enable);

    void showSharePanel();

    void hideSharePanel();

    void setSharing(boolean isSharing);

    void setSubtitleVisible(boolean show);

    void setRecordingAuthority(int architecture);

    void showRecordingTip();

    void hideRecordingIndicator();

    void showCameraError();

    void showConfirmDialog(ButtonConfig.ButtonClickCallback buttonClickCallback, String password, boolean isResetPwd);

    void showToast(String message);

    void setCameraIndex(int index);

    void setSpeakerIndex(int index);

    void setMicIndex(int index);

    void setAttendeeListVisible(boolean value);

    void setWhiteboardEnabled(boolean value);

    void showWaitingRoom();

    void hideWaitingRoom();

    void setVideoMuted(int position, boolean isMuted);

    void updateSpeakerIndicator(String userId, int level, int position);

    void setScreenIndex(int index);

    void showWhiteboard();

    void setMeetingId(String meetingId);

    Fragment getPageFragment(int index);

    void setDeviceIndex(int index);

    void hideWhiteboard();

    void setNoiseSuppression(boolean enable);

    void setBackgroundIndex(int index);

    void setScaleIndex(int index);

    void setSpeakerEnabled(boolean value);

    void setBackgroundImage(Bitmap bitmap);

    void setLabelIndex(int index);

    void setAutoRotate(boolean value);

    void setCropSize(int width, int height);

    void showWarning(String message);

    void setHeadIndex(int index);

    void setPlaybackPosition(int time);

    void showMeetingEnded();

    void setLogo(Bitmap bitmap);

    void resetViews();

    void setProgressLevel(int progress);

    void setLayoutGrid(int mode);

    void showShareWebPage(String url);

    void showChatDialog(ChatMessage chatMessage);

    void showSaveSuccessTip(String path);

    void setControlsEnabled(boolean isEnable, boolean isStartShare);

    void showPermissionDenied();

    void updateMeetingInfo(MeetingInfo meetingInfo);

    void showStatus(ConfStreamStats stats);

    void hideControls();

    void showMeetingStarted();

    void showMeetingStatus(final DialogConfig config);

    void showParticipantStatus(String userId, int type, String userName);

    void showBreakoutListWindow(boolean show);

    // The meeting screen's members as InMeetingActivity implements them.

    void dismissPopupLayout();

    void goRouteLoginActivity();

    void goRouteParticipantActivity();

    void refreshAudioCall();

    void resetToolbar();

    void reloadSpeakerBtn();

    void moveToBackground();

    void setAudioCallTip(String tip);

    int getCurrentPageIndex();

    void setCloudLiveVisibility(int visibility);

    void setMessageNum(int num);

    void refreshVideoPages();

    void goRouteLanguageChannelActivity();

    void showPopupLayout(PopupDialogConfig config, List<PopWindowItem> items, OnItemClickListener listener);

    void setNeedResetToolbar(boolean isNeedReset);

    void showTopDialog(DialogConfig config);

    void clearVideoPages();

    void setRotateScreenVisibility(int visibility);

    void setLiveState(boolean isLive);

    void goRoutePrinoViaActivity();

    void onStopShareClick();

    void enableOrientationListener(boolean isEnable);

    void onSwitchCameraClick();

    ToolbarStateEvent getToolbarStateEvent();

    void showVoteBubble();

    void setFinishAndRouteOthers(boolean finishAndRouteOthers);

    void hideVideoPages();

    void showBottomTips(String tips, int orientation);

    void updateTopDialogCountdown(int seconds);



    void onHangupClick();

    void dismissPopupMenu();

    void goRouteChatActivity();

    void goRouteNorneRioActivity();

    void setSpeakerOn(int shareScene, int micScene);

    void onShareToolbarClick();

    void setBreakoutTipContainerVisibility(int visibility);

    void showPopupMenu(List<PopWindowItem> items, String title, boolean isShowCancel, ConfResult callback);

    void showRecordingView();

    void setToolbarVisibility(int visibility);

    void setAttendeeMenuBadge(String counter);

    void setCameraBtnVisibility(int visibility);

    void setAudioPageAnimation(boolean isStart);

    void setBottomChatTipsShow(boolean isShow);

    void setLeaveBtnText(String text);

    void setAudioCallVisibility(int visibility);

    void initVideoPages(List<AttendeePage> videoList, GalleryLayoutType galleryLayoutType);

    void setAudioCallState(int state);

    void setQosVisibility(int visibility);

    void setShareBtnEnable(boolean enable);

    void setPromptDialogHidden(boolean isHidden);

    void showBubble(String text, ConfPromptType type);

    void setHandsUpState(boolean isHandsUp);

    void setSharingState(SharingState state);

    void showActionSheet(ButtonConfig.ButtonClickCallback listener, String title, boolean isChecked);

    void setP2PConfIncomingVisibility(int visibility);

    void setCameraBtnEnable(boolean enable);

    void setBulletScreenContainerVisibility(int visibility);

    void showSdkErrorToast(SDKERR sdkerr);

    void updateQosData(ConfStreamStats qos);

    void setConfAudioPageVisibility(int visibility);

    void setAudioCallDescVisibility(int visibility);

    void showCloudLiveView();

    void dismissPromptDialog();

    void unselectVideoPage(int position);

    void setIncomingPage(String nickName, String number, boolean isVideo, boolean isAnonymous, boolean isCallIn);

    void setInterpretingTips(String tipText, int closeVisible, int languageTVVisible);

    void setEncryptionImageVisibility(int visibility);

    void setLeaveBtnVisibility(int visibility);

    void setP2PConfIncomingPage(Bitmap avatar, String name, boolean isSvcConference);

    void setMicIcon(int state);

    void setVoteBtnVisible(boolean isVisible);

    VideoPageAdapter getVideoPageAdapter();

    void setBottomChatText(ChatMessage message);

    void setDeprecatedHintVisibility(int visibility);

    void setAudioCallMicBtnEnable(boolean enable);

    void setRecordState(boolean isRecording);

    void setAudioCallDescRes(int descResId);

    void setParticipantBtnVisibility(int visibility, boolean show);

    void refreshToolbarMenu();

    void setQosStats(List<VideoStatsInfo> videoStatsInfo, List<AudioStatsInfo> audioStatsInfo);

    void setP2PConfVisibility(int visibility);

    void dismissTopDialog(TipsType type);

    void setChatBtnState(boolean isEnable);

    void setToolbarVisibility(int visibility, boolean needAnimate);

    void hideBubble();

    void setCtdNumberHint(String hint);

    void setAudioCallTitle(String title);

    void showToast(String text, int duration, int gravity);

    void setShareButtonState(boolean isOpen, boolean isVolumeHide);

    void setAudioCallToolbarVisibility(int visibility);

    void setVideoIcon(int state);

    void refreshDeprecatedSdkHint();

    Dialog showConfirmDialog(String title, String content, String confirmText, ButtonConfig.ButtonClickCallback confirmListener, String cancelText, ButtonConfig.ButtonClickCallback cancelListener);

    void setExitBtnEnable(boolean enable);

    void setParticipantBtnImage(int drawable);

    void setGuestPwdShow(boolean isGuestPwdShow);

    void setConfDetailVisibility(int visibility);

    void setWebinarViewState(boolean isForbidden, boolean isCtrl);

    void setTransVideoBtnVisibility(int visibility);

    void showBottomTips(String tips, int orientation, int width);

    void setAudioConfTitle(String title);

    void setParticipantBtnText(String text);

    void setChatBtnEnable(boolean enable);

    void setSpeakerBtnEnable(boolean enable);

    void showConfDialog(String title, String content, String confirmText, int type, boolean isCancelable, ButtonConfig.ButtonClickCallback confirmListener, ButtonConfig.ButtonClickCallback cancelListener);

    void setQosImageVisibility(int visibility);

    void setOverlayVisibility(int visibility);

    void setAudioConfDesc(String desc);

    void setQosImage(int signal);

    void setPageIndexVisibility(int visibility);

    void setInterpretingViewVisibility(int visibility);

    void setShareBtnVisibility(int visibility);

    void setExitBtnVisibility(int visibility);

    void setInviteBtnVisibility(int visibility);

    void setScreenShareMaskVisibility(int visibility);

    void setSubtitlesVisibility(int visibility);

    void switchVideoPage(int position);

    void showPromptDialog(String title, String content, boolean isChecked, int type, ButtonConfig.ButtonClickCallback listener);

    void finishDirectly();

    void setLockState(boolean isLocked);

    void setAudioCallDesc(String desc);

    void setP2PConfAvatar(Bitmap avatar);

    void bindFloatWindow();

    void updateBottomTipsLayout(boolean isSubtitleComponentShow);

    void toggleToolbar();

    void removeAudioCallButtons();

    void setCameraBtnImage(int drawable);

    int getRotation();

    void setToolbarMeetingInfo(MeetingInfo meetingInfo);

    void setP2PConfPage(Bitmap avatar, String name, boolean isSvcConference);

    void setAudienceCount(int audienceCount);

    void setToolbarBtnsEnable(boolean enable);

    void setAudioCallAvatar(Bitmap avatar);

    void finishConf();

    void closeMoreMenu();

    void setMinimized(boolean isMinimized);

    void setChairPwdShow(boolean isChairPwdShow);

    void setSwitchCameraEnabled(boolean isEnable);

    void unbindFloatWindow();

    void showMessageDialog(String title, int type, String content);

    void setConfIncomingVisibility(int visibility);

    void setMicMute(boolean isMute);

    void setToolbarMenuVisibility(int menuVisibility, int moreVisibility);

    void setEncryptConfDesc(String desc);

    /**
     * Requests the given ActivityInfo orientation (BaseActivity implements it).
     */
    void setScreenOrientation(int orientation);

    /**
     * Phones follow the system auto-rotate setting (BaseActivity implements it).
     */
    void setMobileScreenOrientation();

    /**
     * ConfBaseActivity's: closes the dialogs the page keeps track of (the in-meeting helpers in
     * app.conf.display call it on the view).
     */
    void dismissTrackedDialogs();

    /**
     * The webinar audience size shown in the conference tips (ConfTips.setAudienceSizeVisible).
     */
    void setAudienceSizeVisible(boolean isVisible);

    /**
     * The button that turns a call into a conference (the toolbar's invite); disabled after a
     * failed transfer.
     */
    void setTransferBtnEnabled(boolean enable);

    /**
     * Scrolls the conference-detail panel to the given page (0: its top).
     */
    void setConfDetailPage(int page);

    /**
     * The toolbar's camera button shows the camera on or off.
     */
    void setCameraOn(boolean isOn);

    /**
     * The more button's badge for unread chat messages.
     */
    void setUnreadChatVisible(boolean isVisible);

    /**
     * The toolbar's more button (hidden in the waiting room).
     */
    void setMoreButtonVisibility(int visibility);

    /*
     * Members the conference part (app.conf.display) sets and this screen has no view of its own
     * for; InMeetingUIDelegateActivity takes them as it takes its other such members.
     */
    void setAvatarVisibility(int visibility);

    void setConfTimeVisibility(int visibility);

    void setBreakoutMode(boolean isBreakout);

    void setWatchPage(int page);

    void initTopBar();

    void initConfInfoBar();

    void initWaitingRoom();

    void setInWaitingRoom(boolean isInWaitingRoom);

    void setStatusBarHeight(int visibility);

    void setToolbarHeight(int visibility);

    void setUnreadCount(int count);
}
