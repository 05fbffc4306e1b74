package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import app.conf.route.ConfRouter;
import app.renlario.MeetingSDKManager;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-meeting screen on the meeting SDK's stand-in: it opens from a join as the meeting side opens it
 * (ConfRouter.joinById from the screen the user is on) and acts on the conference through its toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class InMeetingJobsTest {
    private OfficeSession session;

    @Before
    public void startTheMeetingSide() throws Exception {
        session = startMeetingSide();
    }

    @After
    public void stop() {
        stopMeetingSide(session);
    }

    /**
     * The meeting side started as the login screen's agree starts it, the user signed in to the
     * meeting cloud and the microphone and camera granted. A test class holds one test of the
     * in-meeting screens: the SDK starts once a process (its activity tracking stays with the
     * first test's application).
     */
    public static OfficeSession startMeetingSide() throws Exception {
        OfficeSession session = OfficeSession.start();
        Application app = RuntimeEnvironment.getApplication();
        OfficeSession.startRoutes(); // the conference detail notice asks the office through an ARouter service
        MeetingSDKManager.Companion.getInstance().initSdk(app, false);
        HwmConfCloud.login("zhangsan", "张三", "+8613800000001");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return session;
    }

    /** Signs the office's user in and then, as MeetingSDKManager.bindAccount does for the app, to the meeting cloud. */
    public static void signInToMeetingCloud(OfficeSession session) throws Exception {
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        boolean[] loggedIn = new boolean[1];
        MeetingSDKManager.Companion.getInstance().bindAccount(RuntimeEnvironment.getApplication(), "张三", () -> {
            loggedIn[0] = true;
            return Unit.INSTANCE;
        });
        OfficeSession.await(() -> loggedIn[0], Duration.ofMillis(50));
    }

    public static void stopMeetingSide(OfficeSession session) {
        if (HwmConfCloud.current() != null) {
            HwmConfCloud.leave(); // the stand-in cloud outlives the test's application
        }
        session.close();
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
    }

    /** The user hosts a video meeting and is taken into it from the screen the user is on. */
    static InMeetingActivity enterMeeting(String subject) {
        return enterMeeting(subject, Robolectric.buildActivity(Activity.class)).get();
    }

    /** As above, from the given screen (set up here). */
    static ActivityController<InMeetingActivity> enterMeeting(String subject, ActivityController<Activity> from) {
        return showMeeting(HwmConfCloud.create(subject, ConfMediaType.CONF_MEDIA_VIDEO, "", true, false,
                new ArrayList<>(), false), from);
    }

    /** The conference the user has entered in the cloud, shown from the given screen (set up here) as a join shows it. */
    static ActivityController<InMeetingActivity> showMeeting(HwmConfCloud.JoinOutcome entered, ActivityController<Activity> from) {
        Application app = RuntimeEnvironment.getApplication();
        HwmConfCloud.announceEntered();
        from.setup();
        JoinConfResultInfo result = new JoinConfResultInfo();
        result.confId = entered.conf.confId;
        result.confSubject = entered.conf.subject;
        result.mediaType = entered.conf.mediaType;
        result.isMicOn = true;
        result.selfConfRole = entered.self.getRole();
        ConfRouter.joinById(result);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(InMeetingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<InMeetingActivity> screen = Robolectric.buildActivity(InMeetingActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void inMeetingScreenShowsTheMeetingAndItsToolbarActs() {
        InMeetingActivity screen = enterMeeting("周会");
        TextView subject = screen.findViewById(R.id.velsaren_conf_subject);
        assertEquals("周会", subject.getText().toString());
        for (String label : new String[] {"麦克风", "摄像头", "共享", "与会者", "更多"}) { // in Chinese, as the rest of the screen
            assertNotNull(label, findText(screen.findViewById(R.id.conf_toolbar), label));
        }

        // The microphone button mutes the user in the conference, and unmutes again.
        View mic = screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_mic_btn);
        assertFalse(HwmConfCloud.self().getIsMute());
        OfficeSession.tap(mic);
        assertTrue(HwmConfCloud.self().getIsMute());
        OfficeSession.tap(mic);
        assertFalse(HwmConfCloud.self().getIsMute());

        // The camera button opens the camera, and closes it again.
        View camera = screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_video_btn);
        DeviceStatus before = NativeSDK.getDeviceMgrApi().getCameraState();
        OfficeSession.tap(camera);
        assertEquals(before == DeviceStatus.DEVICE_ON ? DeviceStatus.DEVICE_OFF : DeviceStatus.DEVICE_ON, NativeSDK.getDeviceMgrApi().getCameraState());
        OfficeSession.tap(camera);
        assertEquals(before, NativeSDK.getDeviceMgrApi().getCameraState());

        // Leave, chosen from the leave-or-end choice: the user leaves the conference and the screen closes.
        OfficeSession.tap(screen.findViewById(R.id.velsaren_inmeeting_leave_btn));
        Application app = RuntimeEnvironment.getApplication();
        OfficeSession.tapText(Shadows.shadowOf(app).getLatestPopupWindow().getContentView(), "离开会议");
        assertNull(HwmConfCloud.current());
        assertTrue(screen.isFinishing());
    }

    /** Opens the participants page as the meeting toolbar's participants button starts it. */
    static ParticipantActivity openParticipants(InMeetingActivity screen) {
        return openParticipants(screen, ParticipantActivity.class);
    }

    /** As above, expecting the given page (a webinar's has its own). */
    static <T extends Activity> T openParticipants(InMeetingActivity screen, Class<T> pageClass) {
        Application app = RuntimeEnvironment.getApplication();
        OfficeSession.tap(screen.confToolbar.findViewById(R.id.velsaren_inmeeting_participants_btn)); // the toolbar shown: a webinar has its own
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(pageClass.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0)); // declared, as the platform's start needs
        T page = Robolectric.buildActivity(pageClass, started).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** The view under this one showing the text where a user can see it, its window laid out at phone size; or null. */
    static View findText(View view, String text) {
        OfficeSession.laidOutWindow(view);
        return OfficeSession.shownText(view, text);
    }
}
