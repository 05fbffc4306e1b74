/*
 * Shows a tappable switch-camera entry for the in-meeting screen: a tap records a user click, asks
 * the native device manager to switch camera and, when AppSettings reports hidden, passes 0 to
 * CameraUtils.onOrientationChanged. Visibility is gated by canSwitchCamera, which reads meeting,
 * call, device and role state on each setVisibility call. So the entry is forced to GONE whenever
 * those conditions fail, whatever the caller asked for.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.CameraDetailInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import java.util.List;

import conf.ui.CameraUtils;
import app.callback2.SdkFacade;
import app.dao.holder.Injection;
import app.conf.PrivateApiFactory;
import app.dialog2.AppSettings;
import app.dialog2.ConfUIConfig;

public class SwitchCameraComponent extends LinearLayout implements View.OnClickListener {
    public static final String TAG = SwitchCameraComponent.class.getSimpleName();

    /**
     * Only clicks on this wrapper act; onClick compares the clicked view's id against its id.
     */
    public View wrapperView;

    public SwitchCameraComponent(Context context) {
        super(context);
        initView(context);
    }

    public SwitchCameraComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwitchCameraComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from every constructor; inflating with attachToRoot true adds the layout as this
     * view's child before the wrapper is looked up.
     */
    public final void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.velsaren_component_switch_camera_layout, this, true);
        wrapperView = findViewById(R.id.velsaren_switch_camera_component_wrapper);
        wrapperView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        if (v.getId() == R.id.velsaren_switch_camera_component_wrapper) {
            Injection.getNotificationProvider().addUserClick("InMeeting", "video_swap", null);
            NativeSDK.getDeviceMgrApi().switchCamera();
            if (AppSettings.getInstance().isHidden()) {
                CameraUtils.onOrientationChanged(0);
            }
        }
    }

    /**
     * Any requested state, including VISIBLE, becomes GONE when canSwitchCamera is false; when it
     * is true, GONE or INVISIBLE requests pass through unchanged.
     */
    @Override
    @TimeConsume(limit = 100)
    public void setVisibility(int visibility) {
        if (canSwitchCamera()) {
            super.setVisibility(visibility);
            return;
        }
        super.setVisibility(GONE);
    }

    /**
     * Whether the switch camera entry may be shown in the current meeting state.
     */
    public final boolean canSwitchCamera() {
        // A null meeting info counts as not audio-only, so the media-type check passes.
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        boolean audioOnlyMeeting = meetingInfo != null
                && meetingInfo.getMediaType() != ConfMediaType.CONF_MEDIA_VIDEO;

        List<CameraDetailInfo> cameraDetailInfos = NativeSDK.getDeviceMgrApi().getCameraDevices();
        int cameraNum = cameraDetailInfos == null ? 0 : cameraDetailInfos.size();

        JoinStatusType joinStatus = NativeSDK.getConfStateApi().getJoinStatus();
        boolean isWaitingRoomStatus = joinStatus == JoinStatusType.JOIN_STATUS_WAITINGROOM
                || joinStatus == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF;

        // Returns true only when all of these hold: a video meeting or video call, not in room, at
        // least one camera, camera state DEVICE_ON, no SdkFacade config callback, neither
        // waiting-room join status, and a self role other than audience. For example, a video
        // meeting with two cameras but join status JOIN_STATUS_WAITINGROOM yields false.
        if (!audioOnlyMeeting || PrivateApiFactory.getCallApi().isVideoCall()) {
            if (!ConfUIConfig.getInstance().isInRoom() && cameraNum != 0) {
                return (NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON
                        && (SdkFacade.getConfig() == null
                        || SdkFacade.getConfig().getCallback() == null)
                        && !isWaitingRoomStatus) && NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_AUDIENCE;
            }
        }
        return false;
    }
}
