/*
 * Static helpers for the breakout-room feature. They read breakout settings, self info and
 * attendee lists from NativeSDK.getConfStateApi(), and send stop, ask-help and answer-help
 * requests through NativeSDK.getConfCtrlApi(). Screens change by starting ConfTransitionActivity
 * with a source mode, a target mode and a Bundle of ex_breakout_* extras. SDK results arrive in
 * RemindableSdkCallback instances that log, show toasts and post EventBus events for UI
 * components. The ConfManager singleton holds the shared state: attendee-map and ask-help caches,
 * bubble tip modes, ask-help state and the server time offset. The static breakoutDialog tracks
 * one finish-breakout prompt, and a new prompt first dismisses the old one.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import com.huawei.velsaren.presentation.view.activity.ConfTransitionActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AnswerHelpType;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.AskHelpType;
import com.huawei.hwmsdk.enums.AutoStopType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ControlBreakoutType;
import com.huawei.hwmsdk.enums.FreeAccessType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.StopCountdownType;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.result.AnswerHelpResult;
import com.huawei.hwmsdk.model.result.AskHelpResult;
import com.huawei.hwmsdk.model.result.BasicConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting;
import com.huawei.hwmsdk.model.result.BreakoutMainConfInfo;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.conference.util.AppUtils;
import app.dialog2.ConfManager;
import app.dialog2.ConfUI;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogBuilder;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;

import org.greenrobot.eventbus.EventBus;

import breakoutevent.BreakoutConfShowListEvent;
import breakoutevent.BreakoutCountdownEvent;
import breakoutevent.BreakoutMainConfTipEvent;
import breakoutevent.ShowSubBubbleTipEvent;

/**
 * 分组讨论工具类
 */
public class BreakOutConfHelper {
    public static final String TAG = "BreakOutConfHelper";
    /**
     * Monitor held while breakoutDialog is created or dismissed, so those two steps on the shared
     * field don't interleave between threads.
     */
    public static Object lock = new Object();
    /**
     * The finish-breakout prompt built by showFinishBreakoutDialog. It goes back to null when
     * dismissed, either in dismissBreakoutDialog or through the dismiss listener calling
     * setBreakoutDialog(null).
     */
    public static Dialog breakoutDialog;

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the configured seconds only when the setting asks for a countdown before stopping
     * (STOP_NEED_COUNTDOWN). With no setting or another stop type it returns 0, which
     * createEndBreakoutDialog reads as "no countdown" when it picks the plain message.
     */
    public static int getStopCountdownSeconds() {
        BreakoutConfBasicSetting settingInfo = NativeSDK.getConfStateApi().getBreakoutPrinoVia();
        int result = 0;

        if (settingInfo != null && settingInfo.getStopCountdown() == StopCountdownType.STOP_NEED_COUNTDOWN) {
            result = settingInfo.getCountdownSeconds();
        }

        return result;
    }

    /**
     * 是否允许自由进出分组，联席主持人视为允许
     */
    public static boolean isFreeAccess() {
        // With no settings the result is false even for a co-host, because the role check runs
        // only inside the non-null branch.
        boolean result = false;
        BreakoutConfBasicSetting settingInfo = NativeSDK.getConfStateApi().getBreakoutPrinoVia();

        if (settingInfo != null) {
            result = settingInfo.getFreeAccess() == FreeAccessType.FREE_ACCESS_ALLOWED
                || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST;
        } else {
            CrashReporter.reportWarning(TAG, "isFreeAccess settingInfo null");
        }

        return result;
    }

    /**
     * 分组讨论是否超时自动结束
     */
    public static boolean isAutoStop() {
        // Only AUTO_STOP_BY_TIMEOUT counts as auto stop; missing settings give false plus a
        // warning.
        boolean result = false;
        BreakoutConfBasicSetting settingInfo = NativeSDK.getConfStateApi().getBreakoutPrinoVia();

        if (settingInfo != null) {
            result = settingInfo.getAutoStop() == AutoStopType.AUTO_STOP_BY_TIMEOUT;
        } else {
            CrashReporter.reportWarning(TAG, "isBreakoutAutoStop getBreakoutPureSettingInfo null");
        }

        return result;
    }

