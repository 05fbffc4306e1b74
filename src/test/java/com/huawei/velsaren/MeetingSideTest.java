package com.huawei.velsaren;

import android.app.Application;

import app.core.ActivityLifecycleLogger;
import app.init.SdkInitializer;
import app.router.ActivityTracker;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A test of the meeting side: each test starts it as InMeetingJobsTest.startMeetingSide does and stops it after. */
public abstract class MeetingSideTest {
    protected OfficeSession session;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheMeetingSide() throws Exception {
        session = InMeetingJobsTest.startMeetingSide();
        if (SdkInitializer.application != app) {
            // The SDK's start (and the activity tracking it registers) ran for an earlier test's
            // application: this one gets that tracking, so the router opens pages from its screens.
            // The earlier application's screens, which no process outlives, are no longer tracked
            // (else an earlier test's meeting screen still counts as open).
            ActivityTracker.getActivities().clear();
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        }
    }

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }
}
