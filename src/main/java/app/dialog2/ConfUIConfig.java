/*
 * Keeps the conference screen's state in one shared, lazily created object: roles, mute and camera
 * flags, invitation and share state, incoming-call records, attendee lists and P2P call state.
 * Most methods only store or return a field, so callers on any screen see the same values. The
 * constructor and clearConfUIResource both run resetConfUIConfig, which returns most fields to
 * their start values; clearConfUIResource also clears the conference manager, float windows, chat
 * resources and the managed dialog. A few setters do more than store: they switch the UI strategy
 * mode, post an IncomingStateEvent with a timestamp, or treat a cancel request as a removal. Two
 * register methods fill the PSTN numbers and the lock-share permission from UsgConfigImpl streams,
 * and the virtual background status is kept as JSON in shared preferences, keyed by account.
 */
package app.dialog2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import com.huawei.velsaren.presentation.model.NorneRioItem;
import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.enums.AskHelpType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.InviteOpenCameraReason;
import com.huawei.hwmsdk.enums.InviteOpenMicType;
import com.huawei.hwmsdk.enums.SwitchRoleStatusType;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.CallInComingInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;

import conference.model.CallRecordModel;
import conference.model.DeprecatedSdkModel;
import conference.model.LoggableRunnable;

import conference.model2.UserProfile;

import app.confinfo.AttendeeDetail;
import app.confinfo.AttendeeModel;
import app.confinfo.ConfMode;
import app.confinfo.ExtendedInviteInfo;

import velsaren.ui.ConfUiConstants.FloatWindowType;
import velsaren.ui.ConfUiConstants.P2PConfType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.conf.route.ConfRouter;

import app.avatar.ConfDialogManager;
import app.avatar.NorneRioUtils;

import com.google.gson.Gson;

import app.util3.PreferenceUtils;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.util3.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import app.login2.LoginStatusCache;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import conference.event.IncomingStateEvent;

import floatwindow.FloatWindowManager;

import app.branotia.UsgConfigImpl;

import app.chat.ImChatManager;

import app.init2.TupConfig;

import app.log3.CrashReporter;

/**
 * Using to store params of conference
 *
 */
public class ConfUIConfig {

    /**
     * Log tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = "ConfUIConfig";

    /**
     * Written only by getInstance, under the class lock, on the first call; it stays null until
     * then.
     */
    public static volatile ConfUIConfig instance;

    /**
     * Set by setDialog and released by dismissDialog only while it is showing; resetConfUIConfig
     * leaves it untouched.
     */
    public Dialog dialog;
    /**
     * resetConfUIConfig sets this to true, so a freshly built or reset object already reads as
     * running.
     */
    public boolean isConfRunning;
    public String shareName;
    public boolean isConfEnded;
    public boolean isCallStarted;

    public boolean isAudioOn;

    /**
     * Cleared to null by resetConfUIConfig; it is read back only through getRoomInfo.
     */
    public CallRecordModel roomInfo;
    public int currentIndex;
    public boolean isMuteAll = false;

    public boolean isInRoom;

    /**
     * Cleared to null by resetConfUIConfig, so a new conference starts with no runnable stored.
     */
    public LoggableRunnable confState;

    /**
     * callInInfo and incomingInfo are cleared by both resetCallInfo and resetConfUIConfig.
     */
    public CallInComingInfo callInInfo;    //会议内呼入
    public ConfIncomingInfo incomingInfo;
    /**
     * Written together with incomingInfo by setIncomingInfo, but resetCallInfo leaves it alone, so
     * it keeps the last incoming record until resetConfUIConfig runs.
     */
    public ConfIncomingInfo lastIncomingInfo;      //会议内呼入历史


    /**
     * Writing it through setEncryptCall(true) also switches the UI strategy to the encrypted mode;
     * writing the field directly does not.
     */
    public boolean isEncryptCall = false;
    public ConfMode confMode = ConfMode.NORMAL;
    /**
     * Cached role read by isAudienceInWebinar; isWebinarHost asks the SDK for the role instead of
     * reading this field.
     */
    public ConfRole selfRole = ConfRole.ROLE_ATTENDEE;
    public boolean isAllowUnmute = true;

    public boolean isSharing = false;
    /**
     * The field has no initializer, but the constructor's reset sets it to true, so it starts as
     * true.
     */
    public boolean isAppBackground;
    public boolean isRecordingConfig;
    public boolean isLocalVideoAbnormal;
    /**
     * Volatile, like isTokenValid and instance, so a write on one thread is seen by reads on other
     * threads.
     */
    @Deprecated
    public volatile boolean isLegacyMode;
    public volatile boolean isTokenValid;

    /**
     * The initializer says false, but the constructor's resetConfUIConfig sets it to true, so
     * every instance starts with true.
     */
    public boolean isCameraOn = false;
    /**
     * resetConfUIConfig does not touch this field, so its value carries over from one conference
     * to the next.
     */
    public boolean isLayoutVisible = true;

    /**
     * Set back to 0 by resetConfUIConfig; nothing here reads it except getSessionStartTime.
     */
    public long sessionStartTime;

    public int restorePageIndex;

    public boolean isRoleSwitching = false;
    public boolean isCameraLocked = false;
    /**
     * Both role-switch states start at SWITCH_ROLE_BUTT and are set back to it together by one
     * chained assignment in resetConfUIConfig.
     */
    public SwitchRoleStatusType switchRoleStatus = SwitchRoleStatusType.SWITCH_ROLE_BUTT;
    public SwitchRoleStatusType pendingSwitchRoleStatus = SwitchRoleStatusType.SWITCH_ROLE_BUTT;
    public boolean invitePending = false;
    /**
     * Stamped with the current time by setInviteState; isInviteActive() compares against it for
     * its 30-second window.
     */
    public long inviteStateTime;
    public boolean isSpeakerMode;
    public boolean isAllowSpeak = false;
    public boolean isWaitingRole = false;

    /**
     * setAttendees stores the caller's list reference as given, and resetConfUIConfig does not
     * clear it.
     */
    public List<AttendeeBaseInfo> attendees;