    /**
     * True only when the SDK reports a self entry with a non-empty breakout ID. getSelfBreakoutId
     * returns "" for a null or invalid entry, so this covers those cases too.
     */
    public static boolean hasBreakoutId() {
        return !TextUtils.isEmpty(getSelfBreakoutId());
    }

    /**
     * 是否在开始状态或者停止状态
     */
    public static boolean isInBreakoutStatus(BreakoutConfStatus breakoutStatus) {
        // Any other status, including null, gives false; STOPPING counts the same as IN here.
        return breakoutStatus == BreakoutConfStatus.BC_STATUS_IN
            || breakoutStatus == BreakoutConfStatus.BC_STATUS_STOPPING;
    }

    /**
     * 正在停止，且自己不是主持人并且不允许自由进出
     */
    public static boolean isStoppingAndNotAllowed(BreakoutConfStatus breakoutStatus) {
        // Only ROLE_HOST is exempt directly; a co-host is exempt through isFreeAccess. For
        // example, during STOPPING with free access off, a co-host gets false and an ordinary
        // attendee gets true.
        boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        return breakoutStatus == BreakoutConfStatus.BC_STATUS_STOPPING && !isHost && !isFreeAccess();
    }

    /**
     * Stores the mode in ConfManager and then posts it on EventBus, so the current mode can still
     * be read from ConfManager after the event has gone out. postSubBubbleTip does the same for
     * sub-room bubbles.
     */
    public static void postMainBubbleTip(BreakoutMainConfBubbleTipMenuLayout.TipMode tipMode) {
        ConfManager.getInstance().setMainBubbleTipMode(tipMode);
        EventBus.getDefault().post(new BreakoutMainConfTipEvent(tipMode));
    }

    public static void postSubBubbleTip(BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode tipMode) {
        ConfManager.getInstance().setSubBubbleTipMode(tipMode);
        EventBus.getDefault().post(new ShowSubBubbleTipEvent(tipMode));
    }

    /**
     * 获取自己所在分组的信息
     *
     * @return BreakoutConfAttendeeInfo
     */
    public static BreakoutConfAttendeeInfo getSelfBreakoutInfo() {
        // An entry is returned only if isValidAttendeeInfo passes (non-null with a non-empty
        // breakout ID). An empty breakout name is only logged, and the entry is still returned.
        // Callers must handle a null result.
        BreakoutConfAttendeeInfo selfBreakoutConfInfo = NativeSDK.getConfStateApi().getSelfBreakoutConfInfo();
        if (isValidAttendeeInfo(selfBreakoutConfInfo)) {
            if (TextUtils.isEmpty(selfBreakoutConfInfo.getBreakoutName())) {
                CrashReporter.reportWarning(TAG, "getSelfBreakoutConfInfo BreakoutName null");
            }
            return selfBreakoutConfInfo;
        } else {
            CrashReporter.reportInfo(TAG, "no valid BreakoutConfAttendeeInfo");
        }
        return null;
    }

    /**
     * 获取自己所在分组的id
     *
     * @return String
     */
    public static String getSelfBreakoutId() {
        // Returns "" rather than null when no valid entry exists, so callers can test the result
        // with TextUtils.isEmpty as hasBreakoutId does.
        BreakoutConfAttendeeInfo info = getSelfBreakoutInfo();
        if (info != null) {
            return info.getBreakoutID();
        } else {
            CrashReporter.reportWarning(TAG, "no breakout id found");
            return "";
        }
    }

