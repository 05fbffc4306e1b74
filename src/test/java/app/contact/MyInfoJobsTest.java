package app.contact;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.contact.cache.MyInfoCache;
import app.renlario.MeetingSDKManager;

import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting side's own contact, which its login loads from the meeting cloud's contact service. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoJobsTest {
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
     * Logged in to the meeting side as MeetingSDKManager.bindAccount does it, the user's own contact is loaded from
     * the contact service of the cloud the login went to (the address the app handed the SDK), through the login
     * settings kept in the SDK's store: the name, title and department the directory holds.
     */
    @Test
    public void meetingLoginLoadsTheUsersOwnContact() {
        boolean[] loggedIn = new boolean[1];
        MeetingSDKManager.Companion.getInstance().bindAccount(app, "张三", () -> {
            loggedIn[0] = true;
            return Unit.INSTANCE;
        });
        OfficeSession.await(() -> loggedIn[0] && MyInfoCache.getInstance(app).getCachedMyInfo() != null, Duration.ofMillis(50));
        MyInfoModel mine = MyInfoCache.getInstance(app).getCachedMyInfo();
        assertEquals("张三", mine.getName());
        assertEquals("部门经理", mine.getTitle());
        assertEquals("综合管理部", mine.getDeptName());
    }
}
