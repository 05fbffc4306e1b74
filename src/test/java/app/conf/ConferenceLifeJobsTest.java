package app.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.TextView;

import app.renlario.MeetingSDKManager;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The conference's life on the meeting SDK's stand-in, with the meeting side started as the app
 * starts it (MeetingSDKManager.initSdk, which the login screen's agree runs).
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceLifeJobsTest {
    private OfficeSession session;
    private Application app;

    @Before
    public void startTheMeetingSide() throws Exception {
        session = OfficeSession.start();
        app = RuntimeEnvironment.getApplication();
        MeetingSDKManager.Companion.getInstance().initSdk(app, false);
        HwmConfCloud.login("zhangsan", "张三", "+8613800000001");
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void signedInElsewhereSignsOutAndSaysSo() {
        HwmConfCloud.signInElsewhere();
        ShadowLooper.idleMainLooper();

        assertFalse(HwmConfCloud.isLoggedIn());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(app.getString(R.string.be_kicked_for_offline), toast.getText().toString());
    }
}
