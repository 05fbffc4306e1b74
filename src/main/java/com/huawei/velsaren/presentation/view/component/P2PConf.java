/*
 * Renders an active one-to-one call screen with the peer's name, an avatar, a hang-up button and
 * an encryption indicator. setP2PConfPage stores whether the call is video and fills the views.
 * The background color then depends on that flag, the native camera state and the camera
 * permission, and it is recomputed whenever the SDK reports a camera change. Attaching to a window
 * registers the device callback and, for video calls, opens the front camera after a delay;
 * detaching unregisters the callback.
 */
package com.huawei.velsaren.presentation.view.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.aspect.SingleClick;
import app.avatar.PermissionUtil;
import app.avatar2.AvatarDrawable;
import app.event.CallActionType;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.spelling.ChineseSpelling;
import app.ui.TextViewUtil;
import app.util3.StringUtil;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.enums.DeviceStatus;

import org.greenrobot.eventbus.EventBus;

public class P2PConf extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "P2PConf";
    public ImageView avatarView;
    public TextView nameView;
    public ImageView hangUpView;
    public View container;
    public ViewGroup encryptionArea;

    /**
     * 判断是音频还是视频呼叫状态下
     */
    public boolean isVideo;

    /**
     * Registered only while attached. A camera turning on is handled after 1000 ms and any other
     * state at once; each then recomputes the background.
     */
    public final ConfDeviceNotifyCallback deviceCallback = new ConfDeviceNotifyCallback() {
        @Override
        public void onCameraStateChanged(DeviceStatus arg) {
            CrashReporter.reportInfo(TAG, " onCameraStateChanged status : " + arg);
            postDelayed(this::refresh, arg == DeviceStatus.DEVICE_ON ? 1000 : 0);
        }

        private void refresh() {
            refreshVideoBackground();
        }
    };

    public P2PConf(Context context) {
        super(context);
        initView(context);
    }

    public P2PConf(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public P2PConf(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public P2PConf(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.velsaren_p2p_conf_layout, this, false);
        // The root also gets this listener, but onClick acts only on the hang-up id, so taps on
        // the root are consumed with no action.
        view.setOnClickListener(this);
        addView(view);

        container = findViewById(R.id.velsaren_p2p_conf_container);
        avatarView = findViewById(R.id.velsaren_p2p_conf_avatar);
        nameView = findViewById(R.id.velsaren_conf_p2p_conf_name);
        hangUpView = findViewById(R.id.velsaren_conf_p2p_conf_hang_up);
        encryptionArea = findViewById(R.id.conf_encryption_area);

        if (hangUpView != null) {
            hangUpView.setOnClickListener(this);
        }
    }

    /**
     * 设置通话页面的头像、名称和是否视频
     *
     * @param avatar
     *            Bitmap
     * @param name
     *            String
     * @param isVideoConf
     *            boolean
     */
    public void setP2PConfPage(Bitmap avatar, String name, boolean isVideoConf) {
        CrashReporter.reportInfo(TAG, " setP2PConfPage avatar : " + avatar + " , name : " + StringUtil.maskGeneric(name)
            + " , isVideo : " + isVideoConf);
        // The flag is stored first because refreshVideoBackground reads it.
        this.isVideo = isVideoConf;
        setP2PConfName(name);
        refreshVideoBackground();
        // Runs after setP2PConfName, whose generated letter avatar this replaces when a bitmap is
        // given; with a null bitmap the generated avatar stays.
        setP2PConfAvatar(avatar);
    }

    private void setP2PConfName(String name) {
        if (nameView != null && !TextUtils.isEmpty(name)) {
            nameView.setText(name);
            TextViewUtil.attachEllipsizeListener(nameView, name);
            loadAvatar(name);
        }
    }

    public final void loadAvatar(String name) {
        // An empty name keeps whatever image the avatar view already shows.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The drawable gets the name's spelling, with an empty fallback, together with the raw
        // name.
        AvatarDrawable drawable = new AvatarDrawable(this.getContext(), ChineseSpelling.getSpellingSafe(name, ""),
            name);
        avatarView.setImageDrawable(drawable);
    }

    public final void refreshVideoBackground() {
        if (container != null) {
            DeviceStatus state = NativeSDK.getDeviceMgrApi().getCameraState();
            boolean isGranted = PermissionUtil.isPermissionGranted("CAMERA_PERMISSION");
            CrashReporter.reportInfo(TAG, " setP2PConfIsVideo isVideoConf : " + isVideo + " , cameraState : "
                + state + " , hasCameraPermission : " + isGranted);
            // velsaren_black_50 is used only when all three conditions hold: a video call, the
            // camera reported on, and camera permission granted. For example, an audio call with
            // the camera on still gets velsaren_black.
            container.setBackgroundResource((isVideo && state == DeviceStatus.DEVICE_ON && isGranted)
                ? R.color.velsaren_black_50 : R.color.velsaren_black);
        }
    }

    public void setP2PConfAvatar(Bitmap avatar) {
        if (avatar != null && avatarView != null) {
            avatarView.setImageBitmap(avatar);
        }
    }

    /**
     * 监听点击
     *
     * @param view
     *            View
     */
    @SuppressLint("NonConstantResourceId")
    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.velsaren_conf_p2p_conf_hang_up) {
            // Hang-up is posted on the event bus only once the conference reports connected;
            // earlier taps are logged and dropped.
            if (NativeSDK.getConfStateApi().getConfIsConnected()) {
                EventBus.getDefault().post(CallActionType.TYPE_HANG_UP);
            } else {
                CrashReporter.reportInfo(TAG, " clicked hangup too fast ");
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow so camera events stop reaching a
        // detached view.
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(deviceCallback);
        if (isVideo) {
            // After a 1000 ms delay, the top activity is checked for being alive before the front
            // camera is opened.
            postDelayed(() -> {
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                boolean isActivitySurviving = ActivityTracker.getInstance().isActivityAlive(activity);
                CrashReporter.reportInfo(TAG, " onAttachedToWindow isActivitySurviving : " + isActivitySurviving);
                if (isActivitySurviving && PermissionUtil.isFrontCameraGranted()) {
                    // 没有权限时仅不打开摄像头，不弹权限弹框
                    NativeSDK.getDeviceMgrApi().openCamera(true);
                }
            }, 1000);
        }
        // Re-evaluated from the shared ConfUIConfig on every attach.
        encryptionArea.setVisibility(ConfUIConfig.getInstance().isEncryptCall() ? VISIBLE : GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NativeSDK.getDeviceMgrApi().removeConfDeviceNotifyCallback(deviceCallback);
    }
}