    public boolean isInvitingMic = false;
    public boolean isAskingHelpState = false;
    /**
     * Set by lockShareState and read, together with lockShareTime, by isInviteCameraActive;
     * resetCallInfo and resetConfUIConfig clear it. It is a different field from
     * isAcceptingP2PState, which backs isAcceptingP2PConf.
     */
    public boolean isAcceptingP2P = false;
    /**
     * Set only by lockShareState and never reset; the flag check in isInviteCameraActive runs
     * first, so a stale time matters only while isAcceptingP2P is true.
     */
    public long lockShareTime;
    /**
     * Raw flag from setInviteState; the isInviteActive() getter returns true only while this is
     * set and less than 30 s have passed since inviteStateTime.
     */
    public boolean isInviteActive = false;
    public boolean isReservedSwitch = false;
    public UserProfile dataSession;
    public boolean isLocalShare = false;
    /**
     * Has only a getter here and resetConfUIConfig skips it, so it keeps whatever was written into
     * the public field.
     */
    public boolean isReservedFlag;
    public boolean isDefaultView = true;
    public boolean isHandRaised;
    public boolean isFullScreen;
    public boolean isOverlayShown;
    public boolean isMirror = false;
    public int renderMode;
    public ConfSupportLanguageType supportLanguageType;
    /**
     * null means no mic invitation is recorded; resetConfUIConfig puts both mic-type fields back
     * to null.
     */
    public InviteOpenMicType inviteMicType = null;
    public InviteOpenMicType pendingMicType = null;
    public boolean isInviteMicOff = false;
    public InviteOpenCameraReason inviteCameraReason = InviteOpenCameraReason.INVITE_OPEN_CAMERA_COMMOM;
    public boolean isTranscriptOn = false;
    public boolean isPendingTranscript = false;
    public boolean isOnStage = false;
    public boolean isBreakoutPending = false;
    /**
     * Reset to null with isBreakoutPending by resetConfUIConfig.
     */
    public MoveBreakoutConfAttendeeInfo breakoutAttendee = null;
    /**
     * Changed only through setAskHelpParam's cancel rule or by resetConfUIConfig; see
     * setAskHelpParam.
     */
    public AskHelpParam askHelpParam = null;
    public int volumeLevel;
    public int deviceState;
    public boolean isGuestInviting = false;
    public boolean isAllowChat = true;
    public boolean isAllowAnnotation = true;
    /**
     * Chosen by setMediaType from the shown fragment's type; resetConfUIConfig does not reset it.
     */
    public FloatWindowType mediaType = FloatWindowType.VIDEO;
    /**
     * Reset to NONE by resetConfUIConfig, while mediaType is not reset.
     */
    public FloatWindowType shareMode = FloatWindowType.NONE;
    /**
     * Not reset between conferences; only setCarrierAllowed changes it.
     */
    public boolean isCarrierAllowed = false;

    /**
     * isPendingShare, the numbers, isShareWithAudio, isAllowRaiseHand and isAttendeeAllowed are
     * all outside resetConfUIConfig and carry over between conferences.
     */
    public boolean isPendingShare = false;
    /**
     * pstnNumber and callerNumber are filled by parsePstnNumbers once registerShowNumberListener's
     * stream emits; until then they read as empty strings.
     */
    public String pstnNumber = "";
    public String callerNumber = "";
    public boolean isShareWithAudio = false;
    public boolean isAllowRaiseHand = true;
    public boolean isAttendeeAllowed = false;
    /**
     * isP2PConf treats only AUDIO_P2P_CONF and VIDEO_P2P_CONF as P2P; resetConfUIConfig sets this
     * back to NOT_P2P_CONF.
     */
    public P2PConfType p2pConfType = P2PConfType.NOT_P2P_CONF;
    public boolean isWaitingP2P = false;
    /**
     * Backs isAcceptingP2PConf and setAcceptingP2PConf, and is logged on each set.
     */
    public boolean isAcceptingP2PState = false;
    public ExtendedInviteInfo fragmentSession = null;
    /**
     * Not reset by resetConfUIConfig, unlike isCameraLocked.
     */
    public boolean isMicLocked = false;
    public boolean isViewerSwitch = false;
    public int viewCount = 0;
    public DeprecatedSdkModel confAux = null;
    public boolean isAuxSharing;

    /**
     * Final, so the same list object lives for the whole instance; setItemList and
     * resetConfUIConfig only change its contents, and getItemList hands out this live list.
     */
    public final List<AttendeeDetail> itemList = new ArrayList<>();
    public boolean isAuxShareLocked;
    public boolean isAskingHelp;
    public int speakerCount = 0;
    public boolean isDesktopShareable = false;
    public boolean isSupportGuestInvite;
    public boolean isBreakoutAllowed;
    public ConfMediaType confMediaType = ConfMediaType.CONF_MEDIA_VIDEO;
    public String pendingSubject;
    /**
     * Logged on each set and cleared to null by resetConfUIConfig.
     */
    public AuxSharer watchLockedAuxSharer;
    public boolean isNetworkAvailable = false;
    /**
     * Filled by registerLockShareListener: an emitted value of 1 gives true, and any other value
     * gives false.
     */
    public boolean isLockShareAllowed;
    /**
     * In-meeting flags the meeting presenters and SDK observers record: the share-with-sound tip is
     * shown once (AudioShareHelper clears the flag); a 1:1 call in progress; a hang-up by the host;
     * a recall (rejoin) running and its state; the big-video user being audience; the meeting
     * screen in front; the page to restore; howling detected; the interpretation reminder pending.
     */
    public boolean needShowEnableVoiceTips = true;
    /**
     * None of this group, nor needShowEnableVoiceTips above, is touched by resetConfUIConfig;
     * resetConnectedState clears isRecalling and recallState, and resetConnectedRecords clears
     * isChairHangup.
     */
    public boolean isInCall;
    public boolean isChairHangup;
    public boolean isRecalling;
    /**
     * 0 after resetConnectedState; other values come only from setRecallState.
     */
    public int recallState;
    public boolean isConfAudience;
    public boolean uiState;
    public boolean needRestorePage;
    public boolean isHowlingDetected;
    public boolean interpretNewRemind;
    /**
     * The conference state the meeting observers read: connected (in it) or still joining, a
     * restricted conference (InMeetingUtils.isAllowedWithFlag turns its features off), the
     * proximity black screen allowed, the foreground service to restart once connected, and a
     * conference kept out of the join history.
     */
    public boolean isInConf;
    /**
     * resetConfUIConfig clears isInConf and isJoiningConf, and markConfConnected sets them; the
     * four fields after them have only getters here and are not reset.
     */
    public boolean isJoiningConf;
    public boolean isRestricted;
    public boolean isProximityEnabled = true;
    public boolean isForegroundServiceUpdateNeeded;
    public boolean shouldSkipConfHistory;
    /**
     * The watch level the last watch request set (0: none), and the callee of the P2P call this
     * user started (shown again when the page returns to the waiting call).
     */
    public int watchLevel;
    /**
     * resetConfUIConfig sets watchLevel back to 0 and p2pCalleeInfo back to null.
     */
    public AttendeeModel p2pCalleeInfo;
    /**
     * Flags the meeting presenters read: the projection tip's skip flag (set by setRecording);
     * and, set by nothing in this app, so keeping these values: the last mic/camera tap (cleared
     * on each tap); the commercial-status check and its tip; the record icon restored after an encrypted call
     * joins; a start-call intent still to be set up; the participants page's speaker list.
     */
    public boolean isUnused;
    public String lastMediaClick;
    /**
     * These flags have getters here but no setters, and resetConfUIConfig does not reset them.
     */
    public boolean isCommercialCheckEnabled;
    public boolean isCommercialTipShown;
    public boolean isRecordIconShown;
    public boolean needInitStartCall;
    public boolean isSpeakerListEnabled;

