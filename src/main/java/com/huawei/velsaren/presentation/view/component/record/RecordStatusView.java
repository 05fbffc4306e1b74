/*
 * Popup content that shows the cloud and local recording controls for the current conference. The
 * layout is inflated during construction, and only when the SDK reports being in a conference.
 * refreshRecordViews then rebuilds visibility, text, icons and click listeners from the SDK's
 * current role, meeting info, record ability and record state. While attached to a window, the
 * view registers confStateCallback, so record and role changes redraw it. Buttons get small click
 * listener objects that call back into the ActivityTracker given to setListener; the view itself
 * starts no recording.
 */
package com.huawei.velsaren.presentation.view.component.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.avatar.RecordStateUtil;
import app.confinfo.CloudRecordIconScene;
import app.confinfo.CloudRecordTextScene;
import app.confinfo.IntTriple;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.conference.util.AppUtils;

import com.huawei.velsaren.presentation.view.FontAdaptionTextView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.RecordType;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RecordAbility;

import popup.PopupContent;

/**
 * 录制状态控制view
 */
public class RecordStatusView extends FrameLayout implements PopupContent {
    /**
     * Every notification redraws from the SDK's current state rather than from its argument; the
     * arguments serve at most for logging. It only receives calls between onAttachedToWindow and
     * onDetachedFromWindow.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfCloudRecordChanged(CloudRecordInfo cloudRecordInfo) {
            CrashReporter.reportInfo(LOG_TAG, " onConfCloudRecordChanged cloudRecordInfo : "
                    + ((cloudRecordInfo == null) ? "NULL" : cloudRecordInfo.getCloudRecordState()));
            refreshRecordViews();
        }

        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            CrashReporter.reportInfo(LOG_TAG, " onSelfRoleChanged confRole : " + confRole);
            refreshRecordViews();
        }

        @Override
        public void onConfLocalRecordChanged(LocalRecordInfo localRecordInfo) {
            refreshRecordViews();
        }
    };
    private static final String LOG_TAG = "RecordStatusView";
    /**
     * Root of the inflated layout. It stays null when the view was built outside a conference, and
     * then every child view field below stays null too.
     */
    public ViewGroup popupView;
    // 本地录制总容器
    public ViewGroup localRecordContainer;
    // 本地录制文本
    public FontAdaptionTextView localRecordDesc;
    // 云录制总容器
    public ViewGroup cloudRecordContainer;
    // 云录制启功控件
    public TextView recordStateBtn;
    // 云录制名称
    public TextView recordStateName;
    // 云录制状态图标
    public ImageView recordStateIcon;
    // 云录制控制总区域
    public View cloudControlArea;
    // 云录制状态
    public TextView cloudRecordStatus;
    // 云录制暂停/继续
    public ImageView pauseBtn;
    // 云录制停止
    public View stopBtn;
    // 分割线
    public View divider;

    public LinearLayout llContainer;
    public View topLayout;
    /**
     * Still false when the constructor calls initView, so the first layout is always the portrait
     * arrangement until setLandscape is called.
     */
    public boolean landscape;

    /**
     * 事件监听
     */
    public interface ActivityTracker {
        /**
         * 停止录制
         */
        void onStopRecord();

        /**
         * 开始录制
         */
        void onStartRecord();

        /**
         * 点击本地录制
         */
        void onLocalRecordClick();

        /**
         * 暂停录制
         */
        void onPauseRecord();

        /**
         * 申请录制
         */
        void onRequestRecord();

        /**
         * 继续录制
         */
        void onResumeRecord();
    }

    public RecordStatusView(@NonNull Context context) {
        this(context, null);
    }

