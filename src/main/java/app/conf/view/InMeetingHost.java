/*
 * Declares the operations callers can invoke on the in-meeting screen: toolbar and media button
 * state, dialogs, popups and menus, tips and toasts, sharing, whiteboard, gallery paging and
 * meeting information. It extends ConfBaseView and redeclares three of that hierarchy's dialog and
 * toast methods with @Override. Most members are one-way setters or show and hide commands that
 * return void. The few members that return values expose toolbar height and state, page data,
 * screen orientation, fragments and one built Dialog.
 */
package app.conf.view;

import android.app.Dialog;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;

import conf.chat.ChatMessage;
import conference.model.ConfPromptType;
import app.conf.model.MenuEntry;
import app.conf.model.MenuEntryListener;
import conference.model.SharingState;
import app.conf.share.ShareInfo;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;
import app.popup.PopupDialogConfig;
import app.popup.PopupItemClickListener;
import app.popup2.OnPopupItemClickListener;
import event.ToolbarStateEvent;

import java.util.List;

public interface InMeetingHost extends ConfBaseView {
  void refreshToolbar();

  /**
   * Takes raw PopWindowItem entries plus a title and a cancel flag, and reports clicks through the
   * popup2 listener, unlike showPopupDialog, which uses the popup package listener.
   */
  void showPopupMenu(List<PopWindowItem> items, String title, boolean showCancel, OnPopupItemClickListener listener);

  void dismissLoading();

  void setMicState(int state);

  void showInfoTip(String tip);

  void setCameraState(int state);

  void setRecordingVisible(boolean visible);

  void setChatEnabled(boolean enabled);

  void setShareEnabled(boolean enabled);

  void setMeetingTitle(String title);

  void setSpeakerState(int state);

  /**
   * Works with updateMoreMenu, which takes the same entries and listener, and with hideMoreMenu.
   */
  void showMoreMenu(List<MenuEntry> entries, MenuEntryListener listener);

  void setParticipantCount(int count);

  void setNetworkQuality(int quality);

  void setHandUpVisible(boolean visible);

  void showLeaveDialog();

  void setLockVisible(boolean visible);

  /**
   * Works with hidePrompt; the ConfPromptType argument lets one entry point show different kinds
   * of prompt.
   */
  void showPrompt(String message, ConfPromptType type);

  void hidePrompt();

  void setSubtitleVisible(boolean visible);

  void showEndDialog();

  /**
   * hideToolbar, showToolbar and setToolbarVisibility all change toolbar visibility; the last
   * takes an int rather than a boolean.
   */
  void hideToolbar();

  void updateSharingState(SharingState state);

  /**
   * Carries one callback and a cancelable flag, while showConfirmDialog takes a label and a
   * callback for each of two buttons.
   */
  void showPermissionDialog(ButtonConfig.ButtonClickCallback callback, String message, boolean cancelable);

  void setOrientation(int orientation);

  void setInterpretationVisible(boolean visible);

  void showToolbar();

  void setBreakoutState(int state);

  void hideHandUpTip();

  void showWaitingRoomTip();

  /**
   * Receives the SDK error enum itself rather than a prepared message, so the view chooses the
   * text.
   */
  void showSdkError(SDKERR error);

  void setSubject(String subject);

  void updateShareInfo(ShareInfo info);

  void setTabIndex(int index);

  void setUnreadCount(int count);

  int getToolbarHeight();

  void updateAudioRoute(AudioRouteType routeType);

  void hideMoreMenu();

  /**
   * getCurrentPage, getPageCount, setMaxPage, setGalleryPage, setPageIndicator and onPageSelected
   * all take or return page numbers; keep their numbering consistent when changing any one of
   * them.
   */
  int getCurrentPage();

  void showNetworkTip();

  void setLayoutMode(int mode);

  /**
   * The three booleans choose whether the copy, share and QR code options are offered.
   */
  void showInviteDialog(String title, String content, boolean showCopy, boolean showShare, boolean showQrCode);

  /**
   * Takes the same message, duration and gravity arguments as showToast and showTopToast.
   */
  void showSnackbar(String message, int duration, int gravity);

  void setVideoLayout(int layout);

  void setMicVisibility(int visibility);

  void setCameraVisibility(int visibility);

  void setSpeakerVisibility(int visibility);

  void hideNetworkTip();

  /**
   * Takes a Bitmap, text and visibility flag, the same shape as showQrCode; hideWatermark is its
   * counterpart.
   */
  void showWatermark(Bitmap bitmap, String text, boolean visible);

  void enterFullScreen();

  /**
   * Its click listener comes from the popup package, not popup2 as in showPopupMenu, so the two
   * methods need handlers of different types.
   */
  void showPopupDialog(PopupDialogConfig config, List<PopWindowItem> items, PopupItemClickListener listener);

  void setRecordState(int state);

  void setLiveVisible(boolean visible);

  void setChatVisible(boolean visible);

  void showChatMessage(ChatMessage message);

  void exitFullScreen();

  void setLiveState(int state);

  void setParticipantsVisible(boolean visible);

  void showDialog(DialogConfig config);

  void hideWatermark();

  void setShareVisible(boolean visible);

  void setHandUpCount(int count);

  /**
   * Toggles the badge on one tab, chosen by index.
   */
  void updateTabBadge(int index, boolean show);

  void setWaitingCount(int count);

  void setMuteAllVisible(boolean visible);

  void showHandUpTip();

  void hideSubtitle();

