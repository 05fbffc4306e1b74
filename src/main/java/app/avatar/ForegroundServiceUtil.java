/*
 * Tracks the app's foreground service through a four-value state held in a static volatile int,
 * and builds the notification the service runs under. Start requests go through
 * startForegroundServiceWithDefaults, which builds the notification and a mode from the current
 * conference, call or invitation state and passes them to ForegroundFacade. Those requests set the
 * state to STARTING, and the LifecycleListener added by registerStatusListener sets START on
 * onCreate and NOT_START on onDestroy. Stop requests set STOPPING and ask the facade to stop. A
 * start or stop that arrives mid-transition polls the state every 30 ms on the main thread until
 * the service reaches the state the pending action needs.
 */
package app.avatar;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Vibrator;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.CallType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.CallInComingInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;

import java.util.Timer;
import java.util.TimerTask;

import app.log3.CrashReporter;
import app.foreground.ForegroundFacade;
import events.LifecycleListener;
import notification.NotificationMessage;
import app.conf.route.ConfRouter;
import conference.model.IncomingCallType;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.conf.PrivateApiFactory;
import app.ui.DeviceUtil;
import app.callback2.SharedLoginState;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import app.foreground.NotificationHelper;
import app.conference.util.AppUtils;

public class ForegroundServiceUtil {

    public static final String logTag = "ForegroundServiceUtil";

    /**
     * The four constants form the cycle NOT_START → STARTING (start requested) → START (service
     * onCreate) → STOPPING (stop requested) → NOT_START (service onDestroy); a failed start also
     * drops back to NOT_START.
     */
    private static final int FOREGROUND_SERVICE_NOT_START = 0;

    private static final int FOREGROUND_SERVICE_STARTING = 1;

    private static final int FOREGROUND_SERVICE_START = 2;

    private static final int FOREGROUND_SERVICE_STOPPING = 3;

    /**
     * Shared by every method here and written from the synchronized start methods, the listener
     * callbacks, the main-thread timer checks and setForegroundServiceState; volatile makes each
     * write visible to the other threads.
     */
    public static volatile int foregroundServiceState = FOREGROUND_SERVICE_NOT_START;

    /**
     * Set on the first registerStatusListener call and never cleared in this class, so only one
     * LifecycleListener is ever added.
     */
    public static boolean hasInitListener;

    /**
     * Created lazily by acquireScreenWakeLock on first need and reused for later acquisitions.
     */
    public static PowerManager.WakeLock wakeLock = null;

    /**
     * 判断当前前台服务状态添加监听
     */
    public static void registerStatusListener() {
        // startForegroundService calls this on every start, so the guard keeps repeated starts
        // from stacking duplicate listeners.
        if (hasInitListener) {
            CrashReporter.reportInfo(logTag, "addStatusChangeListener has been init: " + "hasInit = "
                + hasInitListener);
            return;
        }
        hasInitListener = true;
        ForegroundFacade.addListener(new LifecycleListener() {
            @Override
            public void onCreate() {
                // Setting START here is what lets the polling timers in restartForegroundService
                // and stopForegroundService move past STARTING.
                onServiceStateChanged(FOREGROUND_SERVICE_START);
                // The screen is woken when either a conference or a call invitation is showing,
                // but only a conference invitation also vibrates, for 2000 ms.
                if (ConfUIConfig.getInstance().isInviteActive() || ConfUIConfig.getInstance().isInviteCameraActive()) {
                    if (ConfUIConfig.getInstance().isInviteActive()) {
                        vibrate(2000);
                    }
                    acquireScreenWakeLock();
                }
                // UT push is added only once the service exists, and is skipped when no push API
                // has been set.
                if (SharedLoginState.getPushApi() != null) {
                    SharedLoginState.getPushApi().addUTPush();
                }
            }

            @Override
            public void onDestroy() {
                // Returning to NOT_START lets later start requests through and ends the restart
                // timer's wait.
                onServiceStateChanged(FOREGROUND_SERVICE_NOT_START);
            }
        });
    }

    /**
     * Accepts any int without checking it against the four state constants.
     */
    public static void onServiceStateChanged(int stateChanged) {
        foregroundServiceState = stateChanged;
    }