    public RecordStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with no parent root and adds the result as this frame's child. refreshRecordViews
     * runs before addView, so the popup already shows the current state when it is attached.
     * Outside a conference only a warning is logged, and the view stays empty.
     */
    public final void initView(Context context) {
        if (NativeSDK.getConfMgrApi().isInConf()) {
            popupView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.velsaren_layout_popup_record, null);
            llContainer = popupView.findViewById(R.id.ll_container);
            // Landscape centers the rows vertically and hides the top layout; portrait anchors
            // them top-start and shows it. setLandscape applies the same rule later.
            llContainer.setGravity(landscape ? Gravity.CENTER_VERTICAL : Gravity.TOP|Gravity.START);
            topLayout = popupView.findViewById(R.id.layout_top);
            topLayout.setVisibility(landscape ? GONE : VISIBLE);

            cloudRecordContainer = popupView.findViewById(R.id.ll_cloud_record_container);
            recordStateBtn = popupView.findViewById(R.id.tv_record_state_btn);
            recordStateName = popupView.findViewById(R.id.tv_record_state_name);
            recordStateIcon = popupView.findViewById(R.id.iv_record_state);
            cloudControlArea = popupView.findViewById(R.id.ll_cloud_record_controll_area);
            cloudRecordStatus = popupView.findViewById(R.id.tv_cloud_record_status);
            pauseBtn = popupView.findViewById(R.id.iv_cloud_record_pause);
            stopBtn = popupView.findViewById(R.id.iv_cloud_record_stop);
            divider = popupView.findViewById(R.id.iv_record_divider);

            localRecordContainer = popupView.findViewById(R.id.ll_local_record_container);
            localRecordDesc = popupView.findViewById(R.id.tv_record_perm_desc);
            refreshRecordViews();
            addView(popupView);
        } else {
            CrashReporter.reportWarning(LOG_TAG, " initView not in conf ");
        }
    }

    public final void refreshRecordViews() {
        // Nothing is done when nothing was inflated, which also covers state callbacks reaching a
        // view built outside a conference.
        if (popupView == null) {
            return;
        }
        initLocalRecord();
        initCloudRecord();
        // Must run last, because it reads the container visibilities that the two calls above have
        // just set.
        initDivider();
    }

    @Override
    public int getContentHeight() {
        // A fixed height from a dimension resource, whichever rows are currently visible.
        return AppUtils.getContext().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_300);
    }

    @Override
    public void onAttachedToWindow() {
        CrashReporter.reportInfo(LOG_TAG, " onAttachedToWindow ");
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so refreshes from SDK events only
        // happen while the view is attached.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        CrashReporter.reportInfo(LOG_TAG, " onDetachedFromWindow ");
        super.onDetachedFromWindow();
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
    }

    /**
     * False when the SDK has no meeting info; otherwise true for every record mode except disabled
     * and live.
     */
    public final boolean isCloudRecordSupported() {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo == null) {
            return false;
        }
        ConfRecordMode recordMode = meetingInfo.getRecordMode();
        return recordMode != ConfRecordMode.CONF_RECORD_DISABLE && recordMode != ConfRecordMode.CONF_RECORD_LIVE;
    }

    /**
     * 初始化云录制
     */
    public final void initCloudRecord() {
        boolean isCloudRecordSupported = isCloudRecordSupported();
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        CrashReporter.reportInfo(LOG_TAG, " initCloudRecord isCloudRecordSupported : "
                + isCloudRecordSupported + " , selfRole : " + confRole);
        // 图标
        IntTriple intTriple = ConfUI.getCloudRecordIconProvider().iconFor(CloudRecordIconScene.CLOUD_RECORD_ICON_IMAGE_SCENE);
        // A null triple or a zero first value keeps the icon the layout already has.
        if (intTriple != null && intTriple.getFirst() != 0) {
            recordStateIcon.setImageResource(intTriple.getFirst());
        }
        // 名称
        String name = ConfUI.getCloudRecordTextProvider().textFor(CloudRecordTextScene.CLOUD_RECORD_MENU_TITLE_TEXT_SCENE);
        recordStateName.setText(name);
        // 角色
        boolean isRoleSupported = confRole != ConfRole.ROLE_AUDIENCE && confRole != ConfRole.ROLE_WAITING;

        // The cloud section needs both meeting support and a role other than audience or waiting
        // participant.
        if (isCloudRecordSupported && isRoleSupported) {
            cloudRecordContainer.setVisibility(View.VISIBLE);
        } else {
            cloudRecordContainer.setVisibility(View.GONE);
            // Returning here leaves the inner cloud controls as they were, since the whole
            // container is hidden.
            return;
        }

        // Host and co-host get start, pause/resume and stop controls; every other allowed role can
        // only request recording.
        if (confRole == ConfRole.ROLE_HOST || confRole == ConfRole.ROLE_COHOST) {
            initCloudRecordForHost();
        } else {
            initCloudRecordForAttendee();
        }
    }

    /**
     * 初始化管理员云录制
     */
    public final void initCloudRecordForHost() {
        CloudRecordState cloudRecordState = RecordStateUtil.getCloudRecordState();
        CrashReporter.reportInfo(LOG_TAG, " initCloudRecordForHost cloudRecordState : " + cloudRecordState);
        // Only the stopped state shows the start button; running, suspended and any other state
        // show the control area instead.
        if (cloudRecordState == CloudRecordState.CLOUD_RECORD_STOPPED) {
            recordStateBtn.setVisibility(View.VISIBLE);
            cloudControlArea.setVisibility(View.GONE);
            recordStateBtn.setOnClickListener(new StartRecordClickListener(this));
            recordStateBtn.setTextColor(AppUtils.getContext().getResources().getColor(R.color.velsaren_white));
            recordStateBtn.setBackgroundResource(R.drawable.velsaren_background_record_btn);
            recordStateBtn.setText(R.string.velsaren_record_confirm_start);
        } else {
            recordStateBtn.setVisibility(View.GONE);
            cloudControlArea.setVisibility(View.VISIBLE);
            // Both buttons are hidden first, so each refresh shows only what the current ability
            // allows.
            pauseBtn.setVisibility(View.GONE);
            stopBtn.setVisibility(View.GONE);
            RecordAbility recordAbility = NativeSDK.getConfStateApi().getRecordAbility(RecordType.RECORD_TYPE_CLOUD);
            // Without ability info, both pause and stop are offered, as if both were enabled.
            if (recordAbility == null) {
                CrashReporter.reportWarning(LOG_TAG, " initCloudRecordForHost recordAbility is null ");
                recordAbility = new RecordAbility();
                recordAbility.setIsPauseEnable(true);
                recordAbility.setIsStopEnable(true);
            }
            boolean isPauseEnable = recordAbility.getIsPauseEnable();
            if (isPauseEnable) {
                pauseBtn.setVisibility(View.VISIBLE);
                // The listener captures the state seen now; the next refresh replaces it with one
                // that carries the new state.
                pauseBtn.setOnClickListener(new PauseResumeClickListener(this, cloudRecordState));
                // Running shows the pause image; any other non-stopped state shows the continue
                // image.
                pauseBtn.setImageResource(cloudRecordState == CloudRecordState.CLOUD_RECORD_RUNNING
                        ? R.drawable.velsaren_cloud_record_btn_pause : R.drawable.velsaren_cloud_record_btn_continue);
            }
            boolean isStopEnable = recordAbility.getIsStopEnable();
            if (isStopEnable) {
                stopBtn.setVisibility(View.VISIBLE);
                stopBtn.setOnClickListener(new StopRecordClickListener(this));
            }
            // Running shows the recording tip; every other non-stopped state shows the paused tip.
            cloudRecordStatus.setText(cloudRecordState == CloudRecordState.CLOUD_RECORD_RUNNING
                    ? R.string.velsaren_record_tip : R.string.velsaren_record_pause_tip);
            CrashReporter.reportInfo(LOG_TAG,
                    " initCloudRecordForHost getIsPauseEnable : " + isPauseEnable
                            + " , getIsStopEnable : " + isStopEnable);
        }
    }

    /**
     * 初始化普通与会者云录制视图
     */
    public final void initCloudRecordForAttendee() {
        CloudRecordState cloudRecordState = RecordStateUtil.getCloudRecordState();
        CrashReporter.reportInfo(LOG_TAG, " initCloudRecordForAttendee cloudRecordState : " + cloudRecordState);
        // Attendees always see the text button, but it is only clickable while recording is
        // stopped.
        recordStateBtn.setVisibility(View.VISIBLE);
        cloudControlArea.setVisibility(View.GONE);
        if (cloudRecordState == CloudRecordState.CLOUD_RECORD_STOPPED) {
            recordStateBtn.setOnClickListener(new RequestRecordClickListener(this));
            recordStateBtn.setTextColor(AppUtils.getContext().getResources().getColor(R.color.velsaren_white));
            recordStateBtn.setBackgroundResource(R.drawable.velsaren_background_record_btn);
            recordStateBtn.setText(R.string.velsaren_request_record);
        } else if (cloudRecordState == CloudRecordState.CLOUD_RECORD_RUNNING) {
            // Clearing both the listener and the background turns the button into a plain status
            // label.
            recordStateBtn.setOnClickListener(null);
            recordStateBtn.setTextColor(AppUtils.getContext().getResources().getColor(R.color.velsaren_color_leave_btn_normal));
            recordStateBtn.setBackground(null);
            recordStateBtn.setText(R.string.velsaren_record_tip);
        } else {
            recordStateBtn.setOnClickListener(null);
            recordStateBtn.setTextColor(AppUtils.getContext().getResources().getColor(R.color.velsaren_color_leave_btn_normal));
            recordStateBtn.setBackground(null);
            recordStateBtn.setText(R.string.velsaren_record_pause_tip);
        }
    }

    public final void initDivider() {
        // For example, an attendee has the local section hidden, so the divider stays hidden even
        // when the cloud section shows.
        if (cloudRecordContainer.getVisibility() == View.VISIBLE && localRecordContainer.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化本地录制
     */
    public final void initLocalRecord() {
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        // Only host and co-host can see local recording; every other role gets it hidden.
        if (confRole == ConfRole.ROLE_HOST || confRole == ConfRole.ROLE_COHOST) {
            initLocalRecordForHost();
        } else {
            initLocalRecordForAttendee();
        }
    }

    public final void initLocalRecordForHost() {
        boolean isLocalRecordSupported = NativeSDK.getConfStateApi().getConfLocalRecord().getIsSupportClientRecord();
        CrashReporter.reportInfo(LOG_TAG, " initLocalRecordForHost isLocalRecordSupported : " + isLocalRecordSupported);
        // The container is shown and clickable only when the SDK reports client recording support;
        // the description text comes from RecordStateUtil.
        if (isLocalRecordSupported) {
            localRecordContainer.setVisibility(View.VISIBLE);
            localRecordContainer.setOnClickListener(new LocalRecordClickListener(this));
            localRecordDesc.setFontAdaptionText(RecordStateUtil.getLocalRecordPermissionText());
        } else {
            localRecordContainer.setVisibility(View.GONE);
            // The listener is removed with the visibility, so a hidden container keeps no handler
            // from an earlier refresh.
            localRecordContainer.setOnClickListener(null);
        }
    }

    public final void initLocalRecordForAttendee() {
        CrashReporter.reportInfo(LOG_TAG, " initLocalRecordForAttendee ");
        localRecordContainer.setVisibility(View.GONE);
        localRecordContainer.setOnClickListener(null);
    }

    /**
     * May be null; every click listener checks it before calling, so clicks are ignored until a
     * tracker is set.
     */
    public ActivityTracker listener;

    /**
     * Static accessor that the click listener classes use to reach the tracker of the view they
     * were built for.
     */
    public static ActivityTracker getListener(RecordStatusView view) {
        return view.listener;
    }

    public void setListener(ActivityTracker ls) {
        this.listener = ls;
    }

    @Override
    public void setLandscape(boolean isLandscape) {
        landscape = isLandscape;
        // These views are null when nothing was inflated; in that case only the flag is stored,
        // and initView has already run, so nothing reapplies it.
        if (llContainer != null) {
            llContainer.setGravity(landscape ? Gravity.CENTER_VERTICAL : Gravity.TOP|Gravity.START);
        }
        if (topLayout != null) {
            topLayout.setVisibility(landscape ? GONE : VISIBLE);
        }
    }
}
