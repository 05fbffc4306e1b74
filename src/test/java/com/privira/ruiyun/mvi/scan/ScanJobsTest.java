package com.privira.ruiyun.mvi.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.privira.browser.browser.WebActivity;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.api.GroupInfo;
import com.privira.ruiyun.api.UrlInfo;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.im.activity.GroupScanResultActivity;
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

import app.util.PrefsStore;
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

    /**
     * The meeting's sign-in screen (/App/meeting_sign, given its place as the meeting's page gives it) copies the place with 复制
     * and opens the scanner with 扫码签到; the meeting's sign-in code scanned there signs the user in while the meeting is on.
     * A desktop login code opens the login confirmation.
     */
    @Test
    public void signInCodeSignsInAndLoginCodeOpensTheConfirmation() throws Exception {
        Store.Meeting meeting = session.server.store().meeting("m1");
        meeting.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 600_000));
        ARouter.getInstance().build("/App/meeting_sign").withString("meeting_address", meeting.address).navigation(app);
        View sign = OfficeSession.openStarted().getWindow().getDecorView();
        OfficeSession.tapText(sign, "复制");
        assertEquals("3楼大会议室", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        OfficeSession.tapText(sign, "扫码签到");
        scan((EasyCaptureActivity) OfficeSession.openStarted(), "https://corp-portal.example/meeting?type=ruiyunSignin&id=m1");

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

    /** A group's share code shows the group; joining puts the user in it (as the server then answers) and opens its chat. */
    @Test
    public void groupShareCodeJoinsTheGroup() throws Exception {
        session.signIn("13800000002", "Lisi#2024"); // 李四 shares 项目组, which 张三 is not in
        String lisi = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<UrlInfo> code = session.call(c -> session.api.generateGroupQrCode("g2002", lisi, c));
        String url = code.getData().getUrl();
        session.signIn("13800000001", "Passw0rd!");

        scan(openScanner(), url);
        GroupScanResultActivity page = Robolectric.buildActivity(GroupScanResultActivity.class, awaitStarted()).setup().get();
        TextView info = page.findViewById(R.id.info_text);
        OfficeSession.await(() -> "项目组(2)".equals(info.getText().toString()), Duration.ofMillis(50));
        page.findViewById(R.id.tag_view).performClick();

        Intent chat = awaitStarted();
        assertEquals("g2002", chat.getStringExtra("conversationId"));
        String uid = Uri.parse(url).getQueryParameter("uid");
        String zhangsan = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<GroupInfo> group = session.call(c -> session.api.getGroupInfoByUid(uid, zhangsan, c));
        assertEquals(Integer.valueOf(1), group.getData().isAlreadyInGroup());
    }

    /** An inner app's code opens the app's page with a sign-in code the server gave for it. */
    @Test
    public void innerAppCodeOpensTheAppWithItsCode() {
        scan(openScanner(), "https://portal.example/entry?qrcodeType=1&clientId=c-portal");
        Intent page = awaitStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        Uri opened = Uri.parse(page.getStringExtra(WebActivity.KEY_URL));
        assertEquals("/entry", opened.getPath());
        assertEquals(32, opened.getQueryParameter("appCode").length());
    }
}
