package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.conf.route.ConfRouter;

import com.huawei.hwmsdk.jni.HwmConfCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.CallParam;

/** A call through the meeting side's open API. */
@RunWith(RobolectricTestRunner.class)
public class MeetingCallJobsTest extends MeetingOpenApiTest {
    /** A call to a colleague starts a two-party meeting and its screen. */
    @Test
    public void aCallStartsATwoPartyMeeting() {
        api.startCall(new CallParam().setNumber("+8613800000002").setDisplayName("李四").setVideo(false), recorder());
        assertEquals("ok", awaitAnswer());
        assertTrue(HwmConfCloud.current().p2p);
        assertEquals(ConfRouter.ACTION_START_P2P_CONF, awaitInMeetingScreen().getAction());
    }
}