  /**
   * Video and audio statistics arrive as two separate lists in a single call.
   */
  void updateStats(List<VideoStatsInfo> videoStats, List<AudioStatsInfo> audioStats);

  void setSignalLevel(int level);

  void showTips(TipsType type);

  void showSubtitle();

  void setEncryptVisible(boolean visible);

  void hideDialogs();

  void setPageIndicator(int page, boolean visible);

  void setRaiseHandEnabled(boolean enabled);

  void showReconnecting();

  void showReconnectTip(String tip);

  void setHostName(String name);

  /**
   * Redeclared from the ConfBaseView hierarchy; a call through either type reaches the same
   * method.
   */
  @Override
  void showToast(String message, int duration, int gravity);

  /**
   * Sets the audio and video on-states together in one call.
   */
  void updateMediaButtons(boolean audioOn, boolean videoOn);

  void setAudioVolume(int volume);

  void setDuration(int seconds);

  void hideReconnecting();

  /**
   * Redeclared from the supertype; the left and right buttons each get their own label and
   * callback.
   */
  @Override
  void showConfirmDialog(String message, String leftText, ButtonConfig.ButtonClickCallback leftCallback, String rightText, ButtonConfig.ButtonClickCallback rightCallback);

  void refreshParticipants();

  void setToolbarVisibility(int visibility);

  /**
   * Returns the same ToolbarStateEvent type that ContainerView.bindContainer accepts as its
   * callback.
   */
  ToolbarStateEvent getToolbarState();

  /**
   * Takes the same arguments as showTitledDialog but returns the Dialog, so the caller holds a
   * reference to it.
   */
  Dialog createTitledDialog(String title, String message, String leftText, ButtonConfig.ButtonClickCallback leftCallback, String rightText, ButtonConfig.ButtonClickCallback rightCallback);

  void setAnnotationVisible(boolean visible);

  void setWhiteboardState(int state);

  void showWhiteboard();

  void setWhiteboardVisible(boolean visible);

  void setDataState(int state);

  /**
   * The two booleans are separate, so the camera button can be marked on while it is disabled.
   */
  void updateCameraButton(boolean enabled, boolean on);

  void setPipMode(boolean pip);

  void hideWhiteboard();

  void setCaptionState(int state);

  void showTopToast(String message, int duration, int gravity);

  void showNotice(String notice);

  void setMeetingId(String meetingId);

  int getScreenOrientation();

  void setKeepScreenOn(boolean keepOn);

  /**
   * Returns the velsaren BaseFragment currently in use. getFragment(int) returns a plain androidx
   * Fragment looked up by index.
   */
  BaseFragment getCurrentFragment();

  void setAudienceMode(boolean audience);

  void showCheckboxDialog(String title, String message, String checkText, int style, boolean checked, ButtonConfig.ButtonClickCallback leftCallback, ButtonConfig.ButtonClickCallback rightCallback);

  void showStatusText(String text, int color);

  void setShareState(int state);

  void setBroadcastState(int state);

  void setBroadcastName(String name);

  void showLockTip();

  void finishMeeting();

  /**
   * Redeclared from the supertype; it offers a single button, with one label and one callback.
   */
  @Override
  void showAlertDialog(String message, String buttonText, ButtonConfig.ButtonClickCallback callback);

  void setHandUpState(int state);

  void setLockState(int state);

  void setWaitingRoomState(int state);

  void hideLockTip();

  void setViewMode(int mode);

  void updateLayout();

  void showTitledDialog(String title, String message, String leftText, ButtonConfig.ButtonClickCallback leftCallback, String rightText, ButtonConfig.ButtonClickCallback rightCallback);

  void setRollcallState(int state);

  void setGalleryPage(int page);

  void showGallery();

  void setInterpreterState(int state);

  void setMaxPage(int maxPage);

  void setSelfRole(int role);

  void updateMoreMenu(List<MenuEntry> entries, MenuEntryListener listener);

  void onPageSelected(int position);

  void setAnnotationState(int state);

  void hideGallery();

  /**
   * The password flag and maxLength set up the input field, and one callback handles the button
   * press.
   */
  void showInputDialog(String title, String hint, boolean password, int maxLength, ButtonConfig.ButtonClickCallback callback);

  void showHostTip();

  void updateMeetingInfo(MeetingInfo meetingInfo);

  Fragment getFragment(int index);

  void setSpeakerViewVisible(boolean visible);

  void showSpeakerName(String name);

  void setAvatar(Bitmap avatar);

  void hideHostTip();

  void setSwitchCameraVisible(boolean visible);

  void showAudioTip();

  void hideAudioTip();

  void setAudioState(int state);

  /**
   * Takes width first and height second, the same order as updateContentSize.
   */
  void updateVideoSize(int width, int height);

  void showSettings();

  int getPageCount();

  void showMeetingInfo(MeetingInfo meetingInfo);

  void showQrCode(Bitmap qrCode, String text, boolean visible);

  void setConfMode(int mode);

  void setToolbarEnabled(boolean enabled);

  void setMuteState(int state);

  void hideSettings();

  void setShareImage(Bitmap image);

  void showRecordTip();

  void hideRecordTip();

  void setCaptionVisible(boolean visible);

  void setBottomBarVisible(boolean visible);

  void showLiveTip();

  /**
   * No callback is passed, so any handling of the action string lies with the implementing view.
   */
  void showBannerMessage(String message, int type, String action);

  void setTitleState(int state);

  void setTopBarVisible(boolean visible);

  void setVideoQuality(int quality);

  void updateContentSize(int width, int height);

  void setShareName(String name);
}