    @NonNull
    public static Map<String, BreakoutConfAttendeeInfo> getAskHelpAttendees(boolean useCache) {
        // With useCache the ConfManager ask-help cache is returned as is and never rebuilt here.
        // Without it, the map is rebuilt from the grouped attendee map.
        if (useCache) {
            return ConfManager.getInstance().getAskHelpAttendeeCache();
        }

        Map<String, BreakoutConfAttendeeInfo> ret = new HashMap<>();

        // getAttendeeMap(true) reuses the attendee-map cache when one exists, so a rebuilt
        // ask-help map is only as current as that cache.
        Map<String, List<BreakoutConfAttendeeInfo>> mapping = getAttendeeMap(true);

        for (Map.Entry<String, List<BreakoutConfAttendeeInfo>> breakoutConfAttendeeInfos : mapping.entrySet()) {
            for (BreakoutConfAttendeeInfo item : breakoutConfAttendeeInfos.getValue()) {
                // Keeps only the first attendee per room who is in ASK_STATE_HELP, and break skips
                // the rest of that room. Example: room A with [x(no help), y(help), z(help)] maps
                // A to y; a room with nobody asking gets no key.
                if (item.getAskHelpStatus() == AskHelpStateType.ASK_STATE_HELP) {
                    ret.put(breakoutConfAttendeeInfos.getKey(), item);
                    break;
                }
            }
        }

        // Overwrites the cache even with an empty map, so a later cached call no longer sees rooms
        // that stopped asking.
        ConfManager.getInstance().setAskHelpAttendeeCache(ret);

        return ret;
    }

    /**
     * 按分组获取与会者，有缓存时可直接使用缓存，否则重新获取并更新缓存
     *
     * @return Map
     */
    @NonNull
    public static Map<String, List<BreakoutConfAttendeeInfo>> getAttendeeMap(boolean useCache) {
        // A null cache forces a fresh fetch even when useCache is true.
        if (useCache && ConfManager.getInstance().getAttendeeMapCache() != null) {
            return ConfManager.getInstance().getAttendeeMapCache();
        }

        List<BreakoutConfAttendeeInfo> attendees = NativeSDK.getConfStateApi().getAttendeeListInBreakoutConf();
        Map<String, List<BreakoutConfAttendeeInfo>> attendeeMap = groupAttendeesByBreakoutId(attendees);
        // Every fresh fetch replaces the shared cache, so later cached calls, including
        // getAskHelpAttendees, see this result.
        ConfManager.getInstance().setAttendeeMapCache(attendeeMap);
        return attendeeMap;
    }

    /**
     * 获取主会场信息
     *
     * @return MainConfInfo
     */
    public static BreakoutMainConfInfo getMainConfInfo() {
        // Returns null, after a warning, when the SDK has no breakout conference info; otherwise
        // it returns whatever main-conference info that object holds.
        BasicConfInfoInBreakoutConf dynamicPureBreakoutConfInfo = NativeSDK.getConfStateApi().getBreakoutConfInfo();
        if (dynamicPureBreakoutConfInfo == null) {
            CrashReporter.reportWarning(TAG, "getDynamicPureBreakoutConfInfo null");
            return null;
        }
        return dynamicPureBreakoutConfInfo.getMainConfInfo();
    }

    /**
     * 获取分组讨论剩余时间
     *
     * @return 毫秒
     */
    public static long getRemainingTime() {
        // Local clock shifted by ConfManager's server time offset, so elapsed time is measured on
        // the server's timeline.
        long serverTime = System.currentTimeMillis() + ConfManager.getInstance().getServerTimeOffset();
        BasicConfInfoInBreakoutConf bcInfo = NativeSDK.getConfStateApi().getBreakoutConfInfo();
        if (bcInfo == null) {
            CrashReporter.reportWarning(TAG, "get DynamicPureBreakoutConfInfo null");
            return 0;
        }
        BreakoutConfBasicSetting bcSetting = NativeSDK.getConfStateApi().getBreakoutPrinoVia();
        if (bcSetting == null) {
            CrashReporter.reportWarning(TAG, "get BreakoutPureSettingInfo null");
            return 0;
        }
        // The start timestamp is in seconds; multiplying by 1000L in long arithmetic converts it
        // to milliseconds without int overflow.
        long breakoutConfStartTime = bcInfo.getStartBCTimeStamp() * 1000L;
        long spentTime = serverTime - breakoutConfStartTime;

        // A start time later than serverTime is clamped to zero elapsed time, so the result never
        // exceeds the full duration.
        if (spentTime < 0) {
            spentTime = 0;
        }
        // Duration is in minutes. Example: duration 30, start 1000 s and serverTime 1,600,000 ms
        // give spent 600,000 ms, duration 1,800,000 ms and a result of 1,200,000 ms (20 min).
        long dutation = bcSetting.getDuration() * 60L * 1000;

        CrashReporter.reportEvent(TAG, "serverTime " + serverTime
            + " startTime " + breakoutConfStartTime + " spentTime " + spentTime + " duration " + dutation);

        // Not clamped at zero, so once the duration has passed the result is negative. The two
        // missing-data cases return exactly 0 instead.
        return dutation - spentTime;
    }

