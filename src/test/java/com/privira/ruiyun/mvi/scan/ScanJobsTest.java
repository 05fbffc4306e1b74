package com.privira.ruiyun.mvi.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.meetingsignresult.activity.TorriTroResultActivity;
import com.privira.ruiyun.mvi.scan.activity.EasyCaptureActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import office.server.Store;

/** Scan and act (/App/easy_capture): what the scanner reads goes through the screen's own result handler. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        OfficeSession.startRoutes();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    private EasyCaptureActivity openScanner() {
        ARouter.getInstance().build("/App/easy_capture").navigation(app);
        return Robolectric.buildActivity(EasyCaptureActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        OfficeSession.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, Duration.ofMillis(50));
        return started[0];
    }

    private static void scan(EasyCaptureActivity scanner, String code) {
        scanner.onScanResultCallback(new AnalyzeResult<>(new Result(code, null, null, BarcodeFormat.QR_CODE)));
    }

    /** A meeting's sign-in code signs the user in while the meeting is on; a desktop login code opens the login confirmation. */
    @Test
    public void signInCodeSignsInAndLoginCodeOpensTheConfirmation() {
        Store.Meeting meeting = session.server.store().meeting("m1");
        meeting.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 600_000));
        scan(openScanner(), "https://corp-portal.example/meeting?type=ruiyunSignin&id=m1");

        Intent result = awaitStarted();
        assertEquals(TorriTroResultActivity.class.getName(), result.getComponent().getClassName());
        TorriTroResultActivity screen = Robolectric.buildActivity(TorriTroResultActivity.class, result).setup().get();
        assertEquals("签到成功", ((TextView) screen.findViewById(R.id.sign_status_tv)).getText().toString());
        assertEquals("周例会", ((TextView) screen.findViewById(R.id.meeting_title)).getText().toString());
        assertTrue(meeting.signIns.containsKey("u1001"));

        String login = "https://qrcode.login/desktop?loginType=1&identityId=i-1&clientType=4";
        scan(openScanner(), login);
        Intent confirm = awaitStarted();
        assertEquals("com.privira.ruiyun.mvi.accountlogin.activity.QrCodeLoginActivity", confirm.getComponent().getClassName());
        assertEquals(login, confirm.getStringExtra("router_key_url"));
    }
}