    /**
     * Runs the reset so that field values come from resetConfUIConfig rather than the
     * initializers; that method is final, so a subclass cannot override it while the object is
     * still being built.
     */
    public ConfUIConfig() {
        resetConfUIConfig();
    }

    /**
     * The check and the creation run under the class lock, so two threads racing on the first call
     * get the same object.
     */
    public static synchronized ConfUIConfig getInstance() {
        if (instance == null) {
            instance = new ConfUIConfig();
        }
        return instance;
    }

    public boolean isEncryptCall() {
        return isEncryptCall;
    }

    public boolean isMuteAll() {
        return isMuteAll;
    }

    public void setMuteAll(boolean muteAll) {
        isMuteAll = muteAll;
    }

    public ConfMode getConfMode() {
        return confMode;
    }

    public void setConfMode(ConfMode confMode) {
        this.confMode = confMode;
    }

    public ConfRole getSelfRole() {
        return selfRole;
    }

    public void setSelfRole(ConfRole selfRole) {
        this.selfRole = selfRole;
    }

    /**
     * Passing true also switches ConfUiStrategyFactory to MODE_ENCRYPT_CONF. Passing false only
     * clears the flag and leaves the strategy mode as it was.
     */
    public void setEncryptCall(boolean encryptCall) {
        CrashReporter.reportInfo(TAG, "setEncryptCall " + encryptCall);
        isEncryptCall = encryptCall;
        if (encryptCall) {
            ConfUiStrategyFactory.setMode(ConfUiMode.MODE_ENCRYPT_CONF);
        }
    }

