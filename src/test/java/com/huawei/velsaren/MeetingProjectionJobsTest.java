package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.hwmfoundation.foregroundservice.service.HWForegroundService;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.param.StartProjectionParam;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A projection through the meeting side's open API. */
@RunWith(RobolectricTestRunner.class)
public class MeetingProjectionJobsTest extends MeetingOpenApiTest {
    /** A projection gets its meeting from the cloud and enters it as the sender; the in-meeting foreground service runs. */
    @Test
    public void aProjectionEntersItsMeeting() {
        api.startProjection(new StartProjectionParam(), recorder());
        assertEquals("ok", awaitAnswer());
        assertEquals(HwmConfCloud.current().confId, awaitInMeetingScreen().getStringExtra("confId"));
        OfficeSession.await(() -> {
            Intent service = Shadows.shadowOf(app).getNextStartedService();
            return service != null && HWForegroundService.class.getName().equals(service.getComponent().getClassName());
        }, Duration.ofMillis(50));
    }
}