    /**
     * 配置Notification
     * @param context context
     * @return NotificationMessage
     */
    public static NotificationMessage buildNotificationBuilder(Context context) {
        // The content intent opens InMeetingActivity with any invitation extras, and the small
        // icon, text and title are all read from the state at call time.
        NotificationMessage notification = new NotificationMessage();
        Intent intent = createLaunchIntent(context);
        // NEW_TASK is required because the PendingIntent launches the activity from a non-activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse the same PendingIntent and
        // replace its extras with the latest invitation; FLAG_IMMUTABLE stops the receiver from
        // filling in the intent.
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        notification.setContentIntent(pending);
        // Icon precedence: the default launcher icon, then the white variant when isPixelDevice is
        // true, then any provider icon other than -1, which overrides both.
        int recId = R.mipmap.velsaren_ic_launcher;
        if (DeviceUtil.isPixelDevice()) {
            recId = R.mipmap.velsaren_ic_launcher_white;
        }
        if (ConfUI.getDefaultIconProvider().getIconRes() != -1) {
            recId = ConfUI.getDefaultIconProvider().getIconRes();
        }
        notification.setSmallIcon(recId);
        notification.setContentText(getNotificationText());
        notification.setContentTitle(getNotificationSubject());
        return notification;
    }

    /**
     * createLaunchIntent
     * @param context context
     * @return Intent
     */
    public static Intent createLaunchIntent(Context context) {
        // The intent always targets InMeetingActivity. It gets an action and extras only for an
        // active invitation whose info is present; otherwise it is a plain launch.
        Intent intent = new Intent(context, InMeetingActivity.class);
        ConfIncomingInfo info = ConfUIConfig.getInstance().getIncomingInfo();
        // A conference invitation takes precedence: if both invitation flags are set and
        // conference info exists, the call branch is never reached.
        if (ConfUIConfig.getInstance().isInviteActive() && info != null) {
            intent.setAction(ConfRouter.ACTION_NEW_INCOMING_CONF);
            intent.putExtra("subject", info.getSubject());
            // This isVideo value is replaced by the later putExtra under the same key, so the P2P
            // branch below decides what the activity receives.
            intent.putExtra("isVideo", info.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO);
            intent.putExtra("confHandle", info.getConfHandle());
            intent.putExtra("is_auto_answer",
                IncomingCallType.HWM_INCOMING_AUTO_ANSWER == ConfUI.getIncomingTypeProvider().getConfIncomingType());
            boolean isP2PConf = info.getIsP2PConf();
            intent.putExtra("is_p2p", isP2PConf);
            // For a P2P conference, isVideo follows getCameraState() == 1; for other conferences
            // it follows the media type.
            if (isP2PConf) {
                intent.putExtra("isVideo", info.getCameraState() == 1);
            } else {
                intent.putExtra("isVideo",
                    ConfMediaType.CONF_MEDIA_VIDEO.equals(info.getConfMediaType()));
            }
        } else if (ConfUIConfig.getInstance().isInviteCameraActive()) {
            // If the call-invitation flag is set but there is no call info, the intent keeps no
            // action or extras.
            CallInComingInfo callInInfo = ConfUIConfig.getInstance().getCallInInfo();
            if (callInInfo != null) {
                intent.setAction(ConfRouter.ACTION_NEW_INCOMING_CALL);
                intent.putExtra("subject", callInInfo.getDisplayName());
                intent.putExtra("isVideo", callInInfo.getCallType() == CallType.VIDEO);
                intent.putExtra("is_auto_answer",
                    IncomingCallType.HWM_INCOMING_AUTO_ANSWER == ConfUI.getIncomingTypeProvider()
                        .getCallIncomingType());
            }
        }
        return intent;
    }

    /**
     * 获取通知段落
     * @return String
     */
    public static String getNotificationText() {
        // The text is chosen in this order: a connected conference or waiting room, then an active
        // call (video or audio), then a conference invitation (P2P, video or audio), then a call
        // invitation. For example, a connected conference while the call API also reports a call
        // yields the conference text.
        if (NativeSDK.getConfStateApi().getConfIsConnected()
            || (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM)) {
            return AppUtils.getContext().getString(R.string.velsaren_float_conf_notify);
        }
        if (PrivateApiFactory.getCallApi().isInCall()) {
            return AppUtils.getContext()
                .getString((PrivateApiFactory.getCallApi().isVideoCall())
                    ? R.string.velsaren_float_video_notify
                    : R.string.velsaren_float_audio_notify);
        }
        ConfIncomingInfo info = ConfUIConfig.getInstance().getIncomingInfo();
        if (ConfUIConfig.getInstance().isInviteActive() && info != null) {
            if (info.getIsP2PConf()) {
                return AppUtils.getContext().getString(R.string.velsaren_p2p_conf_received_incoming_call);
            } else {
                return AppUtils.getContext().getString(info.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO
                    ? R.string.velsaren_incoming_video_conf_desc : R.string.velsaren_incoming_audio_conf_desc);
            }
        }
        CallInComingInfo callInInfo = ConfUIConfig.getInstance().getCallInInfo();
        if (ConfUIConfig.getInstance().isInviteCameraActive() && callInInfo != null) {
            return AppUtils.getContext()
                .getString((callInInfo.getCallType() == CallType.VIDEO) ? R.string.velsaren_incoming_video_call_desc
                    : R.string.velsaren_incoming_audio_call_desc);
        }
        // If no case matches, the notification is still built, with empty text.
        return "";
    }

