package com.privira.ruiyun;

import static com.privira.ruiyun.mvi.OfficeSession.drawnRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hwmfoundation.foregroundservice.service.HWForegroundService;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.chat.ImCloud;
import com.hyphenate.easeui.ext.section.chat.ChatSendJobsTest;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.api.PreviewConfirm;
import com.privira.ruiyun.mvi.main.model.CheckAppFirstLoginResultParams;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.main.model.SystemNotification;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.renlario.activity.BookingMeetingActivity;
import com.privira.ruiyun.mvi.renlario.MeetingJobsTest;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg;
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel;
import app.action2.MeetingAction;
import attendance.MeetingState;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.renlario.model.Participant;
import com.privira.ruiyun.mvi.renlario.model.SelectedPeople;
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel;
import app.error2.ApiClient;
import app.intent.MeetingRoomEvent;
import office.api.OfficeApi;
import com.privira.ruiyun.ui.SystemNotificationDialog;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.core.ActivityLifecycleLogger;
import app.di2.AppInitializer;
import app.di2.UserConfigDetailManager;
import app.di2.UserSession;
import app.init.SdkInitializer;
import app.sysnotice.SystemNotificationManager;
import app.util.AppManager;
import app.util.PrefsStore;
import office.server.Home;
import office.server.OfficeServer;

