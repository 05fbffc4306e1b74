package com.privira.ruiyun.mvi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.UserSession;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.privira.base.api.BaseApi;
import com.privira.browser.browser.WebActivity;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.activity.AskLeaveActivity;
import com.privira.ruiyun.mvi.attendance.activity.TakeTaxiActivity;
import com.privira.net.model.BaseListEntity;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.mvi.attendance.activity.ReplaceCardApprovalActivity;
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList;
import com.privira.ruiyun.mvi.attendance.request.ApprovalProcessParams;
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams;
import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams;
import com.privira.ruiyun.mvi.attendance.request.TaskParam;
import com.privira.ruiyun.mvi.credit.activity.IntegralPublicityActivity;
import com.privira.ruiyun.mvi.credit.activity.MyToDoActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleHomeActivity;
import com.wuhanyixing.ruiyun.R;

import office.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen's tabs, opened as the user opens them from the bottom bar, each doing its job. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        UserSession.currentUserInfo = null; // kept by the tests that sign in as the login screen does
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        session.close();
    }

    /**
     * Hosts the tab's fragment as the main screen's navigator makes it, by its class name (the main
     * screen itself waits for its message tab, ConversationListFragment, which does not compile yet).
     */
    public static AppCompatActivity openTab(String fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = host.getSupportFragmentManager();
        fragments.beginTransaction()
                .add(android.R.id.content, fragments.getFragmentFactory().instantiate(host.getClassLoader(), fragment))
                .commitNow();
        return host;
    }

    /** Waits until a view of the screen shows the text. */
    private static void awaitText(AppCompatActivity main, String text) {
        OfficeSession.await(() -> find(main.getWindow().getDecorView(), text) != null, Duration.ofMillis(50));
        assertNotNull(find(main.getWindow().getDecorView(), text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text shown where a user can see it on the screen's laid-out window, once shown. */
    private static View awaitShown(AppCompatActivity screen, String text) {
        View window = screen.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), text) != null, Duration.ofMillis(50));
        return OfficeSession.shownText(window, text);
    }

    /** The home tab, for the user as the login leaves them (one of the company's own staff, who see its system block). */
    private AppCompatActivity openHome() throws Exception {
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        return openTab("com.privira.ruiyun.mvi.main.fragment.HomeFragment");
    }

    @Test
    public void homeShowsTheNewsSectionAndItsRecommendedNews() throws Exception {
        AppCompatActivity main = openHome();
        awaitText(main, "集团要闻");
        awaitText(main, "公司召开年度工作会议");
    }

    /** The home's introduction shows the two items of the seed's overview; a pull down the home reloads it with the one the office added since. */
    @Test
    public void homeShowsItsIntroductionAndAPullReloadsIt() throws Exception {
        AppCompatActivity main = openHome();
        RecyclerView introduction = main.findViewById(R.id.rv_introduction);
        OfficeSession.await(() -> OfficeSession.drawnRows(introduction).size() == 2, Duration.ofMillis(50));
        JsonObject culture = new JsonObject();
        culture.addProperty("name", "企业文化");
        culture.addProperty("url", "https://portal.example/culture");
        session.server.store().home.overview.getAsJsonArray("cultureAppOverviews").add(culture);

        OfficeSession.pull(main.findViewById(R.id.scroll_view));
        OfficeSession.await(() -> OfficeSession.drawnRows(introduction).size() == 3, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(introduction, "企业文化"));
    }

    /** The home's 公文 tab gives each document's file count; its 公告 tab, tapped, lists the notices, each row headed by its title. */
    @Test
    public void homeNoticeTabListsTheNotices() throws Exception {
        AppCompatActivity main = openHome();
        awaitShown(main, "   关于表彰年度先进集体的决定");
        assertNotNull(OfficeSession.shownText(main.getWindow().getDecorView(), "0个"));
        OfficeSession.tap(awaitShown(main, "公告"));
        View title = awaitShown(main, "   办公区电梯检修公告");
        View time = OfficeSession.shownText(main.getWindow().getDecorView(), "2024-05-05 08:30:00");
        assertTrue("the notice's title is not at its row's top", OfficeSession.onScreen(title).bottom <= OfficeSession.onScreen(time).top);
    }

    /** The home's to-do list: the replace-card request waiting on this leader (李四's, seed). */
    @Test
    public void homeToDoListsTheRequestsWaitingOnMe() {
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.HomeToDoFragment");
        awaitText(main, "李四的补卡审批申请");
    }

    /** 我的 → 我的待办 (MyToDoActivity): its approval tab lists the requests waiting on this leader, newest first. */
    @Test
    public void myToDoApprovalTabListsTheRequestsWaitingOnMe() {
        AppCompatActivity toDo = Robolectric.buildActivity(MyToDoActivity.class).setup().get();
        awaitText(toDo, "李四的补卡申请");
    }

    /** The to-do list's template filter: a group and a template picked in its column picker (ApprovalPickerPopup) narrow the list to that template's requests (the newest, 李四's replace-card, gives way to 王五's leave). */
    @Test
    public void myToDoTemplateFilterNarrowsTheListToThePickedTemplate() {
        AppCompatActivity toDo = Robolectric.buildActivity(MyToDoActivity.class).setup().get();
        awaitText(toDo, "李四的补卡申请");
        View template = toDo.findViewById(R.id.template_layout);
        OfficeSession.await(template::hasOnClickListeners);
        OfficeSession.tap(template);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.left_recy)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 考勤
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.center_recy)).findViewHolderForAdapterPosition(0).itemView.performClick(); // 请假
        picker.findViewById(R.id.sure_btn).performClick();
        awaitText(toDo, "考勤,请假");
        awaitText(toDo, "王五的请假申请");
        OfficeSession.await(() -> find(toDo.getWindow().getDecorView(), "李四的补卡申请") == null, Duration.ofMillis(50)); // its row animates out
    }

    /** 我的待办's other systems (PopMenu): the drop-down lists each system the user works in with the to-dos waiting there; a tap opens the system's page. */
    @Test
    public void myToDoOtherSystemsMenuOpensTheSystemsPage() {
        AppCompatActivity toDo = Robolectric.buildActivity(MyToDoActivity.class).setup().get();
        View other = toDo.findViewById(R.id.other);
        OfficeSession.await(other::hasOnClickListeners);
        OfficeSession.tap(other);
        ListView systems = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_pop_list);
        ShadowLooper.idleMainLooper();
        View contract = systems.getChildAt(0);
        assertEquals("合同系统", ((TextView) contract.findViewById(R.id.pop_menu_label)).getText().toString());
        assertEquals("3", ((TextView) contract.findViewById(R.id.todo_msg)).getText().toString());
        systems.performItemClick(contract, 0, 0);
        assertEquals("https://contract.example/todo", shadowOf(toDo).getNextStartedActivity().getDataString());
    }

    /** 王五's replace-card request, submitted as 王五 (it waits on this leader); the session is this leader's again after. */
    private void wangwuAsksForACard() throws Exception {
        session.signIn("13800000003", "Wangwu@88");
        CompensateClockParams request = new CompensateClockParams("wangwu", "wangwu", "2026-12-15 09:00", "忘记打卡", null);
        session.call(c -> session.api.submitCompensateClock(request, BaseApi.Companion.getToken(), c));
        session.signIn("13800000001", "Passw0rd!");
    }

    /**
     * A pull down 我的待办's approval list reloads it: the request that came in meanwhile is listed. Once
     * this leader has approved all that waits on him (elsewhere), a pull leaves no row and the refresh ends.
     */
    @Test
    public void myToDoApprovalListReloadsOnAPull() throws Exception {
        AppCompatActivity toDo = Robolectric.buildActivity(MyToDoActivity.class).setup().get();
        awaitShown(toDo, "李四的补卡申请");
        wangwuAsksForACard();
        RecyclerView list = toDo.findViewById(R.id.data_rec);
        SmartRefreshLayout refresh = toDo.findViewById(R.id.refresh_layout);
        OfficeSession.pull(list);
        awaitShown(toDo, "王五的补卡申请");
        OfficeSession.await(() -> refresh.getState() == RefreshState.None, Duration.ofMillis(50));

        List<String> tasks = pendingTasks().stream().map(ApprovalDataList::getTaskId).collect(Collectors.toList());
        session.call(c -> session.api.batchApproveTasks(new ApprovalProcessParams(tasks, "同意"), BaseApi.Companion.getToken(), c));
        OfficeSession.pull(list);
        OfficeSession.await(() -> OfficeSession.drawnRows(list).isEmpty() && refresh.getState() == RefreshState.None, Duration.ofMillis(50));
    }

    /** The requests waiting on the signed-in user (the pending list's first page), newest first. */
    private List<ApprovalDataList> pendingTasks() throws InterruptedException {
        ApprovalSubmitParams pending = new ApprovalSubmitParams();
        pending.setReadFlag("2");
        pending.setType(1);
        return session.<BaseResult<BaseListEntity<ApprovalDataList>>>call(c -> session.api.listApprovalTasks(pending, BaseApi.Companion.getToken(), c)).getData().getRecords();
    }

    /**
     * 我的待办 → 发起审批: a tab for each approval system (考勤, OA); the 考勤 page lists its categories'
     * templates, each category all of its apps (假勤's 打车 past its grid's first row), and a tap on
     * one (请假, 打车) opens its form.
     */
    @Test
    public void myToDoLaunchTabShowsTheApprovalSystemsAndOpensATemplatesForm() throws Exception {
        OfficeSession.startRoutes();
        AppCompatActivity toDo = Robolectric.buildActivity(MyToDoActivity.class).setup().get();
        awaitShown(toDo, "李四的补卡申请");
        OfficeSession.tap(awaitShown(toDo, "发起审批"));
        awaitShown(toDo, "OA");
        awaitShown(toDo, "假勤");
        OfficeSession.tap(awaitShown(toDo, "请假"));
        assertEquals(AskLeaveActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        OfficeSession.tap(awaitShown(toDo, "打车")); // past the category's first row of four
        assertEquals(TakeTaxiActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An approval push (silence code 1003) while the to-do screen is open: when the user comes back
     * to it, its approval tab shows the request that came in meanwhile (王五's, waiting on this leader).
     */
    @Test
    public void approvalPushReloadsTheToDoApprovalTabWhenShownAgain() throws Exception {
        ActivityController<MyToDoActivity> toDo = Robolectric.buildActivity(MyToDoActivity.class).setup();
        awaitText(toDo.get(), "李四的补卡申请");
        wangwuAsksForACard();

        toDo.pause();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("kind", "text").putExtra("custom_content", "{\"silencePushCode\":\"1003\"}"));
        ShadowLooper.idleMainLooper();
        toDo.resume();
        awaitText(toDo.get(), "王五的补卡申请");
    }

    /**
     * 我的待办 opened on its 已处理 or 抄送我的 list (selectType 2 or 3, as the web page's
     * pushToApprovalVC opens it): once this leader approves 李四's replace-card request (seed, copied
     * to 王五), his 已处理 list draws it and a tap opens its review; 王五's 抄送我的 list draws it too.
     */
    @Test
    public void myToDoHandledAndCopiedListsShowTheApprovedRequest() throws Exception {
        String task = pendingTasks().get(0).getTaskId();
        session.<BaseResult<Object>>call(c -> session.api.approveTask(new TaskParam(task, "同意", null, null), BaseApi.Companion.getToken(), c));
        OfficeSession.startRoutes();
        RecyclerView handled = Robolectric.buildActivity(MyToDoActivity.class, new Intent().putExtra("selectType", 2)).setup().get().findViewById(R.id.data_rec);
        OfficeSession.await(() -> OfficeSession.drawnRow(handled, "李四的补卡申请") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.drawnRow(handled, "李四的补卡申请"));
        assertEquals(ReplaceCardApprovalActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        session.signIn("13800000003", "Wangwu@88");
        RecyclerView copied = Robolectric.buildActivity(MyToDoActivity.class, new Intent().putExtra("selectType", 3)).setup().get().findViewById(R.id.data_rec);
        OfficeSession.await(() -> OfficeSession.drawnRow(copied, "李四的补卡申请") != null, Duration.ofMillis(50));
    }

    @Test
    public void workbenchShowsEachCategoryAndItsApps() {
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "常用办公");
        awaitText(main, "日程");
    }

    /** A pull down the workbench reloads its banners: with the one the office added since, the banner shows a dot for each of the two. */
    @Test
    public void workbenchPullReloadsItsBanners() {
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitShown(main, "常用办公");
        JsonObject banner = new JsonObject();
        banner.addProperty("type", "2");
        banner.addProperty("category", 1);
        banner.addProperty("redirectUrl", "https://portal.example/news");
        banner.addProperty("clientName", "新闻");
        session.server.store().home.banners.add(banner);

        OfficeSession.pull(main.findViewById(R.id.setting_layout));
        ViewGroup dots = main.findViewById(R.id.work_indicator_layout);
        OfficeSession.await(() -> dots.getChildCount() == 2, Duration.ofMillis(50));
        OfficeSession.onScreen(dots);
    }

    /** A pull down the contacts tab fetches the organisation anew: a company the office added since is listed beside the seed's. */
    @Test
    public void contactsPullReloadsTheOrganisation() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.BookFragment");
        awaitShown(main, "总经办");
        Store.Department branch = new Store.Department();
        branch.id = "d9";
        branch.name = "华东分公司";
        session.server.store().departments.put(branch.id, branch);

        OfficeSession.pull(main.findViewById(R.id.book_rv));
        awaitShown(main, "华东分公司");
    }

    /**
     * A workbench tile opens its app (CommonNavigator): a route tile its screen, a web tile the in-app browser on its address, and
     * 积分公示, for this department leader, everyone's published points.
     */
    @Test
    public void workbenchTilesOpenTheirScreenOrWebPage() throws Exception {
        OfficeSession.startRoutes();
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "门户");
        clickTile(main, "日程");
        assertEquals(ScheduleHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickTile(main, "门户");
        assertEquals("https://portal.example/", shadowOf(main).getNextStartedActivity().getStringExtra(WebActivity.KEY_URL));
        OfficeSession.tapText(main.getWindow().getDecorView(), "积分公示");
        OfficeSession.await(() -> shadowOf(main).peekNextStartedActivity() != null, Duration.ofMillis(50));
        assertEquals(IntegralPublicityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The workbench's 考勤 tile opens the attendance page (WorkAttendanceActivity), which lists the attendance apps: 打卡 opens the
     * clock-in screen on its clock page, 团队统计 the statistics' 团队 page, 打车 the taxi request.
     */
    @Test
    public void attendanceTileListsTheAttendanceApps() throws Exception {
        OfficeSession.startRoutes();
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "考勤");
        OfficeSession.tapText(main.getWindow().getDecorView(), "考勤");
        Activity page = OfficeSession.openStarted();
        RecyclerView apps = page.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> OfficeSession.drawnRows(apps).size() == 6, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(OfficeSession.drawnRows(apps).get(0), "请假"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        OfficeSession.tap(OfficeSession.drawnRow(apps, "打卡"));
        View clock = OfficeSession.openStarted().getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(clock), "查看考勤规则") != null, Duration.ofMillis(50));
        OfficeSession.onScreen(clock.findViewById(R.id.check_bt));
        OfficeSession.tap(OfficeSession.drawnRow(apps, "团队统计"));
        View statistics = OfficeSession.openStarted().getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(statistics), "假勤/人") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.drawnRow(apps, "打车"));
        assertEquals(TakeTaxiActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The workbench's 会议 tile, there for everyone, opens the meeting tab (/App/meeting_tab). */
    @Test
    public void meetingTileOpensTheMeetingTab() throws Exception {
        OfficeSession.startRoutes();
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "会议");
        OfficeSession.tapText(main.getWindow().getDecorView(), "会议");
        assertEquals(MeetingTabActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void clickTile(AppCompatActivity main, String name) {
        View tile = find(main.getWindow().getDecorView(), name);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        ShadowLooper.idleMainLooper();
    }
}