    public int getRenderMode() {
        return this.renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    public ConfSupportLanguageType getSupportLanguageType() {
        return supportLanguageType;
    }

    public void setSupportLanguageType(ConfSupportLanguageType supportLanguageType) {
        this.supportLanguageType = supportLanguageType;
    }

    public int getRestorePageIndex() {
        return restorePageIndex;
    }

    public void setRestorePageIndex(int restorePageIndex) {
        // Logged so that restores of the page index can be traced.
        CrashReporter.reportInfo(TAG, " setRestorePageIndex restorePageIndex: " + restorePageIndex);
        this.restorePageIndex = restorePageIndex;
    }

    public boolean isAcceptingP2PConf() {
        return this.isAcceptingP2PState;
    }

    /**
     * Writes isAcceptingP2PState, not isAcceptingP2P, which is the field lockShareState controls.
     */
    public void setAcceptingP2PConf(boolean waitingP2PConf1) {
        CrashReporter.reportInfo(TAG, "setAcceptingP2PConf : " + waitingP2PConf1);
        this.isAcceptingP2PState = waitingP2PConf1;
    }

    /**
     * Stores the caller's reference, so later changes to that list show through this field.
     */
    public void setAttendees(List<AttendeeBaseInfo> attendees) {
        this.attendees = attendees;
    }

    public CallInComingInfo getCallInInfo() {
        return callInInfo;
    }

    public void setCallInInfo(CallInComingInfo callInInfo) {
        this.callInInfo = callInInfo;
    }

    public ConfIncomingInfo getIncomingInfo() {
        return incomingInfo;
    }

    public ConfIncomingInfo getLastIncomingInfo() {
        return lastIncomingInfo;
    }


    /**
     * Sets the current and the last record to the same object. Passing null clears both, while
     * resetCallInfo later clears only the current one.
     */
    public void setIncomingInfo(ConfIncomingInfo incomingInfo) {
        this.incomingInfo = incomingInfo;
        this.lastIncomingInfo = incomingInfo;
    }

    public boolean isCallStarted() {
        return isCallStarted;
    }

    public void setCallStarted(boolean callStarted) {
        isCallStarted = callStarted;
    }

    public boolean isConfRunning() {
        return isConfRunning;
    }

    public void setConfRunning(boolean confRunning) {
        isConfRunning = confRunning;
    }

    public boolean isConfEnded() {
        return isConfEnded;
    }

    public void setConfEnded(boolean confEnded) {
        isConfEnded = confEnded;
    }

    public boolean isAudioOn() {
        return isAudioOn;
    }

    public void setAudioOn(boolean audioOn) {
        isAudioOn = audioOn;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    public void setInRoom(boolean inRoom) {
        isInRoom = inRoom;
    }

    public CallRecordModel getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(CallRecordModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    public boolean isRecordingConfig() {
        return isRecordingConfig;
    }

    public void setRecordingConfig(boolean recordingConfig) {
        isRecordingConfig = recordingConfig;
    }

    /**
     * The projection tip's skip flag (isUnused): set once ProjectionConfHelperImpl has offered to
     * leave or stay after the projection stopped, so the page does not offer it again.
     */
    public void setRecording(boolean recording) {
        isUnused = recording;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public void setDataSession(UserProfile dataSession) {
        this.dataSession = dataSession;
    }

    public UserProfile getDataSession() {
        return this.dataSession;
    }

    public boolean isLocalVideoAbnormal() {
        return isLocalVideoAbnormal;
    }

    public void setLocalVideoAbnormal(boolean localVideoAbnormal) {
        isLocalVideoAbnormal = localVideoAbnormal;
    }

    public SwitchRoleStatusType getSwitchRoleStatus() {
        return switchRoleStatus;
    }

    public void setSwitchRoleStatus(SwitchRoleStatusType switchRoleStatus) {
        this.switchRoleStatus = switchRoleStatus;
    }

    public SwitchRoleStatusType getPendingSwitchRoleStatus() {
        return pendingSwitchRoleStatus;
    }

    public void setPendingSwitchRoleStatus(SwitchRoleStatusType pendingSwitchRoleStatus) {
        this.pendingSwitchRoleStatus = pendingSwitchRoleStatus;
    }

    public boolean isAllowSpeak() {
        return isAllowSpeak;
    }

    public void setAllowSpeak(boolean allowSpeak) {
        isAllowSpeak = allowSpeak;
    }

    public boolean isWaitingRole() {
        return isWaitingRole;
    }

    public void setWaitingRole(boolean waitingRole) {
        isWaitingRole = waitingRole;
    }

    public boolean isInvitingMic() {
        return isInvitingMic;
    }

    public void setInvitingMic(boolean invitingMic) {
        isInvitingMic = invitingMic;
    }

    public boolean isAskingHelpState() {
        return isAskingHelpState;
    }

    /**
     * Writes isAskingHelpState, which isAskingHelpState() reads; the similarly named
     * setAskingHelpState writes the separate isAskingHelp field.
     */
    public void setAskingHelp(boolean askingHelp) {
        isAskingHelpState = askingHelp;
    }

    public boolean isLocalShare() {
        return isLocalShare;
    }

    public void setLocalShare(boolean localShare) {
        isLocalShare = localShare;
    }

    public boolean isTokenValid() {
        return this.isTokenValid;
    }

    public void setTokenValid(boolean isValid) {
        this.isTokenValid = isValid;
    }

    public boolean isDefaultView() {
        return isDefaultView;
    }

    public void setDefaultView(boolean defaultView) {
        isDefaultView = defaultView;
    }

    public boolean isHandRaised() {
        return isHandRaised;
    }

    public void setHandRaised(boolean handRaised) {
        isHandRaised = handRaised;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean isOverlayShown() {
        return isOverlayShown;
    }

    public void setOverlayShown(boolean overlayShown) {
        isOverlayShown = overlayShown;
    }

    /**
     * No setter exists in this class; only a direct field write can change the value.
     */
    public boolean isReservedFlag() {
        return isReservedFlag;
    }

    public InviteOpenMicType getInviteMicType() {
        return inviteMicType;
    }

    public void setInviteMicType(InviteOpenMicType inviteMicType) {
        this.inviteMicType = inviteMicType;
    }

    public InviteOpenMicType getPendingMicType() {
        return pendingMicType;
    }

    public void setPendingMicType(InviteOpenMicType pendingMicType) {
        this.pendingMicType = pendingMicType;
    }

    public boolean isInviteMicOff() {
        return isInviteMicOff;
    }

    public void setInviteMicOff(boolean inviteMicOff) {
        isInviteMicOff = inviteMicOff;
    }

    public boolean isTranscriptOn() {
        return isTranscriptOn;
    }

    public void setTranscriptOn(boolean transcriptOn) {
        isTranscriptOn = transcriptOn;
    }

    public boolean isPendingTranscript() {
        return isPendingTranscript;
    }

    public void setPendingTranscript(boolean pendingTranscript) {
        isPendingTranscript = pendingTranscript;
    }

    public boolean isOnStage() {
        return isOnStage;
    }

    public void setOnStage(boolean onStage) {
        isOnStage = onStage;
    }

    public boolean isGuestInviting() {
        return isGuestInviting;
    }

    public void setGuestInviting(boolean guestInviting) {
        isGuestInviting = guestInviting;
    }

    public MoveBreakoutConfAttendeeInfo getMoveBreakoutAttendee() {
        return breakoutAttendee;
    }

    public void setMoveBreakoutAttendee(MoveBreakoutConfAttendeeInfo attendee) {
        this.breakoutAttendee = attendee;
    }

    public boolean isBreakoutPending() {
        return isBreakoutPending;
    }

    public void setBreakoutPending(boolean breakoutPending) {
        isBreakoutPending = breakoutPending;
    }

    public boolean isBreakoutAllowed() {
        return isBreakoutAllowed;
    }

    public void setBreakoutAllowed(boolean breakoutAllowed) {
        isBreakoutAllowed = breakoutAllowed;
    }

    public AskHelpParam getAskHelpParam() {
        return askHelpParam;
    }

    /**
     * A request of type ASK_TYPE_CANCEL is never stored. It clears the stored request only when
     * BreakOutConfHelper.isSameAskHelpParam matches the two; otherwise the stored request stays.
     * Any other request, including null, replaces the stored value, so setAskHelpParam(null)
     * clears it. For example, storing request A and then sending a cancel for A leaves null, while
     * a cancel for a different request B leaves A in place.
     */
    public void setAskHelpParam(AskHelpParam askHelpParam) {
        if (askHelpParam != null && askHelpParam.getAskHelpType() == AskHelpType.ASK_TYPE_CANCEL) {
            if (this.askHelpParam != null && BreakOutConfHelper.isSameAskHelpParam(this.askHelpParam, askHelpParam)) {
                this.askHelpParam = null;
                CrashReporter.reportInfo(TAG, "cancel breakout ask help tips");
            }
            return;
        }
        this.askHelpParam = askHelpParam;
    }

    public boolean isInvitePending() {
        return invitePending;
    }

    public void setInvitePending(boolean invitePending) {
        this.invitePending = invitePending;
    }

    public InviteOpenCameraReason getInviteCameraReason() {
        return inviteCameraReason;
    }

    public void setInviteCameraReason(InviteOpenCameraReason reason) {
        this.inviteCameraReason = reason;
    }

    public boolean isRoleSwitching() {
        return isRoleSwitching;
    }

    public void setRoleSwitching(boolean roleSwitching) {
        isRoleSwitching = roleSwitching;
    }

    public boolean isAuxSharing() {
        return isAuxSharing;
    }

    public void setAuxSharing(boolean auxSharing) {
        isAuxSharing = auxSharing;
    }

    public boolean isCameraLocked() {
        return isCameraLocked;
    }

    public void setCameraLocked(boolean cameraLocked) {
        this.isCameraLocked = cameraLocked;
    }

    /**
     * 仅在 lockShareState 设置后 30 秒内有效
     *
     * @return
     */
    public boolean isInviteCameraActive() {
        // The flag and the time are both written by lockShareState. For example,
        // lockShareState(true) at t=1000 ms gives true at t=25000 (24000 < 30000) and false at
        // t=31000 (30000 is not < 30000). resetCallInfo clears the flag at once.
        return isAcceptingP2P && System.currentTimeMillis() - lockShareTime < 30 * 1000;
    }

    public void setDesktopShareable(boolean desktopShareable) {
        isDesktopShareable = desktopShareable;
    }

    public boolean isDesktopShareable() {
        return isDesktopShareable;
    }

    public boolean isAllowUnmute() {
        return isAllowUnmute;
    }

    public void setAllowUnmute(boolean allowUnmute) {
        isAllowUnmute = allowUnmute;
    }

    public void setCarrierAllowed(boolean isCarrierAllowed) {
        this.isCarrierAllowed = isCarrierAllowed;
    }

    public boolean isCarrierAllowed() {
        return isCarrierAllowed;
    }

    // 仅在 setInviteState 设置后 30 秒内有效
    public boolean isInviteActive() {
        // inviteStateTime is stamped on every setInviteState call. For example,
        // setInviteState(true) at t=0 gives true up to t=29999 ms and false from t=30000 on, even
        // though the raw flag is still true.
        return isInviteActive && System.currentTimeMillis() - inviteStateTime < 30 * 1000;
   }

    /**
     * The timestamp is taken even when the state is false, and the event is posted every time, so
     * subscribers see each change, including a repeat of the same value.
     */
    public void setInviteState(boolean inviteState) {
        this.isInviteActive = inviteState;
        inviteStateTime = System.currentTimeMillis();
        EventBus.getDefault().post(new IncomingStateEvent(inviteState));
    }

    public boolean isWaitingP2PConf() {
        return isWaitingP2P;
    }

    public void setWaitingP2PConf(boolean isWaitingP2P) {
        // Logged so that P2P waiting transitions can be traced.
        CrashReporter.reportInfo(TAG, "setWaitingP2PConf : " + isWaitingP2P);
        this.isWaitingP2P = isWaitingP2P;
    }

    public P2PConfType getP2PConfType() {
        return p2pConfType;
    }

    public void setP2PConfType(P2PConfType p2pConfType) {
        // Logged on every change, including a set to the value already held.
        CrashReporter.reportInfo(TAG, "setP2PConf : " + p2pConfType);
        this.p2pConfType = p2pConfType;
    }

    /**
     * Any value other than the two P2P types, including NOT_P2P_CONF or null, gives false.
     */
    public boolean isP2PConf() {
        return (this.p2pConfType == P2PConfType.AUDIO_P2P_CONF
                || this.p2pConfType == P2PConfType.VIDEO_P2P_CONF);
    }

    public ExtendedInviteInfo getFragmentSession() {
        return fragmentSession;
    }

    public void setFragmentSession(ExtendedInviteInfo session) {
        this.fragmentSession = session;
    }

    public boolean isMicLocked() {
        return isMicLocked;
    }

    public void setMicLocked(boolean micLocked) {
        isMicLocked = micLocked;
    }

    public LoggableRunnable getConfState() {
        return this.confState;
    }

    public void setConfState(LoggableRunnable confState) {
        this.confState = confState;
    }

    public void setConfMediaType(ConfMediaType type) {
        this.confMediaType = type;
    }

    public ConfMediaType getConfMediaType() {
        return this.confMediaType;
    }

    /**
     * Writes isViewerSwitch, which isViewerSwitch() returns; the setter's name differs from the
     * field's.
     */
    public void setLocalMediaState(boolean state) {
        this.isViewerSwitch = state;
    }

    public boolean isViewerSwitch() {
        return this.isViewerSwitch;
    }

    public void setViewCount(int count) {
        this.viewCount = count;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    public void setConfAux(DeprecatedSdkModel confAux) {
        this.confAux = confAux;
    }

    public DeprecatedSdkModel getConfAux() {
        return this.confAux;
    }

    public boolean isAuxShareLocked() {
        return isAuxShareLocked;
    }

    public void setAuxShareLocked(boolean locked) {
        this.isAuxShareLocked = locked;
    }

    /**
     * Returns the live list: edits made by a caller change this object's state, and a later
     * setItemList or reset changes what the caller holds.
     */
    public List<AttendeeDetail> getItemList() {
        return itemList;
    }

    /**
     * Copies entries into the shared list instead of keeping the caller's list; null leaves it
     * empty. Passing the list that getItemList returned ends with an empty list, because the clear
     * runs before the copy.
     */
    public void setItemList(List<AttendeeDetail> list) {
        this.itemList.clear();
        if (list != null) {
            this.itemList.addAll(list);
        }
    }

    public boolean isAskingHelp() {
        return isAskingHelp;
    }

    /**
     * Writes isAskingHelp, read by isAskingHelp(), not the isAskingHelpState field.
     */
    public void setAskingHelpState(boolean askingHelp) {
        this.isAskingHelp = askingHelp;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isAllowChat() {
        return this.isAllowChat;
    }

    public void setAllowChat(boolean allowChat) {
        this.isAllowChat = allowChat;
    }

    public boolean isAllowAnnotation() {
        return this.isAllowAnnotation;
    }

    public void setAllowAnnotation(boolean allowChat) {
        this.isAllowAnnotation = allowChat;
    }

    public void setShareMode(FloatWindowType shareMode) {
        this.shareMode = shareMode;
    }

    public FloatWindowType getShareMode() {
        return this.shareMode;
    }

    public boolean isAllowRaiseHand() {
        return this.isAllowRaiseHand;
    }

    public void setAllowRaiseHand(boolean allowRaiseHand) {
        this.isAllowRaiseHand = allowRaiseHand;
    }

    public void setWatchLockedAuxSharer(AuxSharer auxSharer) {
        // The sharer is logged through its toString before being stored.
        CrashReporter.reportInfo(TAG, " setWatchLockedAuxSharer : " + auxSharer);
        this.watchLockedAuxSharer = auxSharer;
    }

    public AuxSharer getWatchLockedAuxSharer() {
        return this.watchLockedAuxSharer;
    }

    public boolean isNetworkAvailable() {
        return this.isNetworkAvailable;
    }

    public void setNetworkAvailable(boolean isAvailable) {
        this.isNetworkAvailable = isAvailable;
    }

    public boolean isGuestInviteSupported() {
        return this.isSupportGuestInvite;
    }

    /**
     * 设置嘉宾邀请功能配置，初始默认值为 false
     */
    public void setGuestInviteSupported(boolean isSupport) {
        // Logged on each set; the value also goes back to false on every resetConfUIConfig.
        CrashReporter.reportInfo(TAG, " isSupportGuestInviteAttendee:" + isSupport);
        this.isSupportGuestInvite = isSupport;
    }

    public String getShareName() {
        return this.shareName;
    }

    public void setShareName(String name) {
        // The name is logged only after passing through SdkRouter.formatNumberAlt; the stored
        // value is the name as given.
        CrashReporter.reportInfo(TAG, " setShareName : " + SdkRouter.formatNumberAlt(name));
        this.shareName = name;
    }

    /**
     * Steps run in order: reset the fields, clear ConfManager, queue the float-window cleanup,
     * clear chat resources when cloud mode is on, reset the NorneRio init flag, dismiss the
     * ConfDialogManager dialog, and clear the login cache flag. The dialog held in this object's
     * dialog field is not dismissed here.
     */
    public void clearConfUIResource() {
        CrashReporter.reportInfo(TAG, " clearConfUIResource ");
        resetConfUIConfig();
        ConfManager.getInstance().clear();
        // Posted to ConfMsgHandler's handler, so the float windows are removed later, on that
        // handler's thread, after this method has already returned.
        ConfMsgHandler.getInstance().getHandler().post(() -> {
            FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
            FloatWindowManager.getInstance().removeAllScreenShareFloatWindow(AppUtils.getApplication());
            FloatWindowManager.getInstance().updateInviteOperateVisibility(View.GONE);
        });
        // Chat resources are released only when TupConfig reports cloud mode; otherwise
        // ImChatManager is not touched.
        if (TupConfig.isCloudEnabled()) {
            ImChatManager.getInstance().clearResources();
        }
        NorneRioUtils.resetInitFlag();
        ConfDialogManager.getInstance().dismissDialog();
        LoginStatusCache.setWeworkLogin(false);
    }

    /**
     * 重置会议界面配置
     */
    public final void resetConfUIConfig() {
        // Fields left as they were include dialog, attendees, mediaType, restorePageIndex, the
        // PSTN numbers, isMicLocked, isSpeakerMode, isLayoutVisible, isShareWithAudio,
        // isPendingShare, isAllowRaiseHand, isAttendeeAllowed, isCarrierAllowed,
        // isLockShareAllowed and every flag declared after isNetworkAvailable except watchLevel,
        // p2pCalleeInfo, isInConf and isJoiningConf.
        CrashReporter.reportInfo(TAG, " resetConfUIConfig ");
        isConfRunning = true;
        isConfEnded = false;
        shareName = "";
        isAudioOn = true;
        roomInfo = null;
        currentIndex = 0;
        isMuteAll = false;
        callInInfo = null;
        incomingInfo = null;
        lastIncomingInfo = null;
        isInRoom = false;
        isEncryptCall = false;
        confMode = ConfMode.NORMAL;
        selfRole = ConfRole.ROLE_ATTENDEE;
        isAllowUnmute = true;
        isSharing = false;
        // Reset to true, unlike the field's default of false, so a reset object reads as being in
        // the background.
        isAppBackground = true;
        isRecordingConfig = false;
        isLocalVideoAbnormal = false;
        isLegacyMode = false;
        isTokenValid = false;
        // Reset to true, although the declaration says false.
        isCameraOn = true;
        isRoleSwitching = false;
        isCameraLocked = false;
        // One chained assignment, so both role-switch states always leave the reset with the same
        // value.
        switchRoleStatus = pendingSwitchRoleStatus = SwitchRoleStatusType.SWITCH_ROLE_BUTT;
        invitePending = false;
        sessionStartTime = 0;
        isAcceptingP2P = false;
        isInviteActive = false;
        dataSession = null;
        isAllowSpeak = false;
        isWaitingRole = false;
        isInvitingMic = false;
        isAskingHelpState = false;
        isLocalShare = false;
        isDefaultView = true;
        isHandRaised = false;
        isFullScreen = false;
        isOverlayShown = false;
        isMirror = false;
        renderMode = 0;
        supportLanguageType = ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
        inviteMicType = null;
        pendingMicType = null;
        isInviteMicOff = false;
        inviteCameraReason = InviteOpenCameraReason.INVITE_OPEN_CAMERA_COMMOM;
        isTranscriptOn = false;
        isPendingTranscript = false;
        isOnStage = false;
        isBreakoutPending = false;
        breakoutAttendee = null;
        askHelpParam = null;
        volumeLevel = 0;
        deviceState = 0;
        shareMode = FloatWindowType.NONE;
        isGuestInviting = false;
        isAllowChat = true;
        isAllowAnnotation = true;
        p2pConfType = P2PConfType.NOT_P2P_CONF;
        isWaitingP2P = false;
        isAcceptingP2PState = false;
        fragmentSession = null;
        confState = null;
        isViewerSwitch = false;
        viewCount = 0;
        confAux = null;
        isAuxSharing = false;
        // clear keeps the final list instance, so lists handed out earlier by getItemList become
        // empty as well.
        itemList.clear();
        isAuxShareLocked = false;
        isAskingHelp = false;
        speakerCount = 0;
        isDesktopShareable = false;
        isSupportGuestInvite = false;
        isBreakoutAllowed = false;
        confMediaType = ConfMediaType.CONF_MEDIA_VIDEO;
        pendingSubject = "";
        watchLockedAuxSharer = null;
        isNetworkAvailable = false;
        watchLevel = 0;
        p2pCalleeInfo = null;
        isInConf = false;
        isJoiningConf = false;
    }

    public FloatWindowType getMediaType() {
        return mediaType;
    }

    /**
     * Only a DataFragment gives DATA; any other fragment, and null (instanceof is false for null),
     * gives VIDEO.
     */
    public void setMediaType(Fragment fragment) {
        if (fragment instanceof DataFragment) {
            mediaType = FloatWindowType.DATA;
        } else {
            mediaType = FloatWindowType.VIDEO;
        }
    }

    /**
     * Returns an empty string when an anonymous join is pending or the SDK has no login state;
     * otherwise it returns the login state's uuid, which is also logged.
     */
    public String getAccountID() {
        CrashReporter.reportInfo(TAG, " getAccountID start. ");
        // Compares the router's pending action with the anonymous-join action, which decides
        // whether the SDK account is used.
        boolean isAnonymousJoin = ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF);
        String account = "";
        if (!isAnonymousJoin && NativeSDK.getLoginApi().getLoginStateInfo() != null) {
            account = NativeSDK.getLoginApi().getLoginStateInfo().getUuid();
        }
        CrashReporter.reportInfo(TAG, " getAccountID account = " + account);
        return account;
    }

    /**
     * Looks up "<account>virtual_background_status" in the "mjet_preferences" store; an empty
     * account uses "anonymous_account_id" as the prefix. A blank or missing value returns null;
     * otherwise the JSON is parsed into a NorneRioItem.
     */
    public NorneRioItem getBackgroundStatus() {
        NorneRioItem item = null;
        CrashReporter.reportInfo(TAG, " getBackgroundStatus start.");
        String account = getAccountID();
        if (TextUtils.isEmpty(account)) {
            CrashReporter.reportInfo(TAG, " getBackgroundStatus accountID = null, so anonymous conf!");
            account = "anonymous_account_id";
        }
        String backgroundStatusJson = PreferenceUtils.getString("mjet_preferences", account + "virtual_background_status", "", AppUtils.getApplication());

        if (StringUtil.isBlankOrNull(backgroundStatusJson)) {
            CrashReporter.reportInfo(TAG, " getBackgroundStatus is null!");

        } else {
            // The anonymous TypeToken subclass carries the NorneRioItem type through to Gson's
            // parser.
            item = GsonUtil.fromJsonStringType(backgroundStatusJson, new com.google.gson.reflect.TypeToken<NorneRioItem>() {
            }.getType());
        }
        return item;

    }

    /**
     * A null item returns without writing, so the stored status cannot be cleared through this
     * method. The key is built the same way as in getBackgroundStatus, so both methods use the
     * same entry for the same account.
     */
    public void setBackgroundStatus(NorneRioItem item) {
        CrashReporter.reportInfo(TAG, " setBackgroundStatus start.");
        if (item == null) {
            CrashReporter.reportInfo(TAG, " setBackgroundStatus item == null!");
            return;
        }
        String account = getAccountID();
        if (TextUtils.isEmpty(account)) {
            CrashReporter.reportInfo(TAG, " setBackgroundStatus accountID = null, so anonymous conf!");
            account = "anonymous_account_id";
        }

        // A new Gson instance serializes the item with Gson's default settings.
        String json = new Gson().toJson(item);
        PreferenceUtils.saveStringValue("mjet_preferences", account + "virtual_background_status", json, AppUtils.getApplication());

    }


    public String getPstnNumber() {
        return this.pstnNumber;
    }

    public String getCallerNumber() {
        return this.callerNumber;
    }

    /**
     * When the SDK has a corp config, pstnNumber takes its number right away, even if the list is
     * not used. A list of exactly two entries then sets callerNumber to the second entry and uses
     * the first entry as pstnNumber only when the corp number is empty. For example, corp "" with
     * [A, B] gives pstn A and caller B; corp X gives pstn X. A list of any other size changes
     * nothing further.
     */
    private void parsePstnNumbers(List<String> numbers) {
        String localPstnNumber;
        String activePstnNumber = "";

        CorpConfigParam corpConfig = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfig != null) {
            localPstnNumber = corpConfig.getPstnNumber();
            this.pstnNumber = localPstnNumber;
            activePstnNumber = this.pstnNumber;
        }

        if (numbers.size() == 2) {
            this.pstnNumber = TextUtils.isEmpty(activePstnNumber) ? numbers.get(0) : activePstnNumber;
            this.callerNumber = numbers.get(1);
        }
    }

    /**
     * Results are delivered on the Android main thread. Each call adds another subscription, and
     * stream errors are only logged as warnings.
     */
    public void registerShowNumberListener() {
        UsgConfigImpl.getInstance(AppUtils.getApplication()).getOutgoingShowNumberList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> parsePstnNumbers(list),
                        throwable -> CrashReporter.reportWarning(TAG, "getOutgoingShowNumberList error: " + throwable.toString()));
    }

    /**
     * Clears the current call records and both invitation flags, but keeps lastIncomingInfo. The
     * false event tells subscribers that the incoming state has ended.
     */
    public void resetCallInfo() {
        callInInfo = null;
        incomingInfo = null;
        isAcceptingP2P = false;
        isInviteActive = false;
        EventBus.getDefault().post(new IncomingStateEvent(false));
    }

    /**
     * Sets the flag and the time that isInviteCameraActive checks, starting a new 30-second
     * window, then posts the new state.
     */
    public void lockShareState(boolean isLock) {
        isAcceptingP2P = isLock;
        lockShareTime = System.currentTimeMillis();
        EventBus.getDefault().post(new IncomingStateEvent(isLock));
    }

    /**
     * There is no observeOn here, so the callback runs on whatever thread the source emits on, and
     * it writes isLockShareAllowed from there.
     */
    public void registerLockShareListener() {
        UsgConfigImpl.getInstance(AppUtils.getApplication()).isLockShareAllowed()
                .subscribe(isAllowed -> {
                    this.isLockShareAllowed = isAllowed == 1;
                }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    public boolean isPendingShare() {
        return isPendingShare;
    }

    public void setPendingShare(boolean pendingShare) {
        isPendingShare = pendingShare;
    }

    public boolean isAttendeeAllowed() {
        return isAttendeeAllowed;
    }

    public void setAttendeeAllowed(boolean allowed) {
        isAttendeeAllowed = allowed;
    }

    public boolean isLayoutVisible() {
        return isLayoutVisible;
    }

    public void setLayoutVisible(boolean layoutVisible) {
        isLayoutVisible = layoutVisible;
    }

    public boolean isSpeakerMode() {
        return isSpeakerMode;
    }

    public void setSpeakerMode(boolean speakerMode) {
        isSpeakerMode = speakerMode;
    }

    @Deprecated
    public boolean isLegacyMode() {
        return isLegacyMode;
    }

    @Deprecated
    public void setLegacyMode(boolean legacyMode) {
        this.isLegacyMode = legacyMode;
    }

    public void setShareWithAudio(boolean withAudio) {
        this.isShareWithAudio = withAudio;
    }

    public boolean isShareWithAudio() {
        return this.isShareWithAudio;
    }

    public void setSpeakerCount(int speakerCount) {
        this.speakerCount = speakerCount;
    }

    public int getSpeakerCount() {
        return this.speakerCount;
    }

    public void setVolumeLevel(int level) {
        this.volumeLevel = level;
    }

    public int getVolumeLevel() {
        return this.volumeLevel;
    }

    public void setDeviceState(int devicestate) {
        this.deviceState = devicestate;
    }

    public int getDeviceState() {
        return this.deviceState;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Reads the field into a local before the checks. A dialog that exists but is not showing is
     * neither dismissed nor released.
     */
    public void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    public void setPendingSubject(String subject) {
        pendingSubject = subject;
    }

    public String getPendingSubject() {
        return pendingSubject;
    }

    /**
     * Asks the SDK live for both the webinar flag and the role, instead of using the cached
     * confMode and selfRole. Missing conference info counts as not a webinar, so the result is
     * false.
     */
    public boolean isWebinarHost() {
        boolean isWebinar = false;

        ConfBaseInfo confInfo = NativeSDK.getConfStateApi().getMeetingInfo();

        if (confInfo != null) {
            isWebinar = confInfo.getIsWebinar();
        }

        boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        return isWebinar && isHost;
    }

    /**
     * Uses only the cached fields: true only when confMode is WEBINAR and selfRole is
     * ROLE_AUDIENCE.
     */
    public boolean isAudienceInWebinar() {
        boolean isWebinar = confMode == ConfMode.WEBINAR;
        return selfRole == ConfRole.ROLE_AUDIENCE && isWebinar;
    }

    public boolean needShowEnableVoiceTips() {
        return needShowEnableVoiceTips;
    }

    public void setNeedShowEnableVoiceTips(boolean needShow) {
        this.needShowEnableVoiceTips = needShow;
    }

    public void setInCall(boolean inCall) {
        this.isInCall = inCall;
    }

    public void setChairHangup(boolean chairHangup) {
        this.isChairHangup = chairHangup;
    }

    public void setRecalling(boolean recalling) {
        this.isRecalling = recalling;
    }

    public void setRecallState(int recallState) {
        this.recallState = recallState;
    }

    public void setConfAudience(boolean confAudience) {
        this.isConfAudience = confAudience;
    }

    /**
     * Whether the float window is to be shown when the meeting page goes away: the page was left
     * while not active (InMeetingPresenter.onDestroy); the conference part's destroy shows it and
     * clears the flag.
     */
    public boolean isUiState() {
        return uiState;
    }

    public int getWatchLevel() {
        return watchLevel;
    }

    public void setWatchLevel(int watchLevel) {
        this.watchLevel = watchLevel;
    }

    public AttendeeModel getP2PCalleeInfo() {
        return p2pCalleeInfo;
    }

    public void setP2PCalleeInfo(AttendeeModel p2pCalleeInfo) {
        this.p2pCalleeInfo = p2pCalleeInfo;
    }

    public boolean isUnused() {
        return isUnused;
    }

    public void setLastMediaClick(String lastMediaClick) {
        this.lastMediaClick = lastMediaClick;
    }

    public boolean isCommercialCheckEnabled() {
        return isCommercialCheckEnabled;
    }

    public boolean isCommercialTipShown() {
        return isCommercialTipShown;
    }

    public boolean isRecordIconShown() {
        return isRecordIconShown;
    }

    public boolean needInitStartCall() {
        return needInitStartCall;
    }

    public boolean isSpeakerListEnabled() {
        return isSpeakerListEnabled;
    }

    /**
     * Stores the flag that isUiState() returns.
     */
    public void setUiState(boolean uiState) {
        this.uiState = uiState;
    }

    public void setNeedRestorePage(boolean needRestorePage) {
        this.needRestorePage = needRestorePage;
    }

    public void setHowlingDetected(boolean howlingDetected) {
        this.isHowlingDetected = howlingDetected;
    }

    public void setInterpretNewRemind(boolean interpretNewRemind) {
        this.interpretNewRemind = interpretNewRemind;
    }

    public boolean isInConf() {
        return isInConf;
    }

    public boolean isJoiningConf() {
        return isJoiningConf;
    }

    /**
     * The conference is connected: in it, no longer joining.
     */
    public void markConfConnected() {
        // Sets both flags at once, so the object never reads as both in the conference and still
        // joining through this path.
        isInConf = true;
        isJoiningConf = false;
    }

    /**
     * A (re)connect ends the recall that was running.
     */
    public void resetConnectedState() {
        isRecalling = false;
        recallState = 0;
    }

    /**
     * A new connection drops the host hang-up recorded for the previous one.
     */
    public void resetConnectedRecords() {
        isChairHangup = false;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public boolean isProximityEnabled() {
        return isProximityEnabled;
    }

    public boolean isForegroundServiceUpdateNeeded() {
        return isForegroundServiceUpdateNeeded;
    }

    public boolean shouldSkipConfHistory() {
        return shouldSkipConfHistory;
    }
}
