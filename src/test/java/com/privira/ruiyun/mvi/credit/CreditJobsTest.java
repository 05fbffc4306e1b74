package com.privira.ruiyun.mvi.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import action.IntegralViewAction;
import app.error2.ApiClient;
import app.integral.CreditComplaintAction;
import app.integral.IntegralDetailAction;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.credit.activity.IntegralComplaintActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralComplaintProgressActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralPublicityActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralPublicityDetailActivity;
import com.privira.ruiyun.mvi.credit.activity.MyCreditActivity;
import com.privira.ruiyun.mvi.credit.activity.PunishStaffActivity;
import com.privira.ruiyun.mvi.credit.activity.PunishmentActivity;
import com.privira.ruiyun.mvi.credit.activity.WebActivity;
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublicityDetailAdapter;
import com.privira.ruiyun.mvi.credit.adapter.PunishAdapter;
import com.privira.ruiyun.mvi.credit.adapter.PunishStaffAdapter;
import com.privira.ruiyun.mvi.credit.model.PunishModel;
import com.privira.ruiyun.mvi.credit.model.AuditPassParam;
import com.privira.ruiyun.mvi.credit.model.IntegralComplaintParam;
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;
import com.privira.ruiyun.mvi.credit.model.IntegralDetailModel;
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralComplaintProgressViewModel;
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralComplaintViewModel;
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralDetailsViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;

