package com.privira.browser.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$browser;
import com.privira.base.router.WebService;
import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.privira.base.api.BaseApi;
import com.privira.net.model.BaseResult;
import com.privira.net.model.UploadResultV2;
import com.privira.ruiyun.StartTest;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.filepreview.activity.FilePreviewActivity;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.sun.net.httpserver.HttpServer;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.di2.UserSession;
import app.storage.StoragePaths;
import app.util.AppManager;
import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

    /** A page asks for the location with no callback id: the bridge takes the request (it threw on the page's thread). */
    @Test
    public void bridgeTakesALocationRequestWithoutACallbackId() {
        AppManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        bridge().getCurrentLocation("{}");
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

    /** The policy page previews a shared policy document: it opens in the file preview, whose menu saves it to the phone and records the share's download. */
    @Test
    @Config(application = MyApp.class)
    public void bridgePreviewsASharedPolicyWhichIsSavedToThePhone() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        OfficeSession session = OfficeSession.login("13800000001", "Passw0rd!");
        try {
            OfficeSession.startRoutes();
            byte[] policy = "考勤管理办法".getBytes(StandardCharsets.UTF_8);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "考勤管理办法.pdf", RequestBody.create(policy, null));
            UploadResultV2 uploaded = session.<BaseResult<UploadResultV2>>call(c -> session.api.fileUpload("policy", "share", part, BaseApi.Companion.getToken(), c)).getData();

            bridge().policySharePreview("{\"fileKey\":\"" + uploaded.getFileKey() + "\",\"bucket\":\"policy\",\"id\":\"share-1\",\"fileName\":\"考勤管理办法.pdf\",\"title\":\"考勤管理办法\",\"actions\":[\"download\"]}");
            Application app = RuntimeEnvironment.getApplication();
            OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            FilePreviewActivity preview = (FilePreviewActivity) OfficeSession.openStarted();
            ViewGroup reader = preview.findViewById(R.id.webViewContainer);
            OfficeSession.await(() -> reader.getChildCount() > 0);

            View more = preview.findViewById(R.id.title_bar_more);
            OfficeSession.await(more::hasOnClickListeners); // once the permitted operations are asked
            more.performClick();
            RecyclerView actions = preview.findViewById(R.id.rv_list);
            OfficeSession.await(() -> actions.getChildCount() > 0);
            assertEquals(1, actions.getChildCount());
            actions.getChildAt(0).performClick();

            Intent chooser = shadowOf(preview).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, chooser.getAction());
            Uri chosen = Uri.parse("content://documents/policy.pdf");
            File target = File.createTempFile("policy", ".pdf");
            shadowOf(preview.getContentResolver()).registerOutputStream(chosen, new FileOutputStream(target));
            shadowOf(preview).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(chosen));

            assertArrayEquals(policy, Files.readAllBytes(target.toPath()));
        } finally {
            session.close();
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** A page asks for a photo with a watermark: the photo taken is watermarked, uploaded, and the page is answered with the uploaded file. */
    @Test
    @Config(application = MyApp.class)
    public void bridgeUploadsAWatermarkedPhotoForThePage() throws Exception {
        OfficeSession session = OfficeSession.login("13800000001", "Passw0rd!");
        try {
            // External storage lies under /storage, as on a device (the upload takes a plain path only from there).
            ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage"));
            Application application = RuntimeEnvironment.getApplication();
            app.location.LocationManager.Companion.initSdk(application); // the map SDKs' privacy consent, as the app's start records it
            shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            JavaInterfaceImpl bridge = bridge();
            bridge.pushToCameraOrPhoto("{\"callbackId\":\"photo\",\"addWaterMark\":1,\"type\":\"1\"}");
            Activity screen = (Activity) bridge.getContext();
            StartTest.findText(screen.getWindow().getDecorView(), "拍照").performClick();
            OfficeSession.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

            Thread.sleep(1000); // the user takes a moment to shoot (the app names its pictures by the second)
            Bitmap shot = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            shot.eraseColor(Color.BLUE);
            File photo = new File(bridge.getMTakePhotoPath$main());
            try (FileOutputStream out = new FileOutputStream(photo)) {
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            byte[] raw = Files.readAllBytes(photo.toPath());
            bridge.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);

            OfficeSession.await(() -> !answers.isEmpty());
            assertTrue(answers.get(0), answers.get(0).startsWith("photo:"));
            String url = new Gson().fromJson(answers.get(0).substring("photo:".length()), UploadFiles.class).getFiles().get(0).getFileUrl();
            byte[] uploaded = session.server.store().files.get(url.substring(url.lastIndexOf('/') + 1));
            Bitmap watermarked = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
            assertEquals(60, watermarked.getWidth());
            assertFalse(Arrays.equals(raw, uploaded));
        } finally {
            session.close();
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
