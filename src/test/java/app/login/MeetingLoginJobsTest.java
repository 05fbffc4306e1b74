package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.login2.LoginStatusCache;
import app.renlario.MeetingSDKManager;

import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.ruiyun.mvi.OfficeSession;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The meeting side's login as MeetingSDKManager makes it for the office's signed-in user, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeetingLoginJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        session.signInAndKeepUser("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        HwmConfCloud.logout();
        session.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * bindAccount asks the office for the meeting login (loginHwMeeting) and logs in to the meeting cloud by app id;
     * the login is reported once the meeting side keeps the logged-in state the cloud announces: the account's uuid
     * and access token in its login cache, and the logged-in status.
     */
    @Test
    public void meetingLoginKeepsTheAccountsLoginState() {
        boolean[] loggedIn = new boolean[1];
        MeetingSDKManager.Companion.getInstance().bindAccount(app, "张三", () -> {
            loggedIn[0] = true;
            return Unit.INSTANCE;
        });
        OfficeSession.await(() -> loggedIn[0], Duration.ofMillis(50));
        ShadowLooper.idleMainLooper();
        LoginInfoCache cache = LoginInfoCache.getInstance(app);
        assertEquals(HwmConfCloud.getAccount(), cache.getUserUuid());
        assertEquals(HwmConfCloud.getAccessToken(), cache.getToken());
        assertTrue(LoginStatusCache.isLoggedIn());
    }

    /** Once the meeting side has started, a failure it reports is kept in its log file, meeting.txt under its log path. */
    @Test
    public void aReportedFailureIsKeptInTheMeetingLog() throws Exception {
        MeetingSDKManager.Companion.getInstance().initSdk(app, false);
        CrashReporter.reportWarning("MeetingLoginJobsTest", "join failed: no such conference");
        File log = new File(Injection.getAccountProvider().getLogPath(), "meeting.txt");
        assertTrue(Files.readString(log.toPath()).contains("join failed: no such conference"));
    }

    /** A verbose report stays out of meeting.txt, which keeps info and above. */
    @Test
    public void aVerboseReportStaysOutOfTheMeetingLog() throws Exception {
        MeetingSDKManager.Companion.getInstance().initSdk(app, false);
        CrashReporter.reportVerbose("MeetingLoginJobsTest", "polling conference list");
        CrashReporter.reportWarning("MeetingLoginJobsTest", "join failed: no such conference");
        File log = new File(Injection.getAccountProvider().getLogPath(), "meeting.txt");
        assertFalse(Files.readString(log.toPath()).contains("polling conference list"));
    }
}
