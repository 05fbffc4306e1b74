package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.LinkConfParam;

/** Joining by share link, through the meeting side's open API. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJoinJobsTest extends MeetingOpenApiTest {
    /** A share link's random joins its meeting; the random of another link is refused with the cloud's error. */
    @Test
    public void aShareLinkJoinsItsMeeting() {
        HwmConfCloud.Conf booked = HwmConfCloud.book("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", false, false,
                new ArrayList<>(), System.currentTimeMillis());
        api.joinConf(new LinkConfParam().setRandom("x" + booked.random).setConfId(booked.confId), recorder());
        assertEquals(SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED.getValue(), awaitAnswer());
        assertNull(HwmConfCloud.current());

        api.joinConf(new LinkConfParam().setRandom(booked.random).setConfId(booked.confId), recorder());
        assertEquals("ok", awaitAnswer());
        awaitInMeetingScreen();
        assertEquals(booked.confId, HwmConfCloud.current().confId);
    }
}
