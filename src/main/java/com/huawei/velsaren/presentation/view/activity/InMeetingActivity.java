/*
 * Runs the in-meeting screen. initView finds the video pager, the toolbars, the audio-call and
 * incoming-call pages, the tips, the QoS panel, the subtitles and the dialogs, and setUpPresenter
 * creates an InMeetingPresenter and makes it their listener. initData registers the SDK and
 * EventBus listeners, which clear and destroyInternal remove again. The presenter drives the
 * screen through this class's view methods, many of which post to the UI thread with runOnUiThread
 * and pass the value to a private update method that skips a null component. setUpPresenter must
 * run after initView, because it uses confQos and audioCall without a null check. Routing to
 * another page sets finishAndRouteOthers, so that finish() keeps the task instead of removing it.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import actionsheet.ActionSheet;
import app.conference.util.AppUtils;
import conf.callback.ConfCallback;
import conf.chat.ChatMessage;
import closure.ClearClosure;
import closure.InitDataClosure;
import closure.SetToolbarVisibilityClosure;
import closure.UpdateBottomTipsLayoutClosure;
import app.confinfo.ConfMode;
import confstate.ConfInfoCache;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import org.aspectj.runtime.internal.Conversions;
import dialog.InMeetingTopDialog;
import dialog.SimplePromptDialog;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;
import conf.share.ShareErrorCode;
import event.HideMultiSharePopEvent;
import event.InMeetingFinishEvent;
import event.ToolbarStateEvent;
import aspect.AspectManager;
import app.conf.view2.ChatInputPopup;
import inmeeting.InMeetingController;
import org.aspectj.lang.JoinPoint;
import app.meeting.listener.ChatTipsListener;
import app.meeting.listener.IncomingListener;
import app.meeting.listener.QosListener;
import app.meeting.listener.TipsListener;
import app.log3.CrashReporter;
import meeting.ActionSheetItems;
import floatwindow.FloatWindowManager;
import app.avatar.InMeetingUtils;
import app.avatar.VideoMirrorController;
import app.conf.display.PresenterFactoryImpl;
import menu.MenuItem;
import errormsg.ErrorMessageMapper;
import app.init.SdkInitializer;
import app.init2.TupConfig;
import conference.model.ConfPromptType;
import conference.model.AttendeePage;
import conference.model.DeprecatedSdkModel;
import conference.model.GalleryLayoutType;
import conference.model.SharingState;
import app.popup.PopupDialogConfig;
import app.popup.OnItemClickListener;
import app.popup.PopupLayout;
import app.popup2.PopupBuilder;
import app.popup2.ConfResult;
import prinovia.InMeetingPresenter;
import conf.ui.PrivateChatManager;
import app.conference.share.ConfStreamStats;
import org.aspectj.runtime.reflect.Factory;
import app.router.ActivityTracker;
import app.router.Router;
import app.conf.PrivateApiFactory;
import app.callback2.SdkFacade;
import app.dataconf.ScreenShareNotifier;
import app.dao.holder.MainThreadHandler;
import app.toast.ToastBuilder;
import app.ui.DensityUtil;
import app.util3.DeviceUtil;
import app.util3.LanguageUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import utils.SdkParamBuilder;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmbiz.collectiondata.CollectionDataHelper;
import com.huawei.hwmchat.view.widget.BulletScreenLayout;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.GradationLayout;
import com.huawei.velsaren.presentation.adapter.VideoPageAdapter;
import com.huawei.velsaren.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.velsaren.presentation.view.component.AudioCall;
import com.huawei.velsaren.presentation.view.component.BottomChatTips;
import com.huawei.velsaren.presentation.view.component.BottomTips;
import com.huawei.velsaren.presentation.view.component.ConfAudioPage;
import com.huawei.velsaren.presentation.view.component.ConfIncoming;
import com.huawei.velsaren.presentation.view.component.ConfQos;
import com.huawei.velsaren.presentation.view.component.ConfTips;
import com.huawei.velsaren.presentation.view.component.ConfToolbar;
import com.huawei.velsaren.presentation.view.component.OverlayFrame;
import com.huawei.velsaren.presentation.view.component.P2PConf;
import com.huawei.velsaren.presentation.view.component.P2PConfIncoming;
import com.huawei.velsaren.presentation.view.component.RemoteControlConfToolbar;
import com.huawei.velsaren.presentation.view.component.WebinarToolbar;
import com.huawei.velsaren.presentation.view.component.ZoomViewPager;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesComponent;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmfoundation.utils.VolumeChangeHelper;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeprecatedSDKPolicy;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;
import com.huawei.hwmsdk.model.result.VoteInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 会议页面
 *
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements ConfCallback {
    /**
     * AspectJ static join-point parts, built once by initJoinPoints from the class initializer.
     * Each one describes one wrapped public method (initData, clear, setToolbarVisibility or
     * updateBottomTipsLayout), and Factory.makeJP pairs it with the call's runtime arguments.
     */
    public static JoinPoint.StaticPart initDataStaticPart;
    public static JoinPoint.StaticPart clearStaticPart;
    public static JoinPoint.StaticPart setToolbarVisibilityStaticPart;
    public static JoinPoint.StaticPart updateBottomTipsLayoutStaticPart;
    /**
     * CrashReporter log tag, the simple class name. The static block assigns it after
     * initJoinPoints has run.
     */
    public static final String TAG;

    /**
     * Root view of the meeting layout, found in initView. The chat input popup is built on it as
     * its anchor view.
     */
    public View rootView;

    /**
     * The open more-menu popup, or null. showPopupLayoutInternal creates it and
     * onPopupLayoutDismissed nulls it again, so a non-null value means a popup was shown and has
     * not yet reported its dismissal.
     */
    public PopupLayout popupLayout;

    /**
     * Quality-of-service panel. While it is visible, toggleToolbarInternal does not toggle the
     * toolbar. clearBody detaches its listener and nulls the field.
     */
    public ConfQos confQos;

    /**
     * Mask laid over the video during screen sharing. A tap on it toggles the toolbar, and
     * updateVideoLayout tells the presenter only when its visibility really changes.
     */
    public View screenShareMask;

    /**
     * Current toolbar, webinar or ordinary, as chosen by getToolbarId. It stays null in
     * remote-control mode, where remoteControlToolbar is used instead. updateWebinarToolbar can
     * replace it with the other kind when new meeting info arrives.
     */
    public ConfToolbar confToolbar;

    /**
     * Set only in remote-control mode. When it exists, it receives every key event in
     * dispatchKeyEvent and takes focus whenever the toolbar is shown.
     */
    public RemoteControlConfToolbar remoteControlToolbar;

    /**
     * Null before setUpPresenter creates it and after clearBody destroys it, which is why most
     * callers here check it first.
     */
    public InMeetingPresenter inMeetingPresenter;

    /**
     * Audio-call page. setUpPresenter gives it the presenter as listener without a null check, so
     * initView must have found it first.
     */
    public AudioCall audioCall;

    public P2PConf p2pConf;

    public ConfAudioPage confAudioPage;

    public ConfIncoming confIncoming;

    public P2PConfIncoming p2pConfIncoming;

    /**
     * Fragment pager adapter for the video pages in viewPager. initView creates it and clearBody
     * releases and nulls it. clearVideoPages and updatePageIndex use it without a null check.
     */
    public VideoPageAdapter videoPageAdapter;

    public ZoomViewPager viewPager;

    /**
     * Holds the page indicator that updatePageIndex rebuilds: one dot per page, or an "n/total"
     * text.
     */
    public LinearLayout pageIndexLayout;

    /**
     * Container that clearBody empties when the screen is torn down.
     */
    public FrameLayout videoSmallHideLayout;

    /**
     * Banner that warns about a deprecated SDK. initDeprecatedSdkHint finds its views, and
     * updateDeprecatedSdkHint decides whether it shows, with or without the close button.
     */
    public LinearLayout deprecatedSdkHintLayout;
    public TextView deprecatedSdkHintText;
    public Button deprecatedSdkHintClose;
    /**
     * Created in setUpPresenter, where it passes each raw sensor orientation to the presenter. It
     * is switched on and off only through enableOrientationListener.
     */
    public OrientationEventListener orientationListener;

    /**
     * At most one action sheet is kept here. showActionSheetInternal dismisses the previous one
     * before it builds a new one.
     */
    public ActionSheet actionSheet;

    public ConfTips confTips;

    public BottomChatTips bottomChatTips;

    public BottomTips bottomTips;

    public OverlayFrame overlayFrame;

    /**
     * Top dialog. initView creates it, showTopDialogInternal reuses it while it is showing and
     * replaces it otherwise, and onIndexChanged shifts it down by the prompt dialog's height.
     */
    public InMeetingTopDialog pictureDialog;

    /**
     * Gradient mask. updateDialogHeight sizes it for each orientation, and updateGradationAlpha
     * shows or hides the gradient.
     */
    public GradationLayout gradationLayout;

    public View topMaskView;

    public BulletScreenLayout bulletScreenLayout;

    public RelativeLayout bulletScreenContainer;

    /**
     * True while this page finishes in order to open another page. finish() then keeps the task
     * instead of removing it, and resets the flag to false afterwards.
     */
    public boolean finishAndRouteOthers;

    /**
     * Prompt dialog, created lazily by updateBottomPopup with this activity as its second
     * argument. destroyInternal dismisses it.
     */
    public SimplePromptDialog mainDialog;

    /**
     * Chat input popup anchored to rootView. A chat tap on the bullet screen opens it. It closes
     * on its input-state callback, on a configuration change, and when a chat-permission change
     * makes "everyone" an invalid target.
     */
    public ChatInputPopup popupWindow;

    public SubtitlesComponent subtitlesComponent;

    /**
     * Rotate-screen button visibility, saved on entering multi-window mode and restored on leaving
     * it.
     */
    public int savedToolbarVisibility;

    /**
     * Tracks the voice-call stream volume, set up in initDataBody. VolumeListener keeps
     * isVolumeMin current, and checkRemoteControlKey reads it.
     */
    public VolumeChangeHelper volumeChangeHelper;
    public int minVolume;
    public boolean isVolumeMin;

    /**
     * Owns showing and hiding the toolbar and its auto-hide timer. attachToolbar must be called
     * again whenever the toolbar view is replaced, as initView and updateWebinarToolbar do.
     */
    public final InMeetingController inMeetingController = new InMeetingController();

    /**
     * Popup menu builder. dismissPopupMenu and clearVideoPages dismiss it and set it back to null.
     */
    public PopupBuilder popupBuilder = null;

    /**
     * Set true by finishMeeting after it calls finish() and reset in onStart. finish() passes its
     * value to presenter.setUiActive.
     */
    public boolean isFinishing = false;

    /**
     * Passed to ActivityTracker.setMarking before each start of another activity.
     */
    public boolean isActivityVisible = true;

    /**
     * SDK conference-state listener. initDataBody adds it and clearBody removes it.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onChatPermissionChanged(ChatPermission chatPermission) {
            // The chat input closes only when "everyone" is no longer a valid target under the new
            // permission. The chat-forbidden bubble is hidden on every permission change.
            PrivateChatManager manager = PrivateChatManager.INSTANCE;
            boolean isSwitchToAllTarget = !manager.isValidityTargetInPermission(manager.getEveryone());
            if (popupWindow != null && popupWindow.isShowing() && isSwitchToAllTarget) {
                popupWindow.dismiss();
            }
            if (bulletScreenLayout != null) {
                bulletScreenLayout.hideChatForbiddenBubble();
            }
        }
    };

    /**
     * Listener for SDK vote notifications, added in initDataBody and removed in clearBody.
     */
    public PrivateConfStateNotifyCallback privateConfStateCallback = new PrivateConfStateNotifyCallback() {
        @Override
        public void onVoteInfoNotify(VoteInfo voteInfo) {
            CrashReporter.reportInfo(TAG, "handle voteinfo notify");
            boolean isShowVote = InMeetingUtils.handleVoteInfo(voteInfo);
            CrashReporter.reportInfo(TAG, "isShowVote:" + isShowVote);
            //是否在观众模式
            if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
                // Only an audience member's vote button follows the vote info. For other roles the
                // button is left as it is.
                setVoteBtnVisible(isShowVote);
            }
            // The bubble is requested for any role. showVoteBubble then filters by role and by the
            // flag that records whether it was already shown in this meeting.
            if (isShowVote) {
                showVoteBubble();
            }
        }
    };

    static {
        // The join-point parts are built before TAG is set. initJoinPoints does not log, so the
        // order is harmless.
        initJoinPoints();
        TAG = InMeetingActivity.class.getSimpleName();
    }

    private void showCtdNumberHint(String hint) {
        if (audioCall != null) {
            audioCall.setConfCtdNumberHint(hint);
        }
    }

    private void updateLeaveBtnVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setLeaveBtnVisibility(visibility);
        }
    }

    /**
     * Replaces any open sheet with a new one built around listener. isChecked picks the item list,
     * and the selection callback gets the same isChecked. A null or empty title leaves the sheet
     * without a title.
     */
    private void showActionSheetInternal(ButtonConfig.ButtonClickCallback listener, boolean isChecked, String title) {
        if (actionSheet != null) {
            actionSheet.dismissSheet();
            actionSheet = null;
        }
        actionSheet = InMeetingUtils.createActionSheet(listener, this);
        actionSheet.setItems(isChecked ? ActionSheetItems.getCheckedItems() : ActionSheetItems.getUncheckedItems(),
                item -> ActionSheetItems.onItemSelected(item, isChecked));
        if (!TextUtils.isEmpty(title)) {
            actionSheet.setSheetTitle(title);
        }
        actionSheet.showSheet();
    }

    /**
     * Enables or disables ten toolbar buttons together: camera, invite, exit, mic, more,
     * participant, speaker, hands, audience join and vote. The share and chat buttons have their
     * own setters.
     */
    private void updateToolbarBtnsEnable(boolean enable) {
        if (confToolbar != null) {
            confToolbar.setCameraBtnEnable(enable);
            confToolbar.setInviteBtnEnable(enable);
            confToolbar.setExitBtnEnable(enable);
            confToolbar.setMicBtnEnable(enable);
            confToolbar.setMoreBtnEnable(enable);
            confToolbar.setParticipantBtnEnable(enable);
            confToolbar.setSpeakerBtnEnable(enable);
            confToolbar.setHandsBtnEnable(enable);
            confToolbar.setAudienceJoinBtnEnable(enable);
            confToolbar.setVoteBtnEnable(enable);
        }
    }

    private void updateConfDetailVisibility(int visibility) {
        if (confToolbar != null) {
            confToolbar.setConfDetailVisibility(visibility);
        }
    }

    public static final void initDataBody(InMeetingActivity activity, JoinPoint joinPoint) throws Throwable {
        // Registrations made here are undone in two places: the SDK callbacks in clearBody, and
        // EventBus in destroyInternal.
        EventBus.getDefault().register(activity);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(activity.confStateCallback);
        PrivateApiFactory.getConfStateApi().addNotifyCallback(activity.privateConfStateCallback);
        // The vote button starts hidden. onVoteInfoNotify shows it for an audience member once
        // vote info arrives.
        activity.setVoteBtnVisible(false);
        if (activity.inMeetingPresenter != null) {
            // The presenter reads this activity's launch intent here, which is why it must exist
            // before initData.
            activity.inMeetingPresenter.init(activity.getIntent());
        }
        // The device manager gets a video configuration built from the SDK's initial config.
        PrivateApiFactory.getDeviceMgrApi().setVideoConfig(SdkParamBuilder.build(SdkInitializer.getConfig()));
        // External capture is switched off only when the SDK config exists but the app gave no
        // external video frame strategy. A missing config leaves the setting untouched.
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getCallback() == null) {
            PrivateApiFactory.getDeviceMgrApi().enableExternalVideoCapture(false);
        }
        CollectionDataHelper.updateConfInfoCollectionTime();
        CollectionDataHelper.updateSensorCollectionTime();
        // Volume is tracked on the voice-call stream. isVolumeMin starts from the current level:
        // with a minimum of 1 and a current volume of 1 it is true, so the first volume-down press
        // can already show the disconnect-audio tip.
        activity.volumeChangeHelper = new VolumeChangeHelper(activity);
        activity.volumeChangeHelper.setStreamType(AudioManager.STREAM_VOICE_CALL);
        activity.minVolume = activity.volumeChangeHelper.getMinVolume();
        activity.isVolumeMin = activity.volumeChangeHelper.getVolume() == activity.minVolume;
        activity.volumeChangeHelper.registerVolumeChangeListener(new VolumeListener(activity));
    }

    private void updateEncryptConfDesc(String desc) {
        if (confAudioPage != null) {
            confAudioPage.setEncryptConfDesc(desc);
        }
    }

    private void updateEncryptionImageVisibility(int visibility) {
        if (confAudioPage != null) {
            confAudioPage.setEncryptionConfImageVisibility(visibility);
        }
    }

    private void switchPageViews(int position) {
        if (videoPageAdapter != null) {
            videoPageAdapter.switchViews(position);
        }
    }

    private void updateExitBtnEnable(boolean enable) {
        if (confToolbar != null) {
            confToolbar.setExitBtnEnable(enable);
        }
    }

    private void updateLockState(boolean isLocked) {
        if (confToolbar != null) {
            confToolbar.updateParticipantLockIcon(isLocked);
        }
    }

    /**
     * The exit button lives on both the audio-call page and the toolbar, so both get the same
     * visibility.
     */
    private void updateExitBtnVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setExitBtnVisibility(visibility);
        }
        if (confToolbar != null) {
            confToolbar.setExitBtnVisibility(visibility);
        }
    }

    private void unselectPage(int position) {
        if (videoPageAdapter != null) {
            videoPageAdapter.onPageUnselected(position);
        }
    }

    /**
     * dismissWithCallback runs the dialog's dismiss callback. destroyInternal uses plain dismiss
     * instead.
     */
    private void dismissMainDialog() {
        if ((mainDialog != null) && mainDialog.isShowing()) {
            mainDialog.dismissWithCallback();
        }
    }

    private void updateGuestPwdShow(boolean isGuestPwdShow) {
        if (confToolbar != null) {
            confToolbar.setGuestPwdShow(isGuestPwdShow);
        }
    }

    private void updateToolbarRefresh() {
        if (confToolbar != null) {
            confToolbar.replaceInviteButton();
        }
    }

    private void updateIncomingPage(String nickName, String number, boolean isVideo, boolean isAnonymous,
                                    boolean isCallIn) {
        if (confIncoming != null) {
            confIncoming.setIncomingPage(nickName, number, isVideo, isAnonymous, isCallIn);
        }
    }

    private void updateConfTipsState(boolean isForbidden, boolean isCtrl) {
        if (confTips != null) {
            confTips.setWebinarViewState(isForbidden, isCtrl);
        }
    }

    /**
     * Only sets finishAndRouteOthers and does not finish. The flag stays set, so a later finish()
     * keeps the task. Only an enter animation is given.
     */
    private void routeWithAlphaAnim(String url) {
        finishAndRouteOthers = true;
        Router.openUrl(url);
        overridePendingTransition(R.anim.velsaren_enter_alpha, 0);
    }

    private void updateConfIncomingVisibility(int visibility) {
        if (confIncoming != null) {
            confIncoming.setVisibility(visibility);
        }
    }

    /**
     * Runs on the UI thread through updateBottomTipsLayoutBody, where isShowMenus is the
     * isSubtitleComponentShow argument. Tips, chat tips, top mask, bullet screen and subtitles are
     * laid out against one toolbar-state snapshot. confTips is used without a null check, so
     * initView must have run.
     */
    private void updateBottomLayout(boolean isShowMenus) {
        ToolbarStateEvent stateEvent = getToolbarStateEvent();
        int orientation = getResources().getConfiguration().orientation;
        confTips.updateTopMargin(stateEvent.isToolbarShowing());
        if (bottomTips != null) {
            bottomTips.updateLayoutMargin(stateEvent, isShowMenus);
        }
        if (bottomChatTips != null) {
            bottomChatTips.updateLayoutMargin(stateEvent, isShowMenus);
        }
        if (topMaskView != null) {
            topMaskView.setVisibility(stateEvent.isToolbarShowing() ? View.VISIBLE : View.GONE);
            // The switch-camera button follows the top mask: VISIBLE while the toolbar shows, GONE
            // otherwise. It is only updated when the mask exists, so not in remote-control mode.
            updateSwitchCameraVisibility(stateEvent.isToolbarShowing() ? View.VISIBLE : View.GONE);
        }
        if (bulletScreenLayout != null) {
            bulletScreenLayout.setChatLayoutState(stateEvent, SubtitlesManager.getInstance().isSubtitleOpen(),
                    orientation);
        }
        if (subtitlesComponent != null) {
            subtitlesComponent.updateLayoutMargin(stateEvent, orientation);
        }
    }

    /**
     * finishWithRouteFlag(true) finishes this page but keeps its task, then the target page opens
     * with the slide animations. The login, participant, subtitles-record and NorneRio routes use
     * the same order.
     */
    private void routePrinoVia() {
        finishWithRouteFlag(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=prinovia");
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    /**
     * A null or empty tip becomes "". closeVisible and languageTVVisible are passed on as they
     * are.
     */
    private void updateInterpretingTips(String tipText, int closeVisible, int languageTVVisible) {
        if (confTips != null) {
            confTips.setInterpretingTipsText(TextUtils.isEmpty(tipText) ? "" : tipText);
            confTips.setInterpretingTipsImage(closeVisible);
            confTips.setInterpretingTv(languageTVVisible);
        }
    }

    private void updateToolbarState(SharingState state) {
        if (confToolbar != null) {
            confToolbar.updateCallTitle(state);
        }
    }

    private void routeLanguageChannel() {
        Router.openUrl("cloudlink://hwmeeting/conf?action=languagechannel");
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    private void updateInterpretingViewVisibility(int visibility) {
        if (confTips != null) {
            confTips.setInterpretingViewVisibility(visibility);
        }
    }

    /**
     * The controller records whether switching the camera is allowed, and the button is shown or
     * hidden to match.
     */
    private void updateSwitchCamera(boolean isEnable) {
        inMeetingController.setSwitchCameraEnabled(isEnable);
        updateSwitchCameraVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    private void routeLogin() {
        finishWithRouteFlag(true);
        Router.openUrl("cloudlink://hwmeeting/login?action=loginpage");
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    private void updateInviteBtnVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setInviteBtnVisibility(visibility);
        }
    }

    private void updateHandsUpState(boolean isHandsUp) {
        if (confToolbar != null) {
            confToolbar.updateHandsButton(isHandsUp);
        }
    }

    /**
     * The participant page depends on ConfUIConfig's mode: the webinar list for WEBINAR, the
     * ordinary list otherwise.
     */
    private void routeParticipant() {
        finishWithRouteFlag(true);
        if (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR) {
            Router.openUrl("cloudlink://hwmeeting/conf?action=webinarconfparticipant");
        } else {
            Router.openUrl("cloudlink://hwmeeting/conf?action=confparticipant");
        }
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    private void updateLeaveBtnText(String text) {
        if (confToolbar != null) {
            confToolbar.setLeaveBtnText(text);
        }
    }

    /**
     * First swaps the toolbar kind if the webinar flag changed, then passes the info to the
     * controller. When getIsCtd is true, the bullet-screen container is emptied.
     * bulletScreenContainer is used without a null check.
     */
    private void handleMeetingInfo(MeetingInfo meetingInfo) {
        updateWebinarToolbar(meetingInfo);
        inMeetingController.updateMeetingInfo(meetingInfo);
        InMeetingUtils.checkBackgroundProcess();
        if (meetingInfo != null && meetingInfo.getIsCtd()) {
            bulletScreenContainer.removeAllViews();
        }
    }

    private void routeSubtitlesRecord() {
        finishWithRouteFlag(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=subtitlesRecord");
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    private void updateMicBtnEnable(boolean enable) {
        if (audioCall != null) {
            audioCall.setMicBtnEnable(enable);
        }
    }

    private void updateUpdateQos(ConfStreamStats qos) { // 函数名字拼写错误
        if (confQos != null) {
            confQos.postQosData(qos);
        }
    }

    private void routeNorneRio() {
        finishWithRouteFlag(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=virtualbg");
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    private void updateP2PConfIncomingPage(Bitmap avatar, String name, boolean isSvcConference) {
        if (p2pConfIncoming != null) {
            p2pConfIncoming.setP2PConfIncomingPage(avatar, name, isSvcConference);
        }
    }

    /**
     * Reached on the UI thread through refreshDeprecatedSdkHint, which also runs on every
     * configuration change. Without a model, it logs and leaves the banner untouched. A hint state
     * other than SHOW_HINT, or the NO_PROMPT policy, hides the banner.
     */
    private void updateDeprecatedSdkHint() {
        DeprecatedSdkModel model = ConfUIConfig.getInstance().getConfAux();
        if (model == null) {
            CrashReporter.reportInfo(TAG, "DeprecatedSDKHintModel is not initialized.");
            return;
        }
        if (model.getHintState() != DeprecatedSdkModel.HintState.SHOW_HINT) {
            deprecatedSdkHintLayout.setVisibility(View.GONE);
            return;
        }
        DeprecatedSDKPolicy policy = model.getPolicy();
        if (policy == DeprecatedSDKPolicy.DEPRECATED_SDK_POLICY_NO_PROMPT) {
            deprecatedSdkHintLayout.setVisibility(View.GONE);
            return;
        }
        // FORCE_ALERT takes away the close button and gives the text the dp_8 end margin. Every
        // other policy shows the close button and uses the dp_16 margin.
        if (policy == DeprecatedSDKPolicy.DEPRECATED_SDK_POLICY_FORCE_ALERT) {
            deprecatedSdkHintClose.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deprecatedSdkHintText
                .getLayoutParams();
            layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8));
            deprecatedSdkHintText.setLayoutParams(layoutParams);
        } else {
            deprecatedSdkHintClose.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deprecatedSdkHintText
                .getLayoutParams();
            layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16));
            deprecatedSdkHintText.setLayoutParams(layoutParams);
        }
        // The app language is lowercased before the test, so a value such as ZH-cn becomes zh-cn
        // and picks the Chinese description. Anything else, for example en-US, gets the English
        // one.
        String hintText = LanguageUtil.getLanguage3(AppUtils.getContext()).toLowerCase().startsWith("zh")
            ? model.getDescriptionZh() : model.getDescriptionEn();
        deprecatedSdkHintText.setText(hintText);
        // In landscape the banner is centred at a fixed width. Otherwise it spans the width. Both
        // layouts make it visible.
        if (ScreenLayoutUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            layoutDeprecatedHintWide();
        } else {
            layoutDeprecatedHintNarrow();
        }
    }

    private void hideBubbleOnUi() {
        if (confToolbar != null) {
            confToolbar.hideBubble();
        }
    }

    private void updateP2PConfIncomingLayout(int visibility) {
        if (p2pConfIncoming != null) {
            p2pConfIncoming.setVisibility(visibility);
        }
    }

    private void updateRecordState(boolean isRecording) {
        // The tips read the recording and live state from the SDK themselves.
        if (confTips != null) {
            confTips.updateRecordAndLiveTips();
        }
    }

    private void stopAudioCall() {
        if (audioCall != null) {
            audioCall.removeOptionalButtons();
        }
    }

    private void updateP2PConfPage(Bitmap avatar, String name, boolean isSvcConference) {
        if (p2pConf != null) {
            p2pConf.setP2PConfPage(avatar, name, isSvcConference);
        }
    }

    private void updateQosImage(int signal) {
        if (audioCall != null) {
            audioCall.setQosImage(signal);
        }
        if (confToolbar != null) {
            confToolbar.updateSignalImage(signal);
        }
    }

    /**
     * A null type dismisses whatever top dialog exists. Otherwise the dialog is dismissed only
     * when its type equals the one given.
     */
    private void dismissPopupDialog(TipsType type) {
        if (this.pictureDialog != null && (type == null || this.pictureDialog.getType() == type)) {
            this.pictureDialog.dismiss();
        }
    }

    private void updateP2PConfAvatar(Bitmap avatar) {
        if (p2pConf != null) {
            p2pConf.setP2PConfAvatar(avatar);
        }
    }

    private void updateToolbarMeetingInfo(MeetingInfo meetingInfo) {
        if (confToolbar != null && meetingInfo != null) {
            confToolbar.updateMeetingInfo(meetingInfo);
        }
    }

    /**
     * Hides the banner and stores HIDE_HINT in the model, so later calls to
     * updateDeprecatedSdkHint, for example after a rotation, keep it hidden. Then the presenter is
     * told.
     */
    private void onDeprecatedSdkHintClose(View view) {
        deprecatedSdkHintLayout.setVisibility(View.GONE);
        DeprecatedSdkModel model = ConfUIConfig.getInstance().getConfAux();
        if (model != null) {
            model.setHintState(DeprecatedSdkModel.HintState.HIDE_HINT);
        }
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onDeprecatedSdkHintClose();
        }
    }

    /**
     * Every visibility change also raises the page above its siblings.
     */
    private void updateP2PConfVisibility(int visibility) {
        if (p2pConf != null) {
            p2pConf.setVisibility(visibility);
            p2pConf.bringToFront();
        }
    }

    /**
     * The mic state goes both to the audio-call button and to the controller.
     */
    private void updateAudioMute(boolean isMute) {
        if (audioCall != null) {
            audioCall.updateMicButton(isMute);
        }
        inMeetingController.updateMicMute(isMute);
    }

    private void updatePageIndexVisibility(int visibility) {
        if (pageIndexLayout != null) {
            pageIndexLayout.setVisibility(visibility);
        }
    }

    private void updateShareState(int state) {
        if (confToolbar != null) {
            confToolbar.updateMicVolumeIcon(state);
        }
        if (audioCall != null) {
            audioCall.updateMicIcon(state);
        }
    }

    private void updateParticipantBtnImage(int drawable) {
        if (confToolbar != null) {
            confToolbar.setParticipantBtnImg(drawable);
        }
        if (audioCall != null) {
            audioCall.setParticipantBtnImg(drawable);
        }
    }

    private void updateQosStats(List<VideoStatsInfo> videoStatsInfo, List<AudioStatsInfo> audioStatsInfo) {
        if (confQos != null) {
            confQos.updateStats(videoStatsInfo, audioStatsInfo);
        }
    }

    private void updateVideoPages(List<AttendeePage> videoList, GalleryLayoutType galleryLayoutType) {
        if (videoPageAdapter != null) {
            videoPageAdapter.initViewPager(videoList, galleryLayoutType);
        }
    }

    private void updateParticipantBtnText(String text) {
        if (confToolbar != null) {
            confToolbar.setParticipantBtnText(text);
        }
        if (audioCall != null) {
            audioCall.setParticipantBtnText(text);
        }
    }

    /**
     * Reached through setPromptDialogHidden. The dialog is created on the first call either way.
     * true dismisses it with its callback if it is showing. false shows it unless it already
     * shows.
     */
    private void updateBottomPopup(boolean isRandomSpeakChecked) {
        if (mainDialog == null) {
            mainDialog = new SimplePromptDialog(getActivity(), InMeetingActivity.this);
        }
        if (isRandomSpeakChecked) {
            if (mainDialog.isShowing()) {
                mainDialog.dismissWithCallback();
            }
        } else if (!mainDialog.isShowing()) {
            mainDialog.showDialog();
        }
    }

    /**
     * finish() runs before isFinishing is set, so finish() still passes the old value to
     * setUiActive. The explicit setUiActive(true) afterwards is what leaves the presenter active.
     */
    private void finishMeeting() {
        finish();
        isFinishing = true;
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(true);
        }
    }

    /**
     * show picks the target, not the visibility: true sends visibility to the toolbar's
     * participant button, false to the audio-call page's.
     */
    private void updateParticipantBtnVisibility(boolean show, int visibility) {
        if (show) {
            if (confToolbar != null) {
                confToolbar.setParticipantBtnVisibility(visibility);
            }
        } else {
            if (audioCall != null) {
                audioCall.setParticipantBtnVisibility(visibility);
            }
        }
    }

    private void updateToolbarMenu(boolean isOpen, boolean isVolumeHide) {
        if (confToolbar != null) {
            confToolbar.updateShareButton(isOpen, isVolumeHide);
        }
        if (audioCall != null) {
            audioCall.updateShareButton(isOpen, isVolumeHide);
        }
    }

    public void updateGradationAlpha(boolean startFaceBeauty) {
        if (gradationLayout != null) {
            if (startFaceBeauty) {
                gradationLayout.showGradation();
            } else {
                gradationLayout.hideGradation();
            }
        }
    }

    private void updateQosImageVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setQosImgVisibility(visibility);
        }
    }

    private void updateVideoIcon(int state) {
        if (audioCall != null) {
            audioCall.updateVideoIcon(state);
        }
        if (confToolbar != null) {
            confToolbar.updateVideoIcon(state);
        }
    }

    /**
     * Rebuilds the indicator from scratch. With fewer than 2 pages it stays empty. With more than
     * 5 it shows text. With 2 to 5 it shows one dot per page, for example 3 pages with currentPage
     * 1 give other, current, other.
     */
    private void updatePageIndex(int currentPage) {
        pageIndexLayout.removeAllViews();
        final int pageNum = videoPageAdapter.getCount();
        a_log("totalPage: " + pageNum + ", currentPage:" + (currentPage + 1));
        if (pageNum < 2) {
            a_log("pageNum is smaller than two");
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each item gets 5 dp of margin on both sides.
        layoutParams.rightMargin = (int) ScreenLayoutUtils.dpToPx(this, 5.0F);
        layoutParams.leftMargin = (int) ScreenLayoutUtils.dpToPx(this, 5.0F);
        if (pageNum > 5) {
            TextView pageText = new TextView(InMeetingActivity.this);
            // The int addition happens before the string concatenation: currentPage 0 of 7 pages
            // gives 1 + "/" + 7, which reads "1/7".
            pageText.setText(currentPage + 1 + "/" + pageNum);
            pageText.setTextColor(Color.WHITE);
            pageText.setTextSize(14.0F);
            pageText.setLayoutParams(layoutParams);
            pageIndexLayout.addView(pageText);
            return;
        }
        for (int i = 0; i < pageNum; i++) {
            ImageView pageIndex = new ImageView(this);
            pageIndex.setLayoutParams(layoutParams);
            pageIndex.setImageDrawable(getResources()
                    .getDrawable(i == currentPage ? R.drawable.velsaren_current_page_shape
                            : R.drawable.velsaren_other_page_shape));
            pageIndexLayout.addView(pageIndex);
        }
    }

    private static void a_log(String message) {
        CrashReporter.reportInfo(TAG, message);
    }

    /**
     * Scroll position and RTL start position are reset only when the panel is shown, so hiding it
     * keeps them.
     */
    private void updateQosVisibility(int visibility) {
        if (confQos != null) {
            if (visibility == View.VISIBLE) {
                confQos.resetScrollPosition();
                confQos.setRTLInitialPos();
            }
            confQos.setVisibility(visibility);
        }
    }

    private void updateAudioRouteType(AudioRouteType routeType) {
        if (audioCall != null) {
            audioCall.updateAudioRouteButton(routeType);
        }
        if (confToolbar != null) {
            confToolbar.updateSpeakerButton(routeType);
        }
    }

    private void refreshSpeakerBtn() {
        if (audioCall != null) {
            audioCall.updateSpeakerButton();
        }
    }

    private void updateRecordingView() {
        if (confTips != null) {
            confTips.setRecordingView();
        }
    }

    /**
     * When ConfInfoCache says the audience count belongs in the tips, only the tips get it.
     * Otherwise only a webinar toolbar shows it, and an ordinary toolbar ignores the count.
     */
    private void updateTipsOrToolbarState(int audienceCount) {
        if (confTips != null && ConfInfoCache.getInstance().isShowAudienceCountInTips()) {
            confTips.setAttendeeCount(audienceCount);
            return;
        }
        if (confToolbar instanceof WebinarToolbar) {
            ((WebinarToolbar) confToolbar).setAudienceSize(audienceCount);
        }
    }

    /**
     * Needs both the mask and the presenter. Repeating the current visibility does nothing, so the
     * presenter only hears about real changes, together with the adapter.
     */
    private void updateVideoLayout(int visibility) {
        if (screenShareMask != null && inMeetingPresenter != null && visibility != screenShareMask.getVisibility()) {
            screenShareMask.setVisibility(visibility);
            inMeetingPresenter.onScreenShareMaskVisibleChanged(visibility, videoPageAdapter);
        }
    }

    private void updateAudioCallState(int state) {
        if (audioCall != null) {
            audioCall.setLockState(state);
        }
    }

    private void updateShareBtnEnable(boolean enable) {
        if (confToolbar != null) {
            confToolbar.setShareBtnEnable(enable);
        }
        if (audioCall != null) {
            audioCall.setShareBtnEnable(enable);
        }
    }

    /**
     * A null or empty counter hides the badge. Any other text shows it with that text.
     */
    private void updateAttendeeMenuBadge(String counter) {
        if (confToolbar != null) {
            if (!TextUtils.isEmpty(counter)) {
                confToolbar.setAttendeeMenuBadgeVisibility(View.VISIBLE);
                confToolbar.setAttendeeMenuBadgeText(counter);
            } else {
                confToolbar.setAttendeeMenuBadgeVisibility(View.GONE);
            }
        }
    }

    private void updateShareBtnVisibility(int visibility) {
        if (confToolbar != null) {
            confToolbar.setShareBtnVisibility(visibility);
        }
        if (audioCall != null) {
            audioCall.setShareBtnVisibility(visibility);
        }
    }

    private void updateAudioCallAvatar(Bitmap avatar) {
        if (audioCall != null) {
            audioCall.setAudioCallAvatar(avatar);
        }
    }

    private void updateSpeakerBtnEnable(boolean enable) {
        if (confToolbar != null) {
            confToolbar.setSpeakerBtnEnable(enable);
        }
    }

    private void updateAudioCallDesc(String desc) {
        if (audioCall != null) {
            audioCall.setAudioCallDesc(desc);
        }
        if (confToolbar != null) {
            confToolbar.setConfTitleText(desc);
        }
    }

    /**
     * The speaker menu takes shareVisible directly. While the toolbar shows, the speaker area
     * takes micVisible. While it is hidden, only a hiding value is applied, so a VISIBLE request
     * does not show the area under a hidden toolbar.
     */
    private void updateSpeakerMenu(int shareVisible, int micVisible) {
        if (confToolbar != null) {
            confToolbar.setSpeakerMenuVisibility(shareVisible);
            if (confToolbar.isToolbarShowing()) {
                confToolbar.setSpeakerAreaVisibility(micVisible);
            } else if (micVisible != View.VISIBLE) {
                confToolbar.setSpeakerAreaVisibility(micVisible);
            }
        }
    }

    private void updateAudioCallDescRes(int descResId) {
        if (audioCall != null) {
            audioCall.setAudioCallDesc(descResId);
        }
    }

    private void updateSubtitlesVisibility(int visibility) {
        if (subtitlesComponent != null) {
            subtitlesComponent.setVisibility(visibility);
        }
    }

    private void updateAudioCallDescVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setAudioCallDescVisibility(visibility);
        }
    }

    /**
     * The switch-start flag is true exactly when the overlay becomes VISIBLE.
     */
    private void updateOverlayVisibility(int visibility) {
        if (overlayFrame != null) {
            overlayFrame.setVisibility(visibility);
            overlayFrame.setIsSwitchStart(visibility == View.VISIBLE);
        }
    }

    /**
     * The speaker button is refreshed whenever the page becomes visible, so it matches the current
     * route.
     */
    private void updateAudioCallLayout(int visibility) {
        if (audioCall != null) {
            audioCall.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                audioCall.updateSpeakerButton();
            }
        }
    }

    private void updateToolbarMenuVisibility(int menuVisibility, int moreVisibility) {
        if (confToolbar != null) {
            confToolbar.setToolbarMenuVisibility(menuVisibility, moreVisibility);
        }
    }

    private void updateAudioCallTitle(String title) {
        if (audioCall != null) {
            audioCall.setAudioCallTitle(title);
        }
    }

    /**
     * VISIBLE shows the toolbar, restarts its auto-hide timer and focuses the remote-control
     * toolbar if there is one. Any other value hides it, animated when needAnimate is true. The
     * tips' top margin follows in both cases.
     */
    private void updateControlState(int visibility, boolean needAnimate) {
        if (visibility == View.VISIBLE) {
            inMeetingController.showToolbar();
            inMeetingController.resetHideTimer();
            if (remoteControlToolbar != null) {
                remoteControlToolbar.getFocus();
            }
        } else {
            inMeetingController.hideToolbar(needAnimate);
        }
        if (confTips != null) {
            confTips.updateTopMargin(visibility == View.VISIBLE);
        }
    }

    private void updateAudioConfDesc(String desc) {
        if (confAudioPage != null) {
            confAudioPage.setAudioConfDesc(desc);
        }
    }

    private void updateToolbarVisibilityInternal(int visibility) {
        if (confToolbar != null) {
            confToolbar.setToolbarVisibility(visibility);
        }
    }

    private void updateConfPageVisibility(int visibility) {
        if (confAudioPage != null) {
            confAudioPage.setVisibility(visibility);
        }
    }

    private void updateTransVideoBtnVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setTransVideoBtnVisibility(visibility);
        }
    }

    private void updateAudioConfTitle(String title) {
        if (confAudioPage != null) {
            confAudioPage.setAudioConfTitle(title);
        }
    }

    private void updateVoteBtnVisibility(boolean visibility) {
        if (confToolbar != null) {
            confToolbar.setVoteBtnVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    private void updateBottomChatTipsShow(boolean isShow) {
        if (bottomChatTips != null) {
            bottomChatTips.setBottomChatTipsShow(isShow);
        }
    }

    /**
     * The display time is refreshed from the SDK before each message, so a changed setting applies
     * to the next message.
     */
    private void updateBottomChatText(ChatMessage message) {
        if (bottomChatTips != null) {
            updateBulletMessageDisplayTime();
            bottomChatTips.setBottomChatText(message);
        }
    }

    private void showToolbarBubble(String text, ConfPromptType type) {
        // Empty text is ignored. The toolbar is shown for 10000 ms with the bubble, as the vote
        // bubble is.
        if (confToolbar != null && !TextUtils.isEmpty(text)) {
            confToolbar.onIndexes(10000);
            confToolbar.showBubbleTip(text, type);
        }
    }

    /**
     * With bottom tips disabled in ConfInfoCache, applyState(-1) is applied and nothing else
     * happens. Otherwise work continues only when updateTips returns true. Empty tips then apply
     * the orientation state. Non-empty tips first relayout the bottom area, then show the tips.
     */
    private void updateBottomTips(String tips, int orientation, int width) {
        if (bottomTips != null) {
            if (ConfInfoCache.getInstance().isBottomTipsDisabled()) {
                bottomTips.applyState(-1);
                return;
            }
            if (bottomTips.updateTips(tips, orientation, width)) {
                if (TextUtils.isEmpty(tips)) {
                    bottomTips.applyState(orientation);
                } else {
                    updateBottomTipsLayout(SubtitlesManager.getInstance().isSubtitleOpen());
                    if (bottomTips != null) {
                        bottomTips.show(orientation);
                    }
                }
            }
        }
    }

    private void updateBulletScreenContainerVisibility(int visibility) {
        if (bulletScreenContainer != null) {
            bulletScreenContainer.setVisibility(visibility);
        }
    }

    private void updateCameraBtnEnable(boolean enable) {
        if (confToolbar != null) {
            confToolbar.setCameraBtnEnable(enable);
        }
    }

    private void updateAudioPageAnimation(boolean isStart) {
        if (confAudioPage != null) {
            confAudioPage.setAudioOrEncryptVisibility(isStart);
        }
    }

    private void updateCameraBtnImage(int drawable) {
        if (confToolbar != null) {
            confToolbar.setCameraBtnImage(drawable);
        }
    }

    /**
     * A dialog that is showing is reused after its buttons are removed. Otherwise a new one is
     * made. show and addDialog run only for a dialog that is not yet showing, so a reused dialog
     * is updated in place and registered only once.
     */
    private void showTopDialogInternal(DialogConfig config) {
        if (pictureDialog != null && pictureDialog.isShowing()) {
            pictureDialog.removeButtons();
        } else {
            pictureDialog = new InMeetingTopDialog(this);
        }
        pictureDialog.setTitle(config.getTitle());
        pictureDialog.setContentText(config.getMessage());
        // Only the first two buttons are used, in left and right styles. With fewer than two
        // buttons the dialog has none.
        if (config.getButtons() != null && config.getButtons().size() >= 2) {
            pictureDialog.addButton(((ButtonConfig) config.getButtons().get(0)).getText(),
                    R.style.velsaren_InMeetingTopDialogLeftBtn, ((ButtonConfig) config.getButtons().get(0)).getId(),
                    ((ButtonConfig) config.getButtons().get(0)).getListener());
            pictureDialog.addButton(((ButtonConfig) config.getButtons().get(1)).getText(),
                    R.style.velsaren_InMeetingTopDialogRightBtn, ((ButtonConfig) config.getButtons().get(1)).getId(),
                    ((ButtonConfig) config.getButtons().get(1)).getListener());
        }
        // Only the breakout "receive all messages" type shows the aligned chat name.
        if (config.getType() == TipsType.BREAKOUT_RECEIVE_ALL_MSG_TIPS) {
            pictureDialog.showChatName(config.getAlignedMessage());
        }
        pictureDialog.setOnDismissListener(config.getOnDismissListener());
        pictureDialog.setType(config.getType());
        if (!pictureDialog.isShowing()) {
            pictureDialog.show();
            addDialog(pictureDialog);
        }
    }

    private void updateCameraBtnVisibility(int visibility) {
        if (confToolbar != null) {
            confToolbar.setCameraBtnVisibility(visibility);
        }
    }

    private void updateChatBtnState(boolean isEnable) {
        if (confToolbar != null) {
            confToolbar.updateChatMenuStatus(isEnable);
        }
    }

    private void updateChairPwdShow(boolean isChairPwdShow) {
        if (confToolbar != null) {
            confToolbar.setChairPwdShow(isChairPwdShow);
        }
    }

    /**
     * While the QoS panel is visible, a tap only logs and the toolbar stays as it is.
     */
    private void toggleToolbarInternal() {
        if (confQos != null && confQos.getVisibility() == View.VISIBLE) {
            CrashReporter.reportInfo(TAG, "onCloseQosLayout");
            return;
        }
        CrashReporter.reportInfo(TAG, "showOrHideToolbar");
        inMeetingController.showOrHideToolbar();
    }

    private void updateChatBtnEnable(boolean enable) {
        if (confToolbar != null) {
            confToolbar.setChatBtnEnable(enable);
        }
    }

    private void closeMoreMenuInternal() {
        // The more menu is the popup layout; its dismiss callback gives the toolbar back its
        // auto-hide.
        if (popupLayout != null) {
            popupLayout.dismissDialog();
        }
    }

    /**
     * Takes the activity and join point given to ClearClosure. Components are detached and nulled,
     * so later update methods see null and skip them. The SDK callbacks added in initDataBody are
     * removed last.
     */
    public static final void clearBody(InMeetingActivity activity, JoinPoint joinPoint) {
        if (activity.videoSmallHideLayout != null) {
            activity.videoSmallHideLayout.removeAllViews();
        }
        if (activity.confQos != null) {
            activity.confQos.clearListener();
            activity.confQos = null;
        }
        if (activity.confIncoming != null) {
            activity.confIncoming.clearListener();
            activity.confIncoming = null;
        }
        if (activity.bottomTips != null) {
            activity.bottomTips.clearListener();
            activity.bottomTips = null;
        }
        if (activity.bottomChatTips != null) {
            activity.bottomChatTips.cancelHide();
            activity.bottomChatTips.clearListener();
            activity.bottomChatTips = null;
        }
        // The presenter is destroyed before the adapter is released, and both are nulled.
        if (activity.inMeetingPresenter != null) {
            activity.inMeetingPresenter.onDestroy();
            activity.inMeetingPresenter = null;
        }
        if (activity.videoPageAdapter != null) {
            activity.videoPageAdapter.release();
            activity.videoPageAdapter = null;
        }
        if (activity.bottomChatTips != null) {
            activity.bottomChatTips.cancelHide();
        }
        if (activity.bulletScreenLayout != null) {
            activity.bulletScreenLayout.clearBulletScreen();
        }
        // Dismissing the popup runs onPopupLayoutDismissed, which nulls popupLayout.
        if (activity.popupLayout != null) {
            activity.popupLayout.dismissDialog();
        }
        // Pairs with the two add calls in initDataBody. EventBus is unregistered separately in
        // destroyInternal.
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(activity.confStateCallback);
        PrivateApiFactory.getConfStateApi().removeNotifyCallback(activity.privateConfStateCallback);
    }

    private void updateCloudLiveView() {
        if (confTips != null) {
            confTips.setCloudLiveView();
        }
    }

    /**
     * Gives the toolbar back its auto-hide through onIndexes with no argument, then drops the
     * popup, so setMessageNum and dismissPopupLayout skip it afterwards.
     */
    private void onPopupLayoutDismissed() {
        if (confToolbar != null) {
            confToolbar.onIndexes();
        }
        popupLayout = null;
    }

    private void updateAudioCallToolbarVisibility(int visibility) {
        if (audioCall != null) {
            audioCall.setConfAudioCallToolBarVisibility(visibility);
        }
    }

    private void showPopupLayoutInternal(List<PopWindowItem> items, OnItemClickListener listener,
                                         PopupDialogConfig config, int orientation) {
        if (confToolbar != null) {
            // The toolbar does not hide while the popup is open. The dismiss callback shows it
            // again with its auto-hide and nulls popupLayout, which is why setMessageNum only
            // reaches the popup while it is open.
            confToolbar.cancelAutoHide();
        }
        // A new PopupLayout is built on every call and overwrites any previous reference.
        popupLayout = new PopupLayout(this, R.style.velsaren_popupLayout_dialog, items);
        // PopupLayout's focusable flag is the one it hands PopupDialog as showTitle.
        popupLayout.setItemClickListener(listener)
                .setOnDismissListener(() -> onPopupLayoutDismissed())
                .setTitle(config.getTitleText())
                .setFocusable(config.isShowTitle())
                .setWidth(config.getWidth())
                .setHeight(config.getHeight())
                .show(orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 80);
    }

    /**
     * Without an ordinary or webinar toolbar the answer is GONE, which onMultiWindowModeChanged
     * then saves.
     */
    public final int getRotateScreenVisibility() {
        if (confToolbar != null) {
            return confToolbar.getRotateScreenVisibility();
        }
        return View.GONE;
    }

    /**
     * When the activity is recreated from saved state (bundle non-null) while neither a conference
     * nor a call is active, it finishes right away.
     */
    @Override
    public void restoreView(Bundle bundle) {
        super.restoreView(bundle);
        if (bundle != null && !NativeSDK.getConfMgrApi().isInConf()
                && !PrivateApiFactory.getCallApi().isInCall()) {
            finish();
        }
    }

    /**
     * The presenter marks the UI inactive before the switch, then the route runs on the UI thread.
     * The other goRoute methods follow the same order.
     */
    public void goRouteSubtitlesRecordActivity() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(false);
        }
        CrashReporter.reportInfo(TAG, " goRouteSubtitlesRecordActivity ");
        runOnUiThread(() -> routeSubtitlesRecord());
    }

    /**
     * Runs from onActivityResult only when handleActivityResult returned false, and only with a
     * presenter. Request 117 opens contacts, but only when overlay permission is granted. Request
     * 118 starts screen sharing through the helper's meeting-view lifecycle.
     */
    public final void handleActivityRequest(int requestCode) {
        if (inMeetingPresenter != null) {
            if (requestCode == 117 && FloatWindowManager.getInstance().hasOverlayPermission(AppUtils.getContext())) {
                inMeetingPresenter.goToContacts();
            } else if (requestCode == 118) {
                inMeetingPresenter.inMeetingHelper.getMeetingViewLifecycle().onClickStartScreenShare();
            }
        }
    }

    @Override
    public void dismissPopupLayout() {
        if (popupLayout != null) {
            popupLayout.dismissDialog();
        }
    }

    @Override
    public void goRouteLoginActivity() {
        CrashReporter.reportInfo(TAG, " goRouteLoginActivity ");
        runOnUiThread(() -> routeLogin());
    }

    /**
     * Request 116 with data is a contact selection and counts as handled. For 115, RESULT_OK (-1)
     * with data passes on the share intent. A non-OK result while a share is pending rejects the
     * invitation.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (inMeetingPresenter != null) {
            if (requestCode == 116 && data != null) {
                ConfUI.getAddContactListener().handleContactSelect(data);
                return true;
            }
            if (requestCode == 115) {
                if (-1 == resultCode && data != null) {
                    inMeetingPresenter.handleShareIntent(data);
                    return true;
                }
                if (-1 != resultCode && ConfUIConfig.getInstance().isPendingShare()) {
                    inMeetingPresenter.rejectInviteShare();
                    return true;
                }
                // Any other 115 case, for example RESULT_OK with null data or a refusal with no
                // pending share, reports a rejected media-projection permission and returns false,
                // so handleActivityRequest still runs.
                ScreenShareNotifier.notifyStartScreenShareFailed(ShareErrorCode.MEDIA_PROJECTION_PERMISSION_REJECTED.getErrorCode());
            }
        }
        return false;
    }

    @Override
    public void goRouteParticipantActivity() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(false);
        }
        runOnUiThread(() -> routeParticipant());
    }

    @Override
    public void refreshAudioCall() {
        if (audioCall != null) {
            audioCall.resetToolbar();
        }
    }

    /**
     * Must run after the layout is set, as initView does at its end. The close button's handler is
     * onDeprecatedSdkHintClose.
     */
    public final void initDeprecatedSdkHint() {
        deprecatedSdkHintLayout = findViewById(R.id.deprecated_sdk_hint_layout);
        deprecatedSdkHintText = findViewById(R.id.deprecated_sdk_hint_text);
        deprecatedSdkHintClose = findViewById(R.id.deprecated_sdk_hint_close);
        deprecatedSdkHintClose.setOnClickListener(view -> onDeprecatedSdkHintClose(view));
    }

    /**
     * Only with a toolbar: the presenter's need-reset flag is cleared at once, and the tips layout
     * is rebuilt on the UI thread.
     */
    @Override
    public void resetToolbar() {
        if (confToolbar != null) {
            if (inMeetingPresenter != null) {
                inMeetingPresenter.setNeedResetToolbar(false);
            }
            runOnUiThread(() -> resetToolbarTips());
        }
    }

    /**
     * The button is refreshed on the UI thread, while the presenter's speaker state refresh runs
     * on the caller's thread.
     */
    @Override
    public void reloadSpeakerBtn() {
        CrashReporter.reportInfo(TAG, "reloadSpeakerBtn " + NativeSDK.getDeviceMgrApi().getSpeakState());
        runOnUiThread(() -> refreshSpeakerBtn());
        if (inMeetingPresenter != null) {
            inMeetingPresenter.refreshSpeakerState();
        }
    }

    /**
     * As the task root, the meeting stays running behind another screen: in PC freeform mode the
     * task moves back, otherwise the home screen is launched in a new task. A page that is not the
     * root ends the conference screen through finishConf instead.
     */
    @Override
    public void moveToBackground() {
        if (isTaskRoot()) {
            if (ScreenLayoutUtils.isPcFreeformMode(AppUtils.getContext())) {
                CrashReporter.reportInfo(TAG, " pc mode move task to background ");
                moveTaskBack();
            } else {
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.getContext().startActivity(intent);
            }
        } else {
            finishConf();
        }
    }

    /**
     * Scans the selector's second menu group for the vote item. Without a selector or a list, the
     * answer is false. hasDisconnectAudioMenuItem searches the same way for its own id.
     */
    public final boolean hasVoteMenuItem() {
        List<MenuItem> moreMenuList = ConfUI.getSelectorInstance() != null
                ? ConfUI.getSelectorInstance().getGroup2() : null;
        if (moreMenuList != null) {
            for (MenuItem item : moreMenuList) {
                if (item.getId() == R.id.velsaren_inmeeting_vote) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAudioCallTip(String tip) {
        if (audioCall != null) {
            audioCall.setEncryptionDesc(tip);
        }
    }

    /**
     * The presenter is the direct listener of both toolbars and the audio-call page, and reaches
     * the QoS panel, incoming page and both tips through listener wrappers. The orientation
     * listener is only created here. enableOrientationListener switches it on.
     */
    @Override
    public void setUpPresenter() {
        InMeetingPresenter presenter = inMeetingPresenter = new InMeetingPresenter(this, new PresenterFactoryImpl(this));
        confQos.setListener(new QosListener(presenter));
        if (confToolbar != null) {
            confToolbar.setListener(inMeetingPresenter);
        }
        if (remoteControlToolbar != null) {
            remoteControlToolbar.setListener(inMeetingPresenter);
        }
        audioCall.setListener(inMeetingPresenter);
        if (confIncoming != null) {
            confIncoming.setListener(new IncomingListener(inMeetingPresenter));
        }
        if (bottomTips != null) {
            bottomTips.setListener(new TipsListener(inMeetingPresenter));
        }
        if (bottomChatTips != null) {
            bottomChatTips.setListener(new ChatTipsListener(inMeetingPresenter));
        }
        orientationListener = new OrientationEventListener(this, 2) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (inMeetingPresenter != null) {
                    inMeetingPresenter.handleOrientationChanged(orientation);
                }
            }
        };
    }

    public final boolean hasDisconnectAudioMenuItem() {
        List<MenuItem> moreMenuList = ConfUI.getSelectorInstance() != null
                ? ConfUI.getSelectorInstance().getGroup2() : null;
        if (moreMenuList != null) {
            for (MenuItem item : moreMenuList) {
                if (item.getId() == R.id.velsaren_inmeeting_disconnect_audio) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getCurrentPageIndex() {
        if (videoPageAdapter != null) {
            return videoPageAdapter.getCurrentPagePosition();
        }
        return 0;
    }

    @Override
    public void setCloudLiveVisibility(int visibility) {
        if (confTips != null) {
            confTips.setCloudLiveVisibility(visibility);
        }
    }

    /**
     * An open popup takes num as its selected index, and the toolbar takes it as its message
     * count.
     */
    @Override
    public void setMessageNum(int num) {
        if (popupLayout != null) {
            popupLayout.setSelectedIndex(num);
        }
        if (confToolbar != null) {
            confToolbar.setMessageNum(num);
        }
    }

    @Override
    public void refreshVideoPages() {
        if (videoPageAdapter != null) {
            videoPageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goRouteLanguageChannelActivity() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(false);
        }
        runOnUiThread(() -> routeLanguageChannel());
    }

    @Override
    public void showPopupLayout(PopupDialogConfig config, List<PopWindowItem> items, OnItemClickListener listener) {
        int rotation;
        // Portrait, or any orientation in multi-window mode, lays the popup out as in portrait, as
        // the presenter's menu configuration (ScreenLayoutUtils.isLandscapeOutsideMultiWindow) does.
        if (ScreenLayoutUtils.isPortraitOrMultiWindow()) {
            rotation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            rotation = getResources().getConfiguration().orientation;
        }
        CrashReporter.reportInfo(TAG, "showPopupLayout, rotation:" + rotation);
        // Any other orientation value, such as ORIENTATION_UNDEFINED, returns without showing
        // anything.
        if (rotation != Configuration.ORIENTATION_PORTRAIT && rotation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        // Copied into an effectively final local so that the lambda can capture it.
        int orientation = rotation;
        runOnUiThread(() -> showPopupLayoutInternal(items, listener, config, orientation));
    }

    @Override
    public void setNeedResetToolbar(boolean isNeedReset) {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setNeedResetToolbar(isNeedReset);
        }
    }

    @Override
    public void showTopDialog(DialogConfig config) {
        if (config == null) {
            CrashReporter.reportWarning(TAG, "params invalid");
            return;
        }
        runOnUiThread(() -> showTopDialogInternal(config));
    }

    /**
     * The adapter is used without a null check, so this must not run after clearBody has nulled
     * it. Any popup menu is closed too.
     */
    @Override
    public void clearVideoPages() {
        videoPageAdapter.clear();
        if (popupBuilder != null) {
            popupBuilder.dismissPopup();
            popupBuilder = null;
        }
    }

    @Override
    public void setRotateScreenVisibility(int visibility) {
        if (confToolbar != null) {
            confToolbar.setRotateScreenVisibility(visibility);
        }
    }

    /**
     * isLive is not passed on. The record and live tips are refreshed together, just as in
     * updateRecordState.
     */
    @Override
    public void setLiveState(boolean isLive) {
        if (confTips != null) {
            confTips.updateRecordAndLiveTips();
        }
    }

    @Override
    public void goRoutePrinoViaActivity() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(false);
        }
        CrashReporter.reportInfo(TAG, " goRoutePrinoViaActivity ");
        runOnUiThread(() -> routePrinoVia());
    }

    @Override
    public void onStopShareClick() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.stopScreenShare();
        }
    }

    @Override
    public void enableOrientationListener(boolean isEnable) {
        CrashReporter.reportInfo(TAG, " enableOrientationListener isEnable : " + isEnable);
        // Devices that cannot detect orientation leave the listener untouched in both directions.
        if (orientationListener != null && orientationListener.canDetectOrientation()) {
            if (isEnable) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }
    }

    @Override
    public void onSwitchCameraClick() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onShow();
        }
    }

    /**
     * The view's toolbar state, as the video pages ask for it.
     */
    @Override
    public ToolbarStateEvent getController() {
        return getToolbarStateEvent();
    }

    /**
     * Builds a new snapshot on each call. Without a toolbar, the showing and expanded values stay
     * at the event's defaults, and only the destroyed state comes from the activity.
     */
    @Override
    @NonNull
    public ToolbarStateEvent getToolbarStateEvent() {
        ToolbarStateEvent toolbarStateEvent = new ToolbarStateEvent();
        if (confToolbar != null) {
            toolbarStateEvent.setToolbarShowing(confToolbar.isToolbarShowing());
            toolbarStateEvent.setToolbarExpanded(confToolbar.isMenuVisible());
        }
        toolbarStateEvent.setDestroyed(isDestroyed());
        return toolbarStateEvent;
    }

    /**
     * The bubble is shown at most once per meeting. An attendee sees it only when the vote menu
     * item exists, while for an audience member the toolbar schedules its own vote bubble.
     */
    @Override
    public void showVoteBubble() {
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        Handler handler = new Handler();
        if (!ConfInfoCache.getInstance().isVoteBubbleShown()) {
            CrashReporter.reportInfo(TAG, "show bubble");
            if (selfRole == ConfRole.ROLE_ATTENDEE) {
                if (hasVoteMenuItem()) {
                    showBubble(getResources().getString(R.string.velsaren_vote_guest_tips), ConfPromptType.VOTE_ATTENDEE);
                }
                // Both delays run on a Handler bound to the calling thread's looper. The shown
                // flag is set after 1 s, even if no bubble appeared, and the bubble is hidden
                // after 5 s.
                handler.postDelayed(() -> ConfInfoCache.getInstance().setVoteBubbleShown(true), 1000L);
                handler.postDelayed(this::hideBubble, 5000L);
            } else if (selfRole == ConfRole.ROLE_AUDIENCE) {
                if (confToolbar != null) {
                    confToolbar.scheduleVoteBubble();
                }
                handler.postDelayed(() -> ConfInfoCache.getInstance().setVoteBubbleShown(true), 1000L);
                handler.postDelayed(() -> hideVoteBubble(), 5000L);
            } else {
                CrashReporter.reportInfo(TAG, "No need to show bubble since your role is :" + selfRole);
            }
        }
    }

    @Override
    @SuppressLint("PresenterDestroy")
    public void destroyInternal() {
        // Undoes addActivity from onPreCreate. clear() then releases the components and SDK
        // callbacks before the dialog is dismissed and EventBus is unregistered.
        ActivityTracker.getInstance().removeActivity(this);
        super.destroyInternal();
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        // Undoes the keep-screen-on that initView set.
        ScreenLayoutUtils.clearKeepScreenOn(this);
        clear();
        if (mainDialog != null) {
            mainDialog.dismiss();
        }
        // Pairs with the register call in initDataBody. The volume listener from the same method
        // is removed next.
        EventBus.getDefault().unregister(this);
        if (volumeChangeHelper != null) {
            volumeChangeHelper.unregisterVolumeChangeListener();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In remote-control mode with its toolbar present, every key event goes to that toolbar,
        // and its result is returned without calling super.
        if (isRemoteControlMode()) {
            if (remoteControlToolbar != null) {
                return remoteControlToolbar.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Every touch first hides a showing toolbar bubble and the soft keyboard, then dispatches as
     * usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (confToolbar != null && confToolbar.isBubbleShowing()) {
            confToolbar.hideBubble();
        }
        hideSoftInput();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setFinishAndRouteOthers(boolean finishAndRouteOthers) {
        CrashReporter.reportInfo(TAG, "setFinishAndRouteOthers:" + finishAndRouteOthers);
        this.finishAndRouteOthers = finishAndRouteOthers;
    }

    /**
     * The audio conference page is hidden through a posted call, so it changes after the pages.
     */
    @Override
    public void hideVideoPages() {
        if (videoPageAdapter != null) {
            videoPageAdapter.hidePages();
        }
        setConfAudioPageVisibility(View.GONE);
    }

    /**
     * A positive theme id from ConfInfoCache overrides the manifest's theme (0: none).
     */
    public int getActivityTheme() {
        return ConfInfoCache.getInstance().getThemeResId() > 0 ? ConfInfoCache.getInstance().getThemeResId() : 0;
    }

    /**
     * Passes the new configuration to each component that exists. The tips, the bullet screen and
     * the main dialog are updated only when a toolbar exists, since they read its showing state.
     */
    public final void applyConfiguration(Configuration configuration) {
        if (confQos != null) {
            confQos.updateLayoutForOrientation(configuration.orientation);
        }
        if (confToolbar != null) {
            confToolbar.onOrientationChanged(configuration.orientation);
        }
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onConfigurationChanged(configuration);
        }
        if (audioCall != null) {
            audioCall.onConfigurationChanged(configuration);
        }
        if (confAudioPage != null) {
            confAudioPage.onConfigurationChanged(configuration);
        }
        if (confTips != null) {
            if (confToolbar != null) {
                confTips.setToolbarShown(confToolbar.isToolbarShowing());
                confTips.onConfigurationChanged(configuration);
            }
        }
        if (pictureDialog != null) {
            pictureDialog.onConfigurationChanged(configuration);
        }
        if (bulletScreenLayout != null && confToolbar != null) {
            bulletScreenLayout.setChatLayoutState(getToolbarStateEvent(),
                    SubtitlesManager.getInstance().isSubtitleOpen(), configuration.orientation);
        }
        if (mainDialog != null && confToolbar != null) {
            mainDialog.updateLayout(configuration.orientation);
        }
        if (subtitlesComponent != null) {
            subtitlesComponent.onConfigurationChanged(configuration);
            subtitlesComponent.updateLayoutMargin(getToolbarStateEvent(), configuration.orientation);
        }
    }

    /**
     * Unless the page is routing elsewhere, a task root removes its whole task. The flag is reset
     * after either path, so a later plain finish behaves normally. The presenter's UI state
     * follows isFinishing.
     */
    @Override
    public void finish() {
        CrashReporter.reportInfo(TAG, " start finish ");
        if (!finishAndRouteOthers && isTaskRoot()) {
            finishAndRemoveTask();
            CrashReporter.reportInfo(TAG, "finishAndRemoveTask since isTaskRoot == true");
        } else {
            super.finish();
        }
        finishAndRouteOthers = false;
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(isFinishing);
        }
    }

    /**
     * The gradient mask uses the dp_300 height in portrait and the dp_160 height in landscape.
     */
    public final void updateDialogHeight(int orientation) {
        int dimensionPixelSize = AppUtils.getContext().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_300);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dimensionPixelSize = AppUtils.getContext().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_160);
        }
        if (gradationLayout != null) {
            ViewGroup.LayoutParams layoutParams = gradationLayout.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            gradationLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * In landscape the width is the window width minus 168 dp. If dp2px(168) gives 504 px, a 2400
     * px window yields 1896. Other orientations pass -2.
     */
    @Override
    public void showBottomTips(String tips, int orientation) {
        showBottomTips(tips, orientation, orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ScreenLayoutUtils.getWindowWidth(this) - DensityUtil.dp2px(168.0F) : -2);
    }

    public void updateMultiWindowMode(boolean isInMultiWindowMode) {
        if (confToolbar != null) {
            confToolbar.setMultiWindowMode(isInMultiWindowMode);
        }
    }

    @Override
    public void updateTopDialogCountdown(int seconds) {
        if (pictureDialog != null) {
            pictureDialog.setCountdown(seconds);
        }
    }

    public final void updateSwitchCameraVisibility(int visibility) {
        if (confToolbar != null) {
            confToolbar.setSwitchCameraVisibility(visibility);
        }
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " enter initView ");
        // Keeps the screen on, hides the status bar, paints the navigation bar black and lets the
        // keyboard resize the window while keeping it hidden at start.
        ScreenLayoutUtils.setKeepScreenOn(this);
        ScreenLayoutUtils.setStatusBarVisible(this, false);
        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Camera mirroring is read from preferences and defaults to on.
        VideoMirrorController.setCameraMirror(
                PreferenceUtils.getBoolean("mjet_preferences", "ENABLE_OR_DISABLE_MIRROR", true, this));
        confQos = findViewById(R.id.conf_qos);
        // Remote-control mode attaches the remote toolbar only. Otherwise the ordinary or webinar
        // toolbar is attached and the top mask is shown.
        if (isRemoteControlMode()) {
            RemoteControlConfToolbar toolbar = remoteControlToolbar =
                    (RemoteControlConfToolbar) findViewById(R.id.remote_control_conf_toolbar);
            inMeetingController.attachToolbar(toolbar);
        } else {
            ConfToolbar toolbar = confToolbar = (ConfToolbar) findViewById(getToolbarId());
            // Only the toolbar of the meeting's kind shows (a webinar has its own), as the swap on a new meeting info does.
            findViewById(R.id.conf_toolbar).setVisibility(toolbar instanceof WebinarToolbar ? View.GONE : View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            inMeetingController.attachToolbar(toolbar);
            topMaskView = findViewById(R.id.velsaren_top_mask);
            topMaskView.setVisibility(View.VISIBLE);
        }
        // The toolbar starts visible with its auto-hide timer running.
        inMeetingController.setToolbarVisibility(View.VISIBLE);
        inMeetingController.resetHideTimer();
        screenShareMask = findViewById(R.id.screen_share_mask);
        screenShareMask.setOnClickListener(view -> onScreenShareMaskClick(view));
        rootView = findViewById(R.id.velsaren_inmeeting_rootview);
        pageIndexLayout = findViewById(R.id.page_index);
        viewPager = findViewById(R.id.view_pager);
        videoSmallHideLayout = findViewById(R.id.video_small_hide);
        confIncoming = findViewById(R.id.conf_incoming);
        p2pConfIncoming = findViewById(R.id.conf_p2p_conf_incoming);
        audioCall = findViewById(R.id.conf_audio_call);
        p2pConf = findViewById(R.id.conf_p2p_conf);
        confAudioPage = findViewById(R.id.conf_audio_page);
        bottomTips = findViewById(R.id.bottom_tips);
        bottomChatTips = findViewById(R.id.bottom_chat_tips);
        bulletScreenContainer = findViewById(R.id.bullet_screen_layout_container);
        bulletScreenLayout = findViewById(R.id.bullet_screen_layout);
        // A chat tap on the bullet screen hides the toolbar without animation and opens the chat
        // input with empty text.
        bulletScreenLayout.setmBulletScreenLayoutClickCallback(new BulletScreenLayout.ChatClickCallback() {
            @Override
            public void onChatClick() {
                if (popupWindow != null) {
                    setToolbarVisibility(View.GONE, false);
                    popupWindow.showWithText("", false);
                }
            }
        });
        popupWindow = new ChatInputPopup(this, rootView);
        popupWindow.setInputStateListener(() -> dismissChatInputPopup());
        // Without cloud support, the bullet-screen container is emptied.
        if (!TupConfig.isCloudEnabled()) {
            bulletScreenContainer.removeAllViews();
        }
        subtitlesComponent = findViewById(R.id.subtitles_component_layout);
        subtitlesComponent.setSubtitlesView(new SubtitlesComponent.SubtitlesRouteCallback() {
            @Override
            public void goToRecords() {
                goRouteSubtitlesRecordActivity();
            }
        });
        confTips = findViewById(R.id.tips_container);
        overlayFrame = findViewById(R.id.switch_role_loading_overlay);
        confTips.updateTopMargin(true);
        // The adapter keeps a reference to the pager and is also set as the pager's adapter. The
        // page listener goes on after both.
        videoPageAdapter = new VideoPageAdapter(getSupportFragmentManager());
        videoPageAdapter.setViewPager(viewPager);
        viewPager.setAdapter(videoPageAdapter);
        initViewPagerListener();
        pictureDialog = new InMeetingTopDialog(this);
        gradationLayout = findViewById(R.id.velsaren_data_mask);
        // The mask is fully opaque, with its gradient running from colour 0 to a fixed end colour.
        gradationLayout.setAlpha(255);
        gradationLayout.setColorStart(0);
        gradationLayout.setColorEnd(1996488704);
        initDeprecatedSdkHint();
    }

    @Override
    public void onHangupClick() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.enterFullscreen();
        }
    }

    @Override
    public void dismissPopupMenu() {
        if (popupBuilder != null) {
            popupBuilder.dismissPopup();
            popupBuilder = null;
        }
    }

    public void setVideoPlayerTipViewVisibility(int visibility) {
        if (confTips != null) {
            confTips.setVideoPlayerTipViewVisibility(visibility);
        }
    }

    @Override
    public void goRouteChatActivity() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(false);
        }
        runOnUiThread(() -> routeWithAlphaAnim("cloudlink://hwmeeting/conf?action=confmsg"));
    }

    @Override
    public void goRouteNorneRioActivity() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.setUiActive(false);
        }
        runOnUiThread(() -> routeNorneRio());
    }

    /**
     * Anonymous users always get a display time of 8. Other users get the company value when it is
     * 0 or more. A negative value leaves the previous time in place. The SDK values are read and
     * logged before the null check.
     */
    public final void updateBulletMessageDisplayTime() {
        int messageDisplayTime = NativeSDK.getLoginApi().getCorpConfigInfo().getMessageDisplayTime();
        boolean isAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        CrashReporter.reportInfo(TAG, "updateBulletMessageDisplayTime is : " + messageDisplayTime
            + ", isAnonymous = " + isAnonymous);
        if (null == bottomChatTips) {
            CrashReporter.reportInfo(TAG, "mBottomChatTips is null,so return!");
            return;
        }
        if (isAnonymous) {
            bottomChatTips.setMessageDisplayTime(8);
        } else if (messageDisplayTime >= 0) {
            CrashReporter.reportInfo(TAG, "updateBulletMessageDisplayTime success!");
            bottomChatTips.setMessageDisplayTime(messageDisplayTime);
        } else {
            CrashReporter.reportInfo(TAG, "messageDisplayTime < 0!");
        }
    }

    /**
     * Swaps the toolbar only when its kind differs from the meeting's webinar flag. The
     * replacement is the view that getToolbarId returns, chosen by ConfUIConfig's mode. Without a
     * toolbar, as in remote-control mode, nothing changes.
     */
    public final void updateWebinarToolbar(MeetingInfo meetingInfo) {
        if (meetingInfo == null) {
            CrashReporter.reportWarning(TAG, "meetingInfo is null");
            return;
        }
        if ((confToolbar instanceof WebinarToolbar) != meetingInfo.getIsWebinar()) {
            if (confToolbar != null) {
                // The new toolbar is attached to the controller, set up, given the presenter as
                // listener and filled with device state: the camera on/off state, the mic state
                // inverted for setSharing, and the audio route. Then it is shown.
                confToolbar.setVisibility(View.GONE);
                confToolbar = findViewById(getToolbarId());
                inMeetingController.attachToolbar(confToolbar);
                confToolbar.initTipsLayout();
                confToolbar.setVisibility(View.VISIBLE);
                confToolbar.setListener(inMeetingPresenter);
                confToolbar.setRecording(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
                confToolbar.setSharing(!NativeSDK.getDeviceMgrApi().getMicState());
                confToolbar.updateSpeakerButton(NativeSDK.getDeviceMgrApi().getAudioRoute());
                inMeetingController.showToolbar();
            }
        }
    }

    /**
     * The presenter sees every result first. Request handling then runs only if local result
     * handling did not consume the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CrashReporter.reportInfo(TAG, " onActivityResult: " + requestCode + " resultCode: " + resultCode);
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onActivityResult(requestCode, resultCode, data);
        }
        if (handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        handleActivityRequest(requestCode);
    }

    /**
     * super is not called, so back never finishes the page directly. The presenter decides what
     * happens.
     */
    @Override
    public void onBackPressed() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onBackPressed();
        }
    }

    /**
     * Order: components, the folded state, the gradient height, the deprecated banner, then
     * closing the chat input and posting an event that hides the multi-share popup.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CrashReporter.reportInfo(TAG, " onConfigurationChanged orientation: " + newConfig.orientation
                + " " + newConfig);
        applyConfiguration(newConfig);
        InMeetingUtils.updateDeviceFoldedState(this);
        updateDialogHeight(newConfig.orientation);
        refreshDeprecatedSdkHint();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        EventBus.getDefault().post(new HideMultiSharePopEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A volume-down press checks for the disconnect-audio tip. The key is still passed to
        // super, so the volume change happens normally.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            checkRemoteControlKey();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entering multi-window mode saves the rotate button's visibility and hides it. Leaving
     * restores it, so VISIBLE before becomes GONE while split and VISIBLE again afterwards.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateMultiWindowMode(isInMultiWindowMode);
        if (isInMultiWindowMode) {
            savedToolbarVisibility = getRotateScreenVisibility();
            setRotateScreenVisibility(View.GONE);
        } else {
            setRotateScreenVisibility(savedToolbarVisibility);
        }
    }

    @Override
    public void onPause() {
        CrashReporter.reportInfo(TAG, " start onPause  task no: " + getTaskId());
        super.onPause();
        // The presenter's onCleared runs on every pause, and the bullet-screen area is hidden
        // until onResume shows it again.
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onCleared();
        }
        if (bulletScreenLayout != null) {
            bulletScreenLayout.setBulletScreenAreaShow(false);
        }
        // Sets the requested orientation to the value it already has.
        setRequestedOrientation(this.getRequestedOrientation());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        CrashReporter.reportInfo(TAG, "onRestart: " + this + " task no: " + getTaskId());
        if (inMeetingPresenter != null) {
            inMeetingPresenter.startWatch();
        }
    }

    @Override
    public void onResume() {
        // Posted to the main thread, so marked activities are finished only after this resume has
        // completed.
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.getInstance().finishMarkedActivities(InMeetingActivity.this);
            }
        });
        CrashReporter.reportInfo(TAG, " start onResume  task no: " + getTaskId());
        // The rotation is read once. The camera orientation is set from it only on screens that
        // are not large.
        int rotation = ScreenLayoutUtils.getActivityRotation(getActivity());
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onResume();
            if (!ScreenLayoutUtils.isLargeScreen(AppUtils.getContext())) {
                inMeetingPresenter.setCameraOrientation(rotation);
            }
            inMeetingPresenter.onResumeView();
        }
        if (bulletScreenLayout != null) {
            bulletScreenLayout.setBulletScreenAreaShow(true);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        CrashReporter.reportInfo(TAG, " start onStart  task no: " + getTaskId());
        // Clears isFinishing before the presenter starts, so a page shown again is not treated as
        // finishing.
        isFinishing = false;
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        CrashReporter.reportInfo(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        if (inMeetingPresenter != null) {
            // The presenter's pause hook runs when the page stops, not on onPause.
            inMeetingPresenter.onPause();
        }
    }

    /**
     * Top margin: dp_45 plus dp_8 plus the status bar height. Width is dp_359, centred through the
     * start margin: a 2000 px window and a 1077 px banner give (2000 - 1077) / 2 = 461 px.
     */
    public final void layoutDeprecatedHintWide() {
        if (getResources() != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) deprecatedSdkHintLayout
                .getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_45) + getResources()
                .getDimensionPixelSize(R.dimen.velsaren_dp_8) + ScreenLayoutUtils.getStatusBarHeight(this);
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_359);
            layoutParams.setMarginStart((ScreenLayoutUtils.getWindowWidth(this)
                - getResources().getDimensionPixelSize(R.dimen.velsaren_dp_359)) / 2);
            deprecatedSdkHintLayout.setLayoutParams(layoutParams);
            deprecatedSdkHintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Top margin: dp_50 plus dp_8 plus the status bar height. The banner spans the parent, with
     * the dp_8 start margin.
     */
    public final void layoutDeprecatedHintNarrow() {
        if (getResources() != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) deprecatedSdkHintLayout
                .getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_50) + getResources()
                .getDimensionPixelSize(R.dimen.velsaren_dp_8) + ScreenLayoutUtils.getStatusBarHeight(this);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8));
            deprecatedSdkHintLayout.setLayoutParams(layoutParams);
            deprecatedSdkHintLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSpeakerOn(int shareScene, int micScene) {
        // With the speaker off, both values are forced to GONE, whatever the caller asked for.
        if (!NativeSDK.getDeviceMgrApi().getSpeakState()) {
            CrashReporter.reportInfo(TAG, "getSpeakState is mute");
            shareScene = View.GONE;
            micScene = View.GONE;
        }
        // Copied into final locals so the UI-thread lambda can capture them.
        int shareVisible = shareScene;
        int micVisible = micScene;
        runOnUiThread(() -> updateSpeakerMenu(shareVisible, micVisible));
    }

    @Override
    public void startActivity(Intent intent) {
        // Each of the three start overloads records the marking flag before starting the other
        // activity.
        ActivityTracker.getInstance().setMarking(isActivityVisible);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ActivityTracker.getInstance().setMarking(isActivityVisible);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onShareToolbarClick() {
        if (inMeetingPresenter != null) {
            inMeetingPresenter.onDisconnected();
        }
    }

    // 音量已调至最低且存在断开音频菜单时，仅提示一次断开音频
    public final void checkRemoteControlKey() {
        // The tip appears at most once per meeting, because the cache flag is set before the
        // toolbar is asked to show it, even when there is no toolbar.
        if (isVolumeMin && !ConfInfoCache.getInstance().isDisconnectAudioTipShown() && hasDisconnectAudioMenuItem()) {
            ConfInfoCache.getInstance().setDisconnectAudioTipShown(true);
            if (confToolbar != null) {
                confToolbar.showDisconnectAudioTip();
            }
        }
    }

    @Override
    public void setBreakoutTipContainerVisibility(int visibility) {
        if (confToolbar != null) {
            confToolbar.setBreakoutTipContainerVisibility(visibility);
        }
    }

    /**
     * Sets the flag first, because finish() reads it to choose between super.finish and
     * finishAndRemoveTask.
     */
    public final void finishWithRouteFlag(boolean finishAndRouteOthers) {
        this.finishAndRouteOthers = finishAndRouteOthers;
        finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        ActivityTracker.getInstance().setMarking(isActivityVisible);
        super.startActivityForResult(intent, requestCode, options);
    }

    private void updateDeprecatedHintVisibility(int visibility) {
        deprecatedSdkHintLayout.setVisibility(visibility);
    }

    private void hideVoteBubble() {
        if (confToolbar != null) {
            confToolbar.hideVoteBubble();
        }
    }

    /**
     * Calls the platform finish directly, skipping this class's finish(): no task removal, no flag
     * reset and no presenter update.
     */
    private void superFinish() {
        super.finish();
    }

    private void onScreenShareMaskClick(View view) {
        toggleToolbar();
    }

    private void dismissChatInputPopup() {
        popupWindow.dismiss();
    }

    /**
     * The four parts describe the same method signatures as the public wrappers: initData and
     * clear with no parameters, setToolbarVisibility with an int and a boolean, and
     * updateBottomTipsLayout with a boolean.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("InMeetingActivity.java", InMeetingActivity.class);
        initDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initData",
                "com.huawei.velsaren.presentation.view.activity.InMeetingActivity", "", "", "", "void"), 543);
        clearStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear",
                "com.huawei.velsaren.presentation.view.activity.InMeetingActivity", "", "", "", "void"), 675);
        setToolbarVisibilityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setToolbarVisibility",
                "com.huawei.velsaren.presentation.view.activity.InMeetingActivity",
                "int:boolean", "visibility:needAnimate", "", "void"), 857);
        updateBottomTipsLayoutStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateBottomTipsLayout",
                "com.huawei.velsaren.presentation.view.activity.InMeetingActivity",
                "boolean", "isSubtitleComponentShow", "", "void"), 2132);
    }

    /**
     * The toolbar is used without a null check. resetToolbar checks it before posting this.
     */
    private void resetToolbarTips() {
        confToolbar.initTipsLayout();
    }

    /**
     * Takes the argument list that setToolbarVisibility gives its closure. The control-state
     * change is posted to the UI thread.
     */
    public static final void setToolbarVisibilityBody(InMeetingActivity activity, int visibility, boolean needAnimate,
                                                      JoinPoint joinPoint) {
        activity.runOnUiThread(() -> activity.updateControlState(visibility, needAnimate));
    }

    /**
     * Takes the argument list of updateBottomTipsLayout's closure. The layout work is posted to
     * the UI thread.
     */
    public static final void updateBottomTipsLayoutBody(InMeetingActivity activity, boolean isSubtitleComponentShow,
                                                        JoinPoint joinPoint) {
        activity.runOnUiThread(() -> activity.updateBottomLayout(isSubtitleComponentShow));
    }

    private void showPromptDialogInternal(String title, String content, boolean isChecked, int type,
                                          ButtonConfig.ButtonClickCallback listener) {
        showTipDialog(title, content, AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), listener,
                null, null);
    }

    private void showConfDialogInternal(String title, String content, String confirmText, int type,
                                        boolean isCancelable, ButtonConfig.ButtonClickCallback confirmListener,
                                        ButtonConfig.ButtonClickCallback cancelListener) {
        // Confirm and cancel dialog. The cancel text is always the fixed cancel string.
        showPrimaryDialog(title, content, confirmText, confirmListener,
                AppUtils.getContext().getString(R.string.velsaren_cancel_text), cancelListener);
    }

    /** The share's scam warning: title, message, the "don't remind" check box and its colour, cancel and OK. */
    @Override
    public void showCallDialog(String callNumber, String callAddress, String callName, int type, boolean isSelfSip,
            ButtonConfig.ButtonClickCallback cancelClickCallBack, ButtonConfig.ButtonClickCallback hangUpClickCallback) {
        ConfUI.showConfirmDialog(callNumber, callAddress, callName, type, isSelfSip, cancelClickCallBack,
                hangUpClickCallback, this);
    }

    /**
     * An error with no mapped message gives no toast.
     */
    private void showSdkError(SDKERR sdkerr) {
        String message = ErrorMessageMapper.getErrorMessage(sdkerr);
        if (!TextUtils.isEmpty(message)) {
            ToastBuilder.getInstance().setContext(this).setMessage(message).show();
        }
    }

    /**
     * Remote-control mode is the box terminal (special models, IdeaHub), driven by key events.
     */
    private boolean isRemoteControlMode() {
        // The literal's equals handles a null terminal type as false.
        return "android_box".equals(DeviceUtil.getTerminalType(null));
    }

    /**
     * The prompt dialog reports its height when it gets focus, and 0 before it is dismissed. The
     * top dialog, shown at the same place, moves down by that height.
     */
    @Override
    public void onIndexChanged(int promptHeight) {
        if (pictureDialog != null) {
            pictureDialog.setYOffset(promptHeight);
        }
    }

    @Override
    public void onMuteChanged(boolean isPromptHidden) {
        // Only logs the prompt dialog's hidden state.
        CrashReporter.reportInfo(TAG, "prompt dialog hidden: " + isPromptHidden);
    }

    @Override
    public void showPopupMenu(List<PopWindowItem> items, String title, boolean isShowCancel, ConfResult callback) {
        InMeetingUtils.showPopupMenu(items, title, isShowCancel, callback, getActivity());
    }

    @Override
    public void showRecordingView() {
        runOnUiThread(() -> updateRecordingView());
    }

    @Override
    public void setToolbarVisibility(int visibility) {
        // Without an explicit choice, the change is animated.
        setToolbarVisibility(visibility, true);
    }

    @IdRes
    public final int getToolbarId() {
        // Webinar mode uses the webinar toolbar. Every other mode uses the ordinary one.
        return ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR
                ? R.id.webinar_toolbar : R.id.conf_toolbar;
    }

    @Override
    public void setAttendeeMenuBadge(String counter) {
        runOnUiThread(() -> updateAttendeeMenuBadge(counter));
    }

    @Override
    public void setCameraBtnVisibility(int visibility) {
        runOnUiThread(() -> updateCameraBtnVisibility(visibility));
    }

    @Override
    public void setAudioPageAnimation(boolean isStart) {
        runOnUiThread(() -> updateAudioPageAnimation(isStart));
    }

    @Override
    public void setBottomChatTipsShow(boolean isShow) {
        runOnUiThread(() -> updateBottomChatTipsShow(isShow));
    }

    @Override
    public void setLeaveBtnText(String text) {
        runOnUiThread(() -> updateLeaveBtnText(text));
    }

    @Override
    public void setAudioCallVisibility(int visibility) {
        runOnUiThread(() -> updateAudioCallLayout(visibility));
    }

    @Override
    public void initVideoPages(List<AttendeePage> videoList, GalleryLayoutType galleryLayoutType) {
        runOnUiThread(() -> updateVideoPages(videoList, galleryLayoutType));
    }

    @Override
    public void setAudioCallState(int state) {
        runOnUiThread(() -> updateAudioCallState(state));
    }

    @Override
    public void setQosVisibility(int visibility) {
        runOnUiThread(() -> updateQosVisibility(visibility));
    }

    @Override
    public void setShareBtnEnable(boolean enable) {
        runOnUiThread(() -> updateShareBtnEnable(enable));
    }

    @Override
    public void setPromptDialogHidden(boolean isHidden) {
        runOnUiThread(() -> updateBottomPopup(isHidden));
    }

    @Override
    public void showBubble(String text, ConfPromptType type) {
        runOnUiThread(() -> showToolbarBubble(text, type));
    }

    @Override
    public void setHandsUpState(boolean isHandsUp) {
        runOnUiThread(() -> updateHandsUpState(isHandsUp));
    }

    @Override
    public void setSharingState(SharingState state) {
        runOnUiThread(() -> updateToolbarState(state));
    }

    @Override
    public void showActionSheet(ButtonConfig.ButtonClickCallback listener, String title, boolean isChecked) {
        runOnUiThread(() -> showActionSheetInternal(listener, isChecked, title));
    }

    @Override
    public void setP2PConfIncomingVisibility(int visibility) {
        runOnUiThread(() -> updateP2PConfIncomingLayout(visibility));
    }

    @Override
    public void setCameraBtnEnable(boolean enable) {
        runOnUiThread(() -> updateCameraBtnEnable(enable));
    }

    @Override
    public void setBulletScreenContainerVisibility(int visibility) {
        runOnUiThread(() -> updateBulletScreenContainerVisibility(visibility));
    }

    @Override
    public void showSdkErrorToast(SDKERR sdkerr) {
        runOnUiThread(() -> showSdkError(sdkerr));
    }

    @Override
    public void updateQosData(ConfStreamStats qos) {
        runOnUiThread(() -> updateUpdateQos(qos));
    }

    @Override
    public void setConfAudioPageVisibility(int visibility) {
        runOnUiThread(() -> updateConfPageVisibility(visibility));
    }

    @Override
    public void setAudioCallDescVisibility(int visibility) {
        runOnUiThread(() -> updateAudioCallDescVisibility(visibility));
    }

    @Override
    public void setAudioRoute(AudioRouteType routeType) {
        runOnUiThread(() -> updateAudioRouteType(routeType));
    }

    @Override
    public void showCloudLiveView() {
        runOnUiThread(() -> updateCloudLiveView());
    }

    @Override
    public void dismissPromptDialog() {
        runOnUiThread(() -> dismissMainDialog());
    }

    @Override
    public void unselectVideoPage(int position) {
        runOnUiThread(() -> unselectPage(position));
    }

    @Override
    public void setIncomingPage(String nickName, String number, boolean isVideo, boolean isAnonymous,
                                boolean isCallIn) {
        runOnUiThread(() -> updateIncomingPage(nickName, number, isVideo, isAnonymous, isCallIn));
    }

    @Override
    public void setInterpretingTips(String tipText, @DrawableRes int closeVisible, int languageTVVisible) {
        runOnUiThread(() -> updateInterpretingTips(tipText, closeVisible, languageTVVisible));
    }

    @Override
    public void setEncryptionImageVisibility(int visibility) {
        runOnUiThread(() -> updateEncryptionImageVisibility(visibility));
    }

    @Override
    public void setLeaveBtnVisibility(int visibility) {
        runOnUiThread(() -> updateLeaveBtnVisibility(visibility));
    }

    @Override
    public void setP2PConfIncomingPage(Bitmap avatar, String name, boolean isSvcConference) {
        runOnUiThread(() -> updateP2PConfIncomingPage(avatar, name, isSvcConference));
    }

    @Override
    public void setMicIcon(int state) {
        runOnUiThread(() -> updateShareState(state));
    }

    @Override
    public void setVoteBtnVisible(boolean isVisible) {
        runOnUiThread(() -> updateVoteBtnVisibility(isVisible));
    }

    @Override
    public VideoPageAdapter getVideoPageAdapter() {
        return videoPageAdapter;
    }

    @Override
    public ZoomViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void setBottomChatText(ChatMessage message) {
        runOnUiThread(() -> updateBottomChatText(message));
    }

    @Override
    public void setDeprecatedHintVisibility(int visibility) {
        runOnUiThread(() -> updateDeprecatedHintVisibility(visibility));
    }

    @Override
    public void setAudioCallMicBtnEnable(boolean enable) {
        runOnUiThread(() -> updateMicBtnEnable(enable));
    }

    @Override
    public void setRecordState(boolean isRecording) {
        runOnUiThread(() -> updateRecordState(isRecording));
    }

    @Override
    public void setAudioCallDescRes(int descResId) {
        runOnUiThread(() -> updateAudioCallDescRes(descResId));
    }

    @Override
    public void setParticipantBtnVisibility(int visibility, boolean show) {
        runOnUiThread(() -> updateParticipantBtnVisibility(show, visibility));
    }

    @Override
    public void refreshToolbarMenu() {
        runOnUiThread(() -> updateToolbarRefresh());
    }

    @Override
    public void setQosStats(List<VideoStatsInfo> videoStatsInfo, List<AudioStatsInfo> audioStatsInfo) {
        runOnUiThread(() -> updateQosStats(videoStatsInfo, audioStatsInfo));
    }

    @Override
    public void setP2PConfVisibility(int visibility) {
        runOnUiThread(() -> updateP2PConfVisibility(visibility));
    }

    @Override
    public void dismissTopDialog(TipsType type) {
        runOnUiThread(() -> dismissPopupDialog(type));
    }

    @Override
    public void setChatBtnState(boolean isEnable) {
        runOnUiThread(() -> updateChatBtnState(isEnable));
    }

    @Override
    @TimeConsume(limit = 500)
    public void setToolbarVisibility(int visibility, boolean needAnimate) {
        // The arguments are boxed into a join point and an array ordered like
        // setToolbarVisibilityBody's parameters, then run through AspectManager. Any Throwable
        // goes back to the caller unchanged through sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(setToolbarVisibilityStaticPart, this, this,
                    Conversions.intObject(visibility), Conversions.booleanObject(needAnimate));
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, Conversions.intObject(visibility), Conversions.booleanObject(needAnimate), joinPoint};
            aspectManager.execute(new SetToolbarVisibilityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void hideBubble() {
        runOnUiThread(() -> hideBubbleOnUi());
    }

    @Override
    public void setCtdNumberHint(String hint) {
        runOnUiThread(() -> showCtdNumberHint(hint));
    }

    @Override
    public void setAudioCallTitle(String title) {
        runOnUiThread(() -> updateAudioCallTitle(title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_in_meeting_layout;
    }

    @Override
    public void showToast(String text, int duration, int gravity) {
        runOnUiThread(() -> ToastBuilder.getInstance().setContext(this).setMessage(text)
                .setDuration(duration).setGravity(gravity).show());
    }

    @Override
    public void setShareButtonState(boolean isOpen, boolean isVolumeHide) {
        runOnUiThread(() -> updateToolbarMenu(isOpen, isVolumeHide));
    }

    @Override
    public void setAudioCallToolbarVisibility(int visibility) {
        runOnUiThread(() -> updateAudioCallToolbarVisibility(visibility));
    }

    @Override
    public void setVideoIcon(int state) {
        runOnUiThread(() -> updateVideoIcon(state));
    }

    @Override
    public void refreshDeprecatedSdkHint() {
        runOnUiThread(() -> updateDeprecatedSdkHint());
    }

    @Override
    public void onPreCreate(@Nullable Bundle bundle) {
        ActivityTracker.getInstance().addActivity(this);
        if (getActivityTheme() > 0) {
            setTheme(getActivityTheme());
        }
    }

    @Override
    public void setPageIndex(int currentPage) {
        runOnUiThread(() -> updatePageIndex(currentPage));
    }

    @Override
    public Dialog showConfirmDialog(String title, String content, String confirmText,
                                    ButtonConfig.ButtonClickCallback confirmListener, String cancelText,
                                    ButtonConfig.ButtonClickCallback cancelListener) {
        // Returns the dialog from createUntrackedDialog, so the caller can keep and dismiss it.
        return createUntrackedDialog(title, content, confirmText, confirmListener, cancelText, cancelListener);
    }

    @Override
    public void setExitBtnEnable(boolean enable) {
        runOnUiThread(() -> updateExitBtnEnable(enable));
    }

    @Override
    public void setParticipantBtnImage(int drawable) {
        runOnUiThread(() -> updateParticipantBtnImage(drawable));
    }

    @Override
    public void setGuestPwdShow(boolean isGuestPwdShow) {
        runOnUiThread(() -> updateGuestPwdShow(isGuestPwdShow));
    }

    public void setGradationVisible(boolean isVisible) {
        runOnUiThread(() -> updateGradationAlpha(isVisible));
    }

    @Override
    public void setConfDetailVisibility(int visibility) {
        runOnUiThread(() -> updateConfDetailVisibility(visibility));
    }

    @Override
    public void setWebinarViewState(boolean isForbidden, boolean isCtrl) {
        runOnUiThread(() -> updateConfTipsState(isForbidden, isCtrl));
    }

    public void moveTaskBack() {
        moveTaskToBack(true);
    }

    @Override
    public void setTransVideoBtnVisibility(int visibility) {
        runOnUiThread(() -> updateTransVideoBtnVisibility(visibility));
    }

    @Override
    public void showBottomTips(String tips, int orientation, int width) {
        runOnUiThread(() -> updateBottomTips(tips, orientation, width));
    }

    @Override
    public void setAudioConfTitle(String title) {
        runOnUiThread(() -> updateAudioConfTitle(title));
    }

    @Override
    public void setParticipantBtnText(String text) {
        runOnUiThread(() -> updateParticipantBtnText(text));
    }

    @Override
    public void setChatBtnEnable(boolean enable) {
        runOnUiThread(() -> updateChatBtnEnable(enable));
    }

    @Override
    public int getScreenOrientation() {
        // Takes one of two fixed values, depending on whether InMeetingUtils reports the meeting
        // as active. isMobileRotationEnabled tests the opposite condition.
        return InMeetingUtils.isMeetingActive() ? 1 : 4;
    }

    @Override
    public void setSpeakerBtnEnable(boolean enable) {
        runOnUiThread(() -> updateSpeakerBtnEnable(enable));
    }

    @Override
    public void showConfDialog(String title, String content, String confirmText, int type, boolean isCancelable,
                               ButtonConfig.ButtonClickCallback confirmListener, ButtonConfig.ButtonClickCallback cancelListener) {
        runOnUiThread(() -> showConfDialogInternal(title, content, confirmText, type, isCancelable, confirmListener,
                cancelListener));
    }

    @Override
    public void setQosImageVisibility(int visibility) {
        runOnUiThread(() -> updateQosImageVisibility(visibility));
    }

    @Override
    @TimeConsume(limit = 500)
    public void initData() {
        // Same pattern as setToolbarVisibility: the array holds the activity and the join point,
        // matching initDataBody's parameters.
        try {
            JoinPoint joinPoint = Factory.makeJP(initDataStaticPart, this, this);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, joinPoint};
            aspectManager.execute(new InitDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setOverlayVisibility(int visibility) {
        runOnUiThread(() -> updateOverlayVisibility(visibility));
    }

    @Override
    public void setAudioConfDesc(String desc) {
        runOnUiThread(() -> updateAudioConfDesc(desc));
    }

    @Override
    public void afterCreate(Bundle bundle) {
        InMeetingUtils.updateDeviceFoldedState(this);
    }

    public void updateToolbarVisibility(int visibility) {
        runOnUiThread(() -> updateToolbarVisibilityInternal(visibility));
    }

    /**
     * Shows or hides one toolbar menu button (View.VISIBLE or View.GONE), for the open API.
     */
    public void setMenuVisibility(int menuId, int visibility) {
        runOnUiThread(() -> {
            if (confToolbar != null) {
                confToolbar.setToolbarMenuVisibility(menuId, visibility);
            }
        });
    }

    /**
     * Shows or hides the mask over the top bar (View.VISIBLE or View.GONE), for the open API.
     */
    public void updateMaskTop(int visibility) {
        runOnUiThread(() -> {
            if (topMaskView != null) {
                topMaskView.setVisibility(visibility);
            }
        });
    }

    @Override
    public void setQosImage(int signal) {
        runOnUiThread(() -> updateQosImage(signal));
    }

    @Override
    public void setPageIndexVisibility(int visibility) {
        runOnUiThread(() -> updatePageIndexVisibility(visibility));
    }

    @Override
    public void setInterpretingViewVisibility(int visibility) {
        runOnUiThread(() -> updateInterpretingViewVisibility(visibility));
    }

    @Override
    public void setShareBtnVisibility(int visibility) {
        runOnUiThread(() -> updateShareBtnVisibility(visibility));
    }

    @Override
    public void setExitBtnVisibility(int visibility) {
        runOnUiThread(() -> updateExitBtnVisibility(visibility));
    }

    @Override
    public void setInviteBtnVisibility(int visibility) {
        runOnUiThread(() -> updateInviteBtnVisibility(visibility));
    }

    @Override
    public void setScreenShareMaskVisibility(int visibility) {
        runOnUiThread(() -> updateVideoLayout(visibility));
    }

    @Override
    public void setSubtitlesVisibility(int visibility) {
        runOnUiThread(() -> updateSubtitlesVisibility(visibility));
    }

    @Override
    public void switchVideoPage(int position) {
        runOnUiThread(() -> switchPageViews(position));
    }

    @Override
    public void showPromptDialog(String title, String content, boolean isChecked, int type,
                                 ButtonConfig.ButtonClickCallback listener) {
        runOnUiThread(() -> showPromptDialogInternal(title, content, isChecked, type, listener));
    }

    @Override
    public void finishDirectly() {
        runOnUiThread(() -> superFinish());
    }

    public boolean enableSlideBack() {
        // Always false, so slide-back is off on this page.
        return false;
    }

    @Override
    public void updateMeetingInfo(MeetingInfo meetingInfo) {
        runOnUiThread(() -> handleMeetingInfo(meetingInfo));
    }

    @Override
    public void setLockState(boolean isLocked) {
        runOnUiThread(() -> updateLockState(isLocked));
    }

    @Override
    public void setAudioCallDesc(String desc) {
        runOnUiThread(() -> updateAudioCallDesc(desc));
    }

    @Override
    public void setP2PConfAvatar(Bitmap avatar) {
        runOnUiThread(() -> updateP2PConfAvatar(avatar));
    }

    @Override
    public void bindFloatWindow() {
        FloatWindowManager.getInstance().bind(this);
    }

    @Override
    @TimeConsume(limit = 500)
    public void updateBottomTipsLayout(boolean isSubtitleComponentShow) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateBottomTipsLayoutStaticPart, this, this,
                    Conversions.booleanObject(isSubtitleComponentShow));
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, Conversions.booleanObject(isSubtitleComponentShow), joinPoint};
            aspectManager.execute(new UpdateBottomTipsLayoutClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows or hides the experience conference's video player tip in the conference tips.
     */
    public void updateVideoPlayerTipVisibility(int visibility) {
        if (confTips != null) {
            confTips.setVideoPlayerTipViewVisibility(visibility);
        }
    }

    public void updateSubtitlesLayout() {
        subtitlesComponent.updateLayoutMargin(getToolbarStateEvent(), getResources().getConfiguration().orientation);
    }

    @Override
    public void toggleToolbar() {
        runOnUiThread(() -> toggleToolbarInternal());
    }

    @Override
    public void removeAudioCallButtons() {
        runOnUiThread(() -> stopAudioCall());
    }

    @Override
    public void setCameraBtnImage(int drawable) {
        runOnUiThread(() -> updateCameraBtnImage(drawable));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeInMeetingFinishEvent(InMeetingFinishEvent event) {
        if (event != null) {
            // Delivered on the main thread. The event's flag decides whether the task is kept when
            // the page finishes.
            finishWithRouteFlag(event.finishAndRouteOthers);
        }
    }

    @Override
    public int getRotation() {
        return ScreenLayoutUtils.getActivityRotation(this);
    }

    @Override
    public void setToolbarMeetingInfo(MeetingInfo meetingInfo) {
        runOnUiThread(() -> updateToolbarMeetingInfo(meetingInfo));
    }

    @Override
    public void setP2PConfPage(Bitmap avatar, String name, boolean isSvcConference) {
        runOnUiThread(() -> updateP2PConfPage(avatar, name, isSvcConference));
    }

    @Override
    public void setAudienceCount(int audienceCount) {
        runOnUiThread(() -> updateTipsOrToolbarState(audienceCount));
    }

    @Override
    public void setToolbarBtnsEnable(boolean enable) {
        runOnUiThread(() -> updateToolbarBtnsEnable(enable));
    }

    @Override
    public void setAudioCallAvatar(Bitmap avatar) {
        runOnUiThread(() -> updateAudioCallAvatar(avatar));
    }

    @Override
    public void finishConf() {
        // Ends through finishMeeting on the UI thread, which leaves the presenter's UI active.
        runOnUiThread(() -> finishMeeting());
    }

    @Override
    public void closeMoreMenu() {
        runOnUiThread(() -> closeMoreMenuInternal());
    }

    @Override
    public void setMinimized(boolean isMinimized) {
        ConfInfoCache.getInstance().setMinimized(isMinimized);
    }

    @Override
    public boolean isMobileRotationEnabled() {
        return !InMeetingUtils.isMeetingActive();
    }

    public final void initViewPagerListener() {
        // Scroll state and page selection go to the presenter when it exists. Scroll offsets are
        // ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (inMeetingPresenter != null) {
                    inMeetingPresenter.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (inMeetingPresenter != null) {
                    inMeetingPresenter.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
    }

    @Override
    public void setChairPwdShow(boolean isChairPwdShow) {
        runOnUiThread(() -> updateChairPwdShow(isChairPwdShow));
    }

    @Override
    public void setSwitchCameraEnabled(boolean isEnable) {
        runOnUiThread(() -> updateSwitchCamera(isEnable));
    }

    @Override
    public void unbindFloatWindow() {
        FloatWindowManager.getInstance().unbind(this);
    }

    @TimeConsume(limit = 500)
    public void clear() {
        // The array holds the activity and the join point, matching clearBody's parameters.
        // destroyInternal calls this after super.destroyInternal.
        try {
            JoinPoint joinPoint = Factory.makeJP(clearStaticPart, this, this);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, joinPoint};
            aspectManager.execute(new ClearClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showMessageDialog(String title, int type, String content) {
        // ConfUI's titled one-button dialog (it shows as it is built); its button only closes it.
        CrashReporter.reportInfo(TAG, "showMessageDialog type: " + type);
        ConfUI.createTitledDialog(title, content, getString(R.string.velsaren_conflict_i_know), null, this);
    }

    @Override
    public void setConfIncomingVisibility(int visibility) {
        runOnUiThread(() -> updateConfIncomingVisibility(visibility));
    }

    @Override
    public void setMicMute(boolean isMute) {
        runOnUiThread(() -> updateAudioMute(isMute));
    }

    @Override
    public void setToolbarMenuVisibility(int menuVisibility, int moreVisibility) {
        runOnUiThread(() -> updateToolbarMenuVisibility(menuVisibility, moreVisibility));
    }

    @Override
    public void setEncryptConfDesc(String desc) {
        runOnUiThread(() -> updateEncryptConfDesc(desc));
    }

    @Override
    public void setAudienceSizeVisible(boolean isVisible) {
        runOnUiThread(() -> {
            if (confTips != null) {
                confTips.setAudienceSizeVisible(isVisible);
            }
        });
    }

    @Override
    public void setTransferBtnEnabled(boolean enable) {
        runOnUiThread(() -> {
            if (confToolbar != null) {
                confToolbar.setInviteBtnEnable(enable);
            }
        });
    }

    @Override
    public void setConfDetailPage(int page) {
        runOnUiThread(() -> {
            if (confToolbar != null && confToolbar.detailScrollView != null) {
                // Scrolls by whole view heights: page 2 with a 300 px tall view scrolls to y =
                // 600.
                confToolbar.detailScrollView.scrollTo(0, page * confToolbar.detailScrollView.getHeight());
            }
        });
    }

    @Override
    public void setCameraOn(boolean isOn) {
        runOnUiThread(() -> {
            if (confToolbar != null) {
                // The toolbar names its camera-button image step setRecording.
                confToolbar.setRecording(isOn);
            }
        });
    }

    @Override
    public void setUnreadChatVisible(boolean isVisible) {
        runOnUiThread(() -> {
            if (confToolbar != null) {
                confToolbar.updateMoreButtonBadge(isVisible);
            }
        });
    }

    @Override
    public void setMoreButtonVisibility(int visibility) {
        runOnUiThread(() -> {
            // The more button is looked up by id inside the toolbar, so nothing happens without a
            // toolbar or without the button.
            View moreBtn = confToolbar != null ? confToolbar.findViewById(R.id.velsaren_inmeeting_more_btn) : null;
            if (moreBtn != null) {
                moreBtn.setVisibility(visibility);
            }
        });
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable passes without a
     * throws clause. The erased cast rethrows the original object. Callers write "throw
     * sneakyThrow(...)" to satisfy Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 音量变化时记录是否已调至最低，并检查是否需要提示断开音频
    private static class VolumeListener implements VolumeChangeHelper.VolumeChangeListener {
        private final InMeetingActivity activity;

        VolumeListener(InMeetingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVolumeChanged(int volume) {
            // For example, with a minimum of 0 a report of 0 sets the flag to true, and the tip
            // check runs at once.
            activity.isVolumeMin = volume == activity.minVolume;
            activity.checkRemoteControlKey();
        }

        /** Mute changes are left to the stream's own volume reports. */
        @Override
        public void onVolumeMuted(boolean mute) {
        }
    }
}
