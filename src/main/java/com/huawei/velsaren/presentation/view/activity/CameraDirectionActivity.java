/*
 * Lets the user choose the local camera's orientation while showing the live local video. The
 * choice is a ScreenRotation index in directionLabel. It is read from preferences when views are
 * built, changed by the auto and rotation buttons, and written back on leaving by back press or
 * conference end. applyDirection keeps the rotation button image in step with the index and passes
 * fixed angles to CameraUtils. An EventBus subscription on the main thread leaves the screen when
 * a conference ends. The screen finishes when multi-window mode starts.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import app.confinfo.ScreenRotation;

import conf.ui.CameraUtils;

import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import app.dialog2.ConfUIConfig;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

import floatwindow.FloatWindowManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import confevent.ConfEndEvent;

/**
 *
 * 摄像头方向
 *
 */
@CloudlinkRouter("cloudlink://hwmeeting/cameradirection")
public class CameraDirectionActivity extends ConfBaseActivity implements View.OnClickListener {

    public static final String TAG = CameraDirectionActivity.class.getSimpleName();

    public FrameLayout localVideoContainer;

    public Button autoButton;

    public ImageView rotationButton;

    /**
     * A ScreenRotation index; values outside the range from ROTATION_0 to ROTATION_AUTO fall back
     * to ROTATION_AUTO when loaded.
     */
    public int directionLabel = ScreenRotation.ROTATION_AUTO.getIndex();
    @Override
    public void setTabletScreenOrientation() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_camera_direction;
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, "initView ");
        localVideoContainer = findViewById(R.id.camera_direction_local_video);
        autoButton = findViewById(R.id.camera_direction_auto);
        rotationButton = findViewById(R.id.camera_direction_rotation);

        autoButton.setOnClickListener(this);
        rotationButton.setOnClickListener(this);

        // Preferences load first, because applyDirection reads directionLabel to set the buttons
        // and the camera angle.
        loadDirectionPreferences();
        attachLocalView();
        applyDirection();
    }

    @Override
    public void setUpPresenter() {
        // Registered here and unregistered in destroyInternal, so ConfEndEvent posts reach only a
        // live screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initNavigationBar() {
        Context context = AppUtils.getContext();
        String title = context.getString(R.string.velsaren_camera_direction);
        initNavigationBar(title, "");
    }

    @Override
    public void destroyInternal() {
        EventBus.getDefault().unregister(this);
        if (localVideoContainer != null) {
            // Clearing the container releases the camera surface obtained from the render API,
            // which this screen only borrows.
            localVideoContainer.removeAllViews();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (isInMultiWindowMode) {
            CrashReporter.reportInfo(TAG, " isInMultiWindowMode finish ");
            finish();
        }
    }

    public final void loadDirectionPreferences() {
        // If this flag reads true, which is also the default when it is absent, it is saved as
        // false; this class does not use it otherwise.
        if (PreferenceUtils.getBoolean("mjet_preferences", "CAMERA_DIRECTION_ENABLE", true,
                getApplication())) {
            PreferenceUtils.saveBooleanValue("mjet_preferences", "CAMERA_DIRECTION_ENABLE", false,
                    getApplication());
        }
        directionLabel = PreferenceUtils.getInt("mjet_preferences", "CAMERA_DIRECTION",
                ScreenRotation.ROTATION_AUTO.getIndex(), getApplication());
        // A stored value out of range is logged and replaced by auto before any button or camera
        // call uses it.
        if (directionLabel < ScreenRotation.ROTATION_0.getIndex()
                || directionLabel > ScreenRotation.ROTATION_AUTO.getIndex()) {
            CrashReporter.reportNotice(TAG, " initPreferenceDate directionLabel is invalid: " + directionLabel);
            directionLabel = ScreenRotation.ROTATION_AUTO.getIndex();
        }
    }

    public final void attachLocalView() {
        SurfaceView cameraSurface = NativeSDK.getRenderApi().getLocalView();
        // Without a local surface the container stays empty; the rest of the screen still works.
        if (cameraSurface != null) {
            ScreenLayoutUtils.showViewInGroupWithParams(cameraSurface, localVideoContainer);
        }
    }

    public final void refreshLocalPreview() {
        // Only while in a conference: raise hand is turned off and all float windows are removed.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            ConfUIConfig.getInstance().setAllowRaiseHand(false);
            FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeConfEndNotify(ConfEndEvent event) {
        if (event != null) {
            CrashReporter.reportInfo(TAG, "subscribeConfEndNotify: " + event.getReason());
            onBackClicked();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return to the screen, float windows are cleared before the camera surface is put back
        // in the container.
        refreshLocalPreview();
        attachLocalView();
    }

    @Override
    public void onBackClicked() {
        CrashReporter.reportInfo(TAG, "onBackClicked, directionLabel: " + directionLabel);
        // Both back paths and conference end pass through here, so the choice is saved before the
        // screen closes.
        PreferenceUtils.saveIntValue("mjet_preferences", "CAMERA_DIRECTION", directionLabel,
                getApplication());
        runOnUiThread(() -> finishActivity());
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBackClicked();
    }


    /**
     * 点击事件
     * @param v View
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.camera_direction_auto) {
            setAutoDirection();
        }
        else if (viewId == R.id.camera_direction_rotation) {
            cycleRotation();
        }
        try {
            // The analytics record carries the ScreenRotation description of the new index, or an
            // empty string when enumOf returns null.
            String direction = "";
            if (ScreenRotation.enumOf(directionLabel) != null) {
                direction = ScreenRotation.enumOf(directionLabel).getDescription();
            }
            Injection.getNotificationProvider().addUserClick(this.getClass().getSimpleName(), Integer.toString(viewId), new JSONObject().
                    put("direction", direction));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[addUTUi] json exception");
        }
    }

    public final void setAutoDirection() {
        autoButton.setSelected(true);
        // The camera gets the activity's current rotation only when switching to auto from a fixed
        // angle; a second tap on auto does nothing more.
        if (directionLabel != ScreenRotation.ROTATION_AUTO.getIndex()) {
            directionLabel = ScreenRotation.ROTATION_AUTO.getIndex();
            CameraUtils.onOrientationChanged(ScreenLayoutUtils.getActivityRotation(this));
        }
        rotationButton.setBackgroundResource(R.drawable.velsaren_camera_direction_fixed);
    }

    public final void cycleRotation() {
        autoButton.setSelected(false);
        // Each tap steps in a cycle: auto goes to 90, then 180, 270, 0, 90 and on; auto never
        // leads to 0.
        if (directionLabel == ScreenRotation.ROTATION_AUTO.getIndex()) {
            directionLabel = ScreenRotation.ROTATION_90.getIndex();
        } else if (directionLabel == ScreenRotation.ROTATION_0.getIndex()) {
            directionLabel = ScreenRotation.ROTATION_90.getIndex();
        } else if (directionLabel == ScreenRotation.ROTATION_90.getIndex()) {
            directionLabel = ScreenRotation.ROTATION_180.getIndex();
        } else if (directionLabel == ScreenRotation.ROTATION_180.getIndex()) {
            directionLabel = ScreenRotation.ROTATION_270.getIndex();
        } else if (directionLabel == ScreenRotation.ROTATION_270.getIndex()) {
            directionLabel = ScreenRotation.ROTATION_0.getIndex();
        }
        applyDirection();
    }

    public final void applyDirection() {
        // In auto mode it returns before CameraUtils is called, so on load the camera keeps
        // whatever orientation it already had.
        if (directionLabel == ScreenRotation.ROTATION_AUTO.getIndex()) {
            autoButton.setSelected(true);
            rotationButton.setBackgroundResource(R.drawable.velsaren_camera_direction_fixed);
            return;
        } else if (directionLabel == ScreenRotation.ROTATION_0.getIndex()) {
            rotationButton.setBackgroundResource(R.drawable.velsaren_camera_direction_fixed_0);
        } else if (directionLabel == ScreenRotation.ROTATION_90.getIndex()) {
            rotationButton.setBackgroundResource(R.drawable.velsaren_camera_direction_fixed_90);
        } else if (directionLabel == ScreenRotation.ROTATION_180.getIndex()) {
            rotationButton.setBackgroundResource(R.drawable.velsaren_camera_direction_fixed_180);
        } else if (directionLabel == ScreenRotation.ROTATION_270.getIndex()) {
            rotationButton.setBackgroundResource(R.drawable.velsaren_camera_direction_fixed_270);
        }
        // Reached only for the four fixed angles, and the index itself is passed as the
        // orientation value.
        CameraUtils.onOrientationChanged(directionLabel);
    }
}