    /**
     * 获取通知标题
     * @return String
     */
    public static String getNotificationSubject() {
        // For a conference or waiting room the title is the meeting subject, or empty when there
        // is no meeting info.
        if (NativeSDK.getConfStateApi().getConfIsConnected()
            || (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM)) {
            ConfBaseInfo confInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (confInfo != null) {
                return confInfo.getConfSubject();
            }
            return "";
        }
        // An active call and a call invitation share one case named after the data session. This
        // check comes before the conference invitation, so with both invitation flags set the
        // title is the session name while the text describes the conference invitation.
        if (PrivateApiFactory.getCallApi().isInCall() || ConfUIConfig.getInstance().isInviteCameraActive()) {
            if (ConfUIConfig.getInstance().getDataSession() != null) {
                return ConfUIConfig.getInstance().getDataSession().getName();
            }
            return "";
        }
        ConfIncomingInfo info = ConfUIConfig.getInstance().getIncomingInfo();
        if (ConfUIConfig.getInstance().isInviteActive() && info != null) {
            return info.getSubject();
        }
        return "";
    }

    /**
     * 启动前台服务
     * @param context context
     */
    public static synchronized void restartForegroundService(Context context) {
        // If the service is not started, it starts at once; in any other state it must first reach
        // START, be stopped, and reach NOT_START before it starts again.
        CrashReporter.reportNotice(logTag, " restartForegroundService "
            + " start, foregroundServiceState == " + foregroundServiceState);
        if (foregroundServiceState == FOREGROUND_SERVICE_NOT_START) {
            startForegroundServiceWithDefaults(context);
        } else {
            // The daemon timer fires after 30 ms and then every 30 ms. Each tick posts to the main
            // thread, so the state checks run on the same thread as the listener callbacks.
            Timer timer = new Timer(true);
            timer.schedule(new TimerTask() {
                private void stopService(Context context) {
                    // On the first tick that sees START, the state moves to STOPPING and a stop is
                    // requested. Later ticks see STOPPING and do nothing until onDestroy sets
                    // NOT_START; from STARTING they wait for START first.
                    if (getForegroundServiceState() == FOREGROUND_SERVICE_START) {
                        setForegroundServiceState(FOREGROUND_SERVICE_STOPPING);
                        ForegroundFacade.stopForeground();
                        CrashReporter.reportNotice(getLogTag(), " stopForegroundService  service stopping");
                    }
                    // Both the task and the timer are cancelled before the new start so that no
                    // further tick triggers a second start; the notification is rebuilt from the
                    // state at that moment.
                    if (getForegroundServiceState() == FOREGROUND_SERVICE_NOT_START) {
                        cancel();
                        timer.cancel();
                        CrashReporter.reportNotice(getLogTag(),
                            " stopForegroundService  service stop successfully");
                        startForegroundServiceWithDefaults(context);
                    }
                }

                @Override
                public void run() {
                    MainThreadHandler.getInstance().post(() -> stopService(context));
                }
            }, 30, 30);
        }
    }

    /**
     * 启动前台服务
     * @param context context
     * @param builder builder
     * @param from from
     */
    public static synchronized void startForegroundService(Context context, NotificationMessage builder,
        int from) {
        CrashReporter.reportInfo(logTag, "enter startForegroundService ");
        // The listener is registered before the state check so that even the first start can see
        // its onCreate and move to START.
        registerStatusListener();
        try {
            // STARTING, START and STOPPING all return here, so a start during stopping is dropped
            // rather than queued; restartForegroundService is the path that waits.
            if (foregroundServiceState != FOREGROUND_SERVICE_NOT_START) {
                CrashReporter.reportNotice(logTag, " startForegroundService "
                    + "is already start ");
                return;
            }
            Injection.getPushProvider().initHms5GKit(context);
            // STARTING is set before the facade call, so a stop arriving meanwhile polls instead
            // of treating the service as absent.
            foregroundServiceState = FOREGROUND_SERVICE_STARTING;
            ForegroundFacade.startForeground(builder, from);
            CrashReporter.reportInfo(logTag, "end startForegroundService ");
        } catch (Exception e) {
            // Any exception from the kit init or the start resets the state so a later call can
            // retry; the error is logged, not rethrown.
            foregroundServiceState = FOREGROUND_SERVICE_NOT_START;
            CrashReporter.reportInfo(logTag, "startForegroundService " + "error e: " + e.toString());
        }
    }

    public static boolean isForegroundAllowed() {
        // Reports only whether the notification channel is enabled; no start path in this class
        // consults it.
        return NotificationHelper.getInstance().isChannelEnabled();
    }