import credit.state.DetailListState;
import credit.state.IntegralState;
import com.wuhanyixing.ruiyun.R;
import credit.state.SubmitState;
import office.api.OfficeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Credit jobs: the user's point records, and a complaint against one, through the details and complaint view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditJobsTest {
    private OfficeSession session;
    private OfficeApi api;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        api = ApiClient.getInstance().create(OfficeApi.class);
    }

    @After
    public void stop() {
        session.close();
    }

    private List<IntegralDetailListEntity> details(String from, String to) {
        IntegralDetailsViewModel details = new IntegralDetailsViewModel(api);
        List<DetailListState> states = OfficeSession.record(details.getResults());
        IntegralDetailModel range = new IntegralDetailModel();
        range.setStart(from);
        range.setEnd(to);
        details.dispatch(new IntegralDetailAction.IntegralDetail(range, false));
        return OfficeSession.await(states, DetailListState.DetailListSuccess.class).items;
    }

    private SubmitState complain(String detailId, String reason) {
        IntegralComplaintViewModel complaint = new IntegralComplaintViewModel(api);
        List<SubmitState> pages = OfficeSession.record(complaint.getPages());
        IntegralComplaintParam param = new IntegralComplaintParam();
        param.setDetailId(detailId);
        param.setComplaintReason(reason);
        complaint.dispatch(new CreditComplaintAction.CreditComplaint(new ArrayList<>(), new ArrayList<>(), param, false));
        OfficeSession.await(() -> !pages.isEmpty());
        return pages.get(0);
    }

    @Test
    public void complaintAgainstARecordShowsOnItInTheList() {
        List<IntegralDetailListEntity> may = details("2024-05", "2024-05");
        assertEquals(2, may.size());
        assertEquals("c3", may.get(0).getDetailId());
        assertEquals(Boolean.TRUE, may.get(1).getCanComplaint());

        assertEquals(SubmitState.Submitting.INSTANCE, complain("c2", "当天已请假"));

        IntegralDetailListEntity c2 = details("2024-05", "2024-05").get(1);
        assertEquals(Boolean.TRUE, c2.getHasComplaint());
        assertEquals(Boolean.FALSE, c2.getCanComplaint());
    }

    /** The complaint's auditor opens its progress: the record's detail shows, and a pass with new points changes the record. */
    @Test
    public void auditorSeesTheComplainedRecordAndPassesItWithNewPoints() throws Exception {
        complain("c2", "当天已请假");
        session.signIn("13800000003", "Wangwu@88"); // 王五 audits 张三's records
        IntegralComplaintProgressViewModel progress = new IntegralComplaintProgressViewModel(api);
        List<IntegralState> states = OfficeSession.record(progress.getState());
        progress.dispatch(new IntegralViewAction.IntegralDetail("c2"));
        IntegralDetailListEntity detail = OfficeSession.await(states, IntegralState.DetailSuccess.class).detail;
        assertEquals("迟到", detail.getScoringItem());
        assertEquals("张三", detail.getUserName());
        assertEquals("总经办/综合管理部", detail.getDepartmentAllInfo());

        AuditPassParam pass = new AuditPassParam();
        pass.setDetailId("c2");
        pass.setIntegralChange("0");
        pass.setRemark("请假属实");
        progress.dispatch(new IntegralViewAction.AuditPass(pass));
        OfficeSession.await(states, IntegralState.Loading.class);
        states.clear();
        progress.dispatch(new IntegralViewAction.IntegralDetail("c2"));
        assertEquals("0", OfficeSession.await(states, IntegralState.DetailSuccess.class).detail.getIntegralChange());
    }

    /**
     * The credit publicity screen (/App/integral_publicity) lists everyone's published points, highest first,
     * also to a user who left the app (Home) while they loaded; a row opens that person's records.
     */
    @Test
    @Config(application = MyApp.class)
    public void publicityScreenListsThePublishedPoints() throws Exception {
        try {
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/integral_publicity").navigation();
            ActivityController<?> away = openAndLeave(IntegralPublicityActivity.class);
            Activity screen = (Activity) away.get();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            View first = drawnRow(list, R.id.userName, "张三"); // 张三 leads the seed's records
            assertEquals("1/3", ((TextView) first.findViewById(R.id.all_rank)).getText().toString());
            away.restart().resume(); // back in the app: no 请求中 covers the list

            OfficeSession.tap(drawnRow(list, R.id.userName, "李四"));
            Activity hers = OfficeSession.open(shadowOf(screen).getNextStartedActivityForResult().intent);
            drawnRow(hers.findViewById(R.id.recyclerView), R.id.scoring_item, "合理化建议");
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * 我的积分 shows its balance, publicity notice and 计分明细 rows, and its 历史等级与排名 tab the ranking rows,
     * also to a user who left the app (Home) while they loaded.
     */
    @Test
    @Config(application = MyApp.class)
    public void myCreditShowsItsDetailAndRankingRows() throws Exception {
        try {
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/my_credit").navigation();
            ActivityController<?> screen = openAndLeave(MyCreditActivity.class);
            Activity mine = (Activity) screen.get();
            drawnRow(mine.findViewById(R.id.my_credit_vp).findViewById(R.id.recyclerView), R.id.scoring_item, "项目表彰");
            View window = mine.getWindow().getDecorView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "88") != null && OfficeSession.shownText(window, "点击查看") != null, Duration.ofMillis(50));
            screen.restart().resume(); // back in the app: no 请求中 covers the screen

            synchronized (session.server.store()) { // leaves again before the ranking's answers
                OfficeSession.tapText(window, "历史等级与排名");
                OfficeSession.await(() -> mine.findViewById(R.id.frag_rank_rv) != null, Duration.ofMillis(50));
                screen.pause().stop();
            }
            RecyclerView ranks = mine.findViewById(R.id.frag_rank_rv);
            OfficeSession.await(() -> OfficeSession.drawnRows(ranks).stream().anyMatch(row -> row.findViewById(R.id.quarter) != null), Duration.ofMillis(50));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** 我的积分 turned (the screen re-made with its pages) on its 历史等级与排名 tab still shows the ranking rows. */
    @Test
    @Config(application = MyApp.class)
    public void myCreditTurnedKeepsItsRankingRows() throws Exception {
        try {
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/my_credit").navigation();
            ActivityController<?> screen = openAndLeave(MyCreditActivity.class).restart().resume();
            OfficeSession.tapText(((Activity) screen.get()).getWindow().getDecorView(), "历史等级与排名");
            OfficeSession.await(() -> ((Activity) screen.get()).findViewById(R.id.frag_rank_rv) != null, Duration.ofMillis(50));
            Activity turned = (Activity) screen.recreate().get();
            OfficeSession.await(() -> turned.findViewById(R.id.frag_rank_rv) != null, Duration.ofMillis(50));
            RecyclerView ranks = turned.findViewById(R.id.frag_rank_rv);
            OfficeSession.await(() -> OfficeSession.drawnRows(ranks).stream().anyMatch(row -> row.findViewById(R.id.quarter) != null), Duration.ofMillis(50));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** A record's detail (/App/my_credit_detail) → 我要申诉 → the form's reason typed and 提交, then Home: the record now has its complaint and the form closes. */
    @Test
    @Config(application = MyApp.class)
    public void complaintFormSubmitsTheTypedReason() throws Exception {
        try {
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/my_credit_detail").withString("id", "c2").navigation();
            Activity detail = OfficeSession.openStarted();
            TextView action = detail.findViewById(R.id.integral_action);
            OfficeSession.await(() -> "我要申诉".contentEquals(action.getText()), Duration.ofMillis(50));
            OfficeSession.tap(action);

            ActivityController<?> formScreen = openAndLeave(IntegralComplaintActivity.class).restart().resume(); // the form loads nothing
            Activity form = (Activity) formScreen.get();
            // The pictures' grid shows its add tile, which opens the gallery.
            List<View> tiles = OfficeSession.drawnRows(form.findViewById(R.id.act_integral_complaint_img_rv));
            assertEquals(1, tiles.size());
            OfficeSession.tap(tiles.get(0));
            assertEquals(Intent.ACTION_PICK, shadowOf(form).getNextStartedActivity().getAction());
            ((EditText) form.findViewById(R.id.act_integral_complaint_et)).setText("当天已请假");
            synchronized (session.server.store()) { // leaves the app (Home) before the server answers
                OfficeSession.tapText(form.getWindow().getDecorView(), "提交");
                formScreen.pause().stop();
            }
            OfficeSession.await(form::isFinishing, Duration.ofMillis(50));
            assertEquals(Boolean.TRUE, details("2024-05", "2024-05").get(1).getHasComplaint());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** A record of another user's (/App/my_credit_detail with the owner's user_id, as an auditor opens it) shows no 我要申诉: only its owner may complain. */
    @Test
    @Config(application = MyApp.class)
    public void anotherUsersRecordOffersNoComplaint() throws Exception {
        try {
            session.signIn("13800000003", "Wangwu@88"); // 王五 audits 张三's records
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/my_credit_detail").withString("id", "c2").withString("user_id", "u1001").navigation();
            View page = OfficeSession.openStarted().getWindow().getDecorView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(page), "迟到") != null);
            assertNull(OfficeSession.shownText(page, "我要申诉"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** The drawn row of the list whose view of that id shows the text, once drawn. */
    private static View drawnRow(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        OfficeSession.await(() -> {
            for (View row : OfficeSession.drawnRows(list)) {
                TextView shown = row.findViewById(id);
                if (shown != null && text.contentEquals(shown.getText()) && OfficeSession.shownText(row, text) != null) found[0] = row;
            }
            return found[0] != null;
        }, Duration.ofMillis(50));
        return found[0];
    }

    /**
     * 惩戒记录 (the workbench tile's route /App/punishment): the user's own penalty notices; as a
     * department leader the menu lists the staff with notices (also after leaving the app while they load), and a row opens that person's.
     */
    @Test
    @Config(application = MyApp.class)
    public void penaltyNoticesAndTheLeadersStaffListShowTheSeededEntries() throws Exception {
        try {
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/punishment").withString("title", "惩戒记录").navigation();
            ActivityController<?> screen = openAndLeave(PunishmentActivity.class);
            Activity mine = (Activity) screen.get();
            drawnRow(mine.findViewById(R.id.rec), R.id.illegal_content_text, "未按规定佩戴工牌");
            screen.restart().resume(); // back in the app: no 请求中 covers the notices

            OfficeSession.await(() -> mine.findViewById(R.id.menu).isShown());
            mine.findViewById(R.id.menu).performClick();
            ActivityController<?> staffScreen = openAndLeave(PunishStaffActivity.class);
            Activity staff = (Activity) staffScreen.get();
            RecyclerView staffList = staff.findViewById(R.id.recyclerView);
            PunishStaffAdapter staffRows = (PunishStaffAdapter) staffList.getAdapter();
            drawnRow(staffList, R.id.name_text, "王五"); // loaded while the user was away
            staffScreen.restart().resume(); // back in the app: no 请求中 covers the staff
            OfficeSession.await(() -> staffList.getChildCount() == 2);
            assertEquals("李四", staffRows.getItems().get(0).getName());
            assertEquals("2", staffRows.getItems().get(0).getSize());
            assertEquals("王五", staffRows.getItems().get(1).getName());

            staffList.getChildAt(0).performClick();
            List<PunishModel> hers = rows(OfficeSession.open(shadowOf(staff).getNextStartedActivity()).findViewById(R.id.rec), PunishAdapter.class);
            assertEquals(2, hers.size());
            assertEquals("项目文档逾期未提交", hers.get(0).getIllegalContent());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** Closes the notice that the records show over themselves while the points are pre-published (知道了), once it shows its period. */
    private static void closePrePublicationNotice(Activity records) {
        View window = records.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "知道了") != null, Duration.ofMillis(50));
        assertNotNull("the notice shows no pre-publication period", OfficeSession.shownText(window, "2024-06-01 - 2024-06-07"));
        OfficeSession.tapText(window, "知道了");
    }

    /** The publicity detail's row for that scoring item, scrolling down until it is drawn whole (its header fills most of the screen). */
    private static View row(RecyclerView list, String scoringItem) {
        View[] found = new View[1];
        OfficeSession.await(() -> {
            for (View drawn : OfficeSession.drawnRows(list)) {
                TextView item = drawn.findViewById(R.id.scoring_item);
                Rect shown = new Rect();
                if (item != null && scoringItem.contentEquals(item.getText()) && drawn.getGlobalVisibleRect(shown) && shown.height() == drawn.getHeight()) found[0] = drawn;
            }
            if (found[0] == null) list.scrollBy(0, 100);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * 我的积分 (/App/my_credit, from the 我的 tab) shows the balance; its publicity link opens my records
     * (/App/integral_publicity_detail), and a record there opens its detail (/App/my_credit_detail).
     */
    @Test
    @Config(application = MyApp.class)
    public void myCreditOpensMyPublishedRecordsAndARecordsDetail() throws Exception {
        try {
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/my_credit").navigation();
            Activity mine = OfficeSession.openStarted();
            TextView balance = mine.findViewById(R.id.my_credit_scoreNum);
            OfficeSession.await(() -> "88".contentEquals(balance.getText()));
            // The 计分明细 rows load under a 请求中 popup that takes every touch until it has gone; 点击查看 shows once the publicity state is in.
            drawnRow(mine.findViewById(R.id.my_credit_vp).findViewById(R.id.recyclerView), R.id.scoring_item, "项目表彰");
            View screen = balance.getRootView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(screen), "请求中") == null && OfficeSession.shownText(screen, "点击查看") != null, Duration.ofMillis(50));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page settles (a touch stops a scroll still moving)

            OfficeSession.tap(mine.findViewById(R.id.my_credit_publicity_look));
            Activity records = OfficeSession.open(shadowOf(mine).getNextStartedActivity());
            assertEquals(List.of("c3", "c2", "c1"), rows(records.findViewById(R.id.recyclerView), IntegralPublicityDetailAdapter.class)
                    .stream().map(IntegralDetailListEntity::getDetailId).collect(Collectors.toList()));

            closePrePublicationNotice(records);
            OfficeSession.tap(row(records.findViewById(R.id.recyclerView), "迟到"));
            Activity detail = OfficeSession.open(shadowOf(records).getNextStartedActivity());
            View page = detail.getWindow().getDecorView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(page), "迟到") != null);
            assertEquals("-", ((TextView) detail.findViewById(R.id.item_integral_unit)).getText().toString());
            assertEquals("2", ((TextView) detail.findViewById(R.id.item_integral_score)).getText().toString());
            assertEquals("我要申诉", ((TextView) detail.findViewById(R.id.integral_action)).getText().toString());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** 我的积分's title-bar button 积分规则 opens the credit rules page (its WebActivity) on the rules' text, a screen the manifest declares. */
    @Test
    @Config(application = MyApp.class)
    public void myCreditsTitleBarButtonOpensTheCreditRules() throws Exception {
        try {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/my_credit").navigation();
            ActivityController<?> screen = openAndLeave(MyCreditActivity.class);
            Activity mine = (Activity) screen.get();
            OfficeSession.await(() -> "88".contentEquals(((TextView) mine.findViewById(R.id.my_credit_scoreNum)).getText()), Duration.ofMillis(50)); // the answers came while away
            screen.restart().resume();
            // The button (积分规则) does nothing until the rules have loaded.
            OfficeSession.await(() -> {
                OfficeSession.tapText(mine.getWindow().getDecorView(), "积分规则");
                return shadowOf(mine).peekNextStartedActivity() != null;
            });
            WebActivity page = (WebActivity) OfficeSession.open(shadowOf(mine).getNextStartedActivity());
            assertEquals("积分按月统计，每季度按积分评定等级：90分及以上为A，60分及以上为B，其余为C。对积分有异议可在明细中申诉一次。",
                    shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadDataWithBaseURL().data);
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * A complainant opens their records, leaves the app (Home) while they load and comes back, opens the
     * complaint's progress (查看申诉), leaving again while it loads, and takes it back: the screen closes and the record may be complained of again.
     */
    @Test
    @Config(application = MyApp.class)
    public void complainantRevokesTheComplaintFromItsProgress() throws Exception {
        try {
            complain("c2", "当天已请假");
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/integral_publicity_detail").navigation();
            ActivityController<?> screen = openAndLeave(IntegralPublicityDetailActivity.class);
            Activity records = (Activity) screen.get();
            View window = records.getWindow().getDecorView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "知道了") != null, Duration.ofMillis(50));
            screen.restart().resume(); // back in the app: no 请求中 covers the records
            ImageView close = OfficeSession.topPopup(records).findViewById(R.id.iv_close); // the notice's close button shows its picture
            assertNotNull(close.getDrawable());
            OfficeSession.tap(close);
            OfficeSession.tap(OfficeSession.shownText(row(records.findViewById(R.id.recyclerView), "迟到"), "查看申诉"));
            ActivityController<?> progressScreen = openAndLeave(IntegralComplaintProgressActivity.class); // and leaves again while it loads
            Activity progress = (Activity) progressScreen.get();
            drawnRow(progress.findViewById(R.id.recyclerView), R.id.item_integral_title, "迟到"); // the complained record heads its progress
            progressScreen.restart().resume();
            TextView revoke = progress.findViewById(R.id.cancel_text);
            OfficeSession.await(() -> progress.findViewById(R.id.bottom_layout).isShown() && "撤回".contentEquals(revoke.getText()));
            OfficeSession.tapText(progress.getWindow().getDecorView(), "撤回");
            OfficeSession.await(progress::isFinishing);
            assertEquals(Boolean.TRUE, details("2024-05", "2024-05").get(1).getCanComplaint());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }


    /** Sets up the screen the app started last, and leaves the app (Home) before the server answers it. */
    private ActivityController<?> openAndLeave(Class<? extends Activity> type) {
        synchronized (session.server.store()) { // the server answers nothing while this is held
            return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().pause().stop();
        }
    }

    /** The items of the list's part of that adapter type (beside its header and footer parts), once loaded. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list, Class<? extends BaseQuickAdapter<T, ?>> type) {
        List<T> rows = new ArrayList<>();
        OfficeSession.await(() -> {
            for (RecyclerView.Adapter<?> part : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
                if (type.isInstance(part)) rows.addAll(((BaseQuickAdapter<T, ?>) part).getItems());
            }
            return !rows.isEmpty();
        });
        return rows;
    }
}