    @NonNull
    public static Map<String, List<BreakoutConfAttendeeInfo>> groupAttendeesByBreakoutId(
        List<BreakoutConfAttendeeInfo> attendees) {
        // Null input gives a new empty mutable map rather than null, which keeps the @NonNull
        // contract.
        if (attendees == null) {
            return new HashMap<>();
        }
        Map<String, List<BreakoutConfAttendeeInfo>> tmpAttendeeMap = new HashMap<>();

        for (BreakoutConfAttendeeInfo item : attendees) {
            // Input order is kept inside each list. Example: [a(r1), b(r2), c(r1)] becomes
            // {r1:[a,c], r2:[b]}. A null breakout ID becomes an ordinary HashMap null key.
            if (!tmpAttendeeMap.containsKey(item.getBreakoutID())) {
                tmpAttendeeMap.put(item.getBreakoutID(), new ArrayList<>());
            }
            tmpAttendeeMap.get(item.getBreakoutID()).add(item);
        }

        return tmpAttendeeMap;
    }

    public static boolean isValidAttendeeInfo(BreakoutConfAttendeeInfo info) {
        return info != null && !TextUtils.isEmpty(info.getBreakoutID());
    }

    /**
     * No capability set (no ConfUI set up) counts as supported.
     */
    public static boolean isBreakoutSupported() {
        return ConfUI.getSupportCapability() == null || ConfUI.getSupportCapability().getIsSupportBreakoutConf();
    }

    public static boolean isSameAskHelpParam(@NonNull AskHelpParam param1, @NonNull AskHelpParam param2) {
        // Compares only call number, asker breakout ID and user agent, so two params differing in
        // ask type still match. Objects.equals treats two nulls as equal.
        return Objects.equals(param1.getCallNumber(), param2.getCallNumber())
            && Objects.equals(param1.getAskerBreakoutId(),
            param2.getAskerBreakoutId())
            && Objects.equals(param1.getUserAgent(), param2.getUserAgent());
    }

    public static void startBreakoutTransition(String destId, String targetName,
        boolean byAnswerHelp) {
        // Always goes from main-conference mode to breakout mode. The answer-help key is added
        // only when byAnswerHelp is true, so on false the Bundle has no such key at all.
        Bundle bundle = new Bundle();
        bundle.putString("ex_breakout_id", destId);
        bundle.putString("ex_breakout_target_name", targetName);
        if (byAnswerHelp) {
            bundle.putBoolean("ex_breakout_by_answer_help", true);
        }
        ConfTransitionActivity.start(ConfUiMode.MODE_MAIN_CONF, ConfUiMode.MODE_BREAK_OUT_CONF, bundle);
    }

    public static void switchBreakoutConf(String destBreakoutId, String targetName) {
        // Both source and target are MODE_BREAK_OUT_CONF, a room-to-room move, and no answer-help
        // flag is set.
        Bundle bundle = new Bundle();
        bundle.putString("ex_breakout_id", destBreakoutId);
        bundle.putString("ex_breakout_target_name", targetName);
        ConfTransitionActivity.start(ConfUiMode.MODE_BREAK_OUT_CONF, ConfUiMode.MODE_BREAK_OUT_CONF, bundle);
    }

