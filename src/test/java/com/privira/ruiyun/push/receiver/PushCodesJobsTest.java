package com.privira.ruiyun.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.privira.base.model.UpdateUnReadMessage;
import com.privira.contact.db.OrganizationalStructureDatabase;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.model.SystemNotification;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.wuhanyixing.ruiyun.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import app.di2.UserSession;
import app.storage.entity.OrgEntity;
import app.sysnotice.SystemNotificationManager;
import app.util.AppManager;
import app.welrobex.PopupTaskManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import office.server.Store;

/**
 * Pushes by their code, as the TPNS SDK hands them to RuiYunMessageReceiver (the manifest's receiver),
 * for a signed-in user of the app (MyApp). 1003 (approval), 1012 and 1014 are tested with the screens
 * they touch (MainTabsTest, LogUploadJobsTest, StartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PushCodesJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        OfficeSession.startRoutes();
        session.signInAndKeepUser("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        UserSession.currentUserInfo = null;
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        session.close();
    }

    private static void push(String kind, String customContent) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_KIND, kind).putExtra(XGPushBaseReceiver.EXTRA_TITLE, "睿云")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent));
        ShadowLooper.idleMainLooper();
    }

    /**
     * A screen of this test in front (AppManager keeps the last one of an earlier test otherwise); only
     * created, as a started one would bring the app to the front, whose own calls (CommonApiService.logout
     * among them, once in 3 s) are not this test's.
     */
    private static void screenInFront() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        screen.get().setTheme(R.style.AppTheme);
        AppManager.INSTANCE.setCurrentActivity(screen.create().get());
    }

    private static void silent(String code) throws Exception {
        push(XGPushBaseReceiver.KIND_TEXT, new JSONObject().put("silencePushCode", code).toString());
    }

    /** 1002: the version check runs, and an older install is offered the update over the screen in front. */
    @Test
    public void anUpdatePushOffersTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.14.0";
        screenInFront();
        silent("1002");
        OfficeSession.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("修复已知问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg_text)).getText().toString());
    }

    /** Whoever keeps the message centre's unread counts hears 1005–1008 by their code. */
    public static final class UnreadListener {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onUnread(UpdateUnReadMessage message) {
            codes.add(message.getCode());
        }
    }

    @Test
    public void unreadCountPushesAreToldByTheirCode() throws Exception {
        UnreadListener listener = new UnreadListener();
        EventBus.getDefault().register(listener);
        try {
            for (String code : new String[] {"1005", "1006", "1007", "1008"}) {
                silent(code);
            }
            assertEquals(List.of("1005", "1006", "1007", "1008"), listener.codes);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /** The names of a department's sub-departments in the app's organisation database (Room answers off the main thread only; none while the push replaces it). */
    private static List<String> subDepartments(String orgId) {
        return CompletableFuture.supplyAsync(() -> {
            OrganizationalStructureDatabase db = OrganizationalStructureDatabase.companion.getDatabase(RuntimeEnvironment.getApplication());
            List<String> names = new ArrayList<>();
            if (db != null) {
                for (OrgEntity org : db.getOrganizationDao().findChildOrgs(orgId)) {
                    names.add(org.name);
                }
            }
            return names;
        }).exceptionally(replacedMeanwhile -> List.of()).join();
    }

    /** 1001: the organisation tree is downloaded anew, a department the office added since among it. */
    @Test
    public void anOrgPushRefreshesTheOrganisationTree() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        silent("1001");
        OfficeSession.await(() -> subDepartments("d1").equals(List.of("综合管理部", "研发中心")), Duration.ofMillis(100));

        Store.Department finance = new Store.Department();
        finance.id = "d4";
        finance.name = "财务部";
        finance.parentId = "d1";
        session.server.store().departments.put(finance.id, finance);
        silent("1001");
        OfficeSession.await(() -> subDepartments("d1").contains("财务部"), Duration.ofMillis(100));
    }

    /** 1009: the system notices are fetched anew: the one not yet ended, not the ended one. */
    @Test
    public void aNoticePushFetchesTheSystemNotices() throws Exception {
        silent("1009");
        OfficeSession.await(() -> !SystemNotificationManager.Companion.getInstance().getNotifications().isEmpty());
        List<SystemNotification> notices = SystemNotificationManager.Companion.getInstance().getNotifications();
        assertEquals(1, notices.size());
        assertTrue(notices.get(0).getContent().startsWith("系统将于周六"));
    }

    /** A shown 1003 notice: the app asks the office for the desktop's login/logout request and opens its prompt. */
    @Test
    public void aShownLogoutNoticeOpensTheDesktopsPrompt() throws Exception {
        Request desktop = new Request.Builder().url("http://127.0.0.1:" + session.server.port() + "/office/v1/accountlogin/quickLogin/create")
                .post(RequestBody.create("{\"clientType\":\"4\",\"pcModel\":\"DESKTOP-7\",\"userId\":\"u1001\"}", MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(desktop).execute().close();
        screenInFront();
        push(XGPushBaseReceiver.KIND_SHOWED, new JSONObject().put("notificationShowCode", "1003").toString());
        Application app = RuntimeEnvironment.getApplication();
        OfficeSession.await(() -> {
            PopupTaskManager.INSTANCE.flushImmediateTasks(); // MyApp flushes them each time it comes to the front
            return shadowOf(app).peekNextStartedActivity() != null;
        }, Duration.ofMillis(50));
        assertEquals("com.privira.ruiyun.mvi.accountlogin.activity.ClientQuickLoginOrLogoutActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
