package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.view.View;

import app.camera2.Camera2MultiStreamCapture;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.jni.HwmCameraEngine;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The self view's camera in a meeting, on Robolectric's cameras: the toolbar's camera button has the
 * engine (its native side stood in by HwmCameraEngine) create the video engine's Java capture through
 * JNIBridge, which opens the front camera and runs its preview into the capture's texture.
 */
@RunWith(RobolectricTestRunner.class)
public class InMeetingCameraJobsTest extends MeetingSideTest {
    @Test
    public void theCameraButtonRunsTheSelfViewCaptureOnTheFrontCamera() {
        View button = cameraButtonInMeeting();
        assertNull(HwmCameraEngine.capture());

        OfficeSession.tap(button);
        assertEquals("Camera 1, Facing front, Orientation 270", HwmCameraEngine.cameraName());
        Camera2MultiStreamCapture capture = (Camera2MultiStreamCapture) HwmCameraEngine.capture();
        assertEquals("1", capture.mCameraId);
        assertNotNull(capture.mCameraDevice);
        assertTrue(capture.mStarted);
        assertNotNull(capture.mCaptureSession);
        assertEquals(HwmCameraEngine.WIDTH, capture.mCapWidth);
        assertTrue(capture.outputSurfaceList.contains(capture.mGlSurface));

        OfficeSession.tap(button);
        assertNull(HwmCameraEngine.capture());
        assertFalse(capture.mStarted);
        assertNull(capture.mCaptureSession);
        assertNull(capture.mCameraDevice);
    }

    /** Turning the camera on a second time leaves one camera hotplug watcher running, not one per turn. */
    @Test
    public void turningTheCameraOnAgainKeepsOneHotplugWatcher() {
        View button = cameraButtonInMeeting();
        for (int i = 0; i < 4; i++) { // on, off, on, off
            OfficeSession.tap(button);
        }
        assertEquals(1, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getName().equals("AvailabilityCallbackProcThread")).count());
    }

    /** An attendee of a video meeting joined by its number, where no host forbade cameras, turns the camera on from the toolbar. */
    @Test
    public void anAttendeeTurnsTheCameraOn() {
        addCameras();
        HwmConfCloud.hold("960200002", "周会", "123456").mediaType = ConfMediaType.CONF_MEDIA_VIDEO;
        InMeetingActivity screen = InMeetingJobsTest.showMeeting(HwmConfCloud.join("960200002", "123456", null, true, false),
                Robolectric.buildActivity(Activity.class)).get();
        assertEquals(DeviceStatus.DEVICE_OFF, NativeSDK.getDeviceMgrApi().getCameraState());

        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_video_btn));
        assertEquals(DeviceStatus.DEVICE_ON, NativeSDK.getDeviceMgrApi().getCameraState());
        assertNotNull(HwmCameraEngine.capture());
    }

    /** On a machine with a back and a front camera, the user hosts a meeting: its toolbar's camera button, the camera off. */
    static View cameraButtonInMeeting() {
        addCameras();
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        View button = screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_video_btn);
        if (NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON) {
            OfficeSession.tap(button);
        }
        return button;
    }

    private static void addCameras() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 90));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 270));
    }

    private static CameraCharacteristics camera(int facing, int orientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        @SuppressWarnings("unchecked")
        Range<Integer>[] fpsRanges = new Range[] {new Range<>(15, 15), new Range<>(15, 30)};
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, fpsRanges);
        // A camera lists the request keys it takes; these take none of the vendor's stream keys.
        shadow.set(new CameraCharacteristics.Key<>("android.request.availableRequestKeys", int[].class), new int[0]);
        return characteristics;
    }
}
