package com.huawei.velsaren;

import android.app.Application;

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
    }

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }
}
