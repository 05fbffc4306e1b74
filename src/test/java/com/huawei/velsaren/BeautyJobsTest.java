package com.huawei.velsaren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import app.callback2.SdkFacade;
import app.camera2.Camera2MultiStreamCapture;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmCameraEngine;
import com.huawei.velsaren.presentation.view.activity.PrinoViaActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Beauty on the self view's camera picture, set from the in-meeting settings, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BeautyJobsTest extends MeetingSideTest {
    /** With the camera on, the settings' beauty switch stays as the user sets it, is kept, and the capture applies it. */
    @Test
    public void theBeautySwitchTurnsBeautyOnForTheSelfView() throws Exception {
        InMeetingJobsTest.signInToMeetingCloud(session); // the meeting settings are kept for the signed-in user
        View camera = InMeetingCameraJobsTest.cameraButtonInMeeting();
        OfficeSession.tap(camera);
        Camera2MultiStreamCapture capture = (Camera2MultiStreamCapture) HwmCameraEngine.capture();

        PrinoViaActivity settings = Robolectric.buildActivity(PrinoViaActivity.class).setup().get();
        CompoundButton beauty = settings.findViewById(R.id.velsaren_prinovia_beauty);
        // The switch shows the kept choice, and takes taps, once the page has read it.
        OfficeSession.await(() -> ReflectionHelpers.getField(beauty, "mOnCheckedChangeListener") != null);
        assertFalse(beauty.isChecked());

        OfficeSession.tap(beauty);
        assertTrue(beauty.isChecked());
        assertTrue(capture.mEnableBeauty);
        OfficeSession.await(BeautyJobsTest::savedBeauty);

        OfficeSession.tap(beauty);
        assertFalse(beauty.isChecked());
        assertFalse(capture.mEnableBeauty);
        OfficeSession.await(() -> !savedBeauty());
    }

    /** The beauty choice as the meeting side reads it back. */
    private static boolean savedBeauty() {
        Boolean[] saved = new Boolean[1];
        SdkFacade.getPrivateConfigApi().isOpenBeauty().subscribe(open -> saved[0] = open);
        OfficeSession.await(() -> saved[0] != null);
        return saved[0];
    }
}
