/*
 * Builds the strip of tips at the top of the meeting screen: audience count or pause state,
 * recording status, cloud live, interpreting, and video player indicators. Visibility is decided
 * from conference state read from NativeSDK at call time: own role, join status, recording states
 * and live status. Being in the waiting room suppresses the audience, recording and live tips. The
 * toolbarShown field is shared state. updateTopMargin stores it, applies a top margin, broadcasts
 * that margin as a sticky TopMarginEvent, and then refreshes the recording and live tips, audience
 * visibility and background selection. onConfigurationChanged reruns updateTopMargin with the
 * stored flag.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerTipView;
import com.huawei.velsaren.presentation.view.component.record.RecordStatusComponent;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AudienceSizeShowMode;
import com.huawei.hwmsdk.enums.CloudLiveStatus;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LocalRecordState;

import app.dialog2.ConfUI;

import event.TopMarginEvent;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;

import app.util3.ScreenLayoutUtils;

import app.toast.ToastBuilder;

import app.ui.DensityUtil;

import app.conference.util.AppUtils;

public class ConfTips extends LinearLayout {
    /**
     * Log tag used with CrashReporter; it holds the fully qualified class name.
     */
    public static final String TAG = ConfTips.class.getName();

    public TextView audienceTips;
    public TextView interpretingText;
    public View audienceTipsWrapper;
    public ImageView audienceImage;
    public RecordStatusComponent recordingTips;
    public VideoPlayerTipView videoPlayerTips;

    public View interpretingTipsWrapper;
    public TextView interpretingTipText;
    public ImageView interpretingTipImage;

    public CloudLiveComponent cloudLiveComponent;

    /**
     * Starts true. setAudienceSizeVisible and updateBackgroundByToolbar read it. updateTopMargin
     * and setToolbarShown write it.
     */
    public boolean toolbarShown = true;

    public ConfTips(Context context) {
        super(context);
        initView(context);
    }

    public ConfTips(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfTips(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflated with attachToRoot true, so the tip views are direct children and the findViewById
     * calls below can find them.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.velsaren_top_tips_layout, this, true);
        audienceTipsWrapper = findViewById(R.id.audience_watch_or_pause_tips_wrapper);
        audienceImage = findViewById(R.id.audience_watch_or_pause_image);
        audienceTips = findViewById(R.id.audience_watch_or_pause_tips);
        recordingTips = findViewById(R.id.recording_tips_wrapper);
        videoPlayerTips = findViewById(R.id.video_player_tips_view);

        interpretingTipsWrapper = findViewById(R.id.interpreting_tips_wrapper);
        interpretingTipText = findViewById(R.id.interpreting_tip_text);
        interpretingText = findViewById(R.id.interpreting_text);
        // The cap is half of the smaller screen dimension minus 54 dp, so it is the same in both
        // orientations. For example, a 1080 px short side at density 3 gives 540 − 162 = 378 px.
        interpretingTipText.setMaxWidth(ScreenLayoutUtils.getMinScreenSize(context) / 2 - DensityUtil.dipToPx(54f));
        interpretingTipImage = findViewById(R.id.interpreting_tip_image);
        cloudLiveComponent = findViewById(R.id.velsaren_cloud_live_component);

        // The tap shows a toast only while the virtual-human drive state is on; otherwise it does
        // nothing.
        interpretingTipsWrapper.setOnClickListener(v -> {
            if (NativeSDK.getConfStateApi().getVirtualHumanDriveState()) {
                ToastBuilder.getInstance().setContext(AppUtils.getContext())
                        .setMessage(AppUtils.getContext().getString(R.string.velsaren_ai_interpret_ing_tips))
                        .show();
            }
        });
    }

    /**
     * Reads join status on every call and logs it. A null status is treated as not in the waiting
     * room.
     */
    public final boolean isWaitingRoom() {
        boolean isWaitingRoom = false;
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        if (joinStatusType != null) {
            CrashReporter.reportInfo("ConfTips", "joinStatusType is " + joinStatusType.getDescription());
            isWaitingRoom = JoinStatusType.JOIN_STATUS_WAITINGROOM == joinStatusType;
        }
        return isWaitingRoom;
    }

    /**
     * setAttendeeCount
     *
     * @param attendeeCount int
     */
    public void setAttendeeCount(int attendeeCount) {
        setAudienceSizeVisible(NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE
                && NativeSDK.getConfStateApi().getAudienceSizeInfo().getAudienceSizeShowMode()
                == AudienceSizeShowMode.AUDIENCE_SHOW_MODE);
        if (audienceImage != null && audienceTips != null) {
            audienceImage.setImageResource(R.drawable.velsaren_webinar_view);
            audienceTips.setText(String.format(AppUtils.getContext()
                    .getString(R.string.velsaren_weninar_attendees), attendeeCount));
        }
    }

    /**
     * 观众列表显示
     * @param isVisible 是否展示
     * @param isPause 设置暂停状态
     */
    public void setWebinarViewState(boolean isVisible, boolean isPause) {
        if (audienceTipsWrapper != null) {
            boolean conditionVisible = isVisible && !isWaitingRoom();
            audienceTipsWrapper.setVisibility(conditionVisible ? VISIBLE : GONE);
        }
        if (!isVisible) {
            return;
        }
        if (audienceImage != null && audienceTips != null) {
            audienceImage.setImageResource(isPause ? R.drawable.velsaren_webinar_pause : R.drawable.velsaren_webinar_view);
            audienceTips.setText(isPause ? R.string.velsaren_weninar_attendee_view_disable :
                    R.string.velsaren_weninar_attendee_view_enabled);
        }
    }

    /**
     * 根据ToolBar状态更新ConfTips背景
     */
    public void updateBackgroundByToolbar() {
        if (audienceTipsWrapper != null && recordingTips != null &&
                interpretingTipsWrapper != null) {
            audienceTipsWrapper.setSelected(toolbarShown);
            recordingTips.setVisible(toolbarShown);
            interpretingTipsWrapper.setSelected(toolbarShown);
        } else {
            CrashReporter.reportInfo("ConfTips", " updateConfTipsBackgroundByToolBar view is null ");
        }
    }

    /**
     * 根据ToolBar状态更新ConfTips上边距
     * <p>ToolBar显示 ：statusBarHeight + dp_96
     * <p>ToolBar隐藏 ：statusBarHeight + dp_46
     *
     * @param toolbarShown boolean
     */
    public void updateTopMargin(boolean toolbarShown) {
        // Stored first, so the refreshes called at the end of this method see the new state.
        this.toolbarShown = toolbarShown;
        // Example: with a 72 px status bar and velsaren_dp_96 resolving to 288 px, the margin is
        // 360 px; with the toolbar hidden and velsaren_dp_46 at 138 px, it is 210 px.
        int marginTop = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication())
                + getResources().getDimensionPixelSize(R.dimen.velsaren_dp_96);
        if (!toolbarShown) {
            int toolbarExHeight = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_46);
            marginTop = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication()) + toolbarExHeight;
        }
        // Posted as sticky, so subscribers that register later still receive the latest margin.
        EventBus.getDefault().postSticky(new TopMarginEvent(marginTop));
        // The current start margin is passed as the left margin, the top is replaced, and right
        // and bottom are set to 0.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.setMargins(params.getMarginStart(), marginTop, 0, 0);
        setLayoutParams(params);

        updateRecordAndLiveTips();

        // Audience-size visibility is refreshed only for an audience member in show mode; for
        // other roles it is left as it was.
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE &&
                NativeSDK.getConfStateApi().getAudienceSizeInfo().getAudienceSizeShowMode() == AudienceSizeShowMode.AUDIENCE_SHOW_MODE) {
            setAudienceSizeVisible(this.toolbarShown);
        }
        updateBackgroundByToolbar();
    }

    /**
     * In the waiting room, the audience, recording and live tips are all hidden. Otherwise a
     * missing cloud or local record object counts as stopped. The recording tip then depends on
     * role, and the live tip is shown only while cloud live is running.
     */
    public final void updateRecordAndLiveTips() {
        if (isWaitingRoom()) {
            if (audienceTipsWrapper != null) {
                audienceTipsWrapper.setVisibility(GONE);
            }
            if (recordingTips != null) {
                recordingTips.setVisibility(GONE);
            }
            if (cloudLiveComponent != null) {
                cloudLiveComponent.setVisibility(GONE);
            }
        } else {
            ConfRole roleType = NativeSDK.getConfStateApi().getSelfRole();
            CloudRecordState cloudRecordState = CloudRecordState.CLOUD_RECORD_STOPPED;
            if (NativeSDK.getConfStateApi().getConfCloudRecord() != null) {
                cloudRecordState = NativeSDK.getConfStateApi().getConfCloudRecord().getCloudRecordState();
            }
            LocalRecordState localRecordState = LocalRecordState.LOCAL_RECORD_STOPPED;
            if (NativeSDK.getConfStateApi().getConfLocalRecord() != null) {
                localRecordState = NativeSDK.getConfStateApi().getConfLocalRecord().getLocalRecordState();
            }
            // True means the recording tip is hidden. For host or cohost, the tip shows while
            // either recording runs or is suspended. For other roles, it shows only while one is
            // running. Example: a cohost with cloud recording suspended and local stopped gets
            // false, so the tip shows; an attendee in the same state gets true, so it is hidden.
            boolean conditionVisible =
                    (roleType == ConfRole.ROLE_HOST || roleType == ConfRole.ROLE_COHOST) ?
                            (!(cloudRecordState == CloudRecordState.CLOUD_RECORD_RUNNING ||
                                    localRecordState == LocalRecordState.LOCAL_RECORD_RUNNING)
                                    && !(cloudRecordState == CloudRecordState.CLOUD_RECORD_SUSPEND ||
                                    localRecordState == LocalRecordState.LOCAL_RECORD_SUSPEND)) :
                            !((cloudRecordState == CloudRecordState.CLOUD_RECORD_RUNNING
                                    || localRecordState == LocalRecordState.LOCAL_RECORD_RUNNING));
            if (recordingTips != null) {
                recordingTips.setVisibility(conditionVisible ? GONE : VISIBLE);
            }
            if (cloudLiveComponent != null) {
                if (NativeSDK.getConfStateApi().getConfCloudLive() == CloudLiveStatus.CLOUD_LIVE_RUNNING) {
                    cloudLiveComponent.setVisibility(VISIBLE);
                } else {
                    cloudLiveComponent.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CrashReporter.reportInfo(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        updateTopMargin(toolbarShown);
    }

    /**
     * 观众模式显示设置
     *
     * @param isVisible boolean
     */
    public void setAudienceSizeVisible(boolean isVisible) {
        if (audienceTipsWrapper != null) {
            audienceTipsWrapper.setVisibility(isVisible && toolbarShown && !isWaitingRoom() ? VISIBLE : GONE);
        }
    }

    /**
     * Unlike updateRecordAndLiveTips, this does not check the waiting room; it follows only the
     * cloud live status.
     */
    public void setCloudLiveView() {
        boolean conditionVisible = NativeSDK.getConfStateApi().getConfCloudLive() == CloudLiveStatus.CLOUD_LIVE_RUNNING;
        if (cloudLiveComponent != null) {
            cloudLiveComponent.setVisibility(conditionVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Applies the caller's visibility directly, with no state check.
     */
    public void setCloudLiveVisibility(int visibility) {
        if (cloudLiveComponent != null) {
            cloudLiveComponent.setVisibility(visibility);
        }
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setInterpretingTv(int resId) {
        if (null != interpretingText) {
            interpretingText.setText(resId);
        }
    }

    /**
     * 录制展示设置
     */
    public void setRecordingView() {
        if (!ConfUI.isShareWithSelf()) {
            CrashReporter.reportInfo(TAG, "setRecordingView custom disable StatusRecordButton");
            return;
        }
        if (recordingTips != null) {
            recordingTips.setVisibility(VISIBLE);
        }
    }

    /**
     * Only stores the flag. Views follow it on the next updateTopMargin, updateBackgroundByToolbar
     * or setAudienceSizeVisible call.
     */
    public void setToolbarShown(Boolean ToolbarShown) {
        this.toolbarShown = ToolbarShown;
    }

    /**
     * This setter and the three after it dereference fields bound in initView, which every
     * constructor runs.
     */
    public void setInterpretingTipsImage(@DrawableRes int img) {
        this.interpretingTipImage.setImageResource(img);
    }

    public void setInterpretingTipsText(String value) {
        this.interpretingTipText.setText(value);
    }

    public void setInterpretingViewVisibility(int visibility) {
        this.interpretingTipsWrapper.setVisibility(visibility);
    }

    public void setVideoPlayerTipViewVisibility(int visibility) {
        this.videoPlayerTips.setVisibility(visibility);
    }
}