    public static void stopForegroundService(Context context, boolean forceStop) {
        CrashReporter.reportInfo(logTag, "enter stopForegroundService ");
        // With forceStop true the stop is skipped while a call or a connected conference is
        // active; with false it always proceeds to the state checks.
        if (forceStop && (PrivateApiFactory.getCallApi().isInCall()
                || NativeSDK.getConfStateApi().getConfIsConnected())) {
            CrashReporter.reportInfo(logTag,
                    "no need to stop foreground service.call or conf is connect");
            return;
        }
        try {
            if (foregroundServiceState == FOREGROUND_SERVICE_NOT_START
                    || (foregroundServiceState == FOREGROUND_SERVICE_STOPPING)) {
                CrashReporter.reportNotice(logTag, " stopForegroundService "
                        + " service is not start ");
                return;
            }
            // The service cannot be stopped while starting, so a 30 ms main-thread poll waits for
            // onCreate's START. It then releases the kit, marks STOPPING, requests the stop and
            // cancels the timer. If NOT_START is seen instead, it only cancels.
            if (foregroundServiceState == FOREGROUND_SERVICE_STARTING) {
                CrashReporter.reportNotice(logTag, " stopForegroundService  "
                        + "service is starting ");
                Timer timer = new Timer(true);
                timer.schedule(new TimerTask() {
                    private void stopService() {
                        if (getForegroundServiceState() == FOREGROUND_SERVICE_START) {
                            Injection.getPushProvider().releaseHms5GKit();
                            setForegroundServiceState(FOREGROUND_SERVICE_STOPPING);
                            ForegroundFacade.stopForeground();
                            cancel();
                            timer.cancel();
                            CrashReporter.reportNotice(getLogTag(),
                                    " stopForegroundService  service stopping");
                        }
                        if (getForegroundServiceState() == FOREGROUND_SERVICE_NOT_START) {
                            cancel();
                            timer.cancel();
                            CrashReporter.reportNotice(getLogTag(),
                                    " stopForegroundService  service stop successfully");
                        }
                    }

                    @Override
                    public void run() {
                        MainThreadHandler.getInstance().post(() -> stopService());
                    }
                }, 30, 30);
            }
            // This runs only when the service was already START on entry. After the STARTING
            // branch the state is still STARTING, so the stop is not repeated in the same call.
            if (foregroundServiceState == FOREGROUND_SERVICE_START) {
                Injection.getPushProvider().releaseHms5GKit();
                foregroundServiceState = FOREGROUND_SERVICE_STOPPING;
                ForegroundFacade.stopForeground();
                CrashReporter.reportNotice(logTag, " stopForegroundService  service stop ");
            }
        } catch (Exception e) {
            // Errors are only logged, and the state stays whatever it was when the failure
            // happened.
            CrashReporter.reportInfo(logTag, "stopForegroundService " + "error e: " + e.toString());
        }
    }

    public static void vibrate(int duration) {
        try {
            Vibrator systemService = (Vibrator) AppUtils.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
            // The vibrate duration is in milliseconds; a missing vibrator service is skipped, and
            // any exception is logged as a warning.
            if (systemService != null) {
                systemService.vibrate(duration);
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(logTag, "vibrate: " + e.toString());
        }
    }

    public static synchronized void acquireScreenWakeLock() {
        PowerManager powerManager = (PowerManager) AppUtils.getApplication().
                getSystemService(Context.POWER_SERVICE);
        // This only acts while the screen is not interactive. The timed acquire releases on its
        // own, and the single lazily made lock is reused on later calls.
        if (!powerManager.isInteractive()) {
            // 1000毫秒后释放，屏幕亮一段时间
            if (wakeLock == null) {
                wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP, "showNotification:StartupReceiver");
            }

            wakeLock.acquire(1000);
        }
    }

    /**
     * 获取前台服务状态
     */
    public static int getForegroundServiceState() {
        return foregroundServiceState;
    }

    public static int setForegroundServiceState(int serviceState) {
        foregroundServiceState = serviceState;
        // Returns the value just set, not the previous state.
        return serviceState;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static int getNotificationMode() {
        if (!ConfUIConfig.getInstance().isInviteCameraActive()
            && !ConfUIConfig.getInstance().isInviteActive()) {
            // The value becomes the from argument of ForegroundFacade.startForeground: 4 when
            // either invitation flag is set, otherwise 2.
            return 2;
        }
        return 4;
    }

    public static synchronized void startForegroundServiceWithDefaults(Context context) {
        // Builds the notification and mode from the state at call time; the nested synchronized
        // call on the same class lock is reentrant.
        NotificationMessage builder = buildNotificationBuilder(context);
        int from = getNotificationMode();
        startForegroundService(context, builder, from);
    }
}