    public static void returnToMainConf() {
        // An empty Bundle is passed because no destination ID is given for the main conference.
        ConfTransitionActivity.start(ConfUiMode.MODE_BREAK_OUT_CONF, ConfUiMode.MODE_MAIN_CONF, new Bundle());
    }

    public static void enterBreakoutConf(String destBreakoutId, String targetName) {
        // Plain entry without the answer-help flag.
        startBreakoutTransition(destBreakoutId, targetName, false);
    }

    public static void enterBreakoutConfWithFlag(String destBreakoutId, String targetName, boolean byAnswerHelp) {
        // Passes byAnswerHelp through; answerAskHelp calls this with true after an accepted
        // request.
        startBreakoutTransition(destBreakoutId, targetName, byAnswerHelp);
    }

    public static void finishRooms(boolean isFloatMenuShowing) {
        // The countdown is read before the stop request, so a success event carries the setting as
        // it stood when stop was requested.
        final int stopCountdown = BreakOutConfHelper.getStopCountdownSeconds();
        CrashReporter.reportInfo(BreakOutConfHelper.getTag(), "enter finishRooms " + stopCountdown);
        NativeSDK.getConfCtrlApi()
            .controlBreakoutConf(ControlBreakoutType.BREAKOUT_CONF_STOP,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<ControlBreakoutType>() {
                @Override
                public void onSuccess(ControlBreakoutType result) {
                    // Success and failure both post BreakoutConfShowListEvent(false). The
                    // countdown event goes out only on success and only when the caller reports
                    // the float menu as showing; CloseBreakoutClickListener passes false.
                    EventBus.getDefault().post(new BreakoutConfShowListEvent(false));
                    CrashReporter.reportInfo(BreakOutConfHelper.getTag(), "finishRooms success");
                    if (isFloatMenuShowing) {
                        EventBus.getDefault().post(new BreakoutCountdownEvent(stopCountdown));
                    }
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(BreakOutConfHelper.getTag(), "finishRooms failed " + sdkerr);
                    EventBus.getDefault().post(new BreakoutConfShowListEvent(false));
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    // The user-facing end-failed toast comes from onRemind; onFailed only logs.
                    ToastBuilder.showMessage(AppUtils.getContext().getString(
                        R.string.velsaren_breakoutrooms_end_failed), 0, Gravity.CENTER);
                }
            }));
    }

    public static void showFinishBreakoutDialog() {
        // Dismisses any prompt still showing first, so only one finish dialog is tracked at a
        // time.
        BreakOutConfHelper.dismissBreakoutDialog();

        int duration;
        BreakoutConfBasicSetting settingInfo = NativeSDK.getConfStateApi().getBreakoutPrinoVia();
        if (settingInfo != null) {
            duration = (int) settingInfo.getDuration();
        } else {
            CrashReporter.reportWarning(TAG, "get BreakoutPureSettingInfo null");
            // Falls back to 30 (minutes, the unit getRemainingTime also uses for duration) so the
            // message still formats without settings.
            duration = 30;
        }

        // Gray keep-open button uses KeepOnClickListener; blue close-now button uses
        // CloseBreakoutClickListener, which calls finishRooms.
        DialogBuilder.ButtonParams keepButtonParam = new DialogBuilder.ButtonParams();
        keepButtonParam.id = R.id.velsaren_finish_breakout_confirm_dialog_keep_btn;
        keepButtonParam.style = R.style.velsaren_ClBtnGrayNoBg;
        keepButtonParam.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_open);
        keepButtonParam.callback = new KeepOnClickListener();
        DialogBuilder.ButtonParams closeButtonParam = new DialogBuilder.ButtonParams();
        closeButtonParam.id = R.id.velsaren_finish_breakout_confirm_dialog_close_btn;
        closeButtonParam.style = R.style.velsaren_ClBtnBlueNoBg;
        closeButtonParam.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_close_now);
        closeButtonParam.callback = new CloseBreakoutClickListener();

        String message = String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_time_to_close),
            duration);
        DialogBuilder dialogBuilder = createDialog(AppUtils.getContext(), message, keepButtonParam,
            closeButtonParam);
        // The dialog is only created and stored here, not shown. dismissBreakoutDialog acts on it
        // only once it is showing.
        synchronized (lock) {
            breakoutDialog = dialogBuilder.create();
            // Clears the field on every dismissal, including one started by the dialog's own
            // buttons, so no dismissed dialog stays referenced.
            breakoutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setBreakoutDialog(null);
                }
            });
        }
    }

    /**
     * Returns the value just stored, so the caller can use the result directly.
     */
    public static Dialog setBreakoutDialog(Dialog dialog) {
        breakoutDialog = dialog;
        return breakoutDialog;
    }

    public static void dismissBreakoutDialog() {
        synchronized (lock) {
            // The isShowing check leaves a created but unshown dialog in place, and it stays
            // tracked in the field.
            if (breakoutDialog != null && breakoutDialog.isShowing()) {
                breakoutDialog.dismiss();
                breakoutDialog = null;
            }
        }
    }

    public static void moveAttendee(MoveBreakoutConfAttendeeInfo info) {
        if (info == null) {
            CrashReporter.reportWarning(TAG, "moveBreakoutConfAttendeeInfo null");
            return;
        }

        // Target "0" means the main conference. If the UI is already in main-conference mode there
        // is nothing to move, so it only logs.
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF
            && "0".equals(info.getTargetBreakoutId())) {
            CrashReporter.reportWarning(TAG, "has in main conf");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("ex_breakout_by_force_move", true);
        bundle.putString("ex_breakout_target_name", info.getTargetBreakoutName());
        // The Bundle is built before this check; an empty target ends the call with only a warning
        // and no transition.
        if (TextUtils.isEmpty(info.getTargetBreakoutId())) {
            CrashReporter.reportWarning(TAG, "blank move to");
            return;
        }

        // "0" 表示主会场
        if ("0".equals(info.getTargetBreakoutId())) {
            // A main-conference target gets no ex_breakout_id. Both branches start from breakout
            // mode and carry the force-move flag and target name.
            ConfTransitionActivity.start(ConfUiMode.MODE_BREAK_OUT_CONF, ConfUiMode.MODE_MAIN_CONF, bundle);
        } else {
            bundle.putString("ex_breakout_id", info.getTargetBreakoutId());
            ConfTransitionActivity.start(ConfUiMode.MODE_BREAK_OUT_CONF, ConfUiMode.MODE_BREAK_OUT_CONF, bundle);
        }
    }

    public static void answerAskHelp(boolean isAgree, final AskHelpParam askHelpParam) {
        CrashReporter.reportInfo(TAG, "doAnswerHelp in");
        AnswerHelpParam answerHelpParam = new AnswerHelpParam();
        // Only the asker's breakout ID and the accept or reject type go into the request; other
        // AskHelpParam fields are not forwarded.
        answerHelpParam.setAskerBreakoutId(askHelpParam.getAskerBreakoutId());
        if (isAgree) {
            answerHelpParam.setAnswerHelpType(AnswerHelpType.ANSWER_ACCEPT);
        } else {
            answerHelpParam.setAnswerHelpType(AnswerHelpType.ANSWER_REJECT);
        }
        NativeSDK.getConfCtrlApi().answerHelp(answerHelpParam, new SdkCallbackWrapper<>(
            new RemindableSdkCallback<AnswerHelpResult>() {
                @Override
                public void onSuccess(AnswerHelpResult answerHelpResult) {
                    CrashReporter.reportInfo(getTag(), "doAnswerHelp success " + isAgree);
                    // On a successful accept the host enters the asker's room with the answer-help
                    // flag set; a successful reject only logs.
                    if (isAgree) {
                        enterBreakoutConfWithFlag(askHelpParam.getAskerBreakoutId(), askHelpParam.getAskFromBreakoutName(),
                            true);
                    }
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    // The failure toast matches the choice: accept-failed or reject-failed text.
                    String message;
                    if (isAgree) {
                        message =
                            AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_accept_request_failed);
                    } else {
                        message =
                            AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_reject_request_failed);
                    }
                    ToastBuilder.showMessage(message, 0, Gravity.CENTER);
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(getTag(), "doAnswerHelp failed " + sdkerr);
                }
            }));
    }

    public static void askHelp(final boolean isCommonTip) {
        CrashReporter.reportInfo(TAG, "doAskHelp in " + isCommonTip);
        AskHelpParam askHelpParam = new AskHelpParam();
        // The asker ID comes from ConfManager's current breakout ID, not from getSelfBreakoutId.
        askHelpParam.setAskerBreakoutId(ConfManager.getInstance().getCurrentBreakoutId());
        askHelpParam.setAskHelpType(AskHelpType.ASK_TYPE_HELP);
        NativeSDK.getConfCtrlApi()
            .askHelp(askHelpParam, new SdkCallbackWrapper<>(new RemindableSdkCallback<AskHelpResult>() {
                @Override
                public void onSuccess(AskHelpResult askHelpResult) {
                    CrashReporter.reportInfo(getTag(), "askHelp success");
                    // Local ask-help state changes only after the SDK reports success; a failure
                    // leaves it untouched.
                    ConfManager.getInstance().setAskHelpState(AskHelpStateType.ASK_STATE_HELP);
                    String message = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_send_invitation_successfully);
                    ToastBuilder.showMessage(message, 0,
                        Gravity.CENTER);
                    // Posts directly on EventBus, so unlike postSubBubbleTip the sub bubble mode
                    // stored in ConfManager is not updated. isCommonTip selects the common tip
                    // plus a list event, or the MODE_ATTENDEE_CANCEL_REQ_HELP_TIP bubble.
                    if (isCommonTip) {
                        EventBus.getDefault().post(new ShowSubBubbleTipEvent(
                            BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_SUB_CONF_COMMON_TIP));

                        EventBus.getDefault().post(new BreakoutConfShowListEvent(false));
                    } else {
                        EventBus.getDefault().post(new ShowSubBubbleTipEvent(
                            BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_ATTENDEE_CANCEL_REQ_HELP_TIP));
                    }
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    ToastBuilder.showMessage(AppUtils.getContext().getString(
                        R.string.velsaren_breakoutrooms_request_failed), 0, Gravity.CENTER);
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(getTag(), "askHelp failed " + sdkerr);
                }
            }));
    }

    public static void cancelAskHelp(final boolean isCommonTip) {
        CrashReporter.reportInfo(TAG, "doCancelAskHelp in " + isCommonTip);
        AskHelpParam askHelpParam = new AskHelpParam();
        askHelpParam.setAskerBreakoutId(ConfManager.getInstance().getCurrentBreakoutId());
        // The same request as askHelp with ASK_TYPE_CANCEL. On success the state returns to
        // ASK_STATE_NO_HELP and the bubble switches to the common tip or the request-help tip; no
        // list event is posted here.
        askHelpParam.setAskHelpType(AskHelpType.ASK_TYPE_CANCEL);
        NativeSDK.getConfCtrlApi().askHelp(askHelpParam, new SdkCallbackWrapper<>(
            new RemindableSdkCallback<AskHelpResult>() {
                @Override
                public void onSuccess(AskHelpResult askHelpResult) {
                    CrashReporter.reportInfo(getTag(), "doCancelAskHelp success");
                    ConfManager.getInstance().setAskHelpState(AskHelpStateType.ASK_STATE_NO_HELP);
                    ToastBuilder.showMessage(AppUtils.getContext().getString(
                        R.string.velsaren_breakoutrooms_invitation_cancelled_successfully),
                        0, Gravity.CENTER);

                    if (isCommonTip) {
                        EventBus.getDefault().post(new ShowSubBubbleTipEvent(
                            BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_SUB_CONF_COMMON_TIP));
                    } else {
                        EventBus.getDefault().post(new ShowSubBubbleTipEvent(
                            BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_ATTENDEE_REQ_HELP_TIP));
                    }
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    ToastBuilder.showMessage(AppUtils.getContext().getString(
                        R.string.velsaren_breakoutrooms_cancel_request_failed), 0,
                        Gravity.CENTER);
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(getTag(), "doCancelAskHelp failed " + sdkerr);
                }
            }));
    }

    public static DialogBuilder createDialogWithSubtitle(Context context, String title, String message,
        DialogBuilder.ButtonParams cancelButtonParams,
        DialogBuilder.ButtonParams confirmButtonParams) {
        // Title size 20 and message size 14. Back and outside touches are disabled, so the user
        // closes it through a button; buttons are added cancel first, then confirm.
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setMessage(message)
            .setTitle(title)
            .setTitleTextSize(20)
            .setMessageTextSize(14)
            .setMessageGravity(Gravity.CENTER)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addButtonParams(cancelButtonParams)
            .addButtonParams(confirmButtonParams);
        return dialogBuilder;
    }

    public static DialogBuilder createDialog(Context context, String message,
        DialogBuilder.ButtonParams cancelButtonParams,
        DialogBuilder.ButtonParams confirmButtonParams) {
        // The same setup as createDialogWithSubtitle but with no title and a message size of 16.
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setMessage(message)
            .setMessageTextSize(16)
            .setMessageGravity(Gravity.CENTER)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addButtonParams(cancelButtonParams)
            .addButtonParams(confirmButtonParams);
        return dialogBuilder;
    }

    public static DialogBuilder createEndBreakoutDialog(Context context,
        ButtonConfig.ButtonClickCallback cancelCallback, ButtonConfig.ButtonClickCallback confirmCallback) {
        String title = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_confirm_end);
        String finalMessage = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_confirm_end_1);
        // A positive countdown switches to the _2 message with the seconds formatted in. For
        // example, 60 formats 60 into that string; 0 keeps the _1 message.
        int stopCountdown = getStopCountdownSeconds();
        if (stopCountdown > 0) {
            finalMessage = String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_confirm_end_2), stopCountdown);
        }
        DialogBuilder.ButtonParams cancelButtonParams = new DialogBuilder.ButtonParams();
        cancelButtonParams.id = R.id.velsaren_end_breakout_confirm_dialog_cancel_btn;
        cancelButtonParams.style = R.style.velsaren_ClBtnGrayNoBg;
        cancelButtonParams.text = AppUtils.getContext().getString(R.string.velsaren_cancel_text);
        cancelButtonParams.callback = cancelCallback;
        DialogBuilder.ButtonParams confirmButtonParams = new DialogBuilder.ButtonParams();
        confirmButtonParams.id = R.id.velsaren_end_breakout_confirm_dialog_ok_btn;
        confirmButtonParams.style = R.style.velsaren_ClBtnBlueNoBg;
        confirmButtonParams.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_finish);
        confirmButtonParams.callback = confirmCallback;
        return createDialogWithSubtitle(context, title, finalMessage, cancelButtonParams, confirmButtonParams);
    }

    public static DialogBuilder createAskHostDialog(Context context, ButtonConfig.ButtonClickCallback cancelCallback,
        ButtonConfig.ButtonClickCallback confirmCallback) {
        // The caller supplies both callbacks; only texts, ids and styles are fixed here.
        String message = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_ask_host_to_join);
        DialogBuilder.ButtonParams cancelButtonParams = new DialogBuilder.ButtonParams();
        cancelButtonParams.id = R.id.velsaren_breakout_confirm_dialog_attendee_invite_cancel_btn;
        cancelButtonParams.style = R.style.velsaren_ClBtnGrayNoBg;
        cancelButtonParams.text = AppUtils.getContext().getString(R.string.velsaren_cancel_text);
        cancelButtonParams.callback = cancelCallback;
        DialogBuilder.ButtonParams confirmButtonParams = new DialogBuilder.ButtonParams();
        confirmButtonParams.id = R.id.velsaren_breakout_confirm_dialog_attendee_invite_host_btn;
        confirmButtonParams.style = R.style.velsaren_ClBtnBlueNoBg;
        confirmButtonParams.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_invite_host);
        confirmButtonParams.callback = confirmCallback;
        return createDialog(context, message, cancelButtonParams, confirmButtonParams);
    }
}
