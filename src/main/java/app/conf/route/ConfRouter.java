/*
 * Routes conference entry points (joining, creating a meeting, point-to-point calls, incoming
 * calls and invitations, returning to a running meeting) to InMeetingActivity by building a
 * NEW_TASK intent with an action string and extras, then passing it to SdkRouter.isIntentHandled.
 * Before launching, the join, start and incoming helpers record their action in the static
 * pendingAction and pendingExtra pair, and most of them also set the meeting mode and own role on
 * the ConfUIConfig singleton. The top activity from ActivityTracker is the launch context: join
 * and start paths give up when it is null, while incoming paths fall back to the application
 * context and mark the intent as a push. Adding attendees chains a contact lookup and a read of
 * the user's own info, then hands both entries to the add-contact listener.
 */
package app.conf.route;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import app.confinfo.AttendeeModel;
import app.confinfo.ConfMode;
import app.model.TextRecord;
import app.avatar.CallRingPlayer;
import app.avatar.ForegroundServiceUtil;
import app.util3.ScreenUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.util3.DeviceUtil;
import app.conference.util.AppUtils;
import app.device.MiuiUtils;
import app.device.RomUtils;
import app.router.ActivityTracker;
import app.contact3.CorporateContactInfoImpl;
import app.contact.cache.MyInfoCache;
import app.log3.CrashReporter;
import app.callback2.SdkFacade;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import velsaren.ui.ConfUiConstants;
import confevent.ConfEndEvent;
import callback.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 会议模块的主动路由
public class ConfRouter
{
    /**
     * Used both as the log tag and as the prefix of every action string, so each action reads like
     * "ConfRouter.action.JOIN_BY_ID".
     */
    public static final String TAG = ConfRouter.class.getSimpleName();

    //属于会议模块的Action
    public static final String ACTION_JOIN_BY_ID = TAG + ".action.JOIN_BY_ID"; //通过ID入会
    public static final String ACTION_JOIN_BY_VMR = TAG + ".action.ACTION_JOIN_BY_VMR";
    public static final String ACTION_JOIN_BY_URL = TAG + ".action.JOIN_BY_URL"; //通过邀请链接入会
    public static final String ACTION_START_CONF = TAG + ".action.ACTION_START_CONF"; //创建会议
    public static final String ACTION_START_CTD = TAG + ".action.ACTION_START_CTD";
    public static final String ACTION_START_CALL = TAG + ".action.ACTION_START_CALL";
    public static final String ACTION_START_P2P_CONF = TAG + ".action.ACTION_START_P2P_CONF";
    /**
     * Action of the intent sent by sendReturnToConfNotification; that path does not touch
     * pendingAction.
     */
    public static final String ACTION_RETURN_TO_CONF = TAG + ".action.RETURN_TO_CONF";
    public static final String ACTION_NEW_INCOMING_CALL = TAG + ".action.ACTION_NEW_INCOMING_CALL";
    /**
     * Shared by handleIncomingConf and startIncomingConfActivity, which set it as the pending
     * action and as the intent action.
     */
    public static final String ACTION_NEW_INCOMING_CONF = TAG + ".action.ACTION_NEW_INCOMING_CONF";
    public static final String ACTION_JOIN_CONF_ONE_KEY = TAG + ".action.ACTION_JOIN_CONF_ONE_KEY";
    public static final String ACTION_ANONYMOUS_JOIN_CONF = TAG + ".action.ACTION_ANONYMOUS_JOIN_CONF";
    /**
     * Never used as an intent action here; joinNonceConf stores it as pendingExtra while the
     * action stays ACTION_ANONYMOUS_JOIN_CONF.
     */
    public static final String ACTION_NONCE_JOIN_CONF = TAG + ".action.ACTION_NONCE_JOIN_CONF";
    public static final String ACTION_CREATE_CONF = TAG + ".action.ACTION_CREATE_CONF";

    //当前行为
    public static String pendingAction = "";
    //当前行为的附加字段
    public static String pendingExtra = "";

    /**
     * 匿名入会
     */
    public static void joinAnonymously(JoinConfResultInfo joinConfResultInfo) {
        setPendingAction(ACTION_ANONYMOUS_JOIN_CONF);
        // The intent action is read back from pendingAction, so it must be set first; if
        // startConfActivity returns early, pendingAction stays set even though nothing is
        // launched.
        startConfActivity(pendingAction, joinConfResultInfo);
    }

