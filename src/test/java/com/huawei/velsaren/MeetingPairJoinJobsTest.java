package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.JoinConfParam;

/** A meeting-room device paired by its code joins a meeting, through the meeting side's open API. */
@RunWith(RobolectricTestRunner.class)
public class MeetingPairJoinJobsTest extends MeetingOpenApiTest {
    /** The pairing code scanned from a room device has that device join the meeting; an expired code is refused. */
    @Test
    public void aPairedRoomDeviceJoinsTheMeeting() {
        HwmConfCloud.Conf booked = HwmConfCloud.book("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", false, false,
                new ArrayList<>(), System.currentTimeMillis());
        String link = "cloudlink://welinksoftclient/h5page?page=synergism&pairCode=880123&signKey=k1&validTime=";
        long now = System.currentTimeMillis() / 1000;
        api.joinPairConf((JoinConfParam) new JoinConfParam().setUrl(link + (now - 60)).setConfId(booked.confId), recorder());
        assertEquals(SDKERR.UISDK_SCAN_CODE_EXPIRED.getValue(), awaitAnswer());

        api.joinPairConf((JoinConfParam) new JoinConfParam().setUrl(link + (now + 600)).setConfId(booked.confId)
                .setConfPassword(booked.guestPwd), recorder());
        assertEquals("ok", awaitAnswer());
        assertTrue(booked.attendees.stream().anyMatch(a -> "880123".equals(a.getName())));
    }
}
