package com.privira.ruiyun.mvi.attendance;

import static com.privira.ruiyun.mvi.OfficeSession.drawnRows;
import static com.privira.ruiyun.mvi.OfficeSession.laidOut;
import static com.privira.ruiyun.mvi.OfficeSession.laidOutWindow;
import static com.privira.ruiyun.mvi.OfficeSession.shownText;
import static com.privira.ruiyun.mvi.OfficeSession.tap;
import static com.privira.ruiyun.mvi.OfficeSession.tapText;
import static com.privira.ruiyun.mvi.OfficeSession.topPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.WeekView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.ruiyun.mvi.approval.activity.MineSubmitSearchdActivity;
import com.privira.ruiyun.mvi.attendance.activity.ApprovalSignatureActivity;
import com.privira.ruiyun.mvi.attendance.activity.TakeTaxiApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.TeamAttendanceSearchActivity;
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmListParams;
import com.privira.ruiyun.mvi.attendance.request.OTSubmitParams;
import com.privira.ruiyun.mvi.attendance.request.WorkOutSubmitParams;
import com.privira.ruiyun.mvi.attendance.activity.TakeTaxiActivity;
import com.privira.ruiyun.mvi.attendance.fragment.ApplyFileFragment;
import com.privira.ruiyun.mvi.attendance.fragment.ApplyHorizontalFileFragment;
import com.privira.ruiyun.mvi.attendance.fragment.TakeTaxiFragment;
import androidx.fragment.app.FragmentManager;
import com.privira.ruiyun.mvi.attendance.request.TaxiProcessSubmitParams;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.privira.net.model.BaseListEntity;
import com.privira.base.api.BaseApi;
import com.privira.base.model.GroupMemberInfo;
import com.privira.base.widget.LineControllerView;
import com.privira.base.widget.WheelView;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.databinding.ActivityTravelFeedbackBinding;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.activity.AskLeaveActivity;
import com.privira.ruiyun.mvi.attendance.activity.AttendanceActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInLogActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInMapActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInSettingActivity;
import com.privira.ruiyun.mvi.attendance.activity.RecordDetailActivity;
import com.privira.ruiyun.mvi.attendance.activity.HolidayTypeActivity;
import com.privira.ruiyun.mvi.attendance.activity.WorkOutApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.OTApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.AskLeaverApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.HolidayQueryActivity;
import com.privira.ruiyun.mvi.attendance.activity.OTBatchApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.ReplaceCardActivity;
import com.privira.ruiyun.mvi.attendance.activity.ReplaceCardApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.RevocationLeaveActivity;
import com.privira.ruiyun.mvi.attendance.activity.RevocationLeaveRecordActivity;
import com.privira.ruiyun.mvi.attendance.activity.SearchRecordActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInRuleActivity;
import com.privira.ruiyun.mvi.attendance.activity.TeamAttendanceCheckActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelActivity;
import com.privira.ruiyun.mvi.attendance.activity.RevocationHolidayApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.ReviewInputActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelAdjActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelAdjApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelFeedbackActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelFeedbackApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.VocationDetailActivity;
import com.privira.ruiyun.mvi.attendance.activity.WorkOutActivity;
import com.privira.ruiyun.mvi.attendance.activity.WorkOvertimeActivity;
import com.privira.ruiyun.mvi.attendance.adapter.AttendanceUnusualAdapter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList;
import com.privira.ruiyun.mvi.attendance.model.ClockTime;
import com.privira.ruiyun.mvi.attendance.model.LeaderConfirmDataList;
import com.privira.ruiyun.mvi.attendance.model.ReplaceCardDataList;
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams;
import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams;
import com.privira.ruiyun.mvi.attendance.request.TaskParam;
import com.privira.ruiyun.mvi.attendance.request.TravelAdjSubmitParams;
import com.privira.ruiyun.mvi.attendance.request.TravelCity;
import com.privira.ruiyun.mvi.attendance.request.TravelSubmitParams;
import com.privira.ruiyun.mvi.attendance.request.VacationCancelSubmitParams;
import com.privira.ruiyun.mvi.attendance.request.VacationSubmitParams;
import com.privira.ruiyun.mvi.approval.adapter.ApprovalDataAdapter;
import com.privira.ruiyun.mvi.credit.activity.MyToDoActivity;
import com.privira.ruiyun.mvi.messagecenter.dialog.ApproveDialog;
import com.privira.ruiyun.mvi.attendance.view.ApplyDialog;
import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView;
import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeViewNoShadow;
import com.privira.ruiyun.mvi.attendance.view.DateTabView;
import com.privira.ruiyun.mvi.attendance.view.EndTimeCallback;
import com.privira.ruiyun.mvi.attendance.view.StartTimeCallback;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.ui.datepicker.calendar.CommonDateDialog;
import com.privira.ruiyun.ui.datepicker.date.DatePicker;
import com.privira.ruiyun.ui.popupview.SelectedBottomPopup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.di2.UserSession;
import approval.router.ApprovalRouter;
import app.util.PrefsStore;

