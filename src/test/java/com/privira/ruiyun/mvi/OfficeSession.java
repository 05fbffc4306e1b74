package com.privira.ruiyun.mvi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginResultParams;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import app.crypto.AesUtils;
import app.di2.UserSession;
import app.error2.ApiClient;
import app.router.RouterMap;
import app.util3.MultiDexUtils;
import app.util.AppManager;
import app.util.PrefsStore;
import app.util.ProductConfig;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import office.api.OfficeApi;
import office.server.OfficeServer;

/**
 * Test support for the office jobs: the backend stand-in started from its settings, the app's
 * settings read as MyApp reads them, a user logged in as the login screen does it (token kept in
 * PrefsStore), and ways to record a view model's states and wait for its coroutines.
 */
public final class OfficeSession {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static final String CLOUDLINK_ROUTES = "com/huawei/cloudlink/router/routermap";
    public final OfficeServer server;
    public final OfficeApi api;

    private OfficeSession(OfficeServer server) {
        this.server = server;
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric leaves the native library folder unset, which a device never does (the
        // meeting SDK's start, after a login, reads its ABI from it).
        app.getApplicationInfo().nativeLibraryDir = app.getApplicationInfo().dataDir + "/lib/arm64";
        MMKV.initialize(app);
        AppManager.INSTANCE.init(app);
        ProductConfig.loadMetaConfig(app);
        this.api = ApiClient.getInstance().createService(OfficeApi.class);
    }

    /** Starts the stand-in, with no one logged in yet. */
    public static OfficeSession start() throws Exception {
        return new OfficeSession(OfficeServer.startFromSettings());
    }

    /** Starts the stand-in and logs in the seed user with the given phone and password. */
    public static OfficeSession login(String phone, String password) throws Exception {
        OfficeSession session = start();
        session.signIn(phone, password);
        return session;
    }

    /** Logs in as the login screen does (phone and password sent encrypted) and keeps the token as it does. */
    public void signIn(String phone, String password) throws InterruptedException {
        AccountLoginRequestParams params = new AccountLoginRequestParams("client-app", "mobile_pwd", "all",
                AesUtils.encryptAes(phone), AesUtils.encryptAes(password), null, null, "test-device", 1, 1, "");
        BaseResult<AccountLoginResultParams> result = call(c -> api.loginWithAccount(params, c));
        PrefsStore.put("token", result.getData().getToken());
        PrefsStore.put("tokenHead", result.getData().getTokenHead());
    }

    /** Logs in as signIn does and keeps the user's info as the login leaves it (name, phone, mail and duty decrypted); returns it. */
    public GetLoginUserInfoResultParams signInAndKeepUser(String phone, String password) throws InterruptedException {
        signIn(phone, password);
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<GetLoginUserInfoResultParams> me = call(c -> api.getLoginUserInfo(token, c));
        GetLoginUserInfoResultParams user = me.getData();
        user.setFullName(AesUtils.decryptAes(user.getFullName()));
        user.setTelephone(AesUtils.decryptAes(user.getTelephone()));
        user.setMail(AesUtils.decryptAes(user.getMail()));
        user.setDuty(AesUtils.decryptAes(user.getDuty()));
        UserSession.saveLoginUserInfo(user);
        return user;
    }

    /** As signInAndKeepUser, for a user who has been in before: the office's first-login check (and its welcome popup) is behind them. */
    public void signInReturningUser(String phone, String password) throws InterruptedException {
        signInAndKeepUser(phone, password);
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        call(c -> api.checkAppFirstLogin(null, token, c));
    }

    /**
     * Loads the app's ARouter route tables as a device build does. ARouter reads them from the class
     * names a build's dex scan leaves in its cache (valid while the app's version is unchanged); the
     * host has no dex, so the cache is filled from the class path and the route tables loaded again.
     */
    @SuppressWarnings("unchecked")
    public static void startRoutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", routeTables())
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        // ARouter keeps its start in static fields: MyApp's init ran before the tables were known
        // (and, in a later test, for an earlier application), so it runs again for this one.
        for (String launcher : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(launcher).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        ARouter.init(app);
        // The meeting side's cloudlink:// routes (RouterMap) come from the same dex scan: its
        // route bindings are read from the class path and cached as the scan leaves them.
        Map<String, String> cloudlinkRoutes = new HashMap<>();
        for (String file : classFiles(CLOUDLINK_ROUTES)) {
            Class<?> binding = Class.forName(CLOUDLINK_ROUTES.replace('/', '.') + "." + file.replace(".class", ""));
            cloudlinkRoutes.putAll((Map<String, String>) binding.getMethod("bind").invoke(binding.getConstructor().newInstance()));
        }
        RouterMap.getInstance().saveRouterMapToCache(app, cloudlinkRoutes);
        MultiDexUtils.markDexScanned(app);
    }

    /** Starts the screen a route names, as ARouter starts it, and sets it up. */
    public static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return openStarted();
    }