    /**
     * 启动InMeetingActivity
     */
    public static void startConfActivity(String action, JoinConfResultInfo joinConfResultInfo) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // Both the top activity and the join result are needed; if either is null a warning is
        // logged and no intent is sent.
        if (activity == null || joinConfResultInfo == null) {
            CrashReporter.reportWarning(TAG, "actionJoinConf activity or joinConfResultInfo is null ");
            return;
        }

        // Mode and role on ConfUIConfig are updated from the join result before the intent is
        // sent, e.g. a webinar result sets WEBINAR mode.
        setConfUiConfig(joinConfResultInfo);

        Intent intent = new Intent(activity, InMeetingActivity.class);
        // NEW_TASK is set on every intent built in this class.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(action);

        // The VMR conference id wins when present; for example, an empty VMR id and a conf id
        // "123" give "123".
        String iStrConfId = TextUtils.isEmpty(joinConfResultInfo.getVmrConfId()) ? joinConfResultInfo.getConfId() : joinConfResultInfo.getVmrConfId();
        // When both ids are empty the "confId" extra is left out entirely rather than put as an
        // empty string.
        if (!TextUtils.isEmpty(iStrConfId)) {
            intent.putExtra("confId", iStrConfId);
        }
        if (!TextUtils.isEmpty(joinConfResultInfo.getConfSubject())) {
            intent.putExtra("subject", joinConfResultInfo.getConfSubject());
        }
        intent.putExtra("isOpenCamera", joinConfResultInfo.getIsCamOn());
        // An audience role forces "isOpenMic" to false whatever getIsMicOn returns; other roles
        // pass the mic state through.
        intent.putExtra("isOpenMic", ConfRole.ROLE_AUDIENCE == joinConfResultInfo.getSelfConfRole() ? false : joinConfResultInfo.getIsMicOn());
        // Only CONF_MEDIA_VIDEO counts as video; any other media type gives false.
        intent.putExtra("isVideo", joinConfResultInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO);
        // The boolean result of the launch is ignored on the join paths.
        SdkRouter.isIntentHandled(activity, intent);
    }

    /**
     * 通过会议ID入会
     */
    public static void joinById(JoinConfResultInfo joinConfResultInfo) {
        setPendingAction(ACTION_JOIN_BY_ID);
        startConfActivity(pendingAction, joinConfResultInfo);
    }

    /**
     * One-key join, going through the same startConfActivity flow as joinById but with its own
     * action.
     */
    public static void joinOneKey(JoinConfResultInfo joinConfResultInfo) {
        setPendingAction(ACTION_JOIN_CONF_ONE_KEY);
        startConfActivity(pendingAction, joinConfResultInfo);
    }

    /**
     * 收到来电
     * @param calSubject : 来电显示的名字
     * @param isVideo : true 收到视频呼叫， false 收到语音呼叫
     */
    public static void newIncomingCall(String calSubject, boolean isVideo, boolean autoAnswer) {
        CrashReporter.reportInfo(TAG, " actionNewIncomingCall ");
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        setPendingAction(ACTION_NEW_INCOMING_CALL);
        // Passing null resets the mode to NORMAL and the role to ROLE_ATTENDEE, as no join result
        // exists yet for an incoming call.
        setConfUiConfig(null);
        //当接收到通知时，应用可能未启动，无法根据Activity获取到Context，此时使用ApplicationContext也可以正常启动页面
        Context context = (activity == null) ? AppUtils.getApplication().getApplicationContext() : activity;

        Intent intent = new Intent(context, InMeetingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_NEW_INCOMING_CALL);
        intent.putExtra("subject", calSubject);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("is_auto_answer", autoAnswer);
        // With no foreground activity, the intent is launched from the application context and
        // carries "isPush" true; otherwise the extra is absent.
        if (activity == null) {
            CrashReporter.reportWarning(TAG, " actionNewIncomingCall activity is null ");
            intent.putExtra("isPush", true);
        }
        SdkRouter.isIntentHandled(context, intent);
    }

    /**
     * 处理新的呼叫
     */
    public static boolean handleIncomingConf(@NonNull ConfIncomingInfo confIncomingInfo, boolean autoAnswer) {
        // With the screen off, auto-answer is turned off even if the caller asked for it.
        boolean isBackground = ScreenUtil.isScreenOff(AppUtils.getApplication());
        if (isBackground) {
            CrashReporter.reportInfo(TAG, "IncomingConf set isAutoAnswer false since screen off");
            autoAnswer = false;
        }
        // If the SDK reports no active conference, the invite state is cleared and the ringtone
        // stopped, and false tells the caller nothing was shown.
        boolean isInConf = NativeSDK.getConfMgrApi().isInConf();
        if (!isInConf) {
            CrashReporter.reportInfo(TAG, "actionNewIncomingConf, conf has ended");
            ConfUIConfig.getInstance().setInviteState(false);
            CallRingPlayer.getInstance().stopPlayback();
            return false;
        }
        // The invitation is stored on ConfUIConfig before any service or activity start, on every
        // path that returns true.
        ConfUIConfig.getInstance().setIncomingInfo(confIncomingInfo);  // 保存呼叫信息
        // 启动前台服务
        if (!ConfUI.isForegroundServiceDisabled()) {
            // The foreground service is restarted unless the config turns it off, in which case
            // only a log line is written.
            ForegroundServiceUtil.restartForegroundService(AppUtils.getApplication());
        } else {
            CrashReporter.reportInfo(TAG, "won't show foreground service since it is disabled in config");
        }

        // The isShareWithAudio flag decides whether the invitation screen is launched straight
        // away, skipping the screen and permission checks below.
        boolean isForeground = ConfUIConfig.getInstance().isShareWithAudio();
        if (isForeground) {
            startIncomingConfActivity(confIncomingInfo, autoAnswer);
            CrashReporter.reportInfo(TAG, "actionNewIncomingConf, isForeground");
        } else {
            // Screen state is read a second time, after the service restart, for the checks that
            // follow.
            boolean isScreenOff = ScreenUtil.isScreenOff(AppUtils.getApplication());
            boolean isHaveCallPer = ForegroundServiceUtil.isForegroundAllowed();
            CrashReporter.reportInfo(TAG, "actionNewIncomingConf, isHaveCallPer: " + isHaveCallPer + ", screenOff: " + isScreenOff);
            // Screen on with foreground start allowed returns true without launching the activity;
            // screen off, or no permission, falls through to a launch.
            if (!isScreenOff && isHaveCallPer) {
                return true;
            }

            boolean isHaveDisplaySettings = MiuiUtils.hasPopupPermission(AppUtils.getApplication());
            // Only on a MIUI ROM that has the popup permission but lacks background start
            // permission is the app brought to the front before the launch.
            if (RomUtils.isMiuiRom() && isHaveDisplaySettings && !MiuiUtils.hasBackgroundStartPermission(AppUtils.getApplication())) {
                CrashReporter.reportInfo(TAG, "actionNewIncomingConf, checkIsMiuiRom BackgroundPopUp permission not granted");
                DeviceUtil.bringAppToFront(AppUtils.getApplication());
            }

            startIncomingConfActivity(confIncomingInfo, autoAnswer);
        }
        // True means the invitation was stored, whether or not an activity was launched.
        return true;
    }

    /**
     * 以nonce方式匿名入会
     */
    public static void joinNonceConf(JoinConfResultInfo joinConfResultInfo) {
        // The action stays anonymous join, and the nonce marker goes into pendingExtra so a later
        // getPendingExtra can tell the two apart.
        setPendingActionAndExtra(ACTION_ANONYMOUS_JOIN_CONF, ACTION_NONCE_JOIN_CONF);
        startConfActivity(pendingAction, joinConfResultInfo);
    }

    /**
     * 创建会议
     * @param subject : 主题
     * @param isVideo : true 创建视频会议 false audio会议
     * @param isOpenCamera : true 打开摄像头
     * @param isOpenMic ：true 打开麦克风
     */
    public static void startConf(String subject, boolean isVideo, boolean isOpenCamera, boolean isOpenMic) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "actionStartConf activity is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, " actionStartConf isVideo: " + isVideo + " isOpenCamera: " + isOpenCamera + " isOpenMic: " + isOpenMic);
        // Unlike startConfActivity, this path checks the activity before setting pendingAction, so
        // a null activity leaves the previous action unchanged.
        setPendingAction(ACTION_START_CONF);
        // A new meeting starts with NORMAL mode and attendee role.
        setConfUiConfig(null);
        Intent intent = new Intent(activity, InMeetingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_START_CONF);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("isOpenCamera", isOpenCamera);
        intent.putExtra("isOpenMic", isOpenMic);
        intent.putExtra("subject", subject);
        SdkRouter.isIntentHandled(activity, intent);
    }

    /**
     * 发起点对点呼叫
     */
    public static void startP2PConf(boolean isVideo, String calSubject, String calleeAccount, String calleeNumber, String calleeUserId, String calleeThirdAccountId) {
        CrashReporter.reportInfo(TAG, " enter actionStartP2PConf ");
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "actionStartP2PConf activity is null ");
            return;
        }
        // Any sticky ConfEndEvent still held by the default bus is removed before the new call
        // starts.
        EventBus.getDefault().removeStickyEvent(ConfEndEvent.class);
        setPendingAction(ACTION_START_P2P_CONF);
        setConfUiConfig(null);
        Intent intent = new Intent(activity, InMeetingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_START_P2P_CONF);
        intent.putExtra("isVideo", isVideo);
        // The camera follows the call type, and the mic is always requested on for an outgoing
        // point-to-point call.
        intent.putExtra("isOpenCamera", isVideo);
        intent.putExtra("isOpenMic", true);
        intent.putExtra("subject", calSubject);
        intent.putExtra("callee_name", calleeAccount);
        intent.putExtra("callee_number", calleeNumber);
        intent.putExtra("callee_account_id", calleeUserId);
        intent.putExtra("callee_extended_field", calleeThirdAccountId);

        boolean startSuccess = SdkRouter.isIntentHandled(activity, intent);
        // The waiting-for-P2P flag is set only when SdkRouter reports the intent was handled.
        if (startSuccess) {
            ConfUIConfig.getInstance().setWaitingP2PConf(true);
        }
    }

    /**
     * 会议中前往添加与会者页面
     */
    public static void routeToAddAttendees(@NonNull final Activity activity, final ResultCallback<List<AttendeeModel>> callback) {
        // Without a callback no lookup runs, so the caller gets no result at all.
        if (callback == null) {
            CrashReporter.reportInfo(TAG, "callback is null");
            return;
        }
        final AttendeeModel attendeeModel = new AttendeeModel();
        // The peer entry is seeded from the current room info; with no room info it stays empty,
        // and the contact lookup below still runs.
        if (ConfUIConfig.getInstance().getRoomInfo() != null) {
            attendeeModel.setNumber(ConfUIConfig.getInstance().getRoomInfo().getNumber());
            attendeeModel.setName(ConfUIConfig.getInstance().getRoomInfo().getName());
            attendeeModel.setAccountId(ConfUIConfig.getInstance().getRoomInfo().getAccountId());
        }

        // Collects the peer entry inside the flatMap, and showAttendeeSelection later appends the
        // user's own entry to this same list.
        final List<AttendeeModel> constant = new ArrayList<>();
        // A non-empty third-party account id selects the corporate contact query; otherwise the
        // contact info callback is queried with a record built from the seed.
        if (ConfUIConfig.getInstance().getRoomInfo() != null && !TextUtils.isEmpty(ConfUIConfig.getInstance().getRoomInfo().getThirdAccountId())) {
            CorporateContactInfoImpl.createApi(SdkFacade.getApplication())
                    .queryUserDetailByThirdAccount(ConfUIConfig.getInstance().getRoomInfo().getThirdAccountId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<CorporateContactInfoModel, ObservableSource<MyInfoModel>>) corporateContactInfoModel -> {
                        // The looked-up account replaces the seeded account id only when it is
                        // non-empty.
                        if (StringUtil.isNotEmpty(corporateContactInfoModel.getAccount())) {
                            attendeeModel.setAccountId(corporateContactInfoModel.getAccount());
                        }
                        constant.add(attendeeModel);
                        // After the peer is added, the stream switches to the user's own info, and
                        // each emission calls showAttendeeSelection.
                        return MyInfoCache.getInstance(AppUtils.getApplication()).observe();
                    })
                    .subscribe(myInfoModel -> showAttendeeSelection(activity, constant, myInfoModel, callback)
                    , throwable -> {
                        CrashReporter.reportWarning(TAG, " goRouteAddAttendeesPageInCall with thirdAccountId error : " +  throwable.toString());
                        // Any error in either step reaches the callback as code -1 with the
                        // throwable's message.
                        callback.onFailed(-1, throwable.getMessage());
                    });
        } else {
            TextRecord textRecord = new TextRecord();
            // Name, code and summary carry the seed's account id, number and third account, in
            // that mapping.
            textRecord.setName(attendeeModel.getAccountId());
            textRecord.setCode(attendeeModel.getNumber());
            textRecord.setSummary(attendeeModel.getThirdAccount());
            ConfUI.getInstance().getContactInfoCallback().queryContactInfo(textRecord)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<CorporateContactInfoModel, ObservableSource<MyInfoModel>>) corporateContactInfoModel -> {
                        if (StringUtil.isNotEmpty(corporateContactInfoModel.getAccount())) {
                            attendeeModel.setAccountId(corporateContactInfoModel.getAccount());
                        }
                        constant.add(attendeeModel);
                        return MyInfoCache.getInstance(AppUtils.getApplication()).observe();
                    })
                    .subscribe(myInfoModel -> showAttendeeSelection(activity, constant, myInfoModel, callback)
                    , throwable -> {
                        // Same error handling as the third-party branch, with a different log
                        // text.
                        CrashReporter.reportWarning(TAG, " goRouteAddAttendeesPageInCall with number error : " +  throwable.toString());
                        callback.onFailed(-1, throwable.getMessage());
                    });
        }
    }

    /**
     * 会议中选择与会方
     */
    public static void showAttendeeSelection(@NonNull final Activity activity, final List<AttendeeModel> constant,
                                             final MyInfoModel myInfoModel, final ResultCallback<List<AttendeeModel>> callback) {
        final AttendeeModel userInfo = new AttendeeModel();
        // Only account and bound number of the user are taken, and the entry is appended to the
        // caller's list, which changes that list.
        userInfo.setAccountId(myInfoModel.getAccount());
        userInfo.setNumber(myInfoModel.getBindNum());
        constant.add(userInfo);

        List<AttendeeModel> attendeeModels = new ArrayList<>();
        // Entries are copied into fresh models holding only account id and number, so other fields
        // of the inputs are dropped.
        for (int i = 0; i < constant.size(); i++) {
            final AttendeeModel attendeeModel = new AttendeeModel();
            attendeeModel.setAccountId(constant.get(i).getAccountId());
            attendeeModel.setNumber(constant.get(i).getNumber());
            attendeeModels.add(attendeeModel);
        }
        // Reached with one entry only when the incoming list was empty; the user is then added a
        // second time so the selector always gets two entries.
        if (attendeeModels.size() == 1) {
            AttendeeModel another = new AttendeeModel();
            another.setAccountId(myInfoModel.getAccount());
            another.setNumber(myInfoModel.getBindNum());
            attendeeModels.add(another);
        }
        // An empty string and false are passed as fixed arguments; the callback is handed on
        // unchanged.
        ConfUI.getInstance().getAddContactListener().selectAttendees(activity, attendeeModels, "", false, callback);
    }

    /**
     * 收到新的会议/呼叫邀请
     */
    public static void startIncomingConfActivity(@NonNull ConfIncomingInfo confIncomingInfo, boolean autoAnswer) {
        final Activity activity = ActivityTracker.getInstance().getTopActivity();
        // Unlike the other launch paths, this one leaves ConfUIConfig mode and role as they were.
        setPendingAction(ACTION_NEW_INCOMING_CONF);
        Context context = (activity == null) ? AppUtils.getApplication().getApplicationContext() : activity;
        Intent intent = new Intent(context, InMeetingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_NEW_INCOMING_CONF);
        intent.putExtra("subject", confIncomingInfo.getSubject());
        intent.putExtra("confHandle", confIncomingInfo.getConfHandle());
        intent.putExtra("is_auto_answer", autoAnswer);
        boolean isP2PConf = confIncomingInfo.getIsP2PConf();
        intent.putExtra("is_p2p", isP2PConf);
        // For a P2P invite, video means a camera state of 1; for a conference it follows the media
        // type.
        if (isP2PConf) {
            intent.putExtra("isVideo", confIncomingInfo.getCameraState() == 1);
        } else {
            intent.putExtra("isVideo", ConfMediaType.CONF_MEDIA_VIDEO.equals(confIncomingInfo.getConfMediaType()));
        }
        if (activity == null) {
            CrashReporter.reportWarning(TAG, " actionNewIncomingConf activity is null ");
            intent.putExtra("isPush", true);
        }

        CrashReporter.reportInfo(TAG, " actionNewIncomingConf context is " + context + " , is p2p " + isP2PConf);
        boolean startSuccess = SdkRouter.isIntentHandled(context, intent);
        // P2P type and the waiting flag are set only for a P2P invite whose intent was handled,
        // e.g. camera state 1 gives the video P2P type.
        if (isP2PConf && startSuccess) {
            ConfUIConfig.getInstance().setP2PConfType(ConfUiConstants.P2PConfType.getP2PConfType(true, confIncomingInfo.getCameraState() == 1));
            ConfUIConfig.getInstance().setWaitingP2PConf(true);
        }
    }

    // 通过PendingIntent返回会议界面
    public static void sendReturnToConfNotification() {
        SecureRandom secureRandom;
        try {
            // API 26 and up use the strong instance; older versions ask for SHA1PRNG, and if that
            // algorithm is missing the default generator is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                secureRandom = SecureRandom.getInstanceStrong();
            } else {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
        } catch (NoSuchAlgorithmException e) {
            secureRandom = new SecureRandom();
            CrashReporter.reportWarning(TAG, " NoSuchAlgorithmException use default");
        }
        Intent intent = new Intent(AppUtils.getApplication(), InMeetingActivity.class);
        intent.setAction(ACTION_RETURN_TO_CONF);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is added only when the app targets API 23 or later; ONE_SHOT is always
        // set.
        if (AppUtils.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            // The request code is a random value from 0 to 99, so repeated calls usually get
            // distinct PendingIntents, though two calls can pick the same code.
            pendingIntent = PendingIntent.getActivity(AppUtils.getApplication(), secureRandom.nextInt(100), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(AppUtils.getApplication(), secureRandom.nextInt(100), intent, PendingIntent.FLAG_ONE_SHOT);
        }
        try {
            // The PendingIntent is sent at once rather than posted; a cancelled intent is only
            // logged.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    public static void setConfUiConfig(JoinConfResultInfo joinConfResultInfo) {
        // Null restores the defaults of NORMAL mode and attendee role, used by the start, call and
        // incoming-call paths.
        if (joinConfResultInfo == null) {
            ConfUIConfig.getInstance().setConfMode(ConfMode.NORMAL);
            ConfUIConfig.getInstance().setSelfRole(ConfRole.ROLE_ATTENDEE);
            return;
        }
        CrashReporter.reportInfo(TAG, " setConfUIConfig confType: " + joinConfResultInfo.getIsWebinar() + " confRole: " + joinConfResultInfo.getSelfConfRole());
        // Webinar results get WEBINAR mode and any other result NORMAL, and the role is copied as
        // given.
        ConfUIConfig.getInstance().setConfMode(joinConfResultInfo.getIsWebinar() ? ConfMode.WEBINAR : ConfMode.NORMAL);
        ConfUIConfig.getInstance().setSelfRole(joinConfResultInfo.getSelfConfRole());
    }

    /**
     * Clears any extra, so a nonce marker survives only until the next plain action is set.
     */
    public static void setPendingAction(String action) {
        pendingAction = action;
        pendingExtra = "";
    }

    /**
     * The only setter that keeps an extra; joinNonceConf is its caller here.
     */
    public static void setPendingActionAndExtra(String action, String extra) {
        pendingAction = action;
        pendingExtra = extra;
    }

    /**
     * Holds the last recorded action, or the empty string until one is set.
     */
    public static String getPendingAction() {
        return pendingAction;
    }

    public static String getPendingExtra() {
        return pendingExtra;
    }

    /**
     * Passes the tapped attendee straight to the contact detail router from ConfUI, with no checks
     * here.
     */
    public static void notifyAttendeeInfo(AttendeeInfo attendeeInfo) {
        ConfUI.getContactDetailRouter().onAttendeeClick(attendeeInfo);
    }

}
