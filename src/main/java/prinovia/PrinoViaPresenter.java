/*
 * Runs the in-meeting settings screen. It reads conference state from the SDK, pushes it into a
 * ConfSettingsView, and turns switch toggles, popup selections and route clicks into SDK control
 * calls or stored preferences. The constructor registers three notify callbacks and
 * unregisterCallbacks removes them and sets the view reference to null, so most paths check that
 * reference before touching the view. initViewData is the central refresh: it sets row visibility
 * by role, device CPU level and server type, then starts async reads of stored settings that
 * arrive on the main thread through RxJava. Host controls are sent through SdkCallbackWrapper with
 * a RemindableSdkCallback, where onSuccess updates a label, onRemind shows a message and onFailed
 * reverts the switch in several handlers. Menu-text clicks pass through an AspectJ around advice,
 * and dispatchMenuClick then picks which popup list to show.
 */
package prinovia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.activity.PrinoViaActivity;
import com.huawei.velsaren.presentation.view.component.PrinoVia;
import com.huawei.velsaren.presentation.view.component.PrinoViaSwitch;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ClientRecordMode;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.MultiShareType;
import com.huawei.hwmsdk.enums.OnlyOpenCameraPermission;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.TerminalType;
import com.huawei.hwmsdk.enums.VideoResolutionMode;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;
import com.huawei.hwmsdk.model.result.SharingInfo;

import conference.model.AnnotationHelper;
import app.conf.PrivateApiFactory;
import aspect.AspectManager;
import app.chat.ImChatManager;
import config.cache.USGConfigCache;
import app.confinfo.ConfSummary;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.conf.util.CpuLevelUtil;
import dynamicmodel.DynamicModelDownloader;
import errormsg.ErrorMessageMapper;
import app.error.ServerException;
import app.log3.CrashReporter;
import app.avatar.AutoMuteUtil;
import app.avatar.CameraPermissionMapper;
import app.avatar.RecordStateUtil;
import app.avatar.VideoMirrorController;
import conf.chat.ChatBubbleType;
import app.conf.view2.AutoMutePopupWindow;
import app.util3.PreferenceUtils;
import app.video.RenderManager;
import app.dao.holder.Injection;
import app.router.ActivityTracker;
import app.callback2.SdkFacade;
import app.toast.ToastBuilder;
import conf.ui.PrivateChatManager;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conf.view.ConfSettingsView;
import app.ui.TextViewUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import source.ResultListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PrinoVia.PrinoViaListener, so the settings view forwards switch, route, menu-text and
 * popup requests here. Besides the view, the shared state is the last known allow-join type and
 * picture ratio mode, which the id-to-value lookups use as fallbacks, and the two popups this
 * class opens itself: the auto-mute list and the multi-share warning dialog.
 */
public class PrinoViaPresenter extends InMeetingBasePresenter implements PrinoVia.PrinoViaListener {
    /**
     * Used as the tag for every CrashReporter call in this class.
     */
    public static final String TAG = PrinoViaPresenter.class.getSimpleName();

    /**
     * Static part of the join point for onMenuTextChanged, filled by initJoinPoints and combined
     * per call with the runtime arguments.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart tracePoint;

    static {
        initJoinPoints();
    }

    /**
     * The same object is handed to the base presenter. It becomes null in unregisterCallbacks, so
     * SDK callbacks and async results that arrive after teardown have to check it before use.
     */
    public ConfSettingsView mPrinoViaView; // 会议设置页面的view接口

    /**
     * Replaced with a new instance on every onAutoMuteItemClicked. initAutoMuteView dismisses it
     * when the auto-mute row is hidden, for example after the user loses the host role.
     */
    public AutoMutePopupWindow mAutoMuteListPopupWindow;

    /**
     * Non-null only while a "switch to single sharing" confirmation is tracked. Both its own
     * dismiss listener and dismissMultiShareWarningDialog set it back to null.
     */
    public Dialog mChangeMultiShareWarningDialog;

    /**
     * Built by a field initializer. This runs after the super constructor and before the
     * constructor body assigns mPrinoViaView. That is fine because the listener only captures this
     * and reads nothing at creation time.
     */
    public AutoMutePopupWindow.SwitchListener mAutoMuteMenuClickedListener = initAutoMuteMenuClickedListener();