    /** Sets up the screen the app started last, from the intent it was started with. */
    public static Activity openStarted() throws Exception {
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Sets up the screen an intent names, with that intent. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The ARouter root, provider and interceptor tables on the class path (the app's and the library's). */
    private static Set<String> routeTables() throws Exception {
        Set<String> names = new HashSet<>();
        for (String file : classFiles(ROUTES)) {
            if (file.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
            }
        }
        return names;
    }

    /** The file names in a package directory of the class path (folders and jars). */
    private static Set<String> classFiles(String packageDir) throws Exception {
        Set<String> files = new HashSet<>();
        Enumeration<URL> dirs = OfficeSession.class.getClassLoader().getResources(packageDir);
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if ("file".equals(dir.getProtocol())) {
                String[] list = new File(dir.toURI()).list();
                files.addAll(Arrays.asList(list == null ? new String[0] : list));
            } else if ("jar".equals(dir.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) dir.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().startsWith(packageDir + "/")) {
                            files.add(entry.getName().substring(packageDir.length() + 1));
                        }
                    }
                }
            }
        }
        return files;
    }

    public void close() {
        // A download the test left running (the organisation's database, fetched after the sign-in) would post its
        // progress into the next test's main looper, which Robolectric empties between tests, so the download's start
        // (its length) would be lost there: cancel it and let its thread end first.
        if (com.liulishuo.okdownload.OkDownloadProvider.context != null) {
            com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancelAll();
            long end = System.currentTimeMillis() + 5_000;
            while (downloading() && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        PrefsStore.clear();
        server.stop();
    }

    private static boolean downloading() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().equals("com.liulishuo.okdownload.core.download.DownloadCall")));
    }

    public interface SuspendCall<T> {
        Object invoke(kotlin.coroutines.Continuation<? super T> continuation);
    }

    /** Runs one suspend call of the API to its end. */
    @SuppressWarnings("unchecked")
    public <T> T call(SuspendCall<T> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((kotlin.coroutines.Continuation<? super T>) c));
    }

    /** Collects every value the flow emits from now on, until the returned job is cancelled. */
    public static <T> Job collect(Flow<? extends T> flow, List<T> into) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> flow.collect((value, c2) -> {
                    into.add(value);
                    return Unit.INSTANCE;
                }, c));
    }

    public static <T> List<T> newList() {
        return new CopyOnWriteArrayList<>();
    }

    /** Every value the flow emits from now on. */
    public static <T> List<T> record(Flow<? extends T> flow) {
        List<T> seen = newList();
        collect(flow, seen);
        return seen;
    }

    /** Runs the main looper (where viewModelScope resumes) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        await(condition, Duration.ZERO);
    }

    /** Runs the main looper until a recorded value of that type matches, and returns the first such value. */
    public static <T> T await(List<?> seen, Class<T> type, Predicate<T> test) {
        Predicate<Object> matches = v -> type.isInstance(v) && test.test(type.cast(v));
        // Advances the main looper's clock too (50 ms a step), so delays there (a debounce) run out.
        await(() -> seen.stream().anyMatch(matches), Duration.ofMillis(50));
        return type.cast(seen.stream().filter(matches).findFirst().get());
    }

    public static <T> T await(List<?> seen, Class<T> type) {
        return await(seen, type, value -> true);
    }

    /** As await(condition), advancing the main looper's clock by step each round. */
    public static void await(BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the job's result");
            }
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup last shown over the screen (XPopup puts it on top of the content). */
    public static View topPopup(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Lays a list out at phone size so its rows can be tapped. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Lays out the window that holds the view (a screen, a dialog or a popup) at phone size, 1080x1920, as a device draws it; returns its root. */
    public static View laidOutWindow(View view) {
        View root = view.getRootView();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        root.measure(phoneSpec(1080, params == null ? -1 : params.width), phoneSpec(1920, params == null ? -1 : params.height));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static int phoneSpec(int size, int wanted) {
        if (wanted >= 0) {
            return View.MeasureSpec.makeMeasureSpec(Math.min(wanted, size), View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(size, wanted == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** Where the view shows on its laid-out window; fails unless a user can see it there (shown, with a size, inside the window). */
    public static Rect onScreen(View view) {
        laidOutWindow(view);
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("a user can't see " + view + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
        return shown;
    }

    /** Scrolls what holds the view until the view is on the screen, as a user does before reading or tapping it. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Taps the view as a user does: a touch at its centre on the laid-out window, which goes to whatever
     * the window has at that point, once no loading popup (请求中) lies over the window, as a user waits for it
     * (until then it takes the taps). Fails unless the view is shown there with a size.
     */
    public static void tap(View view) {
        await(() -> !loadingShown(view.getRootView()), Duration.ofMillis(50));
        Rect shown = onScreen(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean loadingShown(View view) {
        if (view instanceof LoadingPopupView && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loadingShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pulls the view down as a user does to refresh what it shows: a drag on its laid-out window from near its
     * top edge down half the window, then the time the refresh gesture's animation takes. Fails unless the
     * view is shown there with a size.
     */
    public static void pull(View view) {
        Rect shown = onScreen(view);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 21; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent touch = MotionEvent.obtain(down, down + step * 16L, action, shown.exactCenterX(), shown.top + 10 + Math.min(step, 20) * 48, 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the text that the window holding the view shows (a row's or a button's word). */
    public static void tapText(View window, String text) {
        View shown = shownText(laidOutWindow(window), text);
        if (shown == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        tap(shown);
    }

    /** The view showing that text where a user can see it, or null. */
    public static View shownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && view.getGlobalVisibleRect(new Rect()) && view.getWidth() > 0 && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows the list draws on its laid-out window (not the adapter's items): those shown with a size. */
    public static List<View> drawnRows(RecyclerView list) {
        laidOutWindow(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && row.getGlobalVisibleRect(new Rect()) && row.getHeight() > 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The drawn row of the list showing that text, or null. */
    public static View drawnRow(RecyclerView list, String text) {
        for (View row : drawnRows(list)) {
            if (shownText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** The texts the view draws (a view drawing its own text, as a scrolling line or a timeline does) within its width, as a screen shows them now. */
    public static List<String> drawnTexts(View view) {
        List<String> drawn = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (x < view.getWidth()) { // not scrolled out of the view
                    drawn.add(text);
                }
            }
        });
        return drawn;
    }
}
