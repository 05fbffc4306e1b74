package com.privira.ruiyun.mvi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.api.BaseApi;
import com.privira.browser.browser.WebActivity;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams;
import com.privira.ruiyun.mvi.credit.activity.MyToDoActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleHomeActivity;
import com.wuhanyixing.ruiyun.R;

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

    @Test
    public void homeShowsTheNewsSectionAndItsRecommendedNews() {
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.HomeFragment");
        awaitText(main, "集团要闻");
        awaitText(main, "公司召开年度工作会议");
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
        template.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.left_recy)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 考勤
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.center_recy)).findViewHolderForAdapterPosition(0).itemView.performClick(); // 请假
        picker.findViewById(R.id.sure_btn).performClick();
        awaitText(toDo, "考勤,请假");
        awaitText(toDo, "王五的请假申请");
        assertNull(find(toDo.getWindow().getDecorView(), "李四的补卡申请"));
    }

    /** 我的待办's other systems (PopMenu): the drop-down lists each system the user works in with the to-dos waiting there; a tap opens the system's page. */
    @Test
    public void myToDoOtherSystemsMenuOpensTheSystemsPage() {
        AppCompatActivity toDo = Robolectric.buildActivity(MyToDoActivity.class).setup().get();
        View other = toDo.findViewById(R.id.other);
        OfficeSession.await(other::hasOnClickListeners);
        other.performClick();
        ListView systems = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_pop_list);
        ShadowLooper.idleMainLooper();
        View contract = systems.getChildAt(0);
        assertEquals("合同系统", ((TextView) contract.findViewById(R.id.pop_menu_label)).getText().toString());
        assertEquals("3", ((TextView) contract.findViewById(R.id.todo_msg)).getText().toString());
        systems.performItemClick(contract, 0, 0);
        assertEquals("https://contract.example/todo", shadowOf(toDo).getNextStartedActivity().getDataString());
    }

    /**
     * An approval push (silence code 1003) while the to-do screen is open: when the user comes back
     * to it, its approval tab shows the request that came in meanwhile (王五's, waiting on this leader).
     */
    @Test
    public void approvalPushReloadsTheToDoApprovalTabWhenShownAgain() throws Exception {
        ActivityController<MyToDoActivity> toDo = Robolectric.buildActivity(MyToDoActivity.class).setup();
        awaitText(toDo.get(), "李四的补卡申请");
        session.signIn("13800000003", "Wangwu@88");
        CompensateClockParams request = new CompensateClockParams("wangwu", "wangwu", "2026-12-15 09:00", "忘记打卡", null);
        session.call(c -> session.api.submitCompensateClock(request, BaseApi.Companion.getToken(), c));
        session.signIn("13800000001", "Passw0rd!");

        toDo.pause();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("kind", "text").putExtra("custom_content", "{\"silencePushCode\":\"1003\"}"));
        ShadowLooper.idleMainLooper();
        toDo.resume();
        awaitText(toDo.get(), "王五的补卡申请");
    }

    @Test
    public void workbenchShowsEachCategoryAndItsApps() {
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "常用办公");
        awaitText(main, "日程");
    }

    /** A workbench tile opens its app (CommonNavigator): a route tile its screen, a web tile the in-app browser on its address. */
    @Test
    public void workbenchTilesOpenTheirScreenOrWebPage() throws Exception {
        OfficeSession.startRoutes();
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "门户");
        clickTile(main, "日程");
        assertEquals(ScheduleHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickTile(main, "门户");
        assertEquals("https://portal.example/", shadowOf(main).getNextStartedActivity().getStringExtra(WebActivity.KEY_URL));
    }

    /** The workbench's 考勤 tile opens the attendance page (WorkAttendanceActivity), which lists the attendance apps. */
    @Test
    public void attendanceTileListsTheAttendanceApps() throws Exception {
        OfficeSession.startRoutes();
        AppCompatActivity main = openTab("com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment");
        awaitText(main, "考勤");
        OfficeSession.tapText(main.getWindow().getDecorView(), "考勤");
        RecyclerView apps = OfficeSession.openStarted().findViewById(R.id.recyclerView);
        OfficeSession.await(() -> OfficeSession.drawnRows(apps).size() == 3, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(OfficeSession.drawnRows(apps).get(0), "请假"));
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
