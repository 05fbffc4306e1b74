package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.renlario.MeetingSDKManager;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.WebinarParticipantActivity;
import com.huawei.velsaren.presentation.view.fragment.AudienceFragment;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import params.JoinConfByIdModel;

/** A webinar's participants page on the meeting SDK's stand-in: its host lets the audience in and one of them speak. */
@RunWith(RobolectricTestRunner.class)
public class WebinarAudienceJobsTest extends MeetingSideTest {
    /**
     * The user joins the webinar they booked (so hosts it) as the app joins a meeting by its number;
     * two audience members wait. The participants page's audience tab offers to let them in, and
     * then lists them; a row's menu lets one speak.
     */
    @Test
    public void theWebinarHostLetsTheAudienceInAndOneSpeak() {
        HwmConfCloud.Conf booked = HwmConfCloud.book("产品发布会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, false,
                new ArrayList<>(), System.currentTimeMillis());
        booked.webinar = true; // booked as a webinar outside the app
        Robolectric.buildActivity(Activity.class).setup();
        MeetingSDKManager.Companion.getInstance().joinConference(new JoinConfByIdModel().setConfId(booked.confId).setMicOn(true), null);
        OfficeSession.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(InMeetingActivity.class.getName(), started.getComponent().getClassName());
        InMeetingActivity screen = Robolectric.buildActivity(InMeetingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        AttendeeInfo lisi = HwmConfCloud.audienceJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.audienceJoins("王五", "+8613800000003", "wangwu");
        HwmConfCloud.announceAudience();
        ShadowLooper.idleMainLooper();

        WebinarParticipantActivity page = InMeetingJobsTest.openParticipants(screen, WebinarParticipantActivity.class);
        View root = page.getWindow().getDecorView();
        View audienceTab = InMeetingJobsTest.findText(root, String.format(app.getString(R.string.velsaren_webinar_attendee_num), 2));
        OfficeSession.tap(audienceTab); // the tab, around its title
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))); // a frame, which slides the page to its end
        assertEquals(1, page.mViewPager.getCurrentItem());
        AudienceFragment audience = page.mAudienceFragment;
        assertEquals(View.VISIBLE, audience.noAudienceView.getVisibility());
        assertNotNull(InMeetingJobsTest.findText(audience.noAudienceView, String.format(app.getString(R.string.velsaren_weninar_enable_attendee_view_and_view), 2)));

        OfficeSession.tapText(audience.noAudienceView, app.getString(R.string.velsaren_webinar_enable_attendee_view));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_dialog_confirm_btn_str));
        assertTrue(HwmConfCloud.current().allowAudienceJoin);
        assertEquals(View.VISIBLE, audience.attendeeLayout.getVisibility());
        assertEquals(View.GONE, audience.noAudienceView.getVisibility());
        assertNotNull(InMeetingJobsTest.findText(audience.attendeeList, "王五"));

        assertFalse(HwmConfCloud.attendee(lisi.getUserId()).getAllowSpeaking());
        OfficeSession.tapText(audience.attendeeList, "李四");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_webinar_allow_speak));
        assertTrue(HwmConfCloud.attendee(lisi.getUserId()).getAllowSpeaking());
    }
}