/**
 * The attendance screens against the office stand-in: clocking in and out on /App/attendance at a
 * position the location stand-in reports, and the auto clock-in MyApp runs when the app returns to
 * the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScreensTest {
    private OfficeSession session;
    /** The screens a test opened: closed after it, as the user leaves them (the app counts started screens to tell foreground from background). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        System.setProperty("office.server.now", "2026-12-16T08:50");
        session = OfficeSession.login("13800000002", "Lisi#2024");
        OfficeSession.startRoutes();
        app.location.LocationManager.Companion.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void logOut() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        System.clearProperty("office.server.now");
        UserSession.currentUserInfo = null;
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    private <T extends AppCompatActivity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    private static void standAt(double latitude, double longitude) {
        LocationManager platform = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(platform).setLocationEnabled(true);
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(platform).simulateLocation(fix);
    }

    /** Today's clock-in time as the office has it. */
    private String clockedInAt() {
        try {
            return session.<BaseResult<ClockTime>>call(c -> session.api.getClockTime("lisi", BaseApi.Companion.getToken(), c)).getData().getClockInTime();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the view shows text (the view may come with the loaded data). */
    private static void awaitText(AppCompatActivity screen, int id, String text) {
        OfficeSession.await(() -> {
            TextView view = screen.findViewById(id);
            return view != null && text.contentEquals(view.getText());
        }, Duration.ofMillis(50));
    }

    /** In range of the office (总部大楼, 300 m) at 08:50 on the regular tab; at 18:05 far off on the outing tab. */
    @Test
    public void clockInAtTheOfficeAndOutOnAnOuting() {
        clockInAtTheOffice();

        System.setProperty("office.server.now", "2026-12-16T18:05");
        standAt(30.6500, 114.4000);
        AppCompatActivity again = open(AttendanceActivity.class, null).get();
        TabLayout tabs = again.findViewById(R.id.tab_layout);
        awaitText(again, R.id.check_location_tip, "不在考勤范围"); // the clock tab has loaded where the user stands
        tabs.getTabAt(1).select();
        awaitText(again, R.id.check_location_tip, "已进入考勤范围");
        again.findViewById(R.id.check_bt).performClick();
        awaitText(again, R.id.off_work_real_time, "18:05已打卡");
        assertEquals(View.VISIBLE, again.findViewById(R.id.off_work_tag).getVisibility());
    }

    /** In range of the office (总部大楼, 300 m) at 08:50, clocks in on /App/attendance. */
    private void clockInAtTheOffice() {
        AppCompatActivity screen = clockTabInRangeOfTheOffice();
        screen.findViewById(R.id.check_bt).performClick();
        awaitText(screen, R.id.on_work_real_time, "08:50已打卡");
    }

    /** Standing at the office (总部大楼, 300 m): /App/attendance's clock tab, once it tells the user is in range. */
    private AppCompatActivity clockTabInRangeOfTheOffice() {
        standAt(30.5930, 114.3056);
        AppCompatActivity screen = open(AttendanceActivity.class, null).get();
        awaitText(screen, R.id.check_location_tip, "已进入考勤范围");
        return screen;
    }

    /**
     * Clocked in at 08:50: 统计 tab → 打卡记录 (/App/record_detail) lists that clock for the 16th
     * picked, and its title bar's 打卡日志 (/App/check_in_log) shows the clock's steps, newest first.
     */
    @Test
    public void aDaysClockIsListedInItsRecordDetailAndItsStepsInTheClockLog() throws Exception {
        clockInAtTheOffice();
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        AppCompatActivity records = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class).putExtra("attendance_tab", 1)).get();
        OfficeSession.await(() -> records.findViewById(R.id.attend_date_record) != null, Duration.ofMillis(50));
        // The clock tab behind 统计 asks, once its fix's auto clock-in setting comes, whether to clock in automatically, over
        // the screen open then: come late, it lay over the record detail and took the tap on its date row. The user answers it first.
        View window = records.getWindow().getDecorView();
        OfficeSession.await(() -> shownText(laidOutWindow(window), "进入考勤范围，是否授权自动打卡？") != null, Duration.ofMillis(50));
        tapText(window, "暂不");
        records.findViewById(R.id.attend_date_record).performClick();
        RecordDetailActivity detail = open(RecordDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        pickTheSixteenth(detail);
        OfficeSession.await(() -> detail.adapter.getItems().size() == 1, Duration.ofMillis(50));
        assertEquals(1, drawnRows(detail.getMBinding().recordRv).size());
        assertNotNull(shownText(drawnRows(detail.getMBinding().recordRv).get(0), "08:50"));
        assertEquals("2026-12-16", detail.adapter.getItems().get(0).getAttendanceDate());

        detail.getMBinding().titleBar.getRightView().performClick();
        CheckInLogActivity log = open(CheckInLogActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        List<String> steps = new ArrayList<>();
        log.getLogAdapter().getItems().forEach(step -> steps.add(step.getAction()));
        assertEquals(List.of("打卡结果返回（成功）", "打卡数据请求（成功）", "点击打卡按钮"), steps);
        View newest = laidOut(log.getMBinding().checkinList).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("打卡结果返回（成功）", ((TextView) newest.findViewById(R.id.tv_action)).getText().toString());
    }

    /** The clock tab's 打卡帮助 (CheckInHelperDialog) lists its six answers and closes from its close button. */
    @Test
    public void clockTabsHelpListsItsAnswersAndCloses() {
        AppCompatActivity screen = clockTabInRangeOfTheOffice();
        screen.findViewById(R.id.check_helper).performClick();
        BasePopupView help = (BasePopupView) topPopup(screen);
        RecyclerView answers = laidOut(help.findViewById(R.id.recyclerView));
        assertEquals(6, answers.getAdapter().getItemCount());
        assertEquals("如对是否打卡成功有疑问", ((TextView) answers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title)).getText().toString());
        help.findViewById(R.id.close).performClick();
        assertTrue(help.isDismiss());
    }

    /** The clock tab's 查看考勤规则 opens 考勤规则 (/App/attendance_rule): a rule's title row folds its detail away and a second tap shows it again. */
    @Test
    public void aClockRuleFoldsAndUnfoldsByItsTitle() {
        View clock = open(AttendanceActivity.class, null).get().getWindow().getDecorView();
        OfficeSession.await(() -> shownText(laidOutWindow(clock), "查看考勤规则") != null, Duration.ofMillis(50));
        tapText(clock, "查看考勤规则");
        AppCompatActivity rules = open(CheckInRuleActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        View window = rules.findViewById(R.id.attend_date);
        OfficeSession.await(() -> shownText(laidOutWindow(window), "周一、周二、周三、周四、周五 09:00-18:00") != null, Duration.ofMillis(50));
        tapText(window, "考勤时间");
        assertNull(shownText(laidOutWindow(window), "上下班时间"));
        tapText(window, "考勤时间");
        assertNotNull(shownText(laidOutWindow(window), "上下班时间"));
    }

    /** The record detail's date row opens its range picker (DatePickerDialog), where 2026-12-16 is picked as start and end. */
    private static void pickTheSixteenth(RecordDetailActivity detail) {
        tap(detail.getMBinding().timeSelectLl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // the picker gets today's range 150 ms after it opens
        DatePicker picker = detail.findViewById(R.id.dayPicker_dialog);
        picker.setDate(2026, 12, 16, false);
        detail.findViewById(R.id.dayPicker_dialog_end).performClick();
        picker.setDate(2026, 12, 16, false);
        assertEquals("2026年12月16日 2026年12月16日", ((TextView) detail.findViewById(R.id.dayPicker_dialog_start)).getText()
                + " " + ((TextView) detail.findViewById(R.id.dayPicker_dialog_end)).getText());
        detail.findViewById(R.id.dayPicker_dialog_btn).performClick();
    }

    /** 统计 tab → 月: the date title opens the month picker (SingleDateClearDialog); 2026-11 picked there is the month the tab shows, and stays so when the picker is opened again and confirmed; its 查看考勤规则 opens 考勤规则. */
    @Test
    public void aMonthPickedOnTheRecordTabIsTheMonthItShows() {
        AppCompatActivity records = open(AttendanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class).putExtra("attendance_tab", 1)).get();
        OfficeSession.await(() -> records.findViewById(R.id.date_switch_view) != null, Duration.ofMillis(50));
        DateTabView dates = records.findViewById(R.id.date_switch_view);
        dates.binding.tab.getTabAt(2).select();
        dates.binding.dateTitle.performClick();
        View picker = topPopup(records);
        assertEquals("时间选择", ((TextView) picker.findViewById(R.id.title)).getText().toString());
        ((DatePicker) picker.findViewById(R.id.dayPicker_dialog)).setDate(2026, 11, 1, false);
        picker.findViewById(R.id.dayPicker_dialog_btn).performClick();
        assertEquals("2026丨11", dates.binding.dateTitle.getText().toString());
        dates.binding.dateTitle.performClick(); // opened again on the tab's month and confirmed as it opens, the month stays
        topPopup(records).findViewById(R.id.dayPicker_dialog_btn).performClick();
        assertEquals("2026丨11", dates.binding.dateTitle.getText().toString());
        // The tab's own link (the clock tab, hidden behind it, has one too, which records.findViewById finds first),
        // scrolled to until it shows, as the month's rows above it may still load and move it.
        View rules = ((View) dates.getParent()).findViewById(R.id.rule_link);
        OfficeSession.await(() -> {
            laidOutWindow(rules); // at phone size, so the scroll is the one a user makes
            return shownText(laidOutWindow(OfficeSession.scrolledTo(rules)), "查看考勤规则") != null;
        }, Duration.ofMillis(50));
        tapText(rules, "查看考勤规则");
        assertEquals(CheckInRuleActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** In range of the office on the clock tab: the location line opens the clock places map (/App/attendance_map), which tells so. */
    @Test
    public void clockPlacesMapTellsTheUserIsInRange() {
        AppCompatActivity screen = clockTabInRangeOfTheOffice();
        screen.findViewById(R.id.check_location_value).performClick();
        AppCompatActivity map = open(CheckInMapActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        awaitText(map, R.id.status_text, "在打卡范围");
    }

    /** Auto clock-in switched on in its settings; leaving the app and coming back clocks in where the user stands. */
    @Test
    public void autoClockInWhenTheAppReturnsToTheForeground() throws Exception {
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        standAt(30.5930, 114.3056);
        // The screen applies the loaded setting (a first setup clears this flag) before the switch is turned on; turned on
        // earlier, the loaded 'off' turned it off again.
        String firstSetupShown = UserSession.currentUserInfo.getId() + "key_auto_clock_dialog_showed";
        PrefsStore.put(firstSetupShown, true);
        ActivityController<CheckInSettingActivity> settings = open(CheckInSettingActivity.class, null);
        LineControllerView toggle = settings.get().findViewById(R.id.auto_check_in);
        OfficeSession.await(() -> !PrefsStore.getBoolean(firstSetupShown));
        toggle.setChecked(true);
        OfficeSession.await(() -> Integer.valueOf(2).equals(PrefsStore.getInt("key_auto_clock_int")));
        settings.pause().stop();
        settings.restart().resume();
        OfficeSession.await(() -> clockedInAt() != null, Duration.ofMillis(50));
        assertEquals("08:50", clockedInAt());
    }

    /**
     * 统计 tab → a day's 异常处理 → 补卡申请 (ApplyDialog): the form shows its approval flow, and
     * the request it submits waits on the leader (张三) with the day and time picked.
     */
    @Test
    public void replaceCardRequestFromTheRecordTabWaitsOnTheLeader() throws Exception {
        Intent next = applyFromTheRecordTab(0);
        String day = next.getStringExtra("selected_time");
        AppCompatActivity form = open(ReplaceCardActivity.class, next).get();
        OfficeSession.await(() -> form.findViewById(R.id.process_fragment) != null, Duration.ofMillis(50));
        RecyclerView flow = form.findViewById(R.id.process_fragment).findViewById(R.id.recycler_view);
        OfficeSession.await(() -> OfficeSession.drawnRows(flow).size() == 1, Duration.ofMillis(50));
        assertEquals(day, ((TextView) form.findViewById(R.id.start_date_value)).getText().toString());
        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(R.id.time_layout)));
        pickDateInItsDialog(form.getSupportFragmentManager(), "09:00");
        ((EditText) form.findViewById(R.id.edit_input)).setText("忘记打卡");
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.tap(((ConfirmPopupView) topPopup(form)).confirmView);
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        ApprovalDataList newest = newestWaitingOnTheLeader();
        assertEquals(Integer.valueOf(2), newest.getTemplateType());
        assertEquals(day.replace(".", "-") + " 09:00", newest.getFormFieldMap().getReissueTime());
        assertEquals("忘记打卡", newest.getFormFieldMap().getReissueReasons());
    }

    /**
     * The clock screen's 统计 tab → the middle day of its week row (the Wednesday of the device's week, a working day the
     * office's clock, a week on, has no clock for: absent) shows its mark, and its 异常处理 → the
     * apply dialog's row: the screen it starts, as 李四.
     */
    private Intent applyFromTheRecordTab(int row) throws InterruptedException {
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        System.setProperty("office.server.now", LocalDate.now().plusWeeks(1) + "T08:50");
        AppCompatActivity attendance = open(AttendanceActivity.class, null).get();
        tapText(attendance.getWindow().getDecorView(), "统计"); // the bottom bar's tab, where a user sees it
        OfficeSession.await(() -> attendance.findViewById(R.id.calendarView) != null, Duration.ofMillis(50));
        ViewGroup calendar = attendance.findViewById(R.id.calendarView);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View week = calendar.getChildAt(i);
            if (week instanceof WeekView) {
                OfficeSession.await(() -> OfficeSession.laidOutWindow(week) != null && week.isShown(), Duration.ofMillis(50));
                OfficeSession.tap(OfficeSession.scrolledTo(week)); // below the day's cards once they load
            }
        }
        View onWork = attendance.findViewById(R.id.on_work_item);
        OfficeSession.await(() -> onWork.findViewById(R.id.except_handle).isShown(), Duration.ofMillis(50));
        View marks = OfficeSession.scrolledTo(onWork.findViewById(R.id.tag_wrap)); // below 异常处理 in the day's row
        OfficeSession.await(() -> OfficeSession.shownText(marks, "旷工") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.scrolledTo(onWork.findViewById(R.id.except_handle)));
        System.setProperty("office.server.now", "2026-12-16T08:50");
        OfficeSession.tap(OfficeSession.drawnRows(((ApplyDialog) topPopup(attendance)).findViewById(R.id.recycle)).get(row));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The newest request waiting on 张三 (signed in as him), checked to be 李四's. */
    private ApprovalDataList newestWaitingOnTheLeader() throws InterruptedException {
        session.signIn("13800000001", "Passw0rd!");
        ApprovalDataList newest = newestWaitingOnMe();
        assertEquals("李四", newest.getStartUserName());
        return newest;
    }

    /** The newest request waiting on the signed-in user. */
    private ApprovalDataList newestWaitingOnMe() throws InterruptedException {
        ApprovalSubmitParams waitingOnMe = new ApprovalSubmitParams();
        waitingOnMe.setReadFlag("2");
        waitingOnMe.setType(1);
        return session.<BaseResult<BaseListEntity<ApprovalDataList>>>call(c -> session.api.listApprovalTasks(waitingOnMe, BaseApi.Companion.getToken(), c)).getData().getRecords().get(0);
    }

    /**
     * 统计 tab → 异常处理 → 请假申请 → 年假: the form shows 李四's balance (5 days), the picked
     * Monday to Tuesday comes to 2 days, and the request it submits waits on 张三 and takes 2 days
     * from the balance.
     */
    @Test
    public void leaveRequestFromTheApplyDialogWaitsOnTheLeaderAndTakesFromTheBalance() throws Exception {
        AppCompatActivity form = open(AskLeaveActivity.class, pickLeaveKind(applyFromTheRecordTab(1), 0)).get();
        OfficeSession.await(() -> form.findViewById(R.id.time_range) != null, Duration.ofMillis(50));
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(form.findViewById(R.id.vacation_tip)), "年假可用余额5天") != null, Duration.ofMillis(50));
        ApplyTimeRangeView range = form.findViewById(R.id.time_range);
        new StartTimeCallback(range).invoke("2026.12.21", "2026.12.21", null, null);
        new EndTimeCallback(range).invoke("2026.12.22", "2026.12.22", null, null);
        awaitText(form, R.id.duration_time_value, "2.0");
        ((EditText) form.findViewById(R.id.edit_input)).setText("回家探亲");
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        assertEquals("3", session.<BaseResult<String>>call(c -> session.api.getVacationBalanceSum("lisi", "v1", BaseApi.Companion.getToken(), c)).getData());
        ApprovalDataList newest = newestWaitingOnTheLeader();
        assertEquals(Integer.valueOf(1), newest.getTemplateType());
        assertEquals("2026-12-21", newest.getFormFieldMap().getStartTime());
        assertEquals("回家探亲", newest.getFormFieldMap().getLeaveReason());
    }

    /** The kinds of leave (HolidayTypeActivity, opened with toKinds), listed under its title bar: taps the kind in that row; the screen it starts. */
    private Intent pickLeaveKind(Intent toKinds, int row) {
        AppCompatActivity kinds = open(HolidayTypeActivity.class, toKinds).get();
        RecyclerView kindList = kinds.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> drawnRows(kindList).size() == 4, Duration.ofMillis(50));
        assertTrue(OfficeSession.onScreen(kinds.findViewById(R.id.title_bar)).bottom <= OfficeSession.onScreen(kindList).top);
        tap(drawnRows(kindList).get(row));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 请假 → 年假 with 2 days in approval: the form's balance line opens a page (/App/vocation_detail) drawing the kind's name over its balance, in days; its title bar's 余额查询 lists every kind's. */
    @Test
    public void leaveFormsBalanceQueryCountsLeaveInApprovalInDays() throws Exception {
        askForTwoDaysOfAnnualLeave();
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        AppCompatActivity form = open(AskLeaveActivity.class, pickLeaveKind(null, 0)).get();
        // The balance line shows once the kind's rule and balance come; the title bar's 余额查询 is another screen.
        OfficeSession.await(() -> form.findViewById(R.id.vacation_query) != null && form.findViewById(R.id.vacation_query).isShown(), Duration.ofMillis(50));
        tap(form.findViewById(R.id.vacation_query));

        AppCompatActivity balance = open(VocationDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        RecyclerView rows = balance.findViewById(R.id.rec);
        OfficeSession.await(() -> OfficeSession.drawnRow(rows, "年假") != null, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(OfficeSession.drawnRow(rows, "年假"), "总计5.0天、已使用0.0天、使用中2.0天、剩余3.0天、失效0.0天"));
        assertEquals("年假", ((TextView) balance.findViewById(R.id.title)).getText().toString());
        OfficeSession.onScreen(balance.findViewById(R.id.title)); // the kind's name, over its balance

        tapText(form.getWindow().getDecorView(), "余额查询"); // every kind's balance, listed under the title bar
        AppCompatActivity kinds = open(HolidayQueryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        RecyclerView kindRows = kinds.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> OfficeSession.drawnRow(kindRows, "年假") != null, Duration.ofMillis(50));
        assertTrue(OfficeSession.onScreen(kinds.findViewById(R.id.title_bar)).bottom <= OfficeSession.onScreen(OfficeSession.drawnRow(kindRows, "年假")).top);
    }

    /**
     * 李四's 年假 of 12-21 and 12-22, passed by 张三: 请假 → 销假 lists it; its 22nd picked in the
     * cancel form's day list gives back 1天, and the cancellation submitted waits on 张三; once he
     * passes it the day is back in the balance (5 - 2 + 1).
     */
    @Test
    public void passedLeaveIsCancelledForADayThatReturnsToTheBalance() throws Exception {
        passedLeaveOfTwoDays();
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        AppCompatActivity records = open(RevocationLeaveRecordActivity.class, pickLeaveKind(null, 3)).get();
        RecyclerView passed = records.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> OfficeSession.drawnRows(passed).size() == 1, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.drawnRows(passed).get(0));

        AppCompatActivity form = open(RevocationLeaveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        OfficeSession.await(() -> form.findViewById(R.id.add_detail_btn) != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(R.id.add_detail_btn)));
        View picker = topPopup(form);
        RecyclerView days = picker.findViewById(R.id.recycle);
        OfficeSession.await(() -> days.getAdapter().getItemCount() == 2, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.drawnRows(days).get(1));
        OfficeSession.tap(picker.findViewById(R.id.btn));
        // The form's own duration: its time range view holds a label of the same id.
        TextView duration = child((ViewGroup) form.findViewById(R.id.add_detail_btn).getParent(), R.id.duration_time);
        OfficeSession.await(() -> "1天".contentEquals(duration.getText()), Duration.ofMillis(50));
        ((EditText) form.findViewById(R.id.reason).findViewById(R.id.edit_input)).setText("提前返岗");
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        assertEquals(Integer.valueOf(9), passedByTheLeader().getTemplateType());
        assertEquals("4", session.<BaseResult<String>>call(c -> session.api.getVacationBalanceSum("lisi", "v1", BaseApi.Companion.getToken(), c)).getData());
    }

    /** 李四 asks for 年假 on 12-21 and 12-22. */
    private void askForTwoDaysOfAnnualLeave() throws InterruptedException {
        VacationSubmitParams leave = new VacationSubmitParams("lisi", null, "年假", "v1", "v1", "2", "回家探亲", null, null,
                "2026-12-21", "2026-12-22", null, null, null, null, null);
        session.<BaseResult<Object>>call(c -> session.api.submitVacationProcess(leave, BaseApi.Companion.getToken(), c));
    }

    /** 李四's 年假 of 12-21 and 12-22, passed by 张三; signed in as 李四 again, the leave's flow id. */
    private String passedLeaveOfTwoDays() throws InterruptedException {
        askForTwoDaysOfAnnualLeave();
        return passedByTheLeader().getProcessInstanceId();
    }

    /**
     * 李四 asks to cancel the 22nd of her passed leave; 张三 opens it from 我的待办, sees the day and
     * the reason, and rejects it with a comment: the day stays taken (5 - 2).
     */
    @Test
    public void leaderReviewsALeaveCancellationFromHisToDoListAndRejectsIt() throws Exception {
        String leave = passedLeaveOfTwoDays();
        VacationCancelSubmitParams cancel = new VacationCancelSubmitParams(leave, List.of("2026-12-22"), "1", "提前返岗", null);
        session.<BaseResult<Object>>call(c -> session.api.submitVacationCancel(cancel, BaseApi.Companion.getToken(), c));

        RevocationHolidayApprovalActivity review = reviewTheNewestFromMyToDo(RevocationHolidayApprovalActivity.class);
        OfficeSession.await(() -> review.cancelBinding != null && "2026-12-22".contentEquals(review.cancelBinding.tvStartTime.getText()), Duration.ofMillis(50));
        assertEquals("提前返岗", review.cancelBinding.tvReason.getText().toString());
        decide(review, "驳回", "请按原计划休假");

        session.signIn("13800000002", "Lisi#2024");
        assertEquals(Integer.valueOf(3), mySubmissions().get(0).getFlowStatus());
        assertEquals("3", session.<BaseResult<String>>call(c -> session.api.getVacationBalanceSum("lisi", "v1", BaseApi.Companion.getToken(), c)).getData());
    }

    /** 李四's leave, overtime and outing, each opened by 张三 from 我的待办: the request's fields read top down, each value under its label. */
    @Test
    public void leaderReadsEachRequestsFieldsUnderTheirLabels() throws Exception {
        askForTwoDaysOfAnnualLeave();
        List<String> leave = requestTopDown(reviewTheNewestFromMyToDo(AskLeaverApprovalActivity.class));
        session.signIn("13800000002", "Lisi#2024");
        askForOvertimeAndAnOuting(true, false);
        List<String> ot = requestTopDown(reviewTheNewestFromMyToDo(OTApprovalActivity.class));
        session.signIn("13800000002", "Lisi#2024");
        askForOvertimeAndAnOuting(false, true);
        List<String> out = requestTopDown(reviewTheNewestFromMyToDo(WorkOutApprovalActivity.class));
        assertEquals(List.of(
                List.of("请假类型", "年假", "2026-12-21 ", "2026-12-22 ", "请假时长", "2.0小时", "请假事由", "回家探亲"),
                List.of("2026-12-19 09:00", "2026-12-19 13:00", "OT时长", "4.0小时", "OT原因", "项目交付", "计划产出", "完成交付"),
                List.of("2026-12-17 09:00", "2026-12-17 11:30", "外出时长", "2.5小时", "外出地点", "光谷软件园", "外出事由", "拜访客户")),
                List.of(leave, ot, out));
    }

    /** 李四 asks for 4 hours of overtime on 2026-12-19 (to 完成交付) and to go out to 光谷软件园 on 2026-12-17 for 2.5 hours (拜访客户), or either. */
    private void askForOvertimeAndAnOuting(boolean overtime, boolean outing) throws InterruptedException {
        OTSubmitParams ot = new OTSubmitParams();
        ot.setOtStartTime("2026-12-19 09:00");
        ot.setOtEndTime("2026-12-19 13:00");
        ot.setOtHour(4.0);
        ot.setOtReasonType("1");
        ot.setOtProduce("完成交付");
        if (overtime) session.<BaseResult<Object>>call(c -> session.api.submitOtProcess(ot, BaseApi.Companion.getToken(), c));
        WorkOutSubmitParams out = new WorkOutSubmitParams();
        out.setOutStartTime("2026-12-17 09:00");
        out.setOutEndTime("2026-12-17 11:30");
        out.setOutHour("2.5");
        out.setOutPlace("光谷软件园");
        out.setOutReason("拜访客户");
        if (outing) session.<BaseResult<Object>>call(c -> session.api.submitOutProcess(out, BaseApi.Companion.getToken(), c));
    }

    /** The words a review's request block (reason_view) shows, once loaded, from the top of the screen down. */
    private static List<String> requestTopDown(AppCompatActivity review) {
        ViewGroup block = review.findViewById(R.id.reason_view);
        OfficeSession.await(() -> block.getChildCount() > 0 && !texts(block).stream().allMatch(String::isEmpty), Duration.ofMillis(50));
        laidOutWindow(block);
        List<TextView> shown = new ArrayList<>();
        collectTexts(block, shown);
        shown.sort(java.util.Comparator.comparingInt(t -> { int[] at = new int[2]; t.getLocationOnScreen(at); return at[1]; }));
        List<String> words = new ArrayList<>();
        shown.forEach(t -> words.add(t.getText().toString()));
        return words;
    }

    private static void collectTexts(View view, List<TextView> into) {
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && ((TextView) view).getText().length() > 0) into.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
    }

    /** 张三's 我的待办 (MyToDoActivity): taps the newest request on its pending tab and opens the review screen that starts. */
    private <T extends AppCompatActivity> T reviewTheNewestFromMyToDo(Class<T> screen) throws InterruptedException {
        return reviewFromMyToDo(0, screen);
    }

    /** As reviewTheNewestFromMyToDo, tapping that row of the pending tab. */
    private <T extends AppCompatActivity> T reviewFromMyToDo(int row, Class<T> screen) throws InterruptedException {
        RecyclerView pending = listWithRows(myToDoAsTheLeader().getWindow().getDecorView());
        pending.scrollToPosition(row);
        laidOut(pending).findViewHolderForAdapterPosition(row).itemView.performClick();
        return open(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    /** The flow states of the requests the signed-in approver has decided, newest first. */
    private List<Integer> myProcessedFlowStates() throws InterruptedException {
        ApprovalSubmitParams processed = new ApprovalSubmitParams();
        processed.setReadFlag("2");
        processed.setType(2);
        List<Integer> states = new ArrayList<>();
        session.<BaseResult<BaseListEntity<ApprovalDataList>>>call(c -> session.api.listApprovalTasks(processed, BaseApi.Companion.getToken(), c))
                .getData().getRecords().forEach(r -> states.add(r.getFlowStatus()));
        return states;
    }

    /**
     * 我的待办 → 李四's 批量OT (seed, the oldest waiting on 张三): its review shows two of the three
     * forms, 11.5 hours for 2 people; 展开更多 brings the third, and 张三 approves the batch.
     */
    @Test
    public void leaderExpandsABatchOvertimeRequestFromHisToDoListAndApprovesIt() throws Exception {
        OTBatchApprovalActivity review = reviewFromMyToDo(2, OTBatchApprovalActivity.class);
        View page = review.getWindow().getDecorView();
        OfficeSession.await(() -> shownText(laidOutWindow(page), "11.5小时") != null, Duration.ofMillis(50));
        assertNotNull(shownText(page, "OT总时长"));
        assertNotNull(shownText(page, "2人"));
        RecyclerView forms = review.findViewById(R.id.recyclerview);
        assertEquals(2, drawnRows(forms).size());
        OfficeSession.scrolledTo(review.findViewById(R.id.tv_expand_more));
        tapText(page, "展开更多(1)");
        OfficeSession.await(() -> forms.getChildCount() == 3, Duration.ofMillis(50));
        View third = OfficeSession.scrolledTo(forms.getChildAt(2));
        assertNotNull(shownText(third, "OT原因"));
        assertNotNull(shownText(third, "发布后值守"));
        decide(review, "同意", "同意");
        assertEquals(List.of(2), myProcessedFlowStates());
    }

    /** 张三's 我的待办 (MyToDoActivity), once its pending tab shows rows. */
    private AppCompatActivity myToDoAsTheLeader() throws InterruptedException {
        session.signIn("13800000001", "Passw0rd!");
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        AppCompatActivity toDo = open(MyToDoActivity.class, null).get();
        OfficeSession.await(() -> listWithRows(toDo.getWindow().getDecorView()) != null, Duration.ofMillis(50));
        return toDo;
    }

    /**
     * 我的待办 → 批量操作: 张三 picks 李四's replace-card request and rejects it with a reason, then
     * picks 王五's leave and approves it with an opinion; each decision reloads the pending tab.
     */
    @Test
    public void leaderRejectsThenApprovesInBatchModeOnHisToDoList() throws Exception {
        AppCompatActivity toDo = myToDoAsTheLeader();
        RecyclerView pending = listWithRows(toDo.getWindow().getDecorView());
        int waiting = pending.getAdapter().getItemCount();
        toDo.findViewById(R.id.batch_operation_lin).performClick();
        laidOut(pending).findViewHolderForAdapterPosition(0).itemView.performClick();
        toDo.findViewById(R.id.refusl).performClick();
        OfficeSession.await(() -> ShadowDialog.getLatestDialog() != null, Duration.ofMillis(50));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.dialog_integral_bottom_reason_et)).setText("重复提交");
        reason.findViewById(R.id.dialog_integral_bottom_btn_comfirm).performClick();
        OfficeSession.await(() -> pending.getAdapter().getItemCount() == waiting - 1, Duration.ofMillis(50));

        toDo.findViewById(R.id.batch_operation_lin).performClick();
        laidOut(pending).findViewHolderForAdapterPosition(0).itemView.performClick();
        toDo.findViewById(R.id.sign_in).performClick();
        OfficeSession.await(() -> topPopup(toDo) instanceof ApproveDialog, Duration.ofMillis(50));
        ((TextView) topPopup(toDo).findViewById(R.id.edit_input)).setText("同意");
        topPopup(toDo).findViewById(R.id.sure).performClick();
        // The decision went through once batch mode is left.
        OfficeSession.await(() -> toDo.findViewById(R.id.batch_operation_lin).isShown(), Duration.ofMillis(50));
        // Newest request first: the rejected replace-card request, then the passed leave.
        assertEquals(List.of(3, 2), myProcessedFlowStates());
    }

    /** The approval list under view that holds rows, or null. */
    private static RecyclerView listWithRows(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ApprovalDataAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listWithRows(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Taps 同意 or 驳回 where a user sees it on a review screen and gives that comment on the review input screen that opens,
     * whose title bar is above the input and its confirm button below it.
     */
    private void decide(AppCompatActivity review, String button, String comment) {
        OfficeSession.await(() -> review.findViewById(R.id.opt_layout).getVisibility() == View.VISIBLE, Duration.ofMillis(50));
        OfficeSession.tapText(review.getWindow().getDecorView(), button);
        ActivityController<ReviewInputActivity> input = open(ReviewInputActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EditText text = input.get().findViewById(R.id.edit_text);
        text.setText(comment);
        View confirm = input.get().findViewById(R.id.first_text);
        assertTrue("title bar above the input", OfficeSession.onScreen(input.get().findViewById(R.id.title_bar)).bottom <= OfficeSession.onScreen(text).top);
        assertTrue("confirm below the input", OfficeSession.onScreen(text).bottom <= OfficeSession.onScreen(confirm).top);
        OfficeSession.tap(confirm);
        OfficeSession.await(input.get()::isFinishing, Duration.ofMillis(50));
    }

    /** The child of parent with that id. */
    private static TextView child(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) return (TextView) parent.getChildAt(i);
        }
        throw new AssertionError("no such child");
    }

    /** 张三 passes the newest of 李四's requests waiting on him; signed in as 李四 again, that request. */
    private ApprovalDataList passedByTheLeader() throws InterruptedException {
        ApprovalDataList newest = newestWaitingOnTheLeader();
        session.<BaseResult<Object>>call(c -> session.api.approveTask(new TaskParam(newest.getTaskId(), null, null, null), BaseApi.Companion.getToken(), c));
        session.signIn("13800000002", "Lisi#2024");
        return newest;
    }

    /** 异常处理 → 外出申请: 09:00 to 11:30 comes to 2.5 hours, and the outing submitted waits on 张三. */
    @Test
    public void outingRequestFromTheApplyDialogWaitsOnTheLeader() throws Exception {
        AppCompatActivity form = open(WorkOutActivity.class, applyFromTheRecordTab(3)).get();
        OfficeSession.await(() -> form.findViewById(R.id.time_range_view) != null, Duration.ofMillis(50));
        ApplyTimeRangeView range = form.findViewById(R.id.time_range_view);
        new StartTimeCallback(range).invoke("2026.12.21 09:00", "2026.12.21", "09:00", null);
        new EndTimeCallback(range).invoke("2026.12.21 11:30", "2026.12.21", "11:30", null);
        OfficeSession.await(() -> "2.5".equals(range.getDurationValue()), Duration.ofMillis(50));
        ((EditText) form.findViewById(R.id.input_view).findViewById(R.id.edit_input)).setText("拜访客户");
        ((EditText) form.findViewById(R.id.location_value_view).findViewById(R.id.edit_input)).setText("光谷软件园");
        form.findViewById(R.id.commit).performClick();
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        assertEquals(Integer.valueOf(4), newestWaitingOnTheLeader().getTemplateType());
    }

    /**
     * 异常处理 → 出差申请, filled through its pickers: 2026-12-21 to 12-23 comes to 3 days; the expense
     * contract, trip type, start and destination cities and transport picked from the options; the
     * trip submitted waits on 张三.
     */
    @Test
    public void businessTripFilledThroughItsPickersWaitsOnTheLeader() throws Exception {
        AppCompatActivity form = open(TravelActivity.class, applyFromTheRecordTab(2)).get();
        OfficeSession.await(() -> form.findViewById(R.id.time_range) != null, Duration.ofMillis(50));
        awaitText(form, R.id.Staff_position_value, "技术岗");
        ApplyTimeRangeView range = form.findViewById(R.id.time_range);
        OfficeSession.tap(OfficeSession.scrolledTo(range.findViewById(R.id.start)));
        pickDateInItsDialog(form.getSupportFragmentManager(), "2026.12.21");
        OfficeSession.tap(OfficeSession.scrolledTo(range.findViewById(R.id.end)));
        pickDateInItsDialog(form.getSupportFragmentManager(), "2026.12.23");
        OfficeSession.await(() -> "3".equals(range.getDurationValue()), Duration.ofMillis(50));

        View contract = form.findViewById(R.id.body_layout);
        OfficeSession.await(contract::hasOnClickListeners, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.scrolledTo(contract));
        OfficeSession.await(() -> form.getSupportFragmentManager().findFragmentByTag("TAG") != null, Duration.ofMillis(50));
        SelectedBottomPopup contracts = (SelectedBottomPopup) form.getSupportFragmentManager().findFragmentByTag("TAG");
        OfficeSession.tap(OfficeSession.drawnRows(contracts.binding.bodyRecy).get(0));
        awaitText(form, R.id.flow_value, "武汉总公司");

        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(R.id.type)));
        OfficeSession.tap(topPopup(form).findViewById(R.id.dialog_single_btn_sure));
        awaitText(form, R.id.revocation_value, "项目出差");
        pickFirstCity(form, R.id.starting_layout);
        awaitText(form, R.id.starting_value, "湖北省/武汉市");
        pickFirstCity(form, R.id.ending_layout);
        awaitText(form, R.id.destination_value, "湖北省/武汉市");
        pickFirstTransport(form);
        awaitText(form, R.id.transportation_means_value, "高铁二等座");

        ((EditText) form.findViewById(R.id.money_value)).setText("3000");
        assertEquals("出差事由", ((TextView) form.findViewById(R.id.travel_view).findViewById(R.id.unit)).getText().toString());
        ((EditText) form.findViewById(R.id.travel_view).findViewById(R.id.edit_input)).setText("客户验收");
        ((EditText) form.findViewById(R.id.input_view).findViewById(R.id.edit_input)).setText("完成验收");
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        ApprovalDataList newest = newestWaitingOnTheLeader();
        assertEquals(Integer.valueOf(5), newest.getTemplateType());
        assertEquals("2026-12-21", newest.getFormFieldMap().getStartTime());
        assertEquals("2026-12-23", newest.getFormFieldMap().getEndTime());
    }

    /** Opens the transport picker and confirms the first class of the first kind. */
    private static void pickFirstTransport(AppCompatActivity form) {
        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(R.id.transportation)));
        View transport = topPopup(form);
        RecyclerView classes = OfficeSession.drawnRows(transport.findViewById(R.id.value_rec)).get(0).findViewById(R.id.recyclerView);
        OfficeSession.tap(OfficeSession.drawnRows(classes).get(0));
        OfficeSession.tap(transport.findViewById(R.id.dialog_single_btn_sure));
    }

    /**
     * 李四's passed trip from 武汉 to 北京: its review screen's 行程调整 starts the adjustment from
     * 北京 (the only place the trip left her), on to 武汉 by 高铁; the adjustment waits on 张三.
     */
    @Test
    public void passedBusinessTripIsAdjustedFromWhereItEnded() throws Exception {
        AppCompatActivity adjust = open(TravelAdjActivity.class, fromThePassedTripsReview(R.id.adjust_button)).get();
        OfficeSession.await(() -> adjust.findViewById(R.id.starting_layout).hasOnClickListeners() && adjust.findViewById(R.id.ending_layout).hasOnClickListeners(), Duration.ofMillis(50));
        pickFirstCity(adjust, R.id.starting_layout);
        awaitText(adjust, R.id.starting_value, "北京市/北京市");
        pickFirstCity(adjust, R.id.ending_layout);
        awaitText(adjust, R.id.destination_value, "湖北省/武汉市");
        pickFirstTransport(adjust);
        awaitText(adjust, R.id.transportation_means_value, "高铁二等座");
        ((EditText) adjust.findViewById(R.id.input_view).findViewById(R.id.edit_input)).setText("追加武汉验收");
        OfficeSession.tap(adjust.findViewById(R.id.commit));
        OfficeSession.await(adjust::isFinishing, Duration.ofMillis(50));

        ApprovalDataList adjustment = newestWaitingOnTheLeader();
        assertEquals(Integer.valueOf(5), adjustment.getTemplateType());
        assertEquals("2", adjustment.getFormFieldMap().getFormType());
    }

    /** 李四's trip from 武汉 to 北京 (12-21 to 12-23), passed by 张三; signed in as 李四 again, its business key. */
    private String passedTripToBeijing() throws InterruptedException {
        TravelSubmitParams trip = new TravelSubmitParams();
        trip.setStaffId("lisi");
        trip.setBusinessTripType(1);
        trip.setContractId("c1");
        trip.setDepartureCityId(new TravelCity("42", "4201"));
        trip.setDestinationCityId(new ArrayList<>(List.of(new TravelCity("11", "1101"))));
        trip.setModeOfTransport(new ArrayList<>(List.of("m3")));
        trip.setStartTime("2026-12-21");
        trip.setEndTime("2026-12-23");
        trip.setBusinessTripReason("客户验收");
        session.<BaseResult<Object>>call(c -> session.api.submitTravelV3(trip, BaseApi.Companion.getToken(), c));
        return passedByTheLeader().getBusinessKey();
    }

    /** 李四 opens her passed trip to 北京 as a notice does (ApprovalRouter) and taps that button of its review; the screen it starts. */
    private Intent fromThePassedTripsReview(int button) throws InterruptedException {
        String businessKey = passedTripToBeijing();
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        ApprovalRouter.INSTANCE.navigate(RuntimeEnvironment.getApplication(), 5, businessKey, null);
        AppCompatActivity review = open(TravelApprovalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        OfficeSession.await(() -> review.findViewById(button).isShown(), Duration.ofMillis(50));
        review.findViewById(button).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * 李四 adjusts her passed trip to go on from 北京 to 武汉; 张三 opens the adjustment from 我的待办,
     * sees the original trip beside the adjusted one, and approves it.
     */
    @Test
    public void leaderReviewsATripAdjustmentFromHisToDoListAndApprovesIt() throws Exception {
        TravelAdjSubmitParams adjustment = new TravelAdjSubmitParams();
        adjustment.setStaffId("lisi");
        adjustment.setBusinessTravelId(passedTripToBeijing());
        adjustment.setDepartureCityId(new TravelCity("11", "1101"));
        adjustment.setDestinationCityId(new ArrayList<>(List.of(new TravelCity("42", "4201"))));
        adjustment.setModeOfTransport(new ArrayList<>(List.of("m3")));
        adjustment.setStartTime("2026-12-23");
        adjustment.setEndTime("2026-12-24");
        adjustment.setBusinessTripReason("追加武汉验收");
        session.<BaseResult<Object>>call(c -> session.api.submitTravelAdjustV3(adjustment, BaseApi.Companion.getToken(), c));

        TravelAdjApprovalActivity review = reviewTheNewestFromMyToDo(TravelAdjApprovalActivity.class);
        OfficeSession.await(() -> review.approvalItemBinding != null && review.approvalItem2Binding != null, Duration.ofMillis(50));
        assertEquals("湖北省/武汉市", review.approvalItemBinding.startLocationValue.getText().toString());
        assertEquals("北京市/北京市", review.approvalItem2Binding.startLocationValue.getText().toString());
        assertEquals("2天", review.approvalItem2Binding.travelTimeValue.getText().toString());
        decide(review, "同意", "同意");

        session.signIn("13800000002", "Lisi#2024");
        ApprovalDataList mine = mySubmissions().get(0);
        assertEquals("2", mine.getFormFieldMap().getFormType());
        assertEquals(Integer.valueOf(2), mine.getFlowStatus());
    }

    /**
     * 李四's passed trip (12-21 to 12-23): its review screen's 出差反馈 opens the feedback form on
     * the trip; away in fact from 12-21 to 12-22, the subsidy comes to 2 days at 150元, and the
     * feedback submitted with its summary is approved by 张三 from 我的待办, where he sees the subsidy.
     */
    @Test
    public void passedBusinessTripsExpenseFeedbackCountsTheDaysAway() throws Exception {
        TravelFeedbackActivity form = open(TravelFeedbackActivity.class, fromThePassedTripsReview(R.id.feedback_button)).get();
        // Its own views through its binding: each leg's card repeats some of the form's ids.
        ActivityTravelFeedbackBinding views = form.getMBinding();
        OfficeSession.await(() -> views.tripView.getChildCount() == 1, Duration.ofMillis(50));
        View trip = views.tripView.getChildAt(0);
        pickDate(form, trip.findViewById(R.id.start_real).findViewById(R.id.time_value), "2026.12.21");
        pickDate(form, trip.findViewById(R.id.end_real).findViewById(R.id.time_value), "2026.12.22");
        OfficeSession.await(() -> "300元".contentEquals(views.subsidyValue.getText()), Duration.ofMillis(50));
        ((EditText) views.summary.findViewById(R.id.edit_input)).setText("验收完成");
        form.findViewById(R.id.commit).performClick();
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        TravelFeedbackApprovalActivity approval = reviewTheNewestFromMyToDo(TravelFeedbackApprovalActivity.class);
        OfficeSession.await(() -> approval.feedbackBinding != null && "300元".contentEquals(approval.feedbackBinding.subsidyValue.getText()), Duration.ofMillis(50));
        decide(approval, "同意", "同意");
        session.signIn("13800000002", "Lisi#2024");
        assertEquals(Integer.valueOf(2), mySubmissions().get(0).getFlowStatus());
    }

    /** Taps a date row of the form and picks that day (yyyy.MM.dd) in the date dialog it opens. */
    private static void pickDate(AppCompatActivity form, View row, String day) {
        row.performClick();
        pickDateInItsDialog(form.getSupportFragmentManager(), day);
    }

    /** Picks that day (yyyy.MM.dd) in the date dialog a form's date row opened (under that fragment manager). */
    private static void pickDateInItsDialog(FragmentManager manager, String day) {
        ShadowLooper.idleMainLooper();
        CommonDateDialog dialog = (CommonDateDialog) manager.findFragmentByTag("CommonDateDialog");
        dialog.getDateChoose().invoke(day, day, null, null);
        dialog.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a city row's picker and confirms the first city of the first province. */
    private static void pickFirstCity(AppCompatActivity form, int row) {
        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(row)));
        View picker = topPopup(form);
        OfficeSession.tap(OfficeSession.drawnRows(picker.findViewById(R.id.value_rec)).get(0));
        OfficeSession.tap(picker.findViewById(R.id.dialog_single_btn_sure));
    }

    /** The overtime form's start picked at 2026.12.19 (a Saturday) 09:00, once the rest-day rule shows. */
    private static ApplyTimeRangeViewNoShadow overtimeFromNineOnSaturday(AppCompatActivity form) {
        OfficeSession.await(() -> form.findViewById(R.id.time_range) != null, Duration.ofMillis(50));
        ApplyTimeRangeViewNoShadow range = form.findViewById(R.id.time_range);
        OfficeSession.tap(range.findViewById(R.id.start));
        pickDateInItsDialog(form.getSupportFragmentManager(), "2026.12.19 09:00");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(range), "优先调休") != null, Duration.ofMillis(50));
        return range;
    }

    /** The overtime form's first reason picked and its content written. */
    private static void pickAReasonAndContent(AppCompatActivity form) {
        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(R.id.reason)));
        OfficeSession.tap(OfficeSession.drawnRows(topPopup(form).findViewById(R.id.recyclerView)).get(0));
        ((EditText) form.findViewById(R.id.input_produce_view).findViewById(R.id.edit_input)).setText("完成版本发布");
    }

    /**
     * 异常处理 → 加班申请 on a Saturday: the rest-day rule offers 优先调休, 09:00 to 13:00 comes to
     * 4 hours, and the overtime submitted with a picked reason waits on 张三.
     */
    @Test
    public void overtimeRequestFromTheApplyDialogWaitsOnTheLeader() throws Exception {
        AppCompatActivity form = open(WorkOvertimeActivity.class, applyFromTheRecordTab(4)).get();
        ApplyTimeRangeViewNoShadow range = overtimeFromNineOnSaturday(form);
        OfficeSession.tap(range.findViewById(R.id.end));
        pickDateInItsDialog(form.getSupportFragmentManager(), "2026.12.19 13:00");
        OfficeSession.await(() -> "4.0".equals(range.getOtHour()), Duration.ofMillis(50));
        pickAReasonAndContent(form);
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        assertEquals(Integer.valueOf(3), newestWaitingOnTheLeader().getTemplateType());
    }

    /** 加班申请 from 09:00 with 跨天 added and no next-day end picked: 提交 asks for the end, and the form stays. */
    @Test
    public void overtimeAcrossTheDayAsksForTheNextDaysEnd() throws Exception {
        AppCompatActivity form = open(WorkOvertimeActivity.class, applyFromTheRecordTab(4)).get();
        ApplyTimeRangeViewNoShadow range = overtimeFromNineOnSaturday(form);
        OfficeSession.tap(OfficeSession.scrolledTo(form.findViewById(R.id.time2_check)));
        OfficeSession.await(() -> range.getOtHour() != null && !range.getOtHour().isEmpty(), Duration.ofMillis(50)); // the day up to midnight
        pickAReasonAndContent(form);
        ShadowToast.reset();
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.await(() -> ShadowToast.getLatestToast() != null, Duration.ofMillis(50));

        assertEquals("请选择结束时间", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertTrue(!form.isFinishing());
    }

    /** My replace-card requests on the 记录 page of /App/replace_card, and its search bar's search by reason. */
    @Test
    public void myReplaceCardRequestsAreListedAndFoundBySearch() throws Exception {
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        ARouter.getInstance().build("/App/replace_card").navigation(RuntimeEnvironment.getApplication());
        AppCompatActivity form = open(ReplaceCardActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        ((TabLayout) form.findViewById(R.id.content_tab)).getTabAt(1).select();
        OfficeSession.await(() -> form.findViewById(R.id.data_recycler) != null, Duration.ofMillis(50));
        RecyclerView records = form.findViewById(R.id.data_recycler);
        OfficeSession.await(() -> drawnRows(records).size() == 1, Duration.ofMillis(50));
        assertNotNull(shownText(drawnRows(records).get(0), "补卡时间：2026-12-01 09:00"));
        CompensateClockParams another = new CompensateClockParams("lisi", "lisi", "2026-12-15 09:00", "外出未打卡", null);
        session.call(c -> session.api.submitCompensateClock(another, BaseApi.Companion.getToken(), c));
        OfficeSession.pull(records); // a pull on the list reloads it with the request sent since
        OfficeSession.await(() -> drawnRows(records).size() == 2, Duration.ofMillis(50));

        tapText(form.getWindow().getDecorView(), "搜索");
        AppCompatActivity search = open(SearchRecordActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        ((EditText) search.findViewById(R.id.edit)).setText("忘记");
        RecyclerView found = search.findViewById(R.id.rec);
        OfficeSession.await(() -> found.getAdapter().getItemCount() == 1, Duration.ofMillis(50));
        assertEquals(1, drawnRows(found).size());
        assertEquals("忘记打卡", ((ReplaceCardDataList) ((ApplyDataAdapter<?>) found.getAdapter()).getItems().get(0)).getSupplementReason());
        tap(search.findViewById(R.id.clear));
        assertEquals("", ((EditText) search.findViewById(R.id.edit)).getText().toString());
        tapText(search.findViewById(R.id.cancel), "取消");
        assertTrue(search.isFinishing());
    }

    /** The requests the signed-in user submitted (ApprovalSubmitParams readFlag "1"), newest first. */
    private List<ApprovalDataList> mySubmissions() throws InterruptedException {
        ApprovalSubmitParams mine = new ApprovalSubmitParams();
        mine.setReadFlag("1");
        return session.<BaseResult<BaseListEntity<ApprovalDataList>>>call(c -> session.api.listApprovalTasks(mine, BaseApi.Companion.getToken(), c)).getData().getRecords();
    }

    /** 李四 opens her replace-card request still waiting on 张三 as a notice does (ApprovalRouter) and revokes it. */
    @Test
    public void applicantRevokesHerPendingReplaceCardRequestOnItsReviewScreen() throws Exception {
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        ApprovalDataList request = mySubmissions().get(0);
        ApprovalRouter.INSTANCE.navigate(RuntimeEnvironment.getApplication(), request.getTemplateType(), request.getBusinessKey(), null);
        AppCompatActivity review = open(ReplaceCardApprovalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        OfficeSession.await(() -> review.findViewById(R.id.reason_desc_value) != null, Duration.ofMillis(50));
        awaitText(review, R.id.reason_desc_value, "忘记打卡");
        assertEquals(View.VISIBLE, review.findViewById(R.id.self_opt_layout).getVisibility());
        OfficeSession.tapText(review.getWindow().getDecorView(), "撤销");
        OfficeSession.await(() -> {
            try {
                return Integer.valueOf(4).equals(mySubmissions().get(0).getFlowStatus());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }, Duration.ofMillis(50));
    }

    /**
     * 李四's business trip waits on 张三: he opens it as a notice does (ApprovalRouter), shows its
     * reason, and hands it from 更多 → 转签 to 王五 picked in the contact picker; it now waits on 王五.
     */
    @Test
    public void leaderTransfersABusinessTripToAnotherSigner() throws Exception {
        ApprovalDataList request = tripWaitingOnTheLeader();
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        ApprovalRouter.INSTANCE.navigate(RuntimeEnvironment.getApplication(), request.getTemplateType(), request.getBusinessKey(), null);
        AppCompatActivity review = open(TravelApprovalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        OfficeSession.await(() -> review.findViewById(R.id.more_opt).getVisibility() == View.VISIBLE, Duration.ofMillis(50));
        awaitText(review, R.id.travel_reason_value, "客户验收");

        OfficeSession.tapText(review.getWindow().getDecorView(), "更多");
        TextView transfer = (TextView) ((ViewGroup) ((ViewGroup) ((BasePopupView) topPopup(review)).getPopupImplView()).getChildAt(0)).getChildAt(1);
        assertEquals("转签", transfer.getText().toString());
        transfer.performClick();
        GroupMemberInfo wangwu = new GroupMemberInfo();
        wangwu.setAccount("u1003");
        ArrayList<GroupMemberInfo> picked = new ArrayList<>(List.of(wangwu));
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        shadowOf(review).receiveResult(pick, 101, new Intent().putExtra("group_member_info_list", picked));
        OfficeSession.await(() -> review.findViewById(R.id.more_opt).getVisibility() == View.GONE, Duration.ofMillis(50));

        session.signIn("13800000003", "Wangwu@88");
        assertEquals(request.getBusinessKey(), newestWaitingOnMe().getBusinessKey());
    }

    /** 李四 asks for a business trip of 12-21 to 12-23 (客户验收); as 张三, on whom it waits, the request. */
    private ApprovalDataList tripWaitingOnTheLeader() throws InterruptedException {
        TravelSubmitParams trip = new TravelSubmitParams();
        trip.setStaffId("lisi");
        trip.setStartTime("2026-12-21");
        trip.setEndTime("2026-12-23");
        trip.setBusinessTripReason("客户验收");
        session.<BaseResult<Object>>call(c -> session.api.submitTravelProcess(trip, BaseApi.Companion.getToken(), c));
        return newestWaitingOnTheLeader();
    }

    /**
     * 张三 leads 李四 and 王五, who clocked on none of December's working days before the 16th: from
     * the attendance message's link (/App/team_attendance for 2026-12) he selects all their
     * exceptions on 未确认 and marks them abnormal; they leave it for 已确认, whose month filter
     * then shows November's, none.
     */
    @Test
    public void leaderConfirmsTheTeamsAttendanceExceptionsOfTheMonth() throws Exception {
        AppCompatActivity check = teamAttendanceOfDecemberAsTheLeader();
        View unconfirmed = check.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView rows = unconfirmed.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> rows.getAdapter().getItemCount() == 2, Duration.ofMillis(50));
        assertNotNull(shownText(drawnRows(rows).get(0), "李四"));
        // 李四's first exception reads as one line, its day then its kind, with its class hours under it.
        View first = drawnRows(drawnRows(rows).get(0).findViewById(R.id.recyclerView_detail)).get(0);
        Rect day = OfficeSession.onScreen(first.findViewById(R.id.tv_title_time));
        Rect kind = OfficeSession.onScreen(shownText(first, "旷工全天"));
        assertTrue(kind.left >= day.right && kind.centerY() > day.top && kind.centerY() < day.bottom);
        assertTrue(OfficeSession.onScreen(shownText(first, "09:00-18:00")).top >= day.bottom);
        tapText(unconfirmed, "全选");
        tapText(unconfirmed, "确认异常");
        OfficeSession.await(() -> unconfirmed.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, Duration.ofMillis(50));

        ((TabLayout) check.findViewById(R.id.content_tab)).getTabAt(1).select();
        OfficeSession.await(() -> check.getSupportFragmentManager().findFragmentByTag("f1") != null, Duration.ofMillis(50));
        RecyclerView confirmed = check.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recyclerView);
        OfficeSession.await(() -> confirmed.getAdapter().getItemCount() == 2, Duration.ofMillis(50));
        LeaderConfirmDataList lisi = ((AttendanceUnusualAdapter) confirmed.getAdapter()).getItems().get(0);
        assertEquals("旷工全天11次", lisi.getSummary());
        View decided = drawnRows(drawnRows(confirmed).get(0).findViewById(R.id.recyclerView_detail)).get(0);
        assertNotNull(shownText(decided, "确认异常"));

        // 已确认's month filter (CommonDoubleItemSelectDialog): November picked lists none of December's.
        View confirmedPage = check.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        TextView month = confirmedPage.findViewById(R.id.tv_time_filter);
        tap(month);
        ((WheelView) topPopup(check).findViewById(R.id.wheel_view_two)).setSeletion(10);
        topPopup(check).findViewById(R.id.tv_sure).performClick();
        assertEquals("2026年11月", month.getText().toString());
        OfficeSession.await(() -> confirmedPage.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, Duration.ofMillis(50));
    }

    /**
     * 张三's team attendance of 2026-12, 未确认 → 异常类型 (ExceptionMultiSelectDialog): 迟到 picked, no
     * row is left, for 李四 and 王五 were absent, never late.
     */
    @Test
    public void leaderFiltersTheTeamsExceptionsByKind() throws Exception {
        AppCompatActivity check = teamAttendanceOfDecemberAsTheLeader();
        View unconfirmed = check.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView rows = unconfirmed.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> rows.getAdapter().getItemCount() == 2, Duration.ofMillis(50));
        tap(unconfirmed.findViewById(R.id.tv_status_filter));
        View kinds = topPopup(check);
        assertEquals("异常类型", ((TextView) kinds.findViewById(R.id.tv_title)).getText().toString());
        laidOut(kinds.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        kinds.findViewById(R.id.tv_sure).performClick();
        OfficeSession.await(() -> unconfirmed.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, Duration.ofMillis(50));
        assertEquals("迟到", ((TextView) unconfirmed.findViewById(R.id.tv_status_filter)).getText().toString());
    }

    /** 张三's team attendance of 2026-12, opened as the attendance message's link does (/App/team_attendance), once its 未确认 page is there. */
    private AppCompatActivity teamAttendanceOfDecemberAsTheLeader() throws InterruptedException {
        session.signIn("13800000001", "Passw0rd!");
        ARouter.getInstance().build("/App/team_attendance").withString("key_year_month", "2026-12").navigation(RuntimeEnvironment.getApplication());
        AppCompatActivity check = open(TeamAttendanceCheckActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        OfficeSession.await(() -> check.getSupportFragmentManager().findFragmentByTag("f0") != null, Duration.ofMillis(50));
        return check;
    }

    /**
     * 张三's team attendance of 2026-12, 未确认 → search: 王五 typed finds his row alone; all his
     * exceptions marked abnormal leave 未确认, where 李四's stay.
     */
    @Test
    public void leaderSearchesAMemberAndMarksHisExceptionsAbnormal() throws Exception {
        AppCompatActivity check = teamAttendanceOfDecemberAsTheLeader();
        tap(check.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.search_bar));
        AppCompatActivity search = open(TeamAttendanceSearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        ((EditText) search.findViewById(R.id.account_et)).setText("王五");
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> search.findViewById(R.id.ll_check_box).isEnabled(), Duration.ofMillis(50));
        assertEquals(1, drawnRows(rows).size());
        assertEquals("王五", ((AttendanceUnusualAdapter) rows.getAdapter()).getItems().get(0).getStaffName());
        tapText(search.findViewById(R.id.ll_check_box), "全选");
        tapText(search.findViewById(R.id.ll_check_box), "确认异常");

        OfficeSession.await(() -> unconfirmedOf("王五").isEmpty(), Duration.ofMillis(50));
        assertEquals(1, unconfirmedOf("李四").size());
    }

    /**
     * 张三's team attendance of 2026-12, 未确认 → search: 王五 typed, then the name cleared and the list
     * pulled; 全选 and 确认异常 then mark abnormal the members the list shows, and no other.
     */
    @Test
    public void leaderClearsTheSearchedNameAndMarksOnlyTheShownMembersAbnormal() throws Exception {
        AppCompatActivity check = teamAttendanceOfDecemberAsTheLeader();
        tap(check.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.search_bar));
        AppCompatActivity search = open(TeamAttendanceSearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        EditText name = search.findViewById(R.id.account_et);
        name.setText("王五");
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> search.findViewById(R.id.ll_check_box).isEnabled(), Duration.ofMillis(50));
        name.setText("");
        OfficeSession.pull(rows);
        OfficeSession.await(() -> search.findViewById(R.id.ll_check_box).isEnabled(), Duration.ofMillis(50));
        boolean lisiShown = OfficeSession.drawnRow(rows, "李四") != null;
        tapText(search.findViewById(R.id.ll_check_box), "全选");
        tapText(search.findViewById(R.id.ll_check_box), "确认异常");

        OfficeSession.await(() -> unconfirmedOf("王五").isEmpty(), Duration.ofMillis(50));
        assertEquals(lisiShown, unconfirmedOf("李四").isEmpty());
    }

    /** The rows on 未确认 of 2026-12 for the members of that name, as the signed-in leader's search has them. */
    private List<LeaderConfirmDataList> unconfirmedOf(String name) {
        LeaderConfirmListParams query = new LeaderConfirmListParams();
        query.setYear(2026);
        query.setMonth(12);
        query.setQueryConfirmStatus(0);
        query.setStaffName(name);
        try {
            return session.<BaseResult<BaseListEntity<LeaderConfirmDataList>>>call(c -> session.api.listLeaderConfirmations(query, BaseApi.Companion.getToken(), c)).getData().getRecords();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 打车申请 (/App/take_taxi): the form comes with its city (湖北省/武汉市); the route, rider, reason and
     * day filled in and 提交 tapped, the request waits on 张三, and his 我的待办 row shows its route.
     */
    @Test
    public void taxiRequestFilledOnItsFormShowsItsRouteOnTheLeadersToDoList() throws Exception {
        AppCompatActivity form = open(TakeTaxiActivity.class, null).get();
        awaitText(form, R.id.choose_city_value, "湖北省/武汉市");
        RecyclerView flow = form.findViewById(R.id.process_fragment).findViewById(R.id.recycler_view);
        OfficeSession.await(() -> OfficeSession.drawnRows(flow).size() == 1, Duration.ofMillis(50));
        type(form.findViewById(R.id.starting_value), "光谷软件园");
        type(form.findViewById(R.id.destination_value), "天河机场");
        type(form.findViewById(R.id.edit_fellow_person), "王五");
        type(form.findViewById(R.id.reason_input).findViewById(R.id.edit_input), "拜访客户");
        OfficeSession.tap(form.findViewById(R.id.use_date_layout));
        pickDateInItsDialog(form.getSupportFragmentManager().getFragments().stream().filter(TakeTaxiFragment.class::isInstance)
                .findFirst().get().getChildFragmentManager(), "2026.12.21");
        OfficeSession.tap(form.findViewById(R.id.commit));
        OfficeSession.await(form::isFinishing, Duration.ofMillis(50));

        View row = OfficeSession.drawnRows(listWithRows(myToDoAsTheLeader().getWindow().getDecorView())).get(0);
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("出发地：光谷软件园", "目的地：天河机场")));
    }

    /** Taps the input a user sees and types the text into it. */
    private static void type(View input, String text) {
        OfficeSession.tap(input);
        ((EditText) input).setText(text);
    }

    /**
     * 张三's 我的待办 rows show what each request holds: 李四's overtime and outing (start, hours, reason),
     * her trip's reason, and the seeded batch overtime's department, its head and the hours of all its forms.
     */
    @Test
    public void leadersToDoRowsShowWhatEachRequestHolds() throws Exception {
        askForOvertimeAndAnOuting(true, true);
        tripWaitingOnTheLeader();

        RecyclerView pending = listWithRows(myToDoAsTheLeader().getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < pending.getAdapter().getItemCount(); position++) {
            pending.scrollToPosition(position);
            OfficeSession.drawnRows(pending).forEach(row -> shown.addAll(texts(row)));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("开始时间：2026-12-19 09:00", "OT时长：4.0小时", "OT原因：项目交付",
                "外出时长：2.5小时", "外出事由：拜访客户", "出差事由：客户验收",
                "加班部门：综合管理部", "部门负责人：张三", "申请加班时长（H）：11.5")));
    }

    /** The texts the view shows. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    /** 李四's taxi request waits on 张三: he opens it from 我的待办, sees its city and route (her department in a bubble when tapped), and approves it. */
    @Test
    public void leaderReviewsATaxiRequestFromHisToDoListAndApprovesIt() throws Exception {
        TaxiProcessSubmitParams taxi = new TaxiProcessSubmitParams("42", "湖北省", "4201", "武汉市", "王五", "拜访客户", "光谷软件园", "天河机场", "2026-12-21");
        session.<BaseResult<Object>>call(c -> session.api.submitTaxiProcess(taxi, BaseApi.Companion.getToken(), c));

        TakeTaxiApprovalActivity review = reviewTheNewestFromMyToDo(TakeTaxiApprovalActivity.class);
        OfficeSession.await(() -> review.routeBinding != null && "光谷软件园".contentEquals(review.routeBinding.startOutPlaceValue.getText()), Duration.ofMillis(50));
        assertEquals("湖北省/武汉市", review.routeBinding.provinceValue.getText().toString());
        assertEquals("天河机场", review.routeBinding.destinationValue.getText().toString());
        review.getMBinding().userInfo.group.performClick();
        assertEquals("研发中心", ((TextView) topPopup(review).findViewById(R.id.tv_hint)).getText().toString());
        BasePopupView bubble = (BasePopupView) topPopup(review);
        bubble.dismiss();
        OfficeSession.await(() -> topPopup(review) != bubble, Duration.ofMillis(50));
        decide(review, "同意", "同意");

        session.signIn("13800000002", "Lisi#2024");
        assertEquals(Integer.valueOf(2), mySubmissions().get(0).getFlowStatus());
    }

    /** 李四's 我的待办 → 我提交的 tab → search: 补卡 finds her replace-card request, whose review it opens. */
    @Test
    public void applicantFindsHerRequestBySearchingHerSubmissions() throws Exception {
        UserSession.currentUserInfo = session.<BaseResult<GetLoginUserInfoResultParams>>call(c -> session.api.getUserInfo(BaseApi.Companion.getToken(), c)).getData();
        MyToDoActivity toDo = open(MyToDoActivity.class, null).get();
        ((BottomNavigationView) toDo.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_workstand);
        OfficeSession.await(() -> toDo.getSelectedTab() == 0, Duration.ofMillis(50));
        toDo.findViewById(R.id.search_bar).performClick();
        MineSubmitSearchdActivity search = open(MineSubmitSearchdActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        search.getMBinding().editText.setText("补卡");
        RecyclerView found = search.getMBinding().recyclerView;
        OfficeSession.await(() -> found.getAdapter().getItemCount() == 1, Duration.ofMillis(50));
        laidOut(found).findViewHolderForAdapterPosition(0).itemView.performClick();

        AppCompatActivity review = open(ReplaceCardApprovalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        OfficeSession.await(() -> review.findViewById(R.id.reason_desc_value) != null, Duration.ofMillis(50));
        awaitText(review, R.id.reason_desc_value, "忘记打卡");
    }

    /**
     * 李四's business trip waits on 张三: on its review screen from 我的待办, 更多 → 加签 opens the
     * add-signer screen, where he picks 王五 to sign before him; the trip now waits on 王五.
     */
    @Test
    public void leaderAddsASignerBeforeHimOnTheReviewScreen() throws Exception {
        ApprovalDataList request = tripWaitingOnTheLeader();
        AppCompatActivity review = reviewTheNewestFromMyToDo(TravelApprovalActivity.class);
        OfficeSession.await(() -> review.findViewById(R.id.more_opt).hasOnClickListeners(), Duration.ofMillis(50));
        review.findViewById(R.id.more_opt).performClick();
        TextView addSigner = (TextView) ((ViewGroup) ((ViewGroup) ((BasePopupView) topPopup(review)).getPopupImplView()).getChildAt(0)).getChildAt(0);
        assertEquals("加签", addSigner.getText().toString());
        addSigner.performClick();

        ApprovalSignatureActivity sign = open(ApprovalSignatureActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        sign.findViewById(R.id.add_member_button).performClick();
        GroupMemberInfo wangwu = new GroupMemberInfo();
        wangwu.setAccount("u1003");
        Intent pick = shadowOf(sign).getNextStartedActivityForResult().intent;
        shadowOf(sign).receiveResult(pick, 101, new Intent().putExtra("group_member_info_list", new ArrayList<>(List.of(wangwu))));
        sign.findViewById(R.id.add_before_option).performClick();
        ((EditText) sign.findViewById(R.id.edit_input)).setText("请王五先审");
        OfficeSession.await(() -> sign.getAdapter().getItemCount() == 1, Duration.ofMillis(50));
        sign.findViewById(R.id.submit_button).performClick();
        OfficeSession.await(sign::isFinishing, Duration.ofMillis(50));

        session.signIn("13800000003", "Wangwu@88");
        assertEquals(request.getBusinessKey(), newestWaitingOnMe().getBusinessKey());
    }

    /** A form's attachment list (either layout) opened with attachments in its arguments shows them, with its 添加附件 button, not hidden as empty. */
    @Test
    public void attachmentListsOpenedWithAttachmentsShow() {
        AppCompatActivity host = open(AppCompatActivity.class, new Intent()).get();
        for (Fragment files : List.of(new ApplyFileFragment(), new ApplyHorizontalFileFragment())) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("fileEntitys", new ArrayList<>(List.of(new Attachment("", "请假证明.pdf", "", "", "/sdcard/请假证明.pdf", "", "", "", "", "", "", "", ""))));
            files.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, files).commitNow();
            assertNotNull(shownText(laidOutWindow(files.requireView()), "添加附件"));
            assertEquals(1, drawnRows(files.requireView().findViewById(R.id.fileRecycler)).size()); // the attachment's row
        }
    }
}
