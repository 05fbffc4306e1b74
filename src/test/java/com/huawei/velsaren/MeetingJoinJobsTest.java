package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.huawei.contact.ContactDetailActivity;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import params.LinkConfParam;

/** Joining by share link, through the meeting side's open API, and joining a contact's meeting from its details. */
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

    /** A contact's own meeting that the cloud does not hold: the join from the contact's details fails and leaves no loading over them. */
    @Test
    public void aFailedJoinFromAContactsDetailsLeavesNoLoading() {
        ContactDetailModel contact = new ContactDetailModel();
        contact.setName("李四");
        contact.setVmrId("987654321");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ContactUtil.openContactDetailPage(list, contact);
        ContactDetailActivity page = Robolectric.buildActivity(ContactDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        View join = page.findViewById(R.id.velsaren_contact_detail_personal_confid_video);
        assertTrue(join.isShown());
        join.performClick();

        OfficeSession.await(() -> ShadowToast.getTextOfLatestToast() != null, Duration.ofMillis(50));
        assertNull(HwmConfCloud.current());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest != null && latest.isShowing());
    }
}
