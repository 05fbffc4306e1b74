package com.privira.ruiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.time.Duration;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import office.server.OfficeServer;

/**
 * The program's start, as its manifest joins it: Robolectric makes the manifest's Application and
 * launches the manifest's launcher activity, with the backend stand-in up. What the screen shows
 * (each view's class, id and text) goes to target/start/screen.txt and the screen's picture to
 * target/start/screen.png. With nobody signed in, the launcher hands on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private OfficeServer server;

    @Before
    public void startBackendAndRoutes() throws Exception {
        server = OfficeServer.startFromSettings();
        // ARouter reads its route tables from the class names a build's dex scan leaves in its
        // cache (valid while the app's version is unchanged); the host has no dex, so the cache is
        // filled from the class path and the route tables loaded again.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", routeTables())
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherShowsSplashThenLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(manifestApplication(app), app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        writeScreen(splash, new File("target/start"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher started no screen", next);
        assertEquals("com.privira.ruiyun.mvi.accountlogin.activity.AccountLoginActivity", next.getComponent().getClassName());
    }

    private static String manifestApplication(Application app) throws Exception {
        return app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).className;
    }

    /** The ARouter root, provider and interceptor tables on the class path. */
    private static Set<String> routeTables() throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = StartTest.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            String[] files = new File(dir.toURI()).list();
            for (String file : files == null ? new String[0] : files) {
                if (file.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                    names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return names;
    }

    /** Prints each view of the screen (class, id, text) and draws the screen into a PNG. */
    private static void writeScreen(Activity activity, File dir) throws Exception {
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            ComponentName name = activity.getComponentName();
            out.println(name.getClassName());
            describe(root, 0, out);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println(new String(java.nio.file.Files.readAllBytes(new File(dir, "screen.txt").toPath()), "UTF-8"));
    }

    private static void describe(View view, int depth, PrintWriter out) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
