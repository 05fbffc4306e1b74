package app.conf.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import androidx.fragment.app.Fragment;
import app.conference.share.ConfStreamStats;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;
import app.popup.OnItemClickListener2;
import app.popup.PopupDialogConfig;
import app.popup2.ConfResult;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;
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

    void showMenuItems(PopupDialogConfig popupDialogConfig, List<PopWindowItem> popWindowItems, OnItemClickListener2 listener);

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
}
