package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ShareConnectStatus;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.floatwindow.ScreenShareFloatWindowView;
import com.huawei.velsaren.sdk.ScreenRecorderService;
import com.huawei.velsaren.sdk.ScreenShareManager;
import com.privira.ruiyun.mvi.OfficeSession;

import floatwindow.FloatWindowManager;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Sharing the screen from a meeting on the meeting SDK's stand-in: its data conference carries the share. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareJobsTest extends MeetingSideTest {
    @Before
    public void signIn() throws Exception {
        InMeetingJobsTest.signInToMeetingCloud(session); // the share warning's "don't remind" choice is kept per account
    }

    /** The capture screen's answer when the user allows it: the system's projection token (a local one here). */
    private static Intent grantedProjection() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == IBinder.class) {
                        return token;
                    }
                    if (type == boolean.class) {
                        return Boolean.TRUE;
                    }
                    return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    /**
     * The toolbar's share, once the share channel is up: the scam warning, confirmed, asks for the screen
     * (granted here as the system's capture screen grants it); the recorder service then holds the projection
     * and the SDK reports the user sharing. The share window's stop ends it.
     */
    @Test
    public void shareStartsAfterTheWarningAndStops() {
        ShadowSettings.setCanDrawOverlays(true);
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.await(() -> {
            ShadowLooper.idleMainLooper();
            return NativeSDK.getConfShareApi().getShareConnectStatus() == ShareConnectStatus.SHARE_CONNECTED_SUCCESS;
        });
        Intent capture = ((MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(capture.getComponent()); // the system's capture screen
        ScreenRecorderService recorder = Robolectric.buildService(ScreenRecorderService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ScreenRecorderService.class),
                new ComponentName(app, ScreenRecorderService.class), recorder.onBind(null));

        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_share_screen));
        OfficeSession.await(() -> {
            ShadowLooper.idleMainLooper();
            return ShadowDialog.getLatestDialog() != null;
        });
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.velsaren_dialog_confirm_btn_str));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(115, asked.requestCode);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, grantedProjection());
        ShadowLooper.idleMainLooper();

        assertTrue(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing());
        assertEquals(HwmConfCloud.self().getUserId(), NativeSDK.getConfShareApi().getSharingUserInfo().getUserId());
        assertNotNull(recorder.mediaProjection);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the window's buttons take taps a second apart
        ScreenShareFloatWindowView window = FloatWindowManager.getInstance().screenShareFloatWindowModel.getView();
        View stop = window.findViewById(R.id.velsaren_inmeeting_share_screen_stop);
        stop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        stop.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertFalse(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing());
        assertFalse(ScreenShareManager.getInstance().isSharing());
        assertNull(recorder.mediaProjection);
    }
}
