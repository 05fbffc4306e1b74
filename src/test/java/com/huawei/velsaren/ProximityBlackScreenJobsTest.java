package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.BlackActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import app.avatar.ProximitySensorTracker;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The black screen of an audio meeting held at the ear (a test class of its own: the meeting side starts once a process). */
@RunWith(RobolectricTestRunner.class)
public class ProximityBlackScreenJobsTest extends MeetingSideTest {
    /**
     * In an audio meeting with the phone at the ear, a near reading of the proximity sensor starts the
     * black screen (BlackActivity), a screen the manifest declares. The meeting screen's presenter turns
     * the sensor on once the sound leaves the loudspeaker, which the stand-in's machine never does, so
     * the test turns it on as the presenter does.
     */
    @Test
    public void aNearReadingInAnAudioMeetingStartsTheBlackScreen() {
        shadowOf(app).checkActivities(true);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(sensors).addSensor(proximity);
        ProximitySensorTracker.instance = null; // made anew, on this phone's sensor
        ActivityController<InMeetingActivity> meeting = InMeetingJobsTest.showMeeting(HwmConfCloud.create("电话会",
                ConfMediaType.CONF_MEDIA_AUDIO, "", true, false, new ArrayList<>(), false), Robolectric.buildActivity(Activity.class));
        ProximitySensorTracker.getInstance().registerSensor(meeting.get());

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {0f}).build());
        assertEquals(BlackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