/**
 * The program's start, as its manifest joins it: Robolectric makes the manifest's Application and
 * launches the manifest's launcher activity, with the backend stand-in up. What each screen shows
 * (each view's class, id and text) goes to target/start/screen.txt, its picture to
 * target/start/screen.png (the login screen's to target/start/login/). With nobody signed in, the
 * launcher hands on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private OfficeSession session;
    private OfficeServer server;

    @Before
    public void startBackendAndRoutes() throws Exception {
        session = OfficeSession.start();
        server = session.server;
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric leaves the native library folder unset, which a device never does (the
        // meeting SDK's start, once the user agrees, reads its ABI from it).
        app.getApplicationInfo().nativeLibraryDir = app.getApplicationInfo().dataDir + "/lib/arm64";
        OfficeSession.startRoutes();
    }

    @After
    public void stopBackend() {
        // What the test left queued on the main thread runs: a post of the process-wide LiveDataBus left pending (the
        // seed's meeting messages reach the user at the chat sign-in) would hold back its posts in the next tests.
        shadowOf(Looper.getMainLooper()).idle();
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        UserSession.currentUserInfo = null;
        SystemNotificationManager.Companion.getInstance().setNotifications(new java.util.ArrayList<>()); // the fetched notices are kept process-wide
        // The conversation rows drop a tap within 1 s of the last one (ClickThrottle, process-wide): the next test starts
        // the app anew, with no last tap, and its first row tap may come sooner than that after this test's.
        app.util.ClickThrottle.lastClickTime = 0;
        EMClient.getInstance().logout(true);
        // A meeting's foreground service, asked for but never created on this host, is gone with the test's process (as
        // its onDestroy tells): the next test's meeting asks for it anew.
        app.avatar.ForegroundServiceUtil.onServiceStateChanged(0);
        session.close();
    }

    @Test
    public void launcherShowsSplashThenLogin() throws Exception {
        Activity login = startToLogin();
        writeScreen(login, new File("target/start/login"));
    }

    /** The user leaves the splash during its wait: coming back opens the login once, and a splash closed meanwhile opens none. */
    @Test
    @SuppressWarnings("unchecked")
    public void splashLeftDuringItsWaitOpensTheLoginOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> back = Robolectric.buildActivity(splash, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        back.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("com.privira.ruiyun.mvi.accountlogin.activity.AccountLoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        ActivityController<? extends Activity> closed = Robolectric.buildActivity(splash, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The login job from the start: account and password typed, the SMS code typed, main opens on its conversation list. */
    @Test
    public void accountAndSmsCodeLoginOpensMain() throws Exception {
        Activity login = startToLogin();
        Intent security = loginToTheSecurityApp(login);
        shadowOf(login).receiveResult(security, 74565, null); // the security app gives no key

        Activity code = open(awaitStarted("com.privira.ruiyun.mvi.accountlogin.activity.VerificationCodeActivity"));
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(code.getWindow().getDecorView()), "输入短信验证码"));
        String sms = awaitSmsCode("13800000001");
        ((TextView) ((ViewGroup) find(code, "phonecode")).getChildAt(0)).setText(sms);
        Intent main = awaitStarted("com.privira.ruiyun.mvi.main.activity.MainActivity");
        assertTrue(main.getBooleanExtra("is_jump_from_login", false));
        assertEquals("张三", UserSession.INSTANCE.getLoginUserInfo().getFullName());

        // The main screen opens on its message tab: the conversation list, shown and resumed.
        Activity mainScreen = open(main);
        Fragment host = ((FragmentActivity) mainScreen).getSupportFragmentManager().findFragmentById(find(mainScreen, "fragment_nav").getId());
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("com.hyphenate.easeui.ext.section.conversation.ConversationListFragment", tab.getClass().getName());
        assertTrue(tab.isResumed());
        assertNotNull(tab.getView().findViewById(find(mainScreen, "list_conversation").getId()));
        writeScreen(mainScreen, new File("target/start/main"));
    }

    /** 登录, then the user backs out of the security app (it answers with a cancel): its loading popup goes and 登录 answers again. */
    @Test
    public void backingOutOfTheSecurityAppLeavesTheLoginUsable() throws Exception {
        Activity login = startToLogin();
        Intent security = loginToTheSecurityApp(login);
        shadowOf(login).receiveResult(security, Activity.RESULT_CANCELED, null);

        OfficeSession.tap(find(login, "login_bt")); // as a user, once no loading popup lies over the screen
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.security.SecurityActivity", again.getComponent().getClassName());
    }

    /** 登录 → 忘记密码: the popup's two ways to reset show, and 外部用户 opens the reset by SMS code. */
    @Test
    public void forgotPasswordOffersTheResetBySmsCode() throws Exception {
        Activity login = startToLogin();
        click(login, "tv_confirm"); // the personal-information guide's agree
        OfficeSession.tapText(login.getWindow().getDecorView(), "忘记密码");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the popup comes animated
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(login.getWindow().getDecorView()), "系统用户"));
        OfficeSession.tapText(login.getWindow().getDecorView(), "外部用户");
        awaitStarted("com.privira.ruiyun.mvi.accountlogin.activity.ResetPasswordActivity");
    }

    /** 通讯录's header: 我的群组, 添加客户 and 我的客户 show their titles, and a tap on one opens its page; 我的客户 says it has none and 返回 leaves. */
    @Test
    public void contactsTabHeaderRowsOpenTheirPages() throws Exception {
        storeReturningUser();
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        Activity main = startToMain();
        click(main, "navigation_book");
        Activity customers = OfficeSession.open(tapRowsToTheirPages(main, new String[][] {{"我的群组", "main.activity.GroupStoreActivity"},
                {"添加客户", "addcustomer.activity.AddCustomerActivity"}, {"我的客户", "mycustomer.activity.MyCustomerActivity"}}));
        View page = OfficeSession.laidOutWindow(customers.getWindow().getDecorView());
        assertTrue(OfficeSession.onScreen(OfficeSession.shownText(page, "我的客户")).bottom <= OfficeSession.onScreen(OfficeSession.shownText(page, "暂无客户")).top);
        OfficeSession.tapText(page, "返回");
        assertTrue(customers.isFinishing());
    }

    /**
     * A user signed in before: the launcher goes straight to the main screen; each bottom-bar tab shows its icon and its word, and a
     * tap on it shows its page. 工作台 is the raised button's (work_rl): the bar's middle item is the slot it fills, with no icon or word.
     */
    @Test
    public void aSignedInUserStartsIntoMainAndEachTabShows() throws Exception {
        storeReturningUser();
        Activity main = startToMain();
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(find(main, "fragment_nav").getId());
        View slot = find(main, "navigation_work");
        assertNull("the bar's middle slot shows an icon", ((ImageView) slot.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view)).getDrawable());
        assertNull("the bar's middle slot shows 工作台", OfficeSession.shownText(slot, "工作台"));
        String[][] tabs = {{"navigation_home", "HomeFragment", "首页"}, {"work_rl", "WorkBenchFragment", "工作台"},
                {"navigation_book", "BookFragment", "通讯录"}, {"navigation_my", "MyFragment", "我的"}, {"navigation_message", "ConversationListFragment", "消息"}};
        for (String[] tab : tabs) {
            View item = find(main, tab[0]);
            ImageView icon = tab[0].equals("work_rl") ? (ImageView) find(main, "work_iv") : item.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
            OfficeSession.onScreen(icon);
            assertTrue(tab[2] + "'s tab shows no icon", icon.getDrawable() != null || icon.getBackground() != null); // the raised button's: a plain shape
            assertNotNull(tab[2] + "'s tab shows no word", OfficeSession.shownText(item, tab[2]));
            OfficeSession.tap(item);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the tab changes animated
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(tab[1], shown.getClass().getSimpleName());
            assertTrue(tab[1] + " is not shown", shown.isVisible());
        }
    }

    /** The main screen's notice bar, tapped while it shows the second of two notices, opens the system notices' dialog (系统通知(2)) on that notice, its page bar lit; closed by its ✕, the notices are marked read. */
    @Test
    public void theNoticeBarOpensTheSystemNoticesDialog() throws Exception {
        Home.Notice second = new Home.Notice();
        second.id = "n3";
        second.content = "办公系统今晚 20:00 起停机半小时。";
        second.endTime = "2099-12-31 23:59:59";
        server.store().home.notices.add(second);
        Activity main = startToTheNoticeBar();
        View bar = find(main, "tv_sys_noti");
        ShadowChoreographer.setPaused(true); // frames come at the clock's pace, as a device's display draws them: the notices scroll in time
        OfficeSession.await(() -> bar.isShown() && OfficeSession.drawnTexts(bar).contains(second.content), Duration.ofMillis(200));
        OfficeSession.tap(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the dialog comes animated
        ViewGroup content = main.findViewById(android.R.id.content);
        View dialog = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof SystemNotificationDialog) {
                dialog = content.getChildAt(i);
            }
        }
        assertEquals("系统通知(2)", ((TextView) dialog.findViewById(find(main, "tv_title").getId())).getText().toString());
        assertNotNull("the dialog does not show the bar's notice", OfficeSession.shownText(OfficeSession.laidOutWindow(dialog), second.content));
        ViewGroup pageBars = dialog.findViewById(find(main, "ll_indicator").getId());
        assertTrue("the second page's bar is not lit", pageBars.getChildAt(1).getWidth() > pageBars.getChildAt(0).getWidth());
        OfficeSession.tap(dialog.findViewById(find(main, "iv_close").getId()));
        OfficeSession.await(() -> SystemNotificationManager.Companion.getInstance().getNotifications().isEmpty(), Duration.ofMillis(50));
    }

    /** The notice bar shows its icon at its start and its close at its end; a user's tap on the close hides the bar and marks the notice read. */
    @Test
    public void theNoticeBarsCloseAtItsEndHidesIt() throws Exception {
        Activity main = startToTheNoticeBar();
        View bar = find(main, "cl_sys_noti");
        Rect shown = OfficeSession.onScreen(bar);
        Rect icon = OfficeSession.onScreen(find(main, "iv_sys_noti"));
        Rect close = OfficeSession.onScreen(find(main, "iv_noti_close"));
        assertTrue("the notice icon is not at the bar's start: " + icon, icon.right < shown.centerX());
        assertTrue("the close is not at the bar's end: " + close, close.left > shown.centerX() && close.right <= shown.right);
        OfficeSession.tap(find(main, "iv_noti_close"));
        assertFalse(bar.isShown());
        OfficeSession.await(() -> SystemNotificationManager.Companion.getInstance().getNotifications().isEmpty(), Duration.ofMillis(50));

        // A second notice the office publishes later comes with its push (1009) and shows its bar.
        Home.Notice later = new Home.Notice();
        later.id = "n3";
        later.content = "办公系统今晚 20:00 起停机半小时。";
        later.endTime = "2099-12-31 23:59:59";
        server.store().home.notices.add(later);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("kind", "text").putExtra("custom_content", "{\"silencePushCode\":\"1009\"}"));
        OfficeSession.await(bar::isShown, Duration.ofMillis(100));
        assertEquals(later.content, SystemNotificationManager.Companion.getInstance().getNotifications().get(0).getContent());
    }

    /** From the start of a user who has been in before (no welcome popup over the bar) to the main screen, its notice bar slid in. */
    private Activity startToTheNoticeBar() throws Exception {
        session.signInReturningUser("13800000001", "Passw0rd!");
        storeSignedInUser();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity main;
        synchronized (server.store()) { // the notices come once the main screen is up, as over a network
            main = open(awaitStarted("com.privira.ruiyun.mvi.main.activity.MainActivity"));
        }
        OfficeSession.await(find(main, "cl_sys_noti")::isShown, Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the bar slides in
        return main;
    }

    /** A clicked Xiaomi notice of an official document opens the app on that document, read in its conversation. */
    @Test
    public void aClickedDocumentNotificationOpensTheDocument() throws Exception {
        storeSignedInUser();
        EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("app_official_document");
        body.setParams(Map.of("id", "doc1", "title", "关于春节放假的通知", "iconType", "1"));
        notice.setBody(body);
        EMClient.getInstance().chatManager().getConversation("app_official_document", EMConversation.EMConversationType.Chat, true).insertMessage(notice);
        MiPushMessage message = new MiPushMessage();
        message.setContent(new JSONObject().put("f", "app_official_document")
                .put("EPush", new JSONObject().put("msg_id", notice.getMsgId()))
                .put("e", new JSONObject().put("em_template_code", "XOG00001").put("em_alert_title", "关于春节放假的通知")
                        .put("em_notice_board", new JSONObject().put("id", "doc1").toString())).toString());
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.xiaomi.mipush.NOTIFICATION_CLICKED").setPackage(app.getPackageName())
                .putExtra("mipush_message", message));
        shadowOf(Looper.getMainLooper()).idle();

        open(shadowOf(app).getNextStartedActivity()); // the launcher, with what the click carries
        Intent document = awaitStarted("com.privira.ruiyun.mvi.official.activity.OfficialDocumentContentActivity");
        assertEquals("doc1", document.getStringExtra("official_document_content_id"));
        assertEquals(1, document.getIntExtra("official_document_content_type", 0));
        assertFalse(notice.isUnread());
    }

    /** A silent push of an unknown code changes nothing; code 1014 wipes the app's data (the sign-in token among it) after its notice. */
    @Test
    public void aWipePushClearsTheAppsData() throws Exception {
        storeSignedInUser();
        startToMain();
        Application app = RuntimeEnvironment.getApplication();
        for (String code : new String[] {"1999", "1014"}) {
            app.sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                    .putExtra("kind", "text").putExtra("custom_content", new JSONObject().put("silencePushCode", code).toString()));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(PrefsStore.getString("token").isEmpty());
        }
        OfficeSession.await(() -> PrefsStore.getString("token").isEmpty(), Duration.ofMillis(50));
    }

    /** A ruiyun:// link opens the page its pathname names for a signed-in user, and the launcher for anyone else. */
    @Test
    public void aLinkOpensItsPageWhenSignedInAndTheLauncherWhenNot() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ruiyun://app?pathname=/App/headline"));
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        open(link);
        assertEquals("com.privira.ruiyun.mvi.splash.activity.SplashActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        storeSignedInUser();
        open(link);
        awaitStarted("com.privira.ruiyun.mvi.headline.activity.HeadlinesActivity");
    }

    /** 我的: each row shows its title, and a tap on it (or on the card's name) opens its page. */
    @Test
    public void theMyTabsRowsOpenTheirPages() throws Exception {
        storeReturningUser();
        Activity main = startToMain();
        click(main, "navigation_my");
        String[][] rows = {{"张三", "personalinfosetting.activity.PersonalInfoSettingActivity"}, {"我的待办", "credit.activity.MyToDoActivity"},
                {"我的积分", "credit.activity.MyCreditActivity"}, {"快捷反馈", "feedback.activity.QuickFeedbackActivity"},
                {"帮助中心", "helpecenter.activity.HelperCenterActivity"}, {"安全中心", "safecenter.activity.SafeCenterActivity"},
                {"关于", "aboutapp.activity.AboutAppActivity"}, {"设置", "systemsetting.activity.SystemSettingActivity"}};
        tapRowsToTheirPages(main, rows);
    }

    /** Taps each row's title (the first of each pair) once shown, and waits for the page it opens (the second, under com.privira.ruiyun.mvi); returns how the last was started. */
    private static Intent tapRowsToTheirPages(Activity screen, String[][] rows) {
        View window = screen.getWindow().getDecorView();
        Intent started = null;
        for (String[] row : rows) {
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), row[0]) != null, Duration.ofMillis(50));
            OfficeSession.tapText(window, row[0]);
            started = awaitStarted("com.privira.ruiyun.mvi." + row[1]);
        }
        return started;
    }

    /** 我的 → 设置 → 退出登录 → 确定: the office ends the session, the chat and the meeting SDK sign out and the login screen opens. */
    @Test
    public void logoutFromTheSettingsReturnsToTheLoginScreen() throws Exception {
        storeSignedInUser();
        Activity settings = openSettings();
        assertTrue(HwmConfCloud.isLoggedIn()); // the start bound the user's meeting account
        click(settings, "logout_bt");
        clickText(settings, "确定");
        awaitStarted("com.privira.ruiyun.mvi.accountlogin.activity.AccountLoginActivity");
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertNull(UserSession.getLoginUserInfo());
        assertFalse(HwmConfCloud.isLoggedIn());
    }

    /** 设置 → 存储空间: the app's external files are counted as clearable and 清理 deletes them, keeping the preserved folders. */
    @Test
    public void storageSpaceClearsTheCache() throws Exception {
        storeSignedInUser();
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getExternalCacheDir(), "image.jpg");
        File kept = new File(app.getExternalCacheDir().getParentFile(), "logger/today.log");
        kept.getParentFile().mkdirs();
        for (File file : new File[] {cached, kept}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[2 * 1024 * 1024]);
            }
        }
        Activity settings = openSettings();
        click(settings, "system_storage_rl");
        Activity storage = open(awaitStarted("com.privira.ruiyun.mvi.systemsetting.activity.StorageSpaceActivity"));
        TextView clearable = (TextView) find(storage, "cache_used_tv");
        OfficeSession.await(() -> clearable.getText().toString().matches("[1-9][0-9.]* MB"), Duration.ofMillis(50)); // the 2 MB picture and whatever else the app keeps there
        View window = OfficeSession.laidOutWindow(clearable);
        for (String label : new String[] {"缓存", "缓存是使用过程中产生的临时数据，清理不影响正常使用", "必要文件是应用运行所需的数据，不可清理"}) {
            assertNotNull(label, OfficeSession.shownText(window, label));
        }
        OfficeSession.tap(find(storage, "cache_clear_bt"));
        OfficeSession.await(() -> "0.00 MB".contentEquals(clearable.getText()), Duration.ofMillis(100));
        assertFalse(cached.exists());
        assertTrue(kept.exists());
    }

    /** 设置 → 关于 on an older install: the about screen shows the latest version the office offers and lets the user update. */
    @Test
    public void aboutShowsTheLatestVersion() throws Exception {
        storeSignedInUser();
        Activity settings = openSettings();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.14.0";
        click(settings, "system_about_rl");
        Activity about = open(awaitStarted("com.privira.ruiyun.mvi.aboutapp.activity.AboutAppActivity"));
        OfficeSession.await(() -> "V3.15.2".contentEquals(((TextView) find(about, "update_info_title_tv")).getText()), Duration.ofMillis(50));
        assertEquals("修复已知问题", ((TextView) find(about, "update_info_content_tv")).getText().toString());
        assertEquals("立即更新", ((TextView) find(about, "update_tv")).getText().toString());
    }

    /** 通讯录: the organisation database the office serves is downloaded and its top department listed; a department opens on its departments, those on their people. */
    @Test
    public void contactsTabWalksTheOrganisationTree() throws Exception {
        storeSignedInUser();
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        Activity main = startToMain();
        click(main, "navigation_book");
        View book = find(main, "book_rv");
        OfficeSession.await(() -> findText(book, "总经办") != null, Duration.ofMillis(100));
        ((View) findText(book, "总经办").getParent()).performClick(); // the row

        Activity company = open(awaitStarted("com.privira.ruiyun.mvi.organizationstructure.activity.OrganizationStructureActivity"));
        View departments = find(company, "book_rv");
        OfficeSession.await(() -> findText(departments, "研发中心") != null, Duration.ofMillis(100));
        ((View) findText(departments, "综合管理部").getParent()).performClick();

        Activity department = open(awaitStarted("com.privira.ruiyun.mvi.organizationstructure.activity.OrganizationStructureActivity"));
        View people = find(department, "book_rv");
        OfficeSession.await(() -> findText(people, "王五") != null, Duration.ofMillis(100));
        assertNotNull(findText(people, "张三"));
        assertNull(findText(people, "李四")); // 研发中心's
        assertNotNull(findText(people, "总经办/综合管理部")); // a person's department, from the top
    }

    /** Back in the foreground, the signed-in user's settings are fetched from the office (the group size cap among them). */
    @Test
    public void returningToTheForegroundFetchesTheUsersConfig() throws Exception {
        storeSignedInUser();
        startToMain();
        AppManager.INSTANCE.getForegroundChangeListener().invoke(true); // as AppManager reports a return from the background
        OfficeSession.await(() -> UserConfigDetailManager.INSTANCE.getGroupMaxNumber() == 500);
    }

    /** A crash goes to the handler MyApp installs (CrashHandler): it logs the signed-in user and the trace. */
    @Test
    public void aCrashIsLoggedByTheAppsHandler() throws Exception {
        storeSignedInUser();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("currentUserId = u1001")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("APP uncaughtException : java.lang.IllegalStateException: boom")));
    }

    /**
     * The meeting job from the start (the SDKs' start binds the user's meeting account), on the meeting tab: the
     * seed's 周例会 is joined by its number (the meeting cloud holds the conferences the office booked), left and joined again; out of it,
     * the quick meeting is made in the cloud, joined by its number, the in-meeting screen starts
     * and, once connected, the in-meeting foreground service; the meeting list shows its start and end. Left by its
     * only attendee (离开 → 离开会议), it ends: the list, pulled, no longer has it, and a join by its number is refused.
     */
    @Test
    public void meetingTabJoinsByNumberAndEntersAQuickMeeting() throws Exception {
        storeSignedInUser();
        startToMain();
        ARouter.getInstance().build("/App/meeting_tab").navigation();
        Activity meetings = open(awaitStarted("com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity"));
        OfficeSession.tap(find(meetings, "join_meeting"));
        Activity join = open(awaitStarted("com.privira.ruiyun.mvi.renlario.activity.JoinMeetingActivity"));
        ((TextView) find(join, "meeting_num")).setText("960100001"); // 周例会
        OfficeSession.tap(find(join, "join_button"));
        awaitStarted("com.huawei.velsaren.presentation.view.activity.InMeetingActivity");
        assertEquals("周例会", HwmConfCloud.current().subject);
        HwmConfCloud.leave(); // its last attendee, long before its booked day: the booked conference stays
        OfficeSession.tap(find(join, "join_button"));
        awaitStarted("com.huawei.velsaren.presentation.view.activity.InMeetingActivity");
        HwmConfCloud.leave();

        OfficeSession.tap(find(meetings, "quick_meeting"));
        Intent inMeeting = awaitStarted("com.huawei.velsaren.presentation.view.activity.InMeetingActivity");
        assertEquals("张三的快速会议", HwmConfCloud.current().subject);
        assertEquals(HwmConfCloud.current().confId, inMeeting.getStringExtra("confId"));
        // connected (the cloud's notice), the meeting's foreground service runs
        OfficeSession.await(() -> {
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return service != null && HWForegroundService.class.getName().equals(service.getComponent().getClassName());
        }, Duration.ofMillis(50));
        // the list, loaded again, shows the running quick meeting from its start to its planned end
        RecyclerView list = (RecyclerView) find(meetings, "rec");
        OfficeSession.await(() -> drawnRow(list, "张三的快速会议") != null, Duration.ofMillis(50));
        String times = ((TextView) drawnRow(list, "张三的快速会议").findViewById(meetings.getResources().getIdentifier("time_range", "id", meetings.getPackageName()))).getText().toString();
        assertTrue(times, times.matches("\\d\\d:\\d\\d ~ \\d\\d:\\d\\d"));
        String number = inMeeting.getStringExtra("confId");
        OfficeSession.tap(find(open(inMeeting), "velsaren_inmeeting_leave_btn"));
        OfficeSession.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "离开会议");
        OfficeSession.pull(list);
        OfficeSession.await(() -> drawnRow(list, "张三的快速会议") == null, Duration.ofMillis(50)); // ended, only in 历史会议
        ((TextView) find(join, "meeting_num")).setText(number);
        int toasts = ShadowToast.shownToastCount();
        OfficeSession.tap(find(join, "join_button"));
        OfficeSession.await(() -> ShadowToast.shownToastCount() > toasts, Duration.ofMillis(50));
        assertNull(HwmConfCloud.current());
    }

    /**
     * 会议 → 预约会议: a 线上会议 with 李四 (picked in the people picker by his department), repeated 每周 to 2030.03.18 (会议设置 →
     * 重复 → 结束日期), is booked once a week, each with its conference (number and password) and 李四 invited; the meeting list
     * has each. With a 线下会议 (no number) booked too, 加入会议 answers an unknown number 会议不存在 and joins the first by its number.
     */
    @Test
    public void aWeeklyOnlineMeetingBookedOnTheMeetingTabIsListed() throws Exception {
        lisiBooksAnOfflineMeetingWithZhangsan();
        storeReturningUser();
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        Activity main = startToMain();
        OfficeSession.tap(find(main, "navigation_book")); // 通讯录 downloads the organisation the people picker searches
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(find(main, "book_rv")), "总经办") != null, Duration.ofMillis(100));
        ARouter.getInstance().build("/App/meeting_tab").navigation();
        Activity meetings = open(awaitStarted("com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity"));
        OfficeSession.tap(find(meetings, "book_meeting"));
        BookingMeetingActivity booking = (BookingMeetingActivity) open(awaitStarted(BookingMeetingActivity.class.getName()));
        Calendar start = Calendar.getInstance();
        start.set(2030, Calendar.MARCH, 4, 10, 0, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        booking.getMBinding().timeRangeView.setStartTime(start);
        booking.getMBinding().timeRangeView.setEndTime(end);
        ((TextView) find(booking, "title_edit")).setText("项目周会");
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(find(booking, "title_edit")), "线上会议"));

        OfficeSession.tapText(booking.getWindow().getDecorView(), "参与人");
        Intent pick = awaitStarted("com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity");
        Activity picker = open(pick);
        OfficeSession.tap(find(picker, "search_view"));
        ((TextView) find(picker, "account_et")).setText("研发");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(find(picker, "group_rc_search")), "研发中心") != null, Duration.ofMillis(100));
        OfficeSession.tapText(find(picker, "group_rc_search"), "研发中心");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(find(picker, "fragment_nav")), "李四") != null, Duration.ofMillis(100));
        OfficeSession.tapText(find(picker, "fragment_nav"), "李四");
        OfficeSession.tap(find(picker, "confirm_button"));
        shadowOf(booking).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        OfficeSession.laidOutWindow(find(booking, "setting"));
        booking.getMBinding().scrollLayout.fullScroll(View.FOCUS_DOWN); // scrolled down to 会议设置
        OfficeSession.tapText(booking.getWindow().getDecorView(), "会议设置");
        Intent toSettings = awaitStarted("com.privira.ruiyun.mvi.renlario.activity.MeetingSettingActivity");
        Activity settings = open(toSettings);
        OfficeSession.tap(find(settings, "repeat_wrap"));
        Intent toRepeat = awaitStarted("com.privira.ruiyun.mvi.renlario.activity.MeetingRepeatActivity");
        FragmentActivity repeat = (FragmentActivity) open(toRepeat);
        OfficeSession.tapText(find(repeat, "rec"), "每周");
        MeetingJobsTest.pickTime(repeat, "结束日期", "2030.03.18");
        OfficeSession.tapText(find(repeat, "title_bar"), "返回");
        shadowOf(settings).receiveResult(toRepeat, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        assertEquals("每周", ((TextView) find(settings, "repeat_time")).getText().toString());
        OfficeSession.tapText(find(settings, "title_bar"), "返回");
        shadowOf(booking).receiveResult(toSettings, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        OfficeSession.tap(booking.getMBinding().commitLayout.commit);
        OfficeSession.await(booking::isFinishing, Duration.ofMillis(50));

        MeetingViewModel listed = new MeetingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<MeetingState> seen = OfficeSession.record(listed.getStateFlow());
        listed.dispatch(new MeetingAction.LoadListType(1)); // as the meeting tab's list loads it
        List<String> numbers = new java.util.ArrayList<>();
        for (MeetingMsg listedDay : OfficeSession.await(seen, MeetingState.MeetingListLoaded.class).list) {
            for (MeetingDTO m : listedDay.getList()) {
                if ("项目周会".equals(m.getMeetingName())) numbers.add(m.getMeetingNumber());
            }
        }
        assertEquals(3, numbers.size()); // 3/4, 3/11 and 3/18
        OfficeSession.tap(find(meetings, "join_meeting"));
        Activity join = open(awaitStarted("com.privira.ruiyun.mvi.renlario.activity.JoinMeetingActivity"));
        ((TextView) find(join, "meeting_num")).setText("960199999");
        int toasts = ShadowToast.shownToastCount();
        OfficeSession.tap(find(join, "join_button"));
        OfficeSession.await(() -> ShadowToast.shownToastCount() > toasts, Duration.ofMillis(50));
        TextView refused = ShadowToast.getLatestToast().getView().findViewById(join.getResources().getIdentifier("toast_text", "id", join.getPackageName()));
        assertTrue(refused.getText().toString(), refused.getText().toString().startsWith("会议不存在"));
        ((TextView) find(join, "meeting_num")).setText(numbers.get(2));
        OfficeSession.tap(find(join, "join_button"));
        awaitStarted("com.huawei.velsaren.presentation.view.activity.InMeetingActivity");
        assertEquals("项目周会", HwmConfCloud.current().subject);
        HwmConfCloud.leave();
        office.server.Store.Meeting first = server.store().meetingByNumber(numbers.get(2));
        assertEquals("2030-03-04 10:00:00", first.startTime);
        assertTrue(first.participants.contains("u1002") && !first.password.isEmpty());
    }

    /** A first start: the welcome popup leads through the walkthrough's three steps; agreeing at the last ends it and closes the popup. */
    @Test
    public void theWelcomePopupLeadsThroughTheWalkthrough() throws Exception {
        storeSignedInUser();
        Activity main = startToMain();
        tapText(main, "开始使用");
        Activity step1 = open(awaitStarted("com.privira.ruiyun.mvi.guideapp.activity.GuideApp1Activity"));
        tapText(step1, "下一步");
        Activity step2 = open(awaitStarted("com.privira.ruiyun.mvi.guideapp.activity.GuideApp2Activity"));
        tapText(step2, "下一步");
        Activity step3 = open(awaitStarted("com.privira.ruiyun.mvi.guideapp.activity.GuideApp3Activity"));
        OfficeSession.tap(find(step3, "privacy_agreement_check_box"));
        tapText(step3, "进入瑞云");
        OfficeSession.await(step3::isFinishing, Duration.ofMillis(50));
        assertTrue(step1.isFinishing() && step2.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(main.getWindow().getDecorView().findViewById(main.getResources().getIdentifier("dialog_sure_bt", "id", main.getPackageName())));
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<CheckAppFirstLoginResultParams> check = session.call(c -> session.api.checkAppFirstLogin(null, token, c));
        assertEquals(1, check.getData().getAgreement());
    }

    /** A message another account sends 张三 (or a group of his) through the IM cloud. */
    private static EMMessage imSends(String from, String to, EMMessage.Type type, EMMessageBody body) {
        EMMessage message = EMMessage.createReceiveMessage(type);
        message.setFrom(from);
        message.setTo(to);
        message.setChatType(to.startsWith("g") ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        message.setBody(body);
        ImCloud.send(message);
        return message;
    }

    /** Messages from 李四, 王五, in a group and from a channel: their rows show the IM cloud's names (not ids) and the last message's line (a picture, a voice message, a file named, then a video and a place arriving), and 李四's row opens a chat titled 李四. */
    @Test
    public void conversationRowsAndTheChatTitleShowNames() throws Exception {
        storeReturningUser();
        File plan = File.createTempFile("plan", ".pdf");
        imSends("u1002", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("明天见"));
        imSends("u1002", "u1001", EMMessage.Type.IMAGE, new EMImageMessageBody(File.createTempFile("photo", ".jpg")));
        imSends("u1003", "u1001", EMMessage.Type.FILE, new EMNormalFileMessageBody(plan));
        imSends("u1003", "g2001", EMMessage.Type.TXT, new EMTextMessageBody("材料已上传"));
        imSends("u1003", "g2001", EMMessage.Type.VOICE, new EMVoiceMessageBody(File.createTempFile("voice", ".amr"), 3));
        imSends("app_bi_data", "u1001", EMMessage.Type.CUSTOM, new EMCustomMessageBody("app_bi_data"));
        Activity main = startToMain();
        RecyclerView list = (RecyclerView) find(main, "rv_conversation_list");
        OfficeSession.await(() -> drawnRow(list, "李四") != null && drawnRow(list, "产销预警") != null, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(drawnRow(list, "李四"), "[图片]"));
        assertNotNull(OfficeSession.shownText(drawnRow(list, "王五"), "[文件]" + plan.getName()));
        assertNotNull(OfficeSession.shownText(drawnRow(list, "张三、李四、王五"), "王五: [语音]"));
        imSends("u1002", "u1001", EMMessage.Type.VIDEO, new EMVideoMessageBody(File.createTempFile("clip", ".mp4").getPath(), null, 3, 1));
        imSends("u1003", "u1001", EMMessage.Type.LOCATION, new EMLocationMessageBody("光谷大道", 30.5, 114.4));
        OfficeSession.await(() -> OfficeSession.shownText(drawnRow(list, "李四"), "[视频]") != null
                && OfficeSession.shownText(drawnRow(list, "王五"), "[位置]光谷大道") != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(list, "李四"));
        Activity chat = open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity"));
        assertEquals("李四", ((TextView) find(chat, "tv_title")).getText().toString());
    }

    /** 王五's first message, then 李四's and 王五's in the group, arrive on the main screen: 王五's row and chat, the group's line and its @ picker show names, and the one picked goes in by name. */
    @Test
    public void peopleFirstWritingOnTheMainScreenShowByName() throws Exception {
        storeReturningUser();
        Activity main = startToMain();
        RecyclerView list = (RecyclerView) find(main, "rv_conversation_list");
        imSends("u1003", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("你好"));
        OfficeSession.await(() -> OfficeSession.shownText(drawnRow(list, "王五"), "你好") != null, Duration.ofMillis(50));
        imSends("u1002", "g2001", EMMessage.Type.TXT, new EMTextMessageBody("收到"));
        OfficeSession.await(() -> OfficeSession.shownText(drawnRow(list, "张三、李四、王五"), "李四: 收到") != null, Duration.ofMillis(50));
        imSends("u1003", "g2001", EMMessage.Type.TXT, new EMTextMessageBody("群里发一下周报模板"));
        OfficeSession.await(() -> OfficeSession.shownText(drawnRow(list, "张三、李四、王五"), "王五: 群里发一下周报模板") != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(list, "王五"));
        assertEquals("王五", ((TextView) find(open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity")), "tv_title")).getText().toString());
        app.util.ClickThrottle.lastClickTime = 0; // the list takes a row's tap a second after the last one: a user's pause
        OfficeSession.tap(drawnRow(list, "张三、李四、王五"));
        Activity group = open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity"));
        TextView input = (TextView) find(group, "et_sendmessage");
        input.append("@");
        Intent asked = shadowOf(group).getNextStartedActivityForResult().intent;
        Activity picker = open(asked);
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(picker.getWindow().getDecorView()), "李四"));
        OfficeSession.tapText(picker.getWindow().getDecorView(), "王五");
        OfficeSession.await(picker::isFinishing, Duration.ofMillis(50));
        shadowOf(group).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("@王五 ", input.getText().toString());
    }

    /** 李四 sends 张三 a 公文确认 card of doc1: his row on the message tab reads [公文] with its title; tapped in his chat, it opens the document's preview, where 确认 confirms it to the office. */
    @Test
    public void aDocumentCardInAChatOpensItsPreviewWhereItIsConfirmed() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        storeReturningUser();
        EMMessage card = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        card.setFrom("u1002");
        card.setTo("u1001");
        card.setBody(new EMCustomMessageBody("OFFICIAL_DOCUMENTS"));
        card.setAttribute("msgContent", "{\"id\":\"doc1\",\"title\":\"关于做好节假日值班工作的通知\",\"iconType\":\"1\"}");
        ImCloud.send(card);
        Activity main = startToMain();
        RecyclerView list = (RecyclerView) find(main, "rv_conversation_list");
        OfficeSession.await(() -> drawnRow(list, "李四") != null, Duration.ofMillis(50));
        assertNotNull("the card's line", OfficeSession.shownText(drawnRow(list, "李四"), "[公文]关于做好节假日值班工作的通知"));
        OfficeSession.tap(drawnRow(list, "李四"));
        View chat = open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity")).getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(chat), "公文确认") != null, Duration.ofMillis(50));
        OfficeSession.tapText(chat, "公文确认");
        Activity preview = open(awaitStarted("com.privira.ruiyun.mvi.official.activity.OfficialDocumentContentActivity"));
        View page = preview.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(page), "确认") != null, Duration.ofMillis(50));
        OfficeSession.tapText(page, "确认");
        OfficeSession.await(preview::isFinishing, Duration.ofMillis(50));
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        assertEquals(Integer.valueOf(1), session.<BaseResult<PreviewConfirm>>call(c -> session.api.queryCanPreview("doc1", 1, null, token, c)).getData().getConfirmStatus());
    }

    /** 张三's own send, recall and forward show on the message tab's rows: 李四's row reads what he sent, then the recall's notice, and 王五's row the message forwarded to him. */
    @Test
    public void theUsersOwnSendRecallAndForwardShowOnTheMessageTabsRows() throws Exception {
        storeReturningUser();
        imSends("u1002", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("下午开会吗"));
        imSends("u1003", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("周报发我"));
        Activity main = startToMain();
        RecyclerView list = (RecyclerView) find(main, "rv_conversation_list");
        OfficeSession.await(() -> drawnRow(list, "下午开会吗") != null && drawnRow(list, "周报发我") != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(list, "李四"));
        Activity chat = open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity"));
        ((TextView) find(chat, "et_sendmessage")).setText("开会，三点");
        tapText(chat, "发送");
        OfficeSession.await(() -> drawnRow(list, "开会，三点") != null, Duration.ofMillis(50));
        RecyclerView messages = (RecyclerView) find(chat, "rv_message_list");
        int bubble = chat.getResources().getIdentifier("bubble", "id", chat.getPackageName());
        drawnRow(messages, "开会，三点").findViewById(bubble).performLongClick();
        ChatSendJobsTest.choose("撤回");
        OfficeSession.await(() -> OfficeSession.shownText(drawnRow(list, "李四"), "你撤回了一条消息") != null, Duration.ofMillis(50));
        drawnRow(messages, "下午开会吗").findViewById(bubble).performLongClick();
        ChatSendJobsTest.choose("转发");
        ChatSendJobsTest.forwardTo(chat, "王五");
        OfficeSession.await(() -> OfficeSession.shownText(drawnRow(list, "王五"), "下午开会吗") != null, Duration.ofMillis(50));
    }

    /** 李四, then 王五 in the group, take back what they sent into 张三's open chat: the chat draws the recall's notice in its place (对方撤回了一条消息, in the group 王五撤回了一条消息), and the conversation's row on the message tab reads it. */
    @Test
    public void aMessageItsSenderTakesBackLeavesItsNoticeInTheOpenChatAndOnItsRow() throws Exception {
        storeReturningUser();
        imSends("u1002", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("下午开会吗"));
        imSends("u1003", "g2001", EMMessage.Type.TXT, new EMTextMessageBody("收到"));
        Activity main = startToMain();
        RecyclerView list = (RecyclerView) find(main, "rv_conversation_list");
        OfficeSession.await(() -> drawnRow(list, "下午开会吗") != null && drawnRow(list, "王五: 收到") != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(list, "李四"));
        RecyclerView chat = (RecyclerView) find(open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity")), "rv_message_list");
        EMMessage sent = imSends("u1002", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("明天交季度报表"));
        OfficeSession.await(() -> drawnRow(chat, "明天交季度报表") != null, Duration.ofMillis(50));
        ImCloud.recall(sent.getMsgId());
        OfficeSession.await(() -> drawnRow(chat, "对方撤回了一条消息") != null && drawnRow(chat, "明天交季度报表") == null
                && OfficeSession.shownText(drawnRow(list, "李四"), "对方撤回了一条消息") != null, Duration.ofMillis(50));
        app.util.ClickThrottle.lastClickTime = 0; // the list takes a row's tap a second after the last one: a user's pause
        OfficeSession.tap(drawnRow(list, "张三、李四、王五"));
        RecyclerView group = (RecyclerView) find(open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity")), "rv_message_list");
        EMMessage line = imSends("u1003", "g2001", EMMessage.Type.TXT, new EMTextMessageBody("这条发错了"));
        OfficeSession.await(() -> drawnRow(group, "这条发错了") != null, Duration.ofMillis(50));
        ImCloud.recall(line.getMsgId());
        OfficeSession.await(() -> drawnRow(group, "王五撤回了一条消息") != null && drawnRow(group, "这条发错了") == null
                && OfficeSession.shownText(drawnRow(list, "张三、李四、王五"), "王五: 王五撤回了一条消息") != null, Duration.ofMillis(50));
    }

    /** 通讯录 → 我的群组 → a group: its chat opens under the group's name, and a typed @ offers its other members, by name though they have not written since the launch. */
    @Test
    public void aGroupFromMyGroupsOpensItsChat() throws Exception {
        storeReturningUser();
        Activity main = startToMain();
        click(main, "navigation_book");
        OfficeSession.tapText(find(main, "group_store"), "我的群组");
        Activity groups = open(awaitStarted("com.privira.ruiyun.mvi.main.activity.GroupStoreActivity"));
        RecyclerView list = (RecyclerView) find(groups, "group_recycler_view");
        OfficeSession.await(() -> drawnRow(list, "张三、李四、王五") != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(list, "张三、李四、王五"));
        Activity chat = open(awaitStarted("com.hyphenate.easeui.ext.section.chat.activity.ChatActivity"));
        assertEquals("张三、李四、王五", ((TextView) find(chat, "tv_title")).getText().toString());
        ((TextView) find(chat, "et_sendmessage")).append("@");
        Activity picker = open(shadowOf(chat).getNextStartedActivityForResult().intent);
        assertEquals(2, ((android.widget.ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getCount());
        View shown = picker.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(shown), "李四") != null && OfficeSession.shownText(shown, "王五") != null, Duration.ofMillis(50));
    }

    /** With the main screen showing, a message from 李四 arriving adds 1 to the message tab's badge (which counts the seed's meeting messages too). */
    @Test
    public void theMessageTabsBadgeCountsAMessageArrivingOnTheMainScreen() throws Exception {
        storeReturningUser();
        Activity main = startToMain();
        int unread = EMClient.getInstance().chatManager().getAllConversations().values().stream().mapToInt(EMConversation::getUnreadMsgCount).sum();
        String more = String.valueOf(unread + 1);
        imSends("u1002", "u1001", EMMessage.Type.TXT, new EMTextMessageBody("在吗"));
        TextView badge = (TextView) find(main, "msgCount");
        OfficeSession.await(() -> more.contentEquals(badge.getText()), Duration.ofMillis(50));
        OfficeSession.onScreen(badge);
    }

    /** 李四 books 项目评审, a 线下会议 (no conference, no number), with 张三. */
    private void lisiBooksAnOfflineMeetingWithZhangsan() throws Exception {
        session.signIn("13800000002", "Lisi#2024");
        MeetingDetail meeting = new MeetingDetail();
        meeting.setMeetingName("项目评审");
        meeting.setMeetingType(0);
        meeting.setStartTime("2030-03-05 14:00:00");
        meeting.setEndTime("2030-03-05 15:00:00");
        Participant participant = new Participant();
        participant.setSelectedPeopleList(List.of(new SelectedPeople("u1001", "张三")));
        meeting.setParticipant(participant);
        MeetingBookingViewModel booking = new MeetingBookingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<app.meeting2.MeetingAction> booked = OfficeSession.record(booking.getStateFlow());
        booking.dispatch(new MeetingRoomEvent.UpdateMeeting(meeting, null));
        OfficeSession.await(() -> !booked.isEmpty());
    }

    /** 李四 books a meeting with 张三: 消息 → 会议消息 lists its invitation, and a tap on it opens the meeting on the meeting tab. */
    @Test
    public void aBookedMeetingsInvitationInTheMeetingChannelOpensTheMeetingTab() throws Exception {
        lisiBooksAnOfflineMeetingWithZhangsan();
        storeReturningUser();
        Activity channel = openChannel("会议消息", "com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingNoticeMsgActivity");
        RecyclerView notices = (RecyclerView) find(channel, "recyclerView");
        OfficeSession.await(() -> drawnRow(notices, "项目评审") != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(notices, "项目评审"));
        Intent tab = awaitStarted("com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity");
        assertEquals("项目评审", server.store().meeting(tab.getStringExtra("intentMeetingId")).title);
    }

    /** 消息 → 考勤 on Friday 2026-12-04, no clock yet this month: the channel lists the office's attendance messages, the month's summary counting Tuesday to Thursday absent; a tap on it opens its detail under the title bar, its five counts drawn, and 确认 there leaves the month 已确认. */
    @Test
    public void theAttendanceChannelListsTheOfficesAttendanceMessages() throws Exception {
        System.setProperty("office.server.now", "2026-12-04T10:00");
        try {
            storeReturningUser();
            imSends("app_check_attendance", "u1001", EMMessage.Type.CUSTOM, new EMCustomMessageBody("app_check_attendance"));
            Activity screen = openChannel("考勤", "com.privira.ruiyun.mvi.messagecenter.activity.AttendanceMessageActivity");
            RecyclerView rows = (RecyclerView) find(screen, "rec");
            OfficeSession.await(() -> drawnRow(rows, "12月考勤统计") != null, Duration.ofMillis(50));
            View summary = drawnRow(rows, "12月考勤统计");
            assertNotNull(OfficeSession.shownText(summary, "迟到0次，早退0次，缺勤3天，缺卡0次"));
            TextView absent = summary.findViewById(screen.getResources().getIdentifier("column4_value", "id", screen.getPackageName()));
            assertEquals("3", absent.getText().toString());
            OfficeSession.onScreen(absent);
            View absentColumn = (View) absent.getParent().getParent();
            assertNotNull(OfficeSession.shownText(absentColumn, "天"));
            assertNotNull(OfficeSession.shownText(absentColumn, "缺勤天数"));
            assertNotNull(drawnRow(rows, "今日未打下班卡"));
            OfficeSession.tap(summary); // the month's detail opens under its title bar
            Activity detail = open(awaitStarted("com.privira.ruiyun.mvi.attendance.activity.AttendanceDetailActivity"));
            View title = find(detail, "attend_title");
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(title), "12月考勤统计") != null, Duration.ofMillis(50));
            assertTrue(OfficeSession.onScreen(find(detail, "title_bar")).bottom <= OfficeSession.onScreen(title).top);
            RecyclerView grid = (RecyclerView) find(detail, "rec"); // the month's counts, then 确认 until it is confirmed
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(title), "确认") != null, Duration.ofMillis(50));
            for (String count : new String[] {"出勤天数", "迟到", "早退", "缺卡", "旷工"}) assertNotNull(count, drawnRow(grid, count));
            OfficeSession.tapText(title, "确认");
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(title), "已确认") != null, Duration.ofMillis(50));
            OfficeSession.tap(summary); // opened again, the month reads confirmed
            View again = find(open(awaitStarted("com.privira.ruiyun.mvi.attendance.activity.AttendanceDetailActivity")), "title_bar");
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(again), "已确认") != null, Duration.ofMillis(50));
        } finally {
            System.clearProperty("office.server.now");
        }
    }

    /** 李四 files a feedback that 张三 handles; 消息 → 问题管理 lists it, and its 查看详情 opens the feedback's page, the office's, with its title, content and state (not handled yet). */
    @Test
    public void theQuickFeedbackChannelListsAFeedbackToHandle() throws Exception {
        session.signIn("13800000002", "Lisi#2024");
        HttpURLConnection submit = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/office/v1/feedback/submitFeedback?type=2").openConnection();
        submit.setRequestMethod("POST");
        submit.setDoOutput(true);
        submit.setRequestProperty("Content-Type", "application/json");
        submit.setRequestProperty("Authorization", PrefsStore.getString("tokenHead") + PrefsStore.getString("token"));
        submit.getOutputStream().write("{\"title\":\"会议室空调不制冷\",\"content\":\"3楼大会议室\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, submit.getResponseCode());
        storeReturningUser();
        imSends("app_quick_feedback", "u1001", EMMessage.Type.CUSTOM, new EMCustomMessageBody("app_quick_feedback"));
        Activity screen = openChannel("问题管理", "com.privira.ruiyun.mvi.messagecenter.activity.QuickFeedbackMessageActivity");
        RecyclerView rows = (RecyclerView) find(screen, "rec");
        OfficeSession.await(() -> drawnRow(rows, "行政后勤：会议室空调不制冷") != null, Duration.ofMillis(50));
        OfficeSession.tapText(drawnRow(rows, "行政后勤：会议室空调不制冷"), "查看详情");
        WebView web = webView(open(awaitStarted("com.privira.browser.browser.WebActivity")).getWindow().getDecorView());
        String address = shadowOf(web).getLastLoadedUrl();
        assertTrue(address, String.valueOf(address).startsWith("http://127.0.0.1:" + server.port() + "/"));
        HttpURLConnection page = (HttpURLConnection) new URL(address).openConnection();
        String shown = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(shown, shown.contains("会议室空调不制冷") && shown.contains("3楼大会议室") && shown.contains("待处理"));
    }

    /** The web view a browser screen shows its page in. */
    private static WebView webView(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }

    /** 消息 → 考勤 → its ⋯: the channel's settings name their switches; the one by 消息免打扰 turns the channel's pushes off. */
    @Test
    public void aChannelsSettingsTurnItsPushesOffByTheSwitchNamedSo() throws Exception {
        storeReturningUser();
        imSends("app_check_attendance", "u1001", EMMessage.Type.CUSTOM, new EMCustomMessageBody("app_check_attendance"));
        Activity channel = openChannel("考勤", "com.privira.ruiyun.mvi.messagecenter.activity.AttendanceMessageActivity");
        OfficeSession.tap(((com.privira.base.ui.titileBar.TitleBar) find(channel, "title_bar")).getRightView());
        View settings = OfficeSession.laidOutWindow(open(awaitStarted("com.privira.ruiyun.mvi.messagecenter.activity.MessageSettingActivity")).getWindow().getDecorView());
        View mute = OfficeSession.shownText(settings, "消息免打扰");
        assertNotNull("no 消息免打扰 shown", mute);
        assertNotNull(OfficeSession.shownText(settings, "置顶聊天"));
        OfficeSession.tap(((ViewGroup) mute.getParent()).getChildAt(1));
        OfficeSession.await(() -> EMClient.getInstance().pushManager().getNoPushUsers().contains("app_check_attendance"));
    }

    /** From the start, taps the message tab's row of the channel named so and opens the screen it starts. */
    private Activity openChannel(String name, String screen) throws Exception {
        Activity main = startToMain();
        RecyclerView list = (RecyclerView) find(main, "rv_conversation_list");
        OfficeSession.await(() -> drawnRow(list, name) != null, Duration.ofMillis(50));
        OfficeSession.tap(drawnRow(list, name));
        return open(awaitStarted(screen));
    }

    /** What the login leaves behind: the token, the user's info, the started SDKs and the chat sign-in. */
    private void storeSignedInUser() throws Exception {
        GetLoginUserInfoResultParams user = session.signInAndKeepUser("13800000001", "Passw0rd!");
        Object sdks = AppInitializer.INSTANCE; // the SDKs' start, as MyApp runs it for a user who agreed before
        if (SdkInitializer.application != RuntimeEnvironment.getApplication()) {
            // Its static start (the meeting SDK's init among it) runs once a process, here for an earlier
            // test's application: this one gets the activity tracking that init registers.
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        }
        EMClient.getInstance().login(user.getId(), "123456", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
                throw new AssertionError(error);
            }
        });
    }

    /** As storeSignedInUser, for a user who has been in before: the office's first-login check (and its welcome popup) is behind them. */
    private void storeReturningUser() throws Exception {
        storeSignedInUser();
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        session.call(c -> session.api.checkAppFirstLogin(null, token, c));
    }

    /** 我的 → 设置, from the start of a signed-in user. */
    private Activity openSettings() throws Exception {
        Activity main = startToMain();
        click(main, "navigation_my");
        click(main, "setting_set_rl");
        return open(awaitStarted("com.privira.ruiyun.mvi.systemsetting.activity.SystemSettingActivity"));
    }

    private Activity startToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return open(awaitStarted("com.privira.ruiyun.mvi.main.activity.MainActivity"));
    }

    /** On the login screen: the guide agreed, zhangsan's account and password typed, the agreement ticked through its prompt and 登录 pressed; returns the security app's start. */
    private static Intent loginToTheSecurityApp(Activity login) {
        click(login, "tv_confirm"); // the personal-information guide's agree
        ((TextView) find(login, "account_et")).setText("zhangsan");
        ((TextView) find(login, "password_et")).setText("Passw0rd!");
        click(login, "login_bt"); // the agreement is not ticked yet: its prompt opens
        click(login, "tv_confirm");
        click(login, "login_bt");
        Intent security = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.security.SecurityActivity", security.getComponent().getClassName());
        return security;
    }

    private Activity startToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(manifestApplication(app), app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity splash = open(launch);
        writeScreen(splash, new File("target/start"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher started no screen", next);
        assertEquals("com.privira.ruiyun.mvi.accountlogin.activity.AccountLoginActivity", next.getComponent().getClassName());
        return open(next);
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = OfficeSession.open(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits (the backend answers on other threads) until the given screen is started. */
    private static Intent awaitStarted(String screen) {
        Intent[] started = new Intent[1];
        OfficeSession.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        }, Duration.ofMillis(50));
        return started[0];
    }

    private String awaitSmsCode(String phone) {
        OfficeSession.await(() -> server.store().lastSmsCode(phone) != null);
        return server.store().lastSmsCode(phone);
    }

    private static View find(Activity activity, String id) {
        int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(resId);
        assertNotNull(id + " is not on " + activity.getClass().getSimpleName(), view);
        return view;
    }

    /** Taps the word the screen shows, as a user does (OfficeSession.tapText), once its popups have settled. */
    private static void tapText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        OfficeSession.tapText(activity.getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void clickText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        findText(activity.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The view under view that shows exactly text (the first one found), or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(Activity activity, String id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // popups come and go animated
        find(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String manifestApplication(Application app) throws Exception {
        return app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).className;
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
