package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.callback2.SdkFacade;
import app.util3.PreferenceUtils;

import com.huawei.velsaren.InMeetingJobsTest;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting side's privacy statement, as the SDK start of MeetingSDKManager's login asks the meeting cloud for it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingPrivacyJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }

    /**
     * Logged in as bindAccount does it, the meeting side keeps the cloud's latest privacy statement as the version the
     * user has yet to sign, and links its privacy text to the statement's address (the host's language is English).
     */
    @Test
    public void meetingLoginRecordsTheCloudsPrivacyStatementAsNotYetSigned() throws Exception {
        session = OfficeSession.start();
        InMeetingJobsTest.signInToMeetingCloud(session);
        OfficeSession.await(() -> !notSignedVersion().isEmpty(), Duration.ofMillis(50));
        assertEquals("20261101", notSignedVersion());
        assertEquals("https://127.0.0.1:18443/privacy/statement-en.html", SdkFacade.getPrivacyApi().getPrivacyUrl(""));
        assertFalse(SdkFacade.getPrivacyApi().isSignLatest());
    }

    private String notSignedVersion() {
        return PreferenceUtils.getString("mjet_preferences", "privacy_not_sign_version", "", app);
    }
}