    /**
     * When multi-sharing is turned on or off, both share rows must be recomputed: their
     * clickability in refreshShareOptions and the multi-sharing label.
     */
    public final PrivateDataConfNotifyCallback mPrivateDataConfNotifyCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onEnableMultiSharingStatusChanged(boolean enable) {
            refreshShareOptions();
            refreshMultiSharingText();
            // After multi-sharing turns off, a pending warning about switching to single sharing
            // no longer applies, so it is closed.
            if (!enable) {
                dismissMultiShareWarningDialog();
            }
        }
    };

    /**
     * Written by updateAllowJoinText every time a type is shown. getAllowJoinUserType returns it
     * when a popup id matches none of the three known items.
     */
    public ConfAllowJoinUserType mAllowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE;// 记录允许入会的用户类型

    /**
     * Refreshed from RenderManager after each applyPictureRatioMode. getPictureRatioMode falls
     * back to it for unknown ids.
     */
    public VideoWndDisplayMode mPictureRatioMode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT; // 记录远端窗口显示模式

    /**
     * Listens for conference state pushes. Most handlers update the view only for a host or cohost
     * with a live view, because the related rows are only meaningful for those roles.
     */
    public final ConfStateNotifyCallback mConfStateNotifyCallback3 = new ConfStateNotifyCallback() {

        @Override
        public void onChatPermissionChanged(ChatPermission chatPermission) {
            // The null check only protects the log line. The label refresh below ignores the
            // argument and reads the current permission through PrivateChatManager.
            if (chatPermission != null) {
                CrashReporter.reportInfo(TAG, "onChatPermissionChanged, chatPermission = " + chatPermission.getDescription());
            }
            // 只有主持人或联席主持人进行更新
            if (isHostOrCoHost() && mPrinoViaView != null) {
                refreshChatPermissionText();
            }
        }

        @Override
        public void onConfAllowJoinTypeChanged(ConfAllowJoinUserType allowJoinType) {
            // The pushed type is stored in mAllowJoinUserType even when the view is gone, because
            // updateAllowJoinText records the value before it checks the view.
            CrashReporter.reportInfo(TAG, "onConfAllowJoinTypeChanged, allowJoinType = " + allowJoinType.name());
            // 更新允许其他参会者入会类型文本
            updateAllowJoinText(allowJoinType);
        }

        @Override
        public void onConfIsAllowRenameChanged(boolean isAllow) {
            CrashReporter.reportInfo(TAG, "onConfIsAllowRenameChanged, isAllow = " + isAllow);
            if (isHostOrCoHost() && mPrinoViaView != null) {
                mPrinoViaView.setAllowRenameChecked(isAllow);
            }
        }

        @Override
        public void onConfIsAllowUnmuteChanged(boolean allowUnmute) {
            CrashReporter.reportInfo(TAG, "onConfIsAllowUnmuteChanged, allowUnmute = " + allowUnmute);
            if (isHostOrCoHost() && mPrinoViaView != null) {
                mPrinoViaView.setAllowUnMuteChecked(allowUnmute);
            }
        }

        @Override
        public void onConfIsLockedChanged(boolean isLocked) {
            if (mPrinoViaView != null) {
                ConfUIConfig.getInstance().setLocalVideoAbnormal(isLocked);
                mPrinoViaView.setConfLocked(isLocked);
            }
        }

        @Override
        public void onConfIsOpenWaitingRoomChanged(boolean waitingRoomState) {
            CrashReporter.reportInfo(TAG, "onConfIsOpenWaitingRoomChanged, waitingRoomState = " + waitingRoomState);
            mPrinoViaView.setEnableWaitingRoomChecked(waitingRoomState);
        }

        @Override
        public void onConfIsShareLockedChanged(boolean isShareLocked) {
            CrashReporter.reportInfo(TAG, "onConfIsShareLockedChanged, isShareLocked = " + isShareLocked);
            if (isHostOrCoHost() && mPrinoViaView != null) {
                // The share-setting label follows the lock: locked shows the host-only text and
                // unlocked shows the all-can-share text.
                String shareSettingText = AppUtils.getContext()
                    .getString(isShareLocked ? R.string.velsaren_only_host_can_share : R.string.velsaren_all_can_share);
                mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_allow_sharing, shareSettingText);
                // The preempt-share row is clickable only while sharing is unlocked, so a change
                // in the lock state must recompute clickability as well as the label.
                refreshShareOptions();
            }
        }

        @Override
        public void onConfLocalRecordChanged(LocalRecordInfo localRecordInfo) {
            // A null record info is logged as a warning and otherwise ignored.
            if (localRecordInfo == null) {
                CrashReporter.reportWarning(TAG, "onConfLocalRecordChanged, localRecordInfo is null.");
                return;
            }
            CrashReporter.reportInfo(TAG, "onConfLocalRecordChanged, clientRecMode = " + localRecordInfo.getClientRecMode());
            if (isHostOrCoHost() && mPrinoViaView != null) {
                // The new mode from the argument is only logged. setClientRecMode takes no value
                // from it.
                mPrinoViaView.setClientRecMode();
            }
        }

        @Override
        public void onConfSupportWaitingRoomChanged(boolean supportWaitingRoom) {
            CrashReporter.reportInfo(TAG, "onConfSupportWaitingRoomChanged, supportWaitingRoom = " + supportWaitingRoom);
            // Same rule as isShowWaitingRoom, except that it uses the pushed support flag instead
            // of querying the SDK again.
            boolean isShowPrinoVia = supportWaitingRoom && isHostOrCoHost();
            mPrinoViaView.setEnableWaitingRoomAreaVisibility(isShowPrinoVia ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onIsAllowOpenCameraChanged(boolean isAllow) {
            CrashReporter.reportInfo(TAG, "onIsAllowOpenCameraChanged, isAllow = " + isAllow);
            if (isHostOrCoHost() && mPrinoViaView != null) {
                mPrinoViaView.setAllowOpenCameraChecked(isAllow);
            }
        }

        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            // This reloads the whole view, including the allow-join row visibility from the
            // current SDK role. The next lines then set that visibility again from the role passed
            // in.
            handleSelfRoleChanged(confRole);
            boolean isShowPrinoVia = confRole == ConfRole.ROLE_HOST || confRole == ConfRole.ROLE_COHOST;
            mPrinoViaView.setAllowJoinConfAreaVisibility(isShowPrinoVia ? View.VISIBLE : View.GONE);

            // 获取允许参会类型
            ConfAllowJoinUserType allowJoinType = NativeSDK.getConfStateApi().getConfAllowJoinUserType();
            // 设置允许其他参会者入会的用户类型文本
            updateAllowJoinText(allowJoinType);
        }

        @Override
        public void onInterruptSharePermissionChanged(InterruptSharePermission interruptSharePermission) {
            // Any value other than HOST_ONLY, including null, shows the all-attendee text.
            updatePreemptShareText(interruptSharePermission);
        }
    };

    /**
     * Annotation permission comes from the private conference state API, so it needs a
     * registration of its own, separate from the public state callback above.
     */
    public PrivateConfStateNotifyCallback mAnnotationCallback = new PrivateConfStateNotifyCallback() {
        @Override
        public void onAnnotationPermissionChanged(AnnotationPermission permission) {
            handleAnnotationPermissionChanged(permission);
        }
    };

    /**
     * Registers the three callbacks in this order. unregisterCallbacks removes each of them, so
     * any callback added here needs a matching removal there.
     */
    public PrinoViaPresenter(ConfSettingsView confSettingsView) {
        super(confSettingsView);
        mPrinoViaView = confSettingsView;
        // 注册SDK回调
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(mPrivateDataConfNotifyCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(mConfStateNotifyCallback3);
        PrivateApiFactory.getConfStateApi().addNotifyCallback(mAnnotationCallback);
    }

    /**
     * Both conditions must hold. For example, a cohost in a conference without waiting-room
     * support gets false. Each call also logs through isHostOrCoHost.
     */
    public final boolean isShowWaitingRoom() {
        // 等候室开关显示条件：1.是主持人或者联席主持人 2.会议能创建等候室
        boolean isHostOrCoHost = isHostOrCoHost();
        boolean isSupportWaitingRoom = NativeSDK.getConfStateApi().getConfSupportWaitingRoom();
        CrashReporter.reportInfo(TAG, " isShowWaitingRoom : " + (isHostOrCoHost && isSupportWaitingRoom));
        return isHostOrCoHost && isSupportWaitingRoom;
    }

    /**
     * The base cleanup runs first, then the three SDK callbacks are removed, then the view
     * reference is set to null. From here on, late async results skip their view updates wherever
     * they check for null.
     */
    @Override
    public void unregisterCallbacks() {
        super.unregisterCallbacks();
        // 取消注册SDK回调
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(mPrivateDataConfNotifyCallback);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(mConfStateNotifyCallback3);
        PrivateApiFactory.getConfStateApi().removeNotifyCallback(mAnnotationCallback);
        mPrinoViaView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume2() {
        CrashReporter.reportInfo(TAG, "start onResume");
        final boolean isInCall = PrivateApiFactory.getCallApi().isInCall();
        // Outside a conference and not in a call, the settings view is stopped before the
        // base resume runs.
        if (!isInCall && !NativeSDK.getConfMgrApi().isInConf()) {
            mPrinoViaView.onBaseStop();
        }
        super.onResume2();
    }

    @Override
    public void onPause() {
    }

    /**
     * The intent's contents are not read. Any new intent triggers a full reload of the view data.
     */
    public void onIntentReceived(Intent intent) {
        initViewData();
    }

    /**
     * Four outcomes, checked in order: low CPU hides the switch; missing meeting info or a non-MMR
     * server hides it; a failed model update leaves it visible but greyed; otherwise the stored
     * on/off value is loaded asynchronously. For example, a mid-level device in an MMR conference
     * whose model update succeeds reaches the async read.
     */
    public final void initNoiseReductionSwitch() {
        if (mPrinoViaView == null) {
            return;
        }
        if (CpuLevelUtil.getCpuLevel2() == CpuLevel.CALL_CPU_LEVEL_LOW) {
            CrashReporter.reportInfo(TAG, "Low level device not support NR, hide noise reduction switch");
            mPrinoViaView.setNoiseReductionVisibility(View.GONE);
            return;
        }
        ConfBaseInfo baseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (baseInfo == null || baseInfo.getConfServerType() != ConfServerType.MMR) {
            CrashReporter.reportInfo(TAG, "Not MMR conf, hide noise reduction switch");
            mPrinoViaView.setNoiseReductionVisibility(View.GONE);
            return;
        }
        // The AI model update is synchronous and must return success before the switch can be
        // used. A failure greys the switch instead of hiding it.
        if (DynamicModelDownloader.updateAiNoiseReductionModel() != SDKERR.SDKERR_SUCCESS) {
            CrashReporter.reportInfo(TAG, "setAiModelParam failed");
            mPrinoViaView.setNoiseReductionGrey();
            return;
        }
        // The stored value arrives as an Integer, and applyNoiseReduction resolves -1 to the
        // server config. On error the switch keeps its current state; updateNoiseReductionSwitch
        // is still called, and its result is logged.
        SdkFacade.getPrivateConfigApi().isOpenNoiseReduction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::applyNoiseReduction, e -> {
                CrashReporter.reportWarning(TAG, "get isOpenNoiseReduction failed, error: " + e.toString());
                CrashReporter.reportInfo(TAG, "loadAiNoiseReductionModelResult: " + DynamicModelDownloader.updateNoiseReductionSwitch());
            });
    }

    /**
     * Only the HIGH CPU level shows the switch. Its stored value is then read asynchronously and
     * applied on the main thread by applyHighResolution.
     */
    public final void initHighResolutionSwitch() {
        if (mPrinoViaView == null) {
            return;
        }
        if (CpuLevelUtil.getCpuLevel2() == CpuLevel.CALL_CPU_LEVEL_HIGH) {
            mPrinoViaView.setHighResolutionVisibility(View.VISIBLE);
            SdkFacade.getPrivateConfigApi().isHighResolution()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyHighResolution, e -> CrashReporter.reportWarning(TAG,
                    "get isHighResolution error: " + e.toString()));
        } else {
            mPrinoViaView.setHighResolutionVisibility(View.GONE);
            CrashReporter.reportInfo(TAG, "Device not support HD resolution");
        }
    }

    /**
     * The brighten switch appears only in MMR conferences with meeting info present. Anonymous
     * users read the "enable_brighten" shared preference, defaulting to false. Other users read
     * the config store. handleEnableBrighten writes to the same two places under the same split,
     * so the keys must stay matched.
     */
    public final void initEnableBrightenSwitch() {
        if (mPrinoViaView == null) {
            CrashReporter.reportWarning(TAG, "initEnableBrightenSwitchUi mPrinoViaView is null");
            return;
        }
        ConfBaseInfo confBasicInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (confBasicInfo == null) {
            CrashReporter.reportWarning(TAG, "Meeting info is null when initEnableBrightenSwitchUi");
            mPrinoViaView.setEnableBrightenVisibility(View.GONE);
            return;
        }
        if (confBasicInfo.getConfServerType() != ConfServerType.MMR) {
            // 只有MMR会议显示
            mPrinoViaView.setEnableBrightenVisibility(View.GONE);
            return;
        }

        mPrinoViaView.setEnableBrightenVisibility(View.VISIBLE);
        boolean isSelfAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        CrashReporter.reportInfo(TAG, "isSelfAnonymous:" + isSelfAnonymous);
        if (isSelfAnonymous) {
            // 匿名入会从本地取
            boolean result = PreferenceUtils.getBoolean("mjet_preferences", "enable_brighten", false, AppUtils.getApplication());
            mPrinoViaView.setEnableBrightenChecked(result);
        } else {
            SdkFacade.getPrivateConfigApi().isEnableBrighten()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyEnableBrighten, e -> CrashReporter.reportWarning(TAG,
                    "get isHighResolution error: " + e.toString()));
        }
    }

    /**
     * 初始化画面比例
     */
    public final void initPictureRatio() {
        // This does not check the view itself. The result goes through applyPictureRatioMode,
        // which checks it before setting the label.
        SdkFacade.getPrivateConfigApi().getPictureRatio()
            .observeOn(AndroidSchedulers.mainThread())
           .subscribe(this::applyPictureRatio, e -> CrashReporter.reportWarning(TAG,
                "getPictureRatio error: " + e.toString()));
    }

    /**
     * The auto-mute row needs both the host or cohost role and auto-mute enabled. When it is
     * hidden, an open auto-mute popup is closed so it cannot outlive the row.
     */
    public final void initAutoMuteView() {
        if (mPrinoViaView == null) {
            CrashReporter.reportWarning(TAG, "initAutoMuteView mPrinoViaView is null");
            return;
        }

        if (isHostOrCoHost() && AutoMuteUtil.isAutoMuteEnabled()) {
            mPrinoViaView.setAutoMuteAreaVisibility(View.VISIBLE);
        } else {
            mPrinoViaView.setAutoMuteAreaVisibility(View.GONE);
            if (mAutoMuteListPopupWindow != null && mAutoMuteListPopupWindow.isShowing()) {
                mAutoMuteListPopupWindow.dismiss();
            }
        }
    }

    /**
     * 加载显示界面的基础数据
     */
    public final void initViewData() {
        if (mPrinoViaView == null) {
            CrashReporter.reportWarning(TAG, "mPrinoViaView == null");
            return;
        }

        // Holds the result of isShowWaitingRoom: host or cohost and waiting-room support. It
        // controls only the waiting-room row below.
        boolean isHost = isShowWaitingRoom();
        boolean isOpenWaitingRoom = NativeSDK.getConfStateApi().getConfIsOpenWaitingRoom();
        CrashReporter.reportInfo(TAG, "initDataWithIntent, isHost = " + isHost + ", IsOpenWaitingRoom = " + isOpenWaitingRoom);

        boolean isShowPrinoVia = isHostOrCoHost();
        mPrinoViaView.setAllowJoinConfAreaVisibility(isShowPrinoVia ? View.VISIBLE : View.GONE);
        mPrinoViaView.setEnableWaitingRoomAreaVisibility((isHost) ? View.VISIBLE : View.GONE);
        mPrinoViaView.setEnableWaitingRoomChecked(NativeSDK.getConfStateApi().getConfIsOpenWaitingRoom());

        // 获取允许参会类型
        ConfAllowJoinUserType allowJoinType = NativeSDK.getConfStateApi().getConfAllowJoinUserType();
        CrashReporter.reportInfo(TAG, "initDataWithIntent, ConfAllowJoinUserType = " + (allowJoinType != null ? allowJoinType.name() : ""));
        // 设置允许其他参会者入会的用户类型文本
        updateAllowJoinText(allowJoinType);
        // 主持人或联席主持人且聊天可用时才展示聊天权限控制
        boolean isShowChatPermission = isHostOrCoHost() && ImChatManager.getInstance().isChatAvailable();
        CrashReporter.reportInfo(TAG, "initDataWithIntent, isShowChatPermission = " + isShowChatPermission);
        mPrinoViaView.setChatPermissionVisibility(isShowChatPermission ? View.VISIBLE : View.GONE);
        refreshChatPermissionText();

        initHighResolutionSwitch();
        initEnableBrightenSwitch();
        initPictureRatio();
        initNoiseReductionSwitch();
        initAutoMuteView();
        refreshShareOptions();
    }

    /**
     * 允许入会用户类型选项
     */
    public List<PopWindowItem> buildAllowJoinItems() {
        PopWindowItem allUsers = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_everyone));
        allUsers.setId(R.id.velsaren_createconf_all_users);
        PopWindowItem enterpriseUsers = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_enterprise_user));
        enterpriseUsers.setId(R.id.velsaren_createconf_enterprise_users);
        PopWindowItem invitedUsers = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_invited_user));
        invitedUsers.setId(R.id.velsaren_createconf_invited_users);

        List<PopWindowItem> list = new ArrayList<>();
        list.add(allUsers);
        list.add(enterpriseUsers);
        list.add(invitedUsers);
        return list;
    }

    /**
     * 录制权限弹框选项
     */
    public final List<PopWindowItem> buildRecordModeItems() {
        return Arrays.asList(
            buildRecordModeItem(R.string.velsaren_record_onlyone, ClientRecordMode.ALLOW_ONLY_CHAIR),
            buildRecordModeItem(R.string.velsaren_record_everyone, ClientRecordMode.ALLOW_ALL_ATTENDEE),
            buildRecordModeItem(R.string.velsaren_record_partuser, ClientRecordMode.ALLOW_PART_ATTENDEE));
    }

    /**
     * Reads the role from the SDK twice and logs on every call. It is called from many callbacks,
     * so its result reflects the role at call time and is not cached.
     */
    public final boolean isHostOrCoHost() {
        boolean isHostOrCoHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST
            || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST;
        CrashReporter.reportInfo(TAG, " isHostOrCoHost : " + isHostOrCoHost);
        return isHostOrCoHost;
    }

    /**
     * 共享设置选项
     */
    public List<PopWindowItem> buildShareSettingItems() {
        PopWindowItem hostOnly = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_only_host_can_share));
        hostOnly.setId(R.id.velsaren_preempt_share_only_host);

        PopWindowItem hostAndAttendee = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_all_can_share));
        hostAndAttendee.setId(R.id.velsaren_preempt_share_all_attendee);

        return Arrays.asList(hostOnly, hostAndAttendee);
    }

    /**
     * 共享共存选项
     */
    public List<PopWindowItem> buildShareAtSameTimeItems() {
        PopWindowItem oneAtATime = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_only_one_can_share_at_a_time));
        oneAtATime.setId(R.id.velsaren_one_at_one_time);

        PopWindowItem multipleAtSomeTime = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_multiple_can_share_at_same_time));
        multipleAtSomeTime.setId(R.id.velsaren_multiple_at_one_time);

        return Arrays.asList(oneAtATime, multipleAtSomeTime);
    }

    /**
     * 获取图片显示比例选项
     *
     * @return 弹框选项
     */
    public List<PopWindowItem> buildPictureRatioItems() {
        PopWindowItem originalSize = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_picture_ratio_original_size));
        originalSize.setId(R.id.velsaren_picture_ratio_original_size);
        PopWindowItem adaptiveDisplay = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_picture_ratio_adaptive_display));
        adaptiveDisplay.setId(R.id.velsaren_picture_ratio_adaptive_display);

        List<PopWindowItem> list = new ArrayList<>();
        list.add(originalSize);
        list.add(adaptiveDisplay);
        return list;
    }

    /**
     * 共享抢占类型选项
     */
    public List<PopWindowItem> buildPreemptShareTypeItems() {
        PopWindowItem hostOnly = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_preempt_share_only_host));
        hostOnly.setId(R.id.velsaren_preempt_share_only_host);

        PopWindowItem allAttendee = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(R.string.velsaren_preempt_share_all_attendee));
        allAttendee.setId(R.id.velsaren_preempt_share_all_attendee);

        return Arrays.asList(hostOnly, allAttendee);
    }

    /**
     * 获取聊天权限选项
     *
     * @return 聊天权限选项列表
     */
    @NonNull
    public final List<PopWindowItem> buildChatPermissionItems() {
        PopWindowItem item1 = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_private_chat_free));
        item1.setTag(ChatPermission.CHAT_PERMISSION_FREE_TALK);

        PopWindowItem item3 = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_no_private_chat));
        item3.setTag(ChatPermission.CHAT_PERMISSION_PUBLIC_ONLY);

        PopWindowItem item4 = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_private_chat_host));
        item4.setTag(ChatPermission.CHAT_PERMISSION_PRIVATE_ONLY);

        PopWindowItem item5 = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_not_allow_chat));
        item5.setTag(ChatPermission.CHAT_PERMISSION_FORBIDDEN_ALL);

        List<PopWindowItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }

    /**
     * 消息通知方式选项
     */
    public List<PopWindowItem> buildChatMessageItems() {
        PopWindowItem bulletScreen = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_bullet_message_mode));
        bulletScreen.setId(R.id.velsaren_chat_bullet_screen);
        PopWindowItem bubble = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_bubble_message_mode));
        bubble.setId(R.id.velsaren_chat_bubble);
        PopWindowItem notRemind = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(R.string.velsaren_silence_message_mode));
        notRemind.setId(R.id.velsaren_not_remind);
        List<PopWindowItem> list = new ArrayList<>();
        list.add(bulletScreen);
        list.add(bubble);
        list.add(notRemind);
        return list;
    }

    /**
     * 摄像头权限选项
     */
    public final List<PopWindowItem> buildCameraPermissionItems() {
        return Arrays.asList(
            buildCameraPermissionItem(R.string.velsaren_banish_opening_camera, OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_FORBIDDEN_FOR_SELF),
            buildCameraPermissionItem(R.string.velsaren_no_restriction_for_camera, OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_ALLOWED_FOR_SELF),
            buildCameraPermissionItem(R.string.velsaren_banish_closing_camera, OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_FORCE_FOR_ALL));
    }

    /**
     * 点击菜单项右侧文本，经切面处理后分发
     *
     * @param resId 菜单项id
     * @param value 右侧文本
     */
    @Override
    public void onMenuTextChanged(int resId, String value) {
        try {
            org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(resId), value);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(resId), value, thisJoinPoint};
            aspectManager.aroundClickMethod(new ConfTaskInvokerY(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 切换开关
     *
     * @param prinoViaSwitch - 被触发的开关
     * @param isChecked         - 当前开关的状态
     */
    @Override
    public void onSwitchChecked(PrinoViaSwitch prinoViaSwitch, boolean isChecked) {
        // Only touches by the user count. A call that follows a programmatic setChecked, such as
        // the reverts after a failed request, has isPressed false and is ignored, so a revert
        // cannot issue a new request.
        if (!prinoViaSwitch.isPressed()) {
            return;
        }
        // Ten switch ids are handled here. Every other id goes to handleOtherSwitch, which
        // dispatches on the id a second time.
        int confSwitchResId = prinoViaSwitch.getId();
        if (confSwitchResId == R.id.velsaren_prinovia_whistle_detection) {
            // 自动啸叫检测
            handleHowlAutoMute(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_enable_brighten) {
            // 增亮
            handleEnableBrighten(isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_beauty) {
            // 美颜
            handleBeauty(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_video_mirror) {
            // 镜像摄像头
            handleMirrorSwitch(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_high_resolution) {
            // 高清分辨率
            handleHighResolutionSwitch(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_noise_reduction) {
            // AI降噪
            handleNoiseReductionSwitch(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_hide_self) {
            // 隐藏自己
            handlePipSwitch(isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_lock_meeting) {
            // 锁定会议
            lockConf(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_allow_unmute) {
            // 允许取消静音
            handleAllowUnmute(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_allow_open_camera) {
            // 允许打开摄像头
            handleAllowOpenCamera(prinoViaSwitch, isChecked);
        } else {
            handleOtherSwitch(prinoViaSwitch, isChecked);
        }
    }

    /**
     * The SDK call is synchronous. Only on success is the new value persisted through the config
     * API. On failure the switch is flipped back so it matches the device state.
     */
    public final void handleHowlAutoMute(PrinoViaSwitch prinoViaSwitch, boolean isOpenHowlAutoMute) {
        // 自动啸叫检测
        CrashReporter.reportInfo(TAG, "isHowlAutoMute: " + isOpenHowlAutoMute);
        SDKERR ret = NativeSDK.getDeviceMgrApi().enableHowlingDetection(isOpenHowlAutoMute);
        if (ret == SDKERR.SDKERR_SUCCESS) {
            SdkFacade.getPrivateConfigApi().setHowlAutoMute(isOpenHowlAutoMute)
                .subscribe(r -> {
                    CrashReporter.reportInfo(TAG, "handleHowlDitect result: " + r);
                    ConfUIConfig.getInstance().setAllowChat(true);
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
        } else {
            prinoViaSwitch.setChecked(!isOpenHowlAutoMute);
        }
    }

    @Override
    public void onAutoMuteItemClicked() {
        if (mPrinoViaView == null) {
            CrashReporter.reportWarning(TAG, "onAutoMuteClicked failed, mPrinoViaView is null");
            return;
        }

        mAutoMuteListPopupWindow = new AutoMutePopupWindow(AppUtils.getContext(), true, mAutoMuteMenuClickedListener);
        mAutoMuteListPopupWindow.setModuleName("PrinoVia");
        mAutoMuteListPopupWindow.show();
    }

    /**
     * 处理跳转类菜单项点击事件
     *
     * @param resId - 被点击的菜单项
     */
    @Override
    public void onRouteClicked(int resId, String currentText) {
        if (resId == R.id.velsaren_prinovia_feedback_btn) {
            handleFeedbackClick(currentText);
        } else if (resId == R.id.velsaren_prinovia_network_detect) {
            handleNetworkDetectClick(currentText);
        } else if (resId == R.id.velsaren_prinovia_camera_direction) {
            handleCameraDirectionClick(currentText);
        } else if (resId == R.id.velsaren_subtitle_setting) {
            handleSubtitleSettingClick(currentText);
        } else {
            CrashReporter.reportInfo(TAG, "route menu id: " + resId);
        }
    }

    // 点击等候室帮助，弹出说明框
    @Override
    public void onQuestionMarkClick() {
        // Webinars get their own help text. The help click is reported even without a view, and
        // pressing the confirm button in the dialog reports a second, separate event.
        if (mPrinoViaView != null) {
            String text;
            ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (meetingInfo != null && meetingInfo.getIsWebinar()) {
                text = AppUtils.getContext().getString(R.string.velsaren_enable_waiting_room_help_in_web);
            } else {
                text = AppUtils.getContext().getString(R.string.velsaren_enable_waiting_room_help);
            }
            mPrinoViaView.createDialog(text, AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), Gravity.START, (dialog, button, which) -> {
                dialog.dismiss();
                Injection.getNotificationProvider().addUserClick("PrinoVia", "waiting_room_help_confirm", null);
            });
        }
        Injection.getNotificationProvider().addUserClick("PrinoVia", "waiting_room_help", null);
    }

    /**
     * On success the share rows are recomputed, because the preempt row's clickability depends on
     * the share lock. onRemind distinguishes a timeout from other errors. When locking, it uses
     * the "unallow" strings, and when unlocking, the "allow" strings. onFailed only logs.
     */
    public final void lockShare2(boolean isLock) {
        NativeSDK.getConfCtrlApi().lockShare(isLock,
            new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    CrashReporter.reportInfo(TAG, "lockShare success");
                    ConfUIConfig.getInstance().setBreakoutPending(isLock);
                    if (mPrinoViaView == null) {
                        CrashReporter.reportNotice(TAG, "mPrinoViaView is null");
                        return;
                    }
                    refreshShareOptions();
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    if (mPrinoViaView == null) {
                        CrashReporter.reportNotice(TAG, "mPrinoViaView is null");
                        return;
                    }
                    if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                        String tipsTimeout = isLock
                            ? AppUtils.getContext().getString(R.string.velsaren_unallow_share_timeout_tips)
                            : AppUtils.getContext().getString(R.string.velsaren_allow_share_timeout_tips);
                        mPrinoViaView.showHostMessage(tipsTimeout, 1, Gravity.CENTER);
                        return;
                    }
                    String tipsFail = isLock
                        ? AppUtils.getContext().getString(R.string.velsaren_unallow_share_fail_tips)
                        : AppUtils.getContext().getString(R.string.velsaren_allow_share_fail_tips);
                    mPrinoViaView.showHostMessage(tipsFail, 1, Gravity.CENTER);
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportInfo(TAG, "lockShare failed");
                }
            }));
    }

    /**
     * Two toggles, one for soft terminals and one for hard terminals. isAutoMute is the new state,
     * so both onFailed and onRemind put the popup switch back to !isAutoMute. onRemind also shows
     * a timeout message.
     */
    public final AutoMutePopupWindow.SwitchListener initAutoMuteMenuClickedListener() {
        return new AutoMutePopupWindow.SwitchListener() {
            @Override
            public void onPersonalSwitchChanged(Switch popupSwitchPersonal, final boolean isAutoMute) {
                NativeSDK.getConfCtrlApi().setAutoMute(TerminalType.TERMINAL_TYPE_SOFT, isAutoMute,
                    new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            CrashReporter.reportInfo(TAG, "onPersonalClientSwitch setAutoMute success ");
                        }

                        @Override
                        public void onFailed(SDKERR sdkerr) {
                            CrashReporter.reportWarning(TAG, "onPersonalClientSwitch setAutoMute failed: " + sdkerr);
                            if (popupSwitchPersonal != null) {
                                popupSwitchPersonal.setChecked(!isAutoMute);
                            }
                        }

                        @Override
                        public void onRemind(@NonNull SDKERR reason) {
                            if (popupSwitchPersonal != null) {
                                popupSwitchPersonal.setChecked(!isAutoMute);
                            }
                            showToast(AppUtils.getContext().getString(R.string.velsaren_operation_timeout));
                        }
                    }));
            }

            @Override
            public void onMeetingRoomSwitchChanged(Switch popupSwitchMeetingRoom, final boolean isAutoMute) {
                NativeSDK.getConfCtrlApi().setAutoMute(TerminalType.TERMINAL_TYPE_HARD, isAutoMute,
                    new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            CrashReporter.reportInfo(TAG, "onMeetingRoomDeviceSwitch setAutoMute success ");
                        }

                        @Override
                        public void onFailed(SDKERR sdkerr) {
                            CrashReporter.reportWarning(TAG, "onMeetingRoomDeviceSwitch setAutoMute failed: " + sdkerr);
                            if (popupSwitchMeetingRoom != null) {
                                popupSwitchMeetingRoom.setChecked(!isAutoMute);
                            }
                        }

                        @Override
                        public void onRemind(@NonNull SDKERR reason) {
                            if (popupSwitchMeetingRoom != null) {
                                popupSwitchMeetingRoom.setChecked(!isAutoMute);
                            }
                            showToast(AppUtils.getContext().getString(R.string.velsaren_operation_timeout));
                        }
                    }));
            }
        };
    }

    /**
     * With multi-sharing on, both share rows are disabled. With it off, the allow-sharing row is
     * enabled and the preempt row is enabled only while sharing is unlocked. For example, multi
     * off and share locked leaves allow-sharing clickable and preempt not clickable.
     */
    public final void refreshShareOptions() {
        if (mPrinoViaView != null) {
            if (DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled()) {
                mPrinoViaView.setTextMenuClickable(R.id.velsaren_prinovia_allow_sharing, false);
                mPrinoViaView.setTextMenuClickable(R.id.velsaren_prinovia_preempt_share_type, false);
            } else {
                mPrinoViaView.setTextMenuClickable(R.id.velsaren_prinovia_allow_sharing, true);
                mPrinoViaView.setTextMenuClickable(R.id.velsaren_prinovia_preempt_share_type, !NativeSDK.getConfStateApi().getConfIsShareLocked());
            }
        }
    }

    /**
     * The label follows the current SDK flag, not the value the user picked, so it changes only
     * after the SDK reports the change.
     */
    public final void refreshMultiSharingText() {
        if (mPrinoViaView != null) {
            String contentsText = AppUtils.getContext().getString(DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled()
                ? R.string.velsaren_multiple_can_share_at_same_time
                : R.string.velsaren_only_one_can_share_at_a_time);
            mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_multi_sharing, contentsText);
        }
    }

    /**
     * The view is told about the role change first, then reloaded. Any role other than host or
     * cohost also closes an open multi-share warning, whether or not the view is present.
     */
    public final void handleSelfRoleChanged(ConfRole role) {
        if (mPrinoViaView != null) {
            CrashReporter.reportInfo(TAG, " handleSelfRoleChanged confRole: " + role);
            mPrinoViaView.onSelfRoleChanged();
            initViewData();
        }
        if (role != ConfRole.ROLE_HOST && role != ConfRole.ROLE_COHOST) {
            dismissMultiShareWarningDialog();
        }
    }

    /**
     * onSuccess shows lock_success when locking. When unlocking it picks between two unlock texts
     * depending on whether self is host or cohost. onRemind distinguishes a timeout, a CMS
     * conference exception and other errors. Only onFailed reverts the switch.
     */
    public final void lockConf(PrinoViaSwitch confSwitchButton, boolean isLock) {
        NativeSDK.getConfCtrlApi().lockConf(isLock, new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "lockConf success");
                boolean isShowLocalTile = isLock;
                ConfUIConfig.getInstance().setLocalVideoAbnormal(isShowLocalTile);

                if (mPrinoViaView != null) {
                    String unLockSuccessTip = ConfRoleUtil.isSelfHostOrCohost()
                        ? AppUtils.getContext().getString(R.string.velsaren_been_unlock_success)
                        : AppUtils.getContext().getString(R.string.velsaren_unlock_success);
                    String lockTip = isLock ? AppUtils.getContext().getString(R.string.velsaren_lock_success) : unLockSuccessTip;
                    mPrinoViaView.showHostMessage(lockTip, 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                if (mPrinoViaView == null) {
                    return;
                }
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    // The timeout template takes the translated "lock" or "unlock" word as its
                    // argument.
                    String netWorkBusyTip = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                        isLock ? AppUtils.getContext().getString(R.string.velsaren_lock) : AppUtils.getContext().getString(R.string.velsaren_unlock));
                    mPrinoViaView.showHostMessage(netWorkBusyTip, 2000, Gravity.CENTER);
                } else if (sdkerr == SDKERR.CMS_CONF_EXCEPTION) {
                    String frequentOpTip = AppUtils.getContext().getString(R.string.velsaren_conf_frequent_operations);
                    mPrinoViaView.showHostMessage(frequentOpTip, 2000, Gravity.CENTER);
                } else {
                    String otherErrorTip = isLock ? AppUtils.getContext().getString(R.string.velsaren_lock_failed)
                        : AppUtils.getContext().getString(R.string.velsaren_unlock_failed);
                    mPrinoViaView.showHostMessage(otherErrorTip, 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "lockConf failed");
                confSwitchButton.setChecked(!isLock);
            }
        }));
    }

    /**
     * Registered as the dialog's dismiss listener, so closing the dialog by any path drops the
     * stored reference.
     */
    private void onWarningDismissed(DialogInterface dialog) {
        mChangeMultiShareWarningDialog = null;
    }

    /**
     * An exception from dismiss is logged and not propagated. The reference is cleared in either
     * case.
     */
    public final void dismissMultiShareWarningDialog() {
        if (mChangeMultiShareWarningDialog != null) {
            try {
                mChangeMultiShareWarningDialog.dismiss();
            } catch (Exception e) {
                CrashReporter.reportNotice(TAG, " destroyChangeChangeMultiShareWarningDialog error : " + e);
            }
            mChangeMultiShareWarningDialog = null;
        }
    }

    /**
     * usedCount is the sharer-list size plus one when self is sharing. For example, with one
     * listed sharer and self sharing, usedCount is 2, so choosing one-at-a-time shows the
     * confirmation. With one listed sharer and self not sharing, it is 1, so the single mode is
     * applied at once.
     */
    private void handleMultiShareSelected(PopWindowItem item, int index) {
        int count = DataConfSDK.getPrivateDataConfApi().getSharerList().size();
        SharingInfo sharingInfo = NativeSDK.getConfShareApi().getSharingInfo();
        boolean isMeStartShare = sharingInfo != null && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing();
        int usedCount = isMeStartShare ? count + 1 : count;
        // The dialog needs a live activity. With no view or a dead activity, the choice falls to
        // the else branch and is applied without confirmation.
        if (item.getId() == R.id.velsaren_one_at_one_time
            && usedCount > 1
            && mPrinoViaView != null
            && ActivityTracker.getInstance().isActivityAlive(mPrinoViaView.getActivity())) {
            mChangeMultiShareWarningDialog = ConfUI.getDialogFactory().createConfirmDialog(null,
                AppUtils.getContext().getString(R.string.velsaren_change_multi_share_warning),
                AppUtils.getContext().getString(R.string.velsaren_cancel_text),
                (dialog, dialogButton, which) -> dialog.dismiss(),
                AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                (dialog, dialogButton, which) -> {
                    // On confirm, the state change is reported as single sharing before the SDK
                    // request is sent.
                    dialog.dismiss();
                    Injection.getNotificationProvider().addMultiShareState(false, "PrinoVia");
                    PrivateApiFactory.getConfCtrlApi().setMultiShareType(MultiShareType.MULTI_SHARE_TYPE_SINGAL);
                }, mPrinoViaView.getActivity());
            if (mChangeMultiShareWarningDialog != null) {
                mChangeMultiShareWarningDialog.setOnDismissListener(this::onWarningDismissed);
            }
        } else {
            MultiShareType type = item.getId() == R.id.velsaren_one_at_one_time
                ? MultiShareType.MULTI_SHARE_TYPE_SINGAL
                : MultiShareType.MULTI_SHARE_TYPE_MULTI;
            Injection.getNotificationProvider().addMultiShareState((type == MultiShareType.MULTI_SHARE_TYPE_MULTI), "PrinoVia");
            PrivateApiFactory.getConfCtrlApi().setMultiShareType(type);
        }
    }

    /**
     * Only the host-only permission shows the host-only text. Every other value, including null,
     * shows the all-attendee text.
     */
    public final void updatePreemptShareText(InterruptSharePermission interruptSharePermission) {
        if (mPrinoViaView != null) {
            String allowPreemptShareText = (interruptSharePermission == InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_HOST_ONLY)
                ? AppUtils.getContext().getString(R.string.velsaren_preempt_share_only_host)
                : AppUtils.getContext().getString(R.string.velsaren_preempt_share_all_attendee);
            mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_preempt_share_type, allowPreemptShareText);
        }
    }

    /**
     * onSuccess shows the requested permission, captured from the argument, not the value
     * returned. onRemind shows a message only on timeout; for other reasons tips stays empty and
     * nothing is shown.
     */
    public final void updateChatPermission(ChatPermission chatPermission) {
        PrivateApiFactory.getConfCtrlApi().setChatPermission(chatPermission, new SdkCallbackWrapper<>(new RemindableSdkCallback<ChatPermission>() {
            @Override
            public void onSuccess(ChatPermission result) {
                CrashReporter.reportInfo(TAG, " set new ChatPermission success" + chatPermission.getDescription());
                if (mPrinoViaView != null) {
                    String chatPermissionText = AppUtils.getContext().getString(PrivateChatManager.getChatPermissionDesc(chatPermission));
                    mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_chat_permission, chatPermissionText);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                String tips = "";
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    tips = AppUtils.getContext().getString(R.string.velsaren_general_errors_tips);
                }
                if (mPrinoViaView != null && !TextUtils.isEmpty(tips)) {
                    mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, " set new ChatPermission onFailed retCode: " + sdkerr);
            }
        }));
    }

    /**
     * The TextView, pos and context come from the popup that was clicked, and the ellipsized label
     * is written there only after the SDK accepts the change. In onRemind, an unmapped error or a
     * timeout uses the retry template with the camera-restriction name as its argument.
     */
    public final void setCameraPermissionMode(int modeNameResId, OnlyOpenCameraPermission mode, TextView textView, int pos,
        Context context) {
        NativeSDK.getConfCtrlApi().setCameraPermission(mode,
            new SdkCallbackWrapper<>(new RemindableSdkCallback<OnlyOpenCameraPermission>() {
                @Override
                public void onSuccess(OnlyOpenCameraPermission permission) {
                    CrashReporter.reportInfo(TAG, "camera restriction mode success");
                    String displayText = AppUtils.getContext().getString(modeNameResId);
                    TextViewUtil.setEllipsizedText(textView, displayText, pos, context);
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportInfo(TAG, "camera restriction mode change failed retCode: " + sdkerr);
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    String tips = ErrorMessageMapper.getErrorMessage(sdkerr);
                    if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT || TextUtils.isEmpty(tips)) {
                        tips = AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again,
                            AppUtils.getContext().getString(R.string.velsaren_camera_restriction));
                    }

                    if (mPrinoViaView != null) {
                        mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
                    }
                }
            }));
    }

    /**
     * On success the label is set from the requested type, and that also updates
     * mAllowJoinUserType. A timeout or an unmapped error falls back to the fixed "fail to modify
     * scope of user" text.
     */
    public final void updateAllowJoinUserType2(ConfAllowJoinUserType confAllowJoinUserType) {
        NativeSDK.getConfCtrlApi().updateAllowJoinUserType(confAllowJoinUserType,
            new SdkCallbackWrapper<>(new RemindableSdkCallback<ConfAllowJoinUserType>() {
                @Override
                public void onSuccess(ConfAllowJoinUserType result) {
                    CrashReporter.reportInfo(TAG, "setAllowJoinUserType Success.");
                    updateAllowJoinText(confAllowJoinUserType);
                }

                @Override
                public void onFailed(SDKERR retCode) {
                    CrashReporter.reportInfo(TAG, "setAllowJoinUserType Failed, retCode = " + retCode);
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    String tips = ErrorMessageMapper.getErrorMessage(sdkerr);
                    if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT || TextUtils.isEmpty(tips)) {
                        tips = AppUtils.getContext().getString(R.string.velsaren_waiting_room_fail_to_modify_scope_of_user);
                    }

                    if (mPrinoViaView != null) {
                        mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
                    }
                }
            }));
    }

    private void applyEnableBrighten(Boolean isEnableBrighten) throws Throwable {
        mPrinoViaView.setEnableBrightenChecked(isEnableBrighten);
    }

    /**
     * Example: a stored 1 is passed through unchanged, while a stored -1 is replaced by the server
     * switch config value.
     */
    private void applyPictureRatio(Integer pictureRatio) throws Throwable {
        // 数据库中没有指定，则取配置值
        int value = (pictureRatio == -1) ? USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getPictureRatio() : pictureRatio;
        applyPictureRatioMode(value);
    }

    /**
     * The int mode goes to RenderManager, and the resulting remote display mode is read back, so
     * the cached field and the label reflect what the renderer uses. AUTO_ADAPT shows the adaptive
     * label; any other mode shows original size.
     */
    public final void applyPictureRatioMode(int mode) {
        RenderManager.getInstance().setBlackBorderMode(mode);
        mPictureRatioMode = RenderManager.getInstance().getRemoteDisplayMode();
        if (mPrinoViaView != null) {
            String pictureRatio = (mPictureRatioMode == VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT)
                ? AppUtils.getContext().getString(R.string.velsaren_picture_ratio_adaptive_display)
                : AppUtils.getContext().getString(R.string.velsaren_picture_ratio_original_size);
            mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_picture_ratio, pictureRatio);
        }
    }

    /**
     * -1 means nothing stored. The switch is then on exactly when the server's
     * close-noise-reduction flag is 0. Otherwise only a stored 1 turns it on; 0 and any other
     * number leave it off.
     */
    private void applyNoiseReduction(Integer open) throws Throwable {
        if (open == -1) {
            CrashReporter.reportInfo(TAG, "loadAiNoiseReductionModelByConfig");
            CrashReporter.reportInfo(TAG, "loadAiNoiseReductionModelResult: " + DynamicModelDownloader.updateNoiseReductionSwitch());
            // 数据库未设置时按配置决定
            mPrinoViaView.setNoiseReductionChecked(USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig()
                .getCloseNoiseReductionSwitch() == 0);
        } else {
            mPrinoViaView.setNoiseReductionChecked(open == 1);
        }
    }

    /**
     * -1 defers to the server's enable-high-resolution config. Whether stored or from config, only
     * the value 1 turns the switch on.
     */
    private void applyHighResolution(Integer highResolution) throws Throwable {
        int value = (highResolution.intValue() == -1) ?
            USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getEnableHighResolution() : highResolution;
        boolean isOpenHighRes = (value == 1);
        mPrinoViaView.setHighResolutionChecked(isOpenHighRes);
    }

    /**
     * The map is rebuilt on each call. A type not in it, including null, shows the "everyone"
     * label, while the raw value, even null, is still stored in mAllowJoinUserType.
     */
    public final void updateAllowJoinText(ConfAllowJoinUserType type) {
        CrashReporter.reportInfo(TAG, " handleSelectAllowJoinUserType userType: " + type);
        mAllowJoinUserType = type;
        if (mPrinoViaView != null) {
            Map<ConfAllowJoinUserType, Integer> map = new HashMap<>();
            map.put(ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE, R.string.velsaren_everyone);
            map.put(ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER, R.string.velsaren_enterprise_user);
            map.put(ConfAllowJoinUserType.CONF_ALLOW_JOIN_INVITED_USER, R.string.velsaren_invited_user);
            if (map.get(mAllowJoinUserType) != null) {
                mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_allow_join_conf,
                    AppUtils.getContext().getString(map.get(mAllowJoinUserType)));
            } else {
                mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_allow_join_conf,
                    AppUtils.getContext().getString(R.string.velsaren_everyone));
            }
        }
    }

    /**
     * Uses the no-argument overload, which supplies the description for the current chat
     * permission, not for a passed value.
     */
    public final void refreshChatPermissionText() {
        if (mPrinoViaView != null) {
            String chatPermissionText = AppUtils.getContext().getString(PrivateChatManager.getChatPermissionDesc());
            mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_chat_permission, chatPermissionText);
        }
    }

    /**
     * Empty or null tips are skipped. Every message shown through here lasts 2000.
     */
    public final void showToast(String tips) {
        if (mPrinoViaView != null && !TextUtils.isEmpty(tips)) {
            mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
        }
    }

    /**
     * The signature matches the dialog button callback. The report and the dialog dismissal come
     * before the SDK request, so the dialog closes whether or not the request later succeeds.
     */
    private void onForceOpenCameraConfirmed(PrinoViaActivity prinoViaActivity, int modeNameResId,
        TextView textView, int pos, Context context, Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(TAG, "confirm force open camera");
        Injection.getNotificationProvider().addUserClick("PrinoVia", "camera_permission_force_all_open", null);
        prinoViaActivity.dismissSecondaryDialog();
        setCameraPermissionMode(modeNameResId, OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_FORCE_FOR_ALL, textView,
            pos, context);
    }

    /**
     * Only onFailed reverts the switch. onRemind shows a timeout text or a generic failure text
     * and leaves the switch where the user put it.
     */
    public final void handleAllowRename(PrinoViaSwitch confSwitchButton, boolean isChecked) {
        CrashReporter.reportInfo(TAG, "handleAllowRename isChecked = " + isChecked);
        NativeSDK.getConfCtrlApi().allowAttendeeRename(isChecked,
            new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    CrashReporter.reportInfo(TAG, "allowAttendeeRename Success");
                }

                @Override
                public void onFailed(SDKERR retCode) {
                    CrashReporter.reportWarning(TAG, "allowAttendeeRename Failed, retCode = " + retCode);
                    // 返回失败后恢复按钮初始状态
                    confSwitchButton.setChecked(!isChecked);
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    String tips = (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT)
                            ? AppUtils.getContext().getString(R.string.velsaren_set_allow_rename_time_out)
                            : AppUtils.getContext().getString(R.string.velsaren_set_allow_rename_fail);

                    if (mPrinoViaView != null) {
                        mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
                    }
                }
            }));
    }

    /**
     * The mode defaults to ALLOW_ONLY_CHAIR, and the item's type string is matched against the
     * other two enum names. Any unmatched type therefore requests only-chair. The label changes
     * only on success. onRemind reacts only to an HTTP 429 error.
     */
    public final void handleLocalRecordMode(PopWindowItem item, TextView textView, int pos, Context context) {
        CrashReporter.reportInfo(TAG, " onItemClicked type: " + item.getPopWindowItemType());
        ClientRecordMode mode = ClientRecordMode.ALLOW_ONLY_CHAIR;
        String mStrRecordMode = AppUtils.getContext().getString(R.string.velsaren_record_onlyone);
        if (item.getPopWindowItemType().equals(ClientRecordMode.ALLOW_ALL_ATTENDEE.name())) {
            mode = ClientRecordMode.ALLOW_ALL_ATTENDEE;
            mStrRecordMode = AppUtils.getContext().getString(R.string.velsaren_record_everyone);
        } else if (item.getPopWindowItemType().equals(ClientRecordMode.ALLOW_PART_ATTENDEE.name())) {
            mode = ClientRecordMode.ALLOW_PART_ATTENDEE;
            mStrRecordMode = AppUtils.getContext().getString(R.string.velsaren_record_partuser);
        }
        // A final copy is needed because mStrRecordMode is reassigned and so cannot be captured by
        // the anonymous callback.
        final String localRecordString = mStrRecordMode;
        NativeSDK.getConfCtrlApi().setLocalRecordMode(mode, new SdkCallbackWrapper<>(new RemindableSdkCallback<ClientRecordMode>() {
            @Override
            public void onSuccess(ClientRecordMode result) {
                CrashReporter.reportInfo(TAG, "local record mode success");
                TextViewUtil.setEllipsizedText(textView, localRecordString, pos, context);
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "local record mode failed retCode: " + sdkerr);
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                if (ServerException.isHttpError429(sdkerr)) {
                    ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                }
            }
        }));
    }

    /**
     * The SDK call is synchronous. Only on success is the choice persisted; otherwise the switch
     * is flipped back.
     */
    public final void handleBeauty(PrinoViaSwitch prinoViaSwitch, boolean isOpenBeauty) {
        CrashReporter.reportInfo(TAG, "isOpenBeauty: " + isOpenBeauty);
        SDKERR ret = NativeSDK.getDeviceMgrApi().enableBeauty(isOpenBeauty);
        if (ret == SDKERR.SDKERR_SUCCESS) {
            SdkFacade.getPrivateConfigApi().setOpenBeauty(isOpenBeauty)
                .subscribe(r -> CrashReporter.reportInfo(TAG, "setOpenBeauty result: " + r),
                    e -> CrashReporter.reportWarning(TAG, e.toString()));
        } else {
            prinoViaSwitch.setChecked(!isOpenBeauty);
        }
    }

    /**
     * The mirror state is kept in the "mjet_preferences" shared preference only after the camera
     * accepts it.
     */
    public final void handleMirrorSwitch(PrinoViaSwitch prinoViaSwitch, boolean isEnableMirror) {
        CrashReporter.reportInfo(TAG, "isEnableMirror: " + isEnableMirror);
        SDKERR ret = VideoMirrorController.setCameraMirror(isEnableMirror);
        if (ret == SDKERR.SDKERR_SUCCESS) {
            // 保存镜像状态
            PreferenceUtils.saveBooleanValue("mjet_preferences",
                "ENABLE_OR_DISABLE_MIRROR", isEnableMirror, AppUtils.getApplication());
        } else {
            prinoViaSwitch.setChecked(!isEnableMirror);
        }
    }

    /**
     * Nothing here checks for failure. The value is persisted, the resolution mode is set to 720
     * when on and 360 when off, and the switch is forced to the requested state.
     */
    public final void handleHighResolutionSwitch(PrinoViaSwitch prinoViaSwitch, boolean isOpenHighRes) {
        CrashReporter.reportInfo(TAG, "isOpenHighRes: " + isOpenHighRes);
        SdkFacade.getPrivateConfigApi().setHighResolution(isOpenHighRes)
            .subscribe(t -> CrashReporter.reportInfo(TAG, "setHighResolution open: " + isOpenHighRes),
                e -> CrashReporter.reportWarning(TAG, e.toString()));
        VideoResolutionMode videoResolutionMode = isOpenHighRes ? VideoResolutionMode.VIDEO_RESOLUTION_MODE_720 :
            VideoResolutionMode.VIDEO_RESOLUTION_MODE_360;
        PrivateApiFactory.getDeviceMgrApi().setVideoResolutionMode(videoResolutionMode);
        prinoViaSwitch.setChecked(isOpenHighRes);
    }

    /**
     * Same pattern as high resolution: the value is persisted asynchronously, the device flag is
     * set at once, and the switch is forced to the requested state with no failure path.
     */
    public final void handleNoiseReductionSwitch(PrinoViaSwitch prinoViaSwitch, boolean isOpenNR) {
        CrashReporter.reportInfo(TAG, "handleOpenOrCloseNoiseReduction: " + isOpenNR);
        SdkFacade.getPrivateConfigApi().setOpenNoiseReduction(isOpenNR)
            .subscribe(t -> CrashReporter.reportInfo(TAG, "setOpenNoiseReduction open: " + isOpenNR),
                e -> CrashReporter.reportWarning(TAG, "setOpenNoiseReduction error: " + e.toString()));
        PrivateApiFactory.getDeviceMgrApi().setNoiseReductionEnabled(isOpenNR);
        prinoViaSwitch.setChecked(isOpenNR);
    }

    /**
     * The SDK failure is only logged; the switch is not reverted. On success, anonymous users
     * write the shared preference that initEnableBrightenSwitch reads, and others write the config
     * store. The click is reported in all cases, with status 1 or 0.
     */
    public final void handleEnableBrighten(boolean isEnableBrighten) {
        CrashReporter.reportInfo(TAG, "isEnableBrighten: " + isEnableBrighten);
        SDKERR ret = NativeSDK.getDeviceMgrApi().enableBrighten(isEnableBrighten);
        if (ret == SDKERR.SDKERR_SUCCESS) {
            // 匿名用户走本地存储
            boolean isSelfAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
            if (isSelfAnonymous) {
                PreferenceUtils.saveBoolean("mjet_preferences", "enable_brighten", isEnableBrighten, AppUtils.getApplication());
            } else {  //把数据存数据库
                SdkFacade.getPrivateConfigApi().setEnableBrighten(isEnableBrighten).subscribe(t -> CrashReporter.reportInfo(TAG, "setEnableBrighten to db: " + t),
                    e -> CrashReporter.reportWarning(TAG, e.toString()));
            }
        } else {
            CrashReporter.reportWarning(TAG, "open EnableBrighten failed in sdk");
        }

        try {
            JSONObject extraJson = new JSONObject();
            extraJson.put("status", isEnableBrighten ? 1 : 0);
            Injection.getNotificationProvider().addUserClick("PrinoVia", "enable_brighten", extraJson);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClick JSONException"); 
        }
    }

    /**
     * 隐藏或显示自己
     *
     * @param isOpenPipJue PIP开关
     */
    public final void handlePipSwitch(boolean isOpenPipJue) {
        CrashReporter.reportInfo(TAG, "isOpenPip: " + isOpenPipJue);
        ConfUIConfig.getInstance().setConfRunning(isOpenPipJue);
    }

    /**
     * The switch is set only on success, and the confirmation message appears only when opening.
     * onRemind uses the mapped error text, or an enable or disable failure text on timeout or when
     * no mapping exists. The analytics event is sent right away, before any result.
     */
    public final void handleWaitingRoomSwitch(PrinoViaSwitch confSwitchButton, boolean isOpenWaitingRoom) {
        CrashReporter.reportInfo(TAG, "handleOpenWaitingRoom isOpen = " + isOpenWaitingRoom);
        NativeSDK.getConfCtrlApi().openWaitingRoom(isOpenWaitingRoom, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                CrashReporter.reportInfo(TAG, "handleOpenWaitingRoom Success.");
                confSwitchButton.setChecked(isOpenWaitingRoom);
                if (isOpenWaitingRoom && mPrinoViaView != null) {
                    mPrinoViaView.showHostMessage((String) AppUtils.getContext().getText(R.string.velsaren_enable_waiting_room_toast),
                        2000, Gravity.CENTER);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                String tips = ErrorMessageMapper.getErrorMessage(sdkerr);
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT || TextUtils.isEmpty(tips)) {
                    tips = isOpenWaitingRoom
                        ? AppUtils.getContext().getString(R.string.velsaren_waiting_room_fail_to_enable_waiting_room)
                        : AppUtils.getContext().getString(R.string.velsaren_waiting_room_fail_to_disable_waiting_room);
                }
                if (mPrinoViaView != null) {
                    mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(SDKERR retCode) {
                CrashReporter.reportInfo(TAG, "handleOpenWaitingRoom Failed, retCode = " + retCode);
            }
        }));
        try {
            JSONObject extraJson = new JSONObject();
            extraJson.put("waiting_room_status", isOpenWaitingRoom ? 1 : 0);
            Injection.getNotificationProvider().addUserClick("PrinoVia", "waiting_room", extraJson);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClick JSONException"); 
        }
    }

    /**
     * The switch is on only for ANNOTATION_PERMISSION_ALL. Any other permission leaves it off.
     * Nothing changes when the settings page does not support this permission.
     */
    public final void handleAnnotationPermissionChanged(AnnotationPermission permission) {
        CrashReporter.reportInfo(TAG, "OnAnnotationPermissionChanged " + permission);
        if (mPrinoViaView == null) {
            return;
        }
        if (AnnotationHelper.isSupportAnnotationPermissionOnSettingPage()) {
            mPrinoViaView.setAllowAnnotationChecked(permission == AnnotationPermission.ANNOTATION_PERMISSION_ALL);
        }
    }

    /**
     * On maps to ALL and off maps to SHARER_AND_HOST. A failure is logged and a reminder shows a
     * message, but the switch is not reverted.
     */
    public final void handleAllowAnnotation(PrinoViaSwitch confSwitchButton, boolean isChecked) {
        CrashReporter.reportInfo(TAG, "handleAllowAnnotation isChecked = " + isChecked);
        final AnnotationPermission annotation = (isChecked)
            ? AnnotationPermission.ANNOTATION_PERMISSION_ALL
            : AnnotationPermission.ANNOTATION_PERMISSION_SHARER_AND_HOST;
        PrivateApiFactory.getConfCtrlApi().setAnnotationPermission(annotation,
            new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    CrashReporter.reportInfo(TAG, "setAnnotationPermission success, new Permission is " + annotation);
                }

                @Override
                public void onFailed(SDKERR retCode) {
                    CrashReporter.reportWarning(TAG, "setAnnotationPermission failed: " + retCode);
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    if (mPrinoViaView != null) {
                        String tips = AppUtils.getContext().getString(R.string.velsaren_projection_control_fail);
                        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            tips = AppUtils.getContext().getString(R.string.velsaren_general_errors_tips);
                        }
                        mPrinoViaView.showHostMessage(tips, 2000, Gravity.CENTER);
                    }
                }
            }));
    }

    /**
     * onFailed reverts the switch. onRemind only shows a toast for HTTP 429. The click is reported
     * immediately with the requested status.
     */
    public final void handleAllowOpenCamera(PrinoViaSwitch confSwitchButton, boolean isAllow) {
        NativeSDK.getConfCtrlApi().allowAttendeeOpenCamera(isAllow,
            new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(TAG, "allowAttendeeOpenCamera onFailed " + sdkerr);
                    // PrinoViaSwitch is assignable to Switch, so a failed request can revert it
                    // through the plain Switch API.
                    Switch switchButton = confSwitchButton;
                    if (switchButton != null) {
                        switchButton.setChecked(!isAllow);
                    }
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    if (ServerException.isHttpError429(sdkerr)) {
                        ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                    }
                }

                @Override
                public void onSuccess(Void result) {
                    CrashReporter.reportInfo(TAG, "allowAttendeeOpenCamera onSuccess ");
                }
            }));
        try {
            Injection.getNotificationProvider().addUserClick("PrinoVia", "allow_open_camera",
                new JSONObject().put("status", isAllow ? 1 : 0));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[handleAllowOpenCamera] ");
        }
    }

    /**
     * Uses a plain SdkCallback, so there is no reminder path. onFailed both reverts the switch and
     * shows a toast for HTTP 429.
     */
    public final void handleAllowUnmute(PrinoViaSwitch confSwitchButton, boolean isAllow) {
        NativeSDK.getConfCtrlApi().allowAttendeeUnMute(isAllow, new SdkCallback<Boolean>() {
            @Override
            public void onFailed(SDKERR sdkerr) {
                confSwitchButton.setChecked(!isAllow);
                if (ServerException.isHttpError429(sdkerr)) {
                    ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                }
            }

            @Override
            public void onSuccess(Boolean result) {}
        });
    }

    /**
     * Three more ids are handled here. Any other switch is handed, with a ConfSummary built from
     * the current meeting info, to the ResultListener registered with ConfUI. If none is
     * registered, the toggle is only logged.
     */
    public final void handleOtherSwitch(PrinoViaSwitch prinoViaSwitch, boolean isChecked) {
        int confSwitchResId = prinoViaSwitch.getId();
        if (confSwitchResId == R.id.velsaren_prinovia_enable_waiting_room) {
            // 等候室
            handleWaitingRoomSwitch(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_allow_rename) {
            // 允许改名
            handleAllowRename(prinoViaSwitch, isChecked);
        } else if (confSwitchResId == R.id.velsaren_prinovia_allow_annotation) {
            // 允许批注
            handleAllowAnnotation(prinoViaSwitch, isChecked);
        } else {
            CrashReporter.reportInfo(TAG, "switch menu id: " + confSwitchResId);
            ConfSummary confSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            ResultListener switchHandler = ConfUI.getResultListener();
            if (switchHandler != null) {
                switchHandler.handleItem(prinoViaSwitch, confSummary);
            }
        }
    }

    /**
     * Like the three handlers below, this passes the menu text to a view page opener and does
     * nothing without a view.
     */
    public final void handleSubtitleSettingClick(String name) {
        if (mPrinoViaView != null) {
            mPrinoViaView.openFilePage(name);
        }
    }

    public final void handleCameraDirectionClick(String name) {
        if (mPrinoViaView != null) {
            mPrinoViaView.openAgreementPage(name);
        }
    }

    public final void handleNetworkDetectClick(String name) {
        if (mPrinoViaView != null) {
            mPrinoViaView.openFeedbackHelp(name);
        }
    }

    public final void handleFeedbackClick(String name) {
        if (mPrinoViaView != null) {
            mPrinoViaView.openAboutPage(name);
        }
    }

    public void refreshSettingItems() {
        if (mPrinoViaView != null) {
            mPrinoViaView.refreshSettingView();
        }
    }

    /**
     * Empty or null event names are not reported.
     */
    public final void reportUiClick(String event) {
        if (!TextUtils.isEmpty(event)) {
            Injection.getNotificationProvider().addUserClick("PrinoVia", event, null);
        }
    }

    /**
     * The click is reported even when the popup cannot be shown because the view is gone.
     */
    public final void showAllowJoinMenu() {
        List<PopWindowItem> allowJoinItems = buildAllowJoinItems();
        if ((allowJoinItems != null) && (allowJoinItems.size() != 0) && (mPrinoViaView != null)) {
            mPrinoViaView.showPopupList(allowJoinItems, AppUtils.getContext().getString(R.string.velsaren_allow_incoming_call),
                new AllowJoinTypeListener(this), null);
        }
        Injection.getNotificationProvider().addUserClick("PrinoVia", "participants_allowed", null);
    }

    /**
     * The clicked label's TextView, position and context are passed on to the listener so the
     * label can be updated after a choice.
     */
    @Override
    public void showRecordPermissionPopup(TextView textView, int pos, Context context) {
        List<PopWindowItem> recordModeItems = buildRecordModeItems();
        if ((recordModeItems.size() == 0) || (mPrinoViaView == null)) {
            return;
        }
        mPrinoViaView.showPopupList(recordModeItems, AppUtils.getContext().getString(R.string.velsaren_allow_record),
            new ContextItemClickListener(this, textView, pos, context), null);
    }

    /**
     * The click is reported before the checks, so it is counted even when no popup opens.
     */
    @Override
    public void showCameraRestrictionPopup(TextView textView, int pos, Context context) {
        Injection.getNotificationProvider().addUserClick("PrinoVia", "camera_permission", null);
        List<PopWindowItem> cameraPermissionItems = buildCameraPermissionItems();
        if ((cameraPermissionItems.size() == 0) || (mPrinoViaView == null)) {
            return;
        }
        mPrinoViaView.showPopupList(cameraPermissionItems, AppUtils.getContext().getString(R.string.velsaren_camera_restriction),
            new TextViewItemClickListener(this, textView, pos, context), null);
    }

    /**
     * Forbidden-for-self is applied at once, and force-for-all first asks for confirmation. Every
     * other type, including unknown ones, applies allowed-for-self.
     */
    public final void handleCameraPermissionItemClick(PopWindowItem item, TextView textView, int pos, Context context) {
        CrashReporter.reportInfo(TAG, " onItemClicked type: " + item.getPopWindowItemType());
        if (item.getPopWindowItemType().equals(OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_FORBIDDEN_FOR_SELF.name())) {
            Injection.getNotificationProvider().addUserClick("PrinoVia", "camera_permission_disable_all", null);
            setCameraPermissionMode(R.string.velsaren_banish_opening_camera,
                OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_FORBIDDEN_FOR_SELF, textView, pos, context);
        } else if (item.getPopWindowItemType().equals(OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_FORCE_FOR_ALL.name())) {
            handleForceOpenCameraItemClick(R.string.velsaren_banish_closing_camera, textView, pos, context);
        } else {
            Injection.getNotificationProvider().addUserClick("PrinoVia", "camera_permission_allow_all", null);
            setCameraPermissionMode(R.string.velsaren_no_restriction_for_camera,
                OnlyOpenCameraPermission.ONLY_OPEN_CAMERA_APPLY_ALLOWED_FOR_SELF, textView, pos, context);
        }
    }

    /**
     * If the secondary dialog is already showing, the click is ignored so the same confirmation
     * does not stack. Cancel reports and closes the dialog. Confirm goes through
     * onForceOpenCameraConfirmed, which sends the request.
     */
    public final void handleForceOpenCameraItemClick(int modeNameResId, TextView textView, int pos, Context context) {
        String tag = TAG;
        CrashReporter.reportInfo(tag, "processForceOpenCameraItemClicked ");
        Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
        // The confirmation dialog is owned by PrinoViaActivity, so if another activity is on
        // top the click is dropped.
        if (!(currentActivity instanceof PrinoViaActivity)) {
            CrashReporter.reportInfo(tag, "skip processForceOpenCameraItemClicked not in PrinoViaActivity");
            return;
        }
        PrinoViaActivity prinoViaActivity = (PrinoViaActivity) currentActivity;
        if (prinoViaActivity.isSecondaryDialogShowing()) {
            CrashReporter.reportInfo(tag, "remain showing processForceOpenCameraItemClicked Dialog");
            return;
        }
        prinoViaActivity.dismissSecondaryDialog();
        // The title, content and button strings are fixed. Only modeNameResId and the label target
        // pass through to the confirm path.
        prinoViaActivity.showSecondaryDialog(
            AppUtils.getContext().getString(R.string.velsaren_force_open_camera_confirm_title),
            AppUtils.getContext().getString(R.string.velsaren_force_open_camera_confirm_content),
            AppUtils.getContext().getString(R.string.velsaren_app_cancel),
            (dialog, button, which) -> {
                CrashReporter.reportInfo(TAG, "cancel force open camera");
                Injection.getNotificationProvider().addUserClick("PrinoVia", "camera_permission_cancel", null);
                prinoViaActivity.dismissSecondaryDialog();
            },
            AppUtils.getContext().getString(R.string.velsaren_app_sure),
            (dialog, button, which) -> onForceOpenCameraConfirmed(prinoViaActivity, modeNameResId, textView, pos, context, dialog, button, which));
    }

    public final void showChatPermissionMenu() {
        List<PopWindowItem> chatPermissionItems = buildChatPermissionItems();
        if (chatPermissionItems.isEmpty() || (mPrinoViaView == null)) {
            return;
        }
        mPrinoViaView.showPopupList(chatPermissionItems, AppUtils.getContext().getString(R.string.velsaren_chat_settings),
            new ChatPermissionListener(this), null);
    }

    /**
     * Cancelling this menu reports the same "preempt_share_cancel" event as dismissing the preempt
     * menu.
     */
    public final void showShareSettingMenu() {
        List<PopWindowItem> shareTypeItems = buildShareSettingItems();
        if (shareTypeItems.isEmpty() || (mPrinoViaView == null)) {
            return;
        }
        mPrinoViaView.showPopupList(shareTypeItems, AppUtils.getContext().getString(R.string.velsaren_share_setting),
            new ShareOnlyHostListener(this), this::onPreemptShareCancel);
    }

    public final void showShareAtSameTimeMenu() {
        List<PopWindowItem> multiShareTypeItems = buildShareAtSameTimeItems();
        if (multiShareTypeItems.isEmpty() || (mPrinoViaView == null)) {
            return;
        }
        // The popup index is passed along, but the choice is decided from the item id alone.
        mPrinoViaView.showPopupList(multiShareTypeItems, AppUtils.getContext().getString(R.string.velsaren_setting_share_at_same_time),
            (item, index) -> handleMultiShareSelected(item, index), null);
    }

    public final void showPreemptShareMenu() {
        // Reported before the guard, so a click without a view is still counted.
        reportUiClick("preempt_share_permission");
        List<PopWindowItem> preemptShareItems = buildPreemptShareTypeItems();
        if (preemptShareItems.size() == 0 || mPrinoViaView == null) {
            return;
        }
        mPrinoViaView.showPopupList(preemptShareItems, AppUtils.getContext().getString(R.string.velsaren_preempt_share_permission),
            new PreemptShareModeListener(this), this::onPreemptShareDismissed);
    }

    private void onPreemptShareCancel() {
        reportUiClick("preempt_share_cancel");
    }

    private void onPreemptShareDismissed() {
        reportUiClick("preempt_share_cancel");
    }

    public final void showPictureRatioMenu() {
        List<PopWindowItem> pictureRatioItems = buildPictureRatioItems();
        if ((pictureRatioItems.size() == 0) || (mPrinoViaView == null)) {
            return;
        }
        mPrinoViaView.showPopupList(pictureRatioItems, AppUtils.getContext().getString(R.string.velsaren_picture_ratio),
            new PictureRatioListener(this), null);
    }

    public final void showSubtitleLanguageMenu() {
        // The items come from SubtitlesManager and may be null or empty. In both cases no popup is
        // shown.
        List<PopWindowItem> languageItems = SubtitlesManager.getInstance().getLanguagePopItems(false);
        if ((languageItems == null) || languageItems.isEmpty() || (mPrinoViaView == null)) {
            return;
        }
        mPrinoViaView.showPopupList(languageItems, AppUtils.getContext().getString(R.string.velsaren_translation_language),
            new SubtitleLanguageListener(this), null);
    }

    public final void showChatMessageMenu() {
        List<PopWindowItem> messageRemindItems = buildChatMessageItems();
        if (messageRemindItems == null || messageRemindItems.size() == 0 || mPrinoViaView == null) {
            return;
        }
        mPrinoViaView.showPopupList(messageRemindItems, AppUtils.getContext().getString(R.string.velsaren_message_notify_mode),
            new ChatMessageRemindListener(this), null);
    }

    public final void updateChatMessageText(ChatBubbleType messageRemindMode) {
        if (mPrinoViaView != null) {
            // The labels follow the item order in buildChatMessageItems: BULLET_SCREEN uses the
            // bullet string and CHAT_BUBBLE uses the bubble string. Any other type shows silent
            // mode.
            if (messageRemindMode == ChatBubbleType.BULLET_SCREEN) {
                mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_chat_message_remind,
                    AppUtils.getContext().getString(R.string.velsaren_bullet_message_mode));
            } else if (messageRemindMode == ChatBubbleType.CHAT_BUBBLE) {
                mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_chat_message_remind,
                    AppUtils.getContext().getString(R.string.velsaren_bubble_message_mode));
            } else {
                mPrinoViaView.setTextMenuRightText(R.id.velsaren_prinovia_chat_message_remind,
                    AppUtils.getContext().getString(R.string.velsaren_silence_message_mode));
            }
        }
    }

    /**
     * The third constructor argument comes from RecordStateUtil for this mode. The type string is
     * the enum name that handleLocalRecordMode matches.
     */
    public final PopWindowItem buildRecordModeItem(int nameResId, ClientRecordMode mode) {
        PopWindowItem item = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(nameResId),
            RecordStateUtil.getRecordPermissionResId(mode));
        item.setPopWindowItemType(mode.name());
        return item;
    }

    /**
     * Same shape as buildRecordModeItem, with the extra text id from CameraPermissionMapper. The
     * enum name becomes the type that handleCameraPermissionItemClick matches.
     */
    public final PopWindowItem buildCameraPermissionItem(int nameResId, OnlyOpenCameraPermission mode) {
        PopWindowItem item = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(nameResId),
            CameraPermissionMapper.getCameraPermissionTextId(mode));
        item.setPopWindowItemType(mode.name());
        return item;
    }

    /**
     * An unknown id returns the last type shown. For example, if invited users was shown last, a
     * stray id yields INVITED_USER and not ANYONE.
     */
    public ConfAllowJoinUserType getAllowJoinUserType(int id) {
        ConfAllowJoinUserType confAllowJoinUserType = mAllowJoinUserType;
        if (id == R.id.velsaren_createconf_all_users) {
            confAllowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE;
        } else if (id == R.id.velsaren_createconf_enterprise_users) {
            confAllowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER;
        } else if (id == R.id.velsaren_createconf_invited_users) {
            confAllowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_INVITED_USER;
        }
        return confAllowJoinUserType;
    }

    /**
     * Original size maps to BLACK_BORDER and adaptive display maps to AUTO_ADAPT. Any other id
     * keeps the last mode read from RenderManager.
     */
    public VideoWndDisplayMode getPictureRatioMode(int id) {
        VideoWndDisplayMode mode = mPictureRatioMode;
        if (id == R.id.velsaren_picture_ratio_original_size) {
            mode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_BLACK_BORDER;
        } else if (id == R.id.velsaren_picture_ratio_adaptive_display) {
            mode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT;
        }
        return mode;
    }

    /**
     * The initial value serves only as the first comparison. Every id other than the bullet-screen
     * and chat-bubble ids becomes NOT_REMIND.
     */
    public ChatBubbleType getMessageRemindMode(int menuId) {
        ChatBubbleType messageRemindMode = ChatBubbleType.BULLET_SCREEN;
        if (menuId == messageRemindMode.getId()) {
            messageRemindMode = ChatBubbleType.BULLET_SCREEN;
        } else if (menuId == ChatBubbleType.CHAT_BUBBLE.getId()) {
            messageRemindMode = ChatBubbleType.CHAT_BUBBLE;
        } else {
            messageRemindMode = ChatBubbleType.NOT_REMIND;
        }
        return messageRemindMode;
    }

    /**
     * Returns null for an unknown id. Callers must handle that null, because
     * updatePreemptShareText would show it as all-attendee.
     */
    public InterruptSharePermission getPreemptShareType(int menuId) {
        if (menuId == R.id.velsaren_preempt_share_only_host) {
            return InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_HOST_ONLY;
        } else if (menuId == R.id.velsaren_preempt_share_all_attendee) {
            return InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_ALL;
        }
        return null;
    }

    /**
     * Back leaves the settings: the view finishes and, in a conference or call, returns to it.
     */
    public void onBackPressed() {
        if (mPrinoViaView != null) {
            mPrinoViaView.exitSetting();
        }
    }

    @Override
    public void onCleared() {

    }

    /**
     * This runs once from the static initializer, before any instance exists, and fills tracePoint
     * for onMenuTextChanged. The strings name onMenuTextChanged and its parameter types and names
     * (int, String / id, rightText). If that method is renamed or its signature changes, these
     * strings must change with it.
     */
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PrinoViaPresenter.java",
            PrinoViaPresenter.class);
        tracePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMenuTextChanged",
            "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter",
            "int:java.lang.String", "id:rightText", "", "void"), 646);
    }

    /**
     * Static, with the presenter passed explicitly as the parameter named joinPoint. thisJoinPoint
     * is not read. Eight menu ids open their popups. Any other id is silently ignored.
     */
    public static final void dispatchMenuClick(PrinoViaPresenter joinPoint,
        int resId, String currentText, org.aspectj.lang.JoinPoint thisJoinPoint) {
        if (resId == R.id.velsaren_prinovia_allow_join_conf) {             // 允许其他参会者入会
            joinPoint.showAllowJoinMenu();
        } else if (resId == R.id.velsaren_prinovia_subtitles_language) {   // 字幕语言
            joinPoint.showSubtitleLanguageMenu();
        } else if (resId == R.id.velsaren_prinovia_chat_message_remind) {  // 消息通知方式
            joinPoint.showChatMessageMenu();
        } else if (resId == R.id.velsaren_prinovia_chat_permission) { // 聊天权限
            joinPoint.showChatPermissionMenu();
        } else if (resId == R.id.velsaren_prinovia_picture_ratio) {        // 图片显示比例
            joinPoint.showPictureRatioMenu();
        } else if (resId == R.id.velsaren_prinovia_preempt_share_type) {
            // 共享抢占类型
            joinPoint.showPreemptShareMenu();
        } else if (resId == R.id.velsaren_prinovia_allow_sharing) {
            // 共享设置
            joinPoint.showShareSettingMenu();
        } else if (resId == R.id.velsaren_prinovia_multi_sharing) {
            // 多路共享
            joinPoint.showShareAtSameTimeMenu();
        }
    }

    // 在不声明受检异常的情况下重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site throw rethrow(...), T is inferred as RuntimeException, so no checked
        // exception has to be declared. The cast is unchecked and erased at run time, so the
        // original Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
