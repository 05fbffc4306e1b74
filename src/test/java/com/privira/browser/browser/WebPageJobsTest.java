package com.privira.browser.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$browser;
import com.privira.base.router.WebService;
import com.google.gson.Gson;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.sun.net.httpserver.HttpServer;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.di2.UserSession;
import app.storage.StoragePaths;
import app.util.AppManager;
import kotlin.Unit;

/**
 * Every web page the app opens goes through the /browser/web service, which starts the in-app
 * browser on it; the page asks the app for more through the browser's JavaScript bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageJobsTest {
    /** What the bridge answered the page: "callback id:data". */
    private final List<String> answers = new CopyOnWriteArrayList<>();

    private JavaInterfaceImpl bridge() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        return new JavaInterfaceImpl(screen, null, (id, data) -> {
            answers.add(id + ":" + data);
            return Unit.INSTANCE;
        }, (id, data, target) -> Unit.INSTANCE, url -> Unit.INSTANCE, (action, data) -> Unit.INSTANCE);
    }

    @After
    public void signOut() {
        UserSession.currentUserInfo = null;
    }

    @Test
    public void webServiceOpensTheBrowserOnThePage() throws Exception {
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$browser().loadInto(routes);
        WebService service = (WebService) routes.get("/browser/web").getDestination().getDeclaredConstructor().newInstance();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).get();
        screen.setTheme(R.style.AppTheme);

        service.openWebPage(screen, "https://office.example/page", "通知", true, true);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://office.example/page", intent.getStringExtra(WebActivity.KEY_URL));
        assertEquals("通知", intent.getStringExtra(WebActivity.KEY_TITLE));
        assertTrue(intent.getBooleanExtra(WebActivity.KEY_SHOW_CLOSE, false));
        assertFalse(intent.getBooleanExtra(WebActivity.KEY_FULLSCREEN, true));
    }

    @Test
    public void bridgeAnswersTheSignedInUser() {
        UserSession.currentUserInfo = new Gson().fromJson("{\"id\":\"u1001\",\"fullName\":\"张三\"}", GetLoginUserInfoResultParams.class);

        bridge().getUserInfo("{}");

        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("getUserInfoCallback:{") && answers.get(0).contains("\"fullName\":\"张三\""));
    }

    @Test
    public void bridgeShowsThePicturesFromTheChosenOne() {
        bridge().previewImage("{\"image_url_list\":[\"https://office.example/1.png\",\"https://office.example/2.png\"],\"index\":1}");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void bridgeDownloadsTheFileAndReportsItsProgress() throws Exception {
        AppManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        byte[] report = "年度报告".getBytes(StandardCharsets.UTF_8);
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/report.pdf", exchange -> {
            exchange.sendResponseHeaders(200, report.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(report);
            }
        });
        files.start();
        try {
            bridge().downloadFile("{\"filePath\":\"http://127.0.0.1:" + files.getAddress().getPort()
                    + "/report.pdf\",\"fileName\":\"report.pdf\",\"showProgress\":true}");
            OfficeSession.await(() -> answers.contains("downloadProgress:" + FileDownloadUtils.COMPLETED + "," + report.length));
        } finally {
            files.stop(0);
        }
        assertTrue(answers.get(0).startsWith("downloadProgress:" + FileDownloadUtils.DOWNLOADING + ","));
        assertArrayEquals(report, Files.readAllBytes(new File(StoragePaths.downloadDir(), "report.pdf").toPath()));
    }
}
