package com.privira.ruiyun.mvi.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.SavedStateHandle;

import app.di2.UserSession;
import app.error2.ApiClient;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.renlario.MeetingJobsTest;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;
import com.privira.ruiyun.mvi.schedule.model.ScheduleListModel;
import com.privira.ruiyun.mvi.schedule.activity.BookingScheduleActivity;
import com.privira.ruiyun.mvi.schedule.activity.OutLookBindingActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleDetailActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleHomeActivity;
import com.privira.ruiyun.mvi.schedule.fragment.ScheduleWeekFragment;
import com.privira.ruiyun.mvi.schedule.activity.SchedulePersonListActivity;
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;
import com.privira.ruiyun.mvi.schedule.request.ScheduleAddParams;
import com.privira.ruiyun.mvi.schedule.request.Users;
import com.privira.ruiyun.mvi.schedule.viewmodel.BookingScheduleViewModel;
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel;
import com.privira.ruiyun.ui.datepicker.date.WeekPicker;

import com.wuhanyixing.ruiyun.R;

import id.ScheduleEditResult;
import id.ScheduleListState;
import office.api.OfficeApi;
import schedule.ScheduleQuery;
import schedule.ScheduleSubmit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Schedule jobs through the booking and home view models over OfficeApi and the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduleJobsTest {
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

    private static ScheduleAddParams schedule(String name, String start, String end, int repeatType) {
        ScheduleAddParams params = new ScheduleAddParams();
        params.setScheduleName(name);
        params.setStartTime(start);
        params.setEndTime(end);
        params.setRepeatType(repeatType);
        params.setRemindType(0);
        return params;
    }

    private ScheduleEditResult submit(ScheduleAddParams params) {
        BookingScheduleViewModel booking = new BookingScheduleViewModel(api);
        List<ScheduleEditResult> results = OfficeSession.record(booking.getStateFlow());
        booking.dispatch(new ScheduleSubmit.NewSchedule(params, new ArrayList<>()));
        OfficeSession.await(() -> !results.isEmpty());
        return results.get(0);
    }

    private ScheduleListState.LoadScheduleSuccess days(String from, String to) {
        ScheduleHomeViewModel home = new ScheduleHomeViewModel(new SavedStateHandle(), api);
        List<ScheduleListState> states = OfficeSession.record(home.getStateFlow());
        home.dispatch(new ScheduleQuery.LoadSchedule("", from, to, false));
        return OfficeSession.await(states, ScheduleListState.LoadScheduleSuccess.class);
    }

    /** Searches the word from the schedule home (/App/schedule_home, 搜索); answers the search screen once its list draws that many rows. */
    private Activity searchFromTheHome(String word, int rows) throws Exception {
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        OfficeSession.startRoutes();
        Activity home = OfficeSession.open("/App/schedule_home");
        OfficeSession.tapText(home.getWindow().getDecorView(), "搜索");
        Activity search = OfficeSession.openStarted();
        ((TextView) search.findViewById(R.id.search_et)).setText(word);
        RecyclerView found = search.findViewById(R.id.rec);
        OfficeSession.await(() -> OfficeSession.drawnRows(found).size() == rows, java.time.Duration.ofMillis(100));
        return search;
    }

    @Test
    public void createdScheduleIsListedOnItsDayAndItsRepeats() {
        assertEquals(ScheduleEditResult.ScheduleEditSuccess.INSTANCE,
                submit(schedule("周会", "2030-03-04 10:00:00", "2030-03-04 11:00:00", 3)));

        ScheduleListState.LoadScheduleSuccess loaded = days("2030-03-04 00:00:00", "2030-03-18 23:59:59");
        List<String> daysWithIt = new ArrayList<>();
        for (String day : loaded.getDatas().keySet()) {
            ScheduleListModel model = loaded.getDatas().get(day);
            for (ScheduleItem item : model.getAppSchedules()) {
                if ("周会".equals(item.getScheduleName())) daysWithIt.add(day);
            }
        }
        assertEquals(List.of("2030-03-04", "2030-03-11", "2030-03-18"), daysWithIt);
    }

    @Test
    public void scheduleEndingBeforeItStartsIsRefusedWithTheServersReason() {
        ScheduleEditResult result = submit(schedule("倒序", "2030-03-04 11:00:00", "2030-03-04 10:00:00", 0));
        assertTrue(result instanceof ScheduleEditResult.NewScheduleFail);
        assertEquals("结束时间需晚于开始时间", ((ScheduleEditResult.NewScheduleFail) result).getMessage());
    }

    @Test
    public void searchListsOnlyTheSchedulesWhoseNameHasTheWord() {
        submit(schedule("项目评审", "2030-03-05 14:00:00", "2030-03-05 15:00:00", 0));
        submit(schedule("周会", "2030-03-06 10:00:00", "2030-03-06 11:00:00", 0));
        ScheduleHomeViewModel home = new ScheduleHomeViewModel(new SavedStateHandle(), api);
        List<ScheduleListState> states = OfficeSession.record(home.getStateFlow());
        home.dispatch(new ScheduleQuery.SearchSchedule("评审", "", "", false));
        ScheduleListState.SearchScheduleSuccess found = OfficeSession.await(states, ScheduleListState.SearchScheduleSuccess.class);
        assertEquals(1, found.getDatas().size());
        assertEquals("项目评审", found.getDatas().get(0).getScheduleName());
        assertTrue(found.getFinish());
    }

    /** The detail (/App/schedule_detail) of the day's first schedule, opened by its route with the schedule's id. */
    private ScheduleDetailActivity detail(String day) throws Exception {
        ScheduleItem item = days(day + " 00:00:00", day + " 23:59:59").getDatas().get(day).getAppSchedules().get(0);
        OfficeSession.startRoutes();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/schedule_detail").withLong("id", item.getId()).navigation(app);
        return (ScheduleDetailActivity) OfficeSession.openStarted();
    }

    /**
     * An invitee opens the schedule's detail (/App/schedule_detail) and declines it with the 拒绝 at its foot (the more button, with
     * 取消日程, is shown to the creator only); declined, it leaves the invitee's day.
     */
    @Test
    @Config(application = MyApp.class)
    public void inviteeDeclinesTheScheduleFromItsDetail() throws Exception {
        try {
            ScheduleAddParams params = schedule("方案讨论", "2030-03-07 14:00:00", "2030-03-07 15:00:00", 0);
            params.setUsers(List.of(new Users("u1002", "李四")));
            submit(params);
            session.signIn("13800000002", "Lisi#2024");
            ScheduleDetailActivity screen = detail("2030-03-07");
            TextView decline = screen.findViewById(R.id.tv_delay_status);
            OfficeSession.await(() -> "拒绝".contentEquals(decline.getText()));
            OfficeSession.tapText(screen.getWindow().getDecorView(), "拒绝");
            OfficeSession.tapText(OfficeSession.topPopup(screen), "此日程");
            OfficeSession.await(() -> "已拒绝".contentEquals(decline.getText()));
            assertTrue(days("2030-03-07 00:00:00", "2030-03-07 23:59:59").getDatas().isEmpty());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** An invitee's accept on a weekly schedule's detail offers 此日程及后续日程; picked, the schedule stands accepted on each of its days. */
    @Test
    @Config(application = MyApp.class)
    public void inviteeAcceptsAWeeklyScheduleForAllItsDays() throws Exception {
        try {
            ScheduleAddParams params = schedule("周例会", "2030-03-11 09:00:00", "2030-03-11 10:00:00", 3);
            params.setCustomEndTime("2030-03-25");
            params.setUsers(List.of(new Users("u1002", "李四")));
            submit(params);
            session.signIn("13800000002", "Lisi#2024");
            ScheduleDetailActivity screen = detail("2030-03-11");
            TextView accept = screen.findViewById(R.id.tv_accept_status);
            OfficeSession.await(() -> "接受".contentEquals(accept.getText()));
            OfficeSession.tap(screen.findViewById(R.id.ll_accept_status));
            OfficeSession.tapText(OfficeSession.topPopup(screen), "此日程及后续日程");
            OfficeSession.await(() -> "已接受".contentEquals(accept.getText()));
            TextView lastDay = detail("2030-03-25").findViewById(R.id.tv_accept_status);
            OfficeSession.await(() -> "已接受".contentEquals(lastDay.getText()));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * The schedule form (/App/booking_schedule, opened by 日程 home's 新建日程) starts with the signed-in user as its participant: the subject
     * typed, the times picked in the date dialog that 开始时间 and 结束时间 open, 重复 → 每周 with its end day (the repeat screen, titled 重复: its
     * 结束日期 row), 提交 saves the schedule, listed on its day and each week to that day.
     */
    @Test
    @Config(application = MyApp.class)
    public void aScheduleFilledOnItsFormIsListedOnItsDay() throws Exception {
        try {
            session.signInAndKeepUser("13800000001", "Passw0rd!");
            OfficeSession.startRoutes();
            Activity home = OfficeSession.open("/App/schedule_home");
            OfficeSession.tapText(home.getWindow().getDecorView(), "新建日程");
            FragmentActivity form = (FragmentActivity) OfficeSession.openStarted();
            View window = form.getWindow().getDecorView();
            ((TextView) form.findViewById(R.id.title_edit)).setText("评审准备");
            OfficeSession.onScreen(form.findViewById(R.id.title_clear));
            assertNotNull("the title's clear shows no picture", ((android.widget.ImageView) form.findViewById(R.id.title_clear)).getDrawable());
            MeetingJobsTest.pickTime(form, "开始时间", "2030.03.07 09:00");
            MeetingJobsTest.pickTime(form, "结束时间", "2030.03.07 10:00");
            OfficeSession.tapText(window, "重复");
            android.content.Intent toRepeat = shadowOf(form).getNextStartedActivity();
            FragmentActivity repeat = (FragmentActivity) OfficeSession.open(toRepeat);
            assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(repeat.findViewById(R.id.title_bar)), "重复"));
            OfficeSession.tapText(repeat.findViewById(R.id.rec), "每周");
            OfficeSession.onScreen(OfficeSession.drawnRow(repeat.findViewById(R.id.rec), "每周").findViewById(R.id.check)); // ticked
            MeetingJobsTest.pickTime(repeat, "结束日期", "2030.03.21");
            OfficeSession.tapText(repeat.findViewById(R.id.title_bar), "返回");
            shadowOf(form).receiveResult(toRepeat, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
            assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(window), "该日程将于每周周四重复，2030.03.21结束"));
            assertNotNull(OfficeSession.shownText(window, "日程描述"));
            OfficeSession.tapText(window, "提交");
            OfficeSession.await(form::isFinishing);
            Map<String, ScheduleListModel> listed = days("2030-03-07 00:00:00", "2030-03-28 23:59:59").getDatas();
            List<String> daysWithIt = new ArrayList<>();
            for (String day : listed.keySet()) {
                for (ScheduleItem item : listed.get(day).getAppSchedules()) {
                    if ("评审准备".equals(item.getScheduleName())) daysWithIt.add(day);
                }
            }
            assertEquals(List.of("2030-03-07", "2030-03-14", "2030-03-21"), daysWithIt);
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** A row of 日程's month page (ScheduleMonthFragment, its start page) opens the schedule's detail (/App/schedule_detail). */
    @Test
    @Config(application = MyApp.class)
    public void aMonthPageRowOpensItsSchedule() throws Exception {
        try {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            submit(schedule("今日站会", today + " 09:00:00", today + " 09:15:00", 0));
            long id = days(today + " 00:00:00", today + " 23:59:59").getDatas().get(today).getAppSchedules().get(0).getId();
            session.signInAndKeepUser("13800000001", "Passw0rd!"); // the month page asks for the signed-in user's schedules
            OfficeSession.startRoutes();
            ScheduleHomeActivity home = (ScheduleHomeActivity) OfficeSession.open("/App/schedule_home");
            RecyclerView rows = home.findViewById(R.id.recyclerView);
            OfficeSession.await(() -> OfficeSession.drawnRow(rows, "今日站会") != null); // the row shows the schedule's name
            OfficeSession.tap(OfficeSession.drawnRow(rows, "今日站会"));
            android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ScheduleDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(id, opened.getLongExtra("id", 0));
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * 日程's month page folds its calendar to a week by a tap on its fold button; the home's Outlook warning,
     * tapped while the calendar is not synced, tips the user to bind it, and the tip's 去绑定 opens the binding.
     */
    @Test
    @Config(application = MyApp.class)
    public void theHomesCalendarFoldsAndItsOutlookWarningLeadsToTheBinding() throws Exception {
        try {
            session.signInAndKeepUser("13800000001", "Passw0rd!");
            OfficeSession.startRoutes();
            ScheduleHomeActivity home = (ScheduleHomeActivity) OfficeSession.open("/App/schedule_home");
            OfficeSession.tap(home.findViewById(R.id.calendar_expand));
            assertFalse(((com.haibin.calendarview.CalendarLayout) home.findViewById(R.id.calendarLayout)).isExpand());

            TextView outlook = home.findViewById(R.id.tv_add_outlook);
            OfficeSession.await(() -> "Outlook日历同步".contentEquals(outlook.getText())); // the sync state the backend gives: not synced
            OfficeSession.tap(home.findViewById(R.id.iv_warning));
            OfficeSession.tapText(OfficeSession.topPopup(home), "去绑定");
            assertEquals(OutLookBindingActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** 日程's 搜索, tapped on its month page, opens the search: the word typed lists the matching schedule as a row, and 取消 closes it. */
    @Test
    @Config(application = MyApp.class)
    public void theHomesSearchListsTheMatchAndItsCancelCloses() throws Exception {
        try {
            submit(schedule("项目评审", "2030-03-05 14:00:00", "2030-03-05 15:00:00", 0));
            Activity search = searchFromTheHome("评审", 1);
            OfficeSession.tapText(search.getWindow().getDecorView(), "取消");
            assertTrue(search.isFinishing());
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** The search heads each day's results with that day: a schedule running past midnight stands under the day it starts. */
    @Test
    @Config(application = MyApp.class)
    public void theHomesSearchHeadsAnOvernightScheduleWithItsStartDay() throws Exception {
        try {
            submit(schedule("夜间评审", "2030-03-05 22:00:00", "2030-03-06 01:00:00", 0));
            submit(schedule("通宵评审", "2030-03-07 23:00:00", "2030-03-08 01:00:00", 0));
            RecyclerView found = searchFromTheHome("评审", 2).findViewById(R.id.rec);
            assertNotNull(OfficeSession.drawnRow(found, "3月5日 周二"));
            assertNotNull(OfficeSession.drawnRow(found, "3月7日 周四"));
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** The creator's detail shows the schedule's reminder, and its more button offers 编辑, which opens the schedule's form to edit it. */
    @Test
    @Config(application = MyApp.class)
    public void creatorOpensTheEditFormFromTheDetailsMoreButton() throws Exception {
        try {
            submit(schedule("周报整理", "2030-03-09 09:00:00", "2030-03-09 10:00:00", 0));
            session.signInAndKeepUser("13800000001", "Passw0rd!"); // the detail offers 编辑 to the signed-in creator
            ScheduleDetailActivity screen = detail("2030-03-09");
            View window = screen.getWindow().getDecorView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "无提醒") != null);
            OfficeSession.tap(screen.findViewById(R.id.title_more_iv));
            OfficeSession.tapText(OfficeSession.topPopup(screen), "编辑");
            android.content.Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BookingScheduleActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals(1, edit.getIntExtra("editModel", 0));
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** The detail's attendee count opens the attendees (/App/schedule_person), each with their reply. */
    @Test
    @Config(application = MyApp.class)
    public void detailsAttendeeCountOpensTheAttendeesWithTheirReplies() throws Exception {
        try {
            ScheduleAddParams params = schedule("需求评审", "2030-03-08 09:00:00", "2030-03-08 10:00:00", 0);
            params.setUsers(List.of(new Users("u1002", "李四")));
            submit(params);
            ScheduleDetailActivity screen = detail("2030-03-08");
            TextView count = screen.findViewById(R.id.tv_user_count);
            OfficeSession.await(() -> "等共2人".contentEquals(count.getText()));
            OfficeSession.tap(count);
            SchedulePersonListActivity people = (SchedulePersonListActivity) OfficeSession.open(shadowOf(screen).getNextStartedActivity());
            // Listed under the screen's title bar, one drawn row each.
            RecyclerView list = people.findViewById(R.id.person_rec);
            assertTrue(OfficeSession.onScreen(people.findViewById(R.id.title_bar)).bottom <= OfficeSession.onScreen(list).top);
            assertEquals(2, OfficeSession.drawnRows(list).size());
            List<String> replies = new ArrayList<>();
            for (ParticipantUser user : people.adapter.getItems()) replies.add(user.getFullName() + ":" + user.getStatus());
            assertEquals(List.of("张三:1", "李四:0"), replies);
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** 日程's week page (ScheduleWeekFragment): its date opens the week picker (SingleWeekDateDialog); next week picked lists that week, with the schedules booked in it, the one on its last day (Saturday) too. */
    @Test
    @Config(application = MyApp.class)
    public void nextWeekPickedOnTheWeekPageListsItsSchedules() throws Exception {
        try {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd");
            Calendar sunday = Calendar.getInstance();
            sunday.setFirstDayOfWeek(Calendar.SUNDAY);
            sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            sunday.add(Calendar.DAY_OF_MONTH, 7);
            String nextSunday = iso.format(sunday.getTime());
            sunday.add(Calendar.DAY_OF_MONTH, 2);
            String tuesday = iso.format(sunday.getTime());
            submit(schedule("下周例会", tuesday + " 10:00:00", tuesday + " 11:00:00", 0));
            sunday.add(Calendar.DAY_OF_MONTH, 4);
            String saturday = iso.format(sunday.getTime()); // the week's last day
            submit(schedule("周末值班", saturday + " 09:00:00", saturday + " 12:00:00", 0));
            session.signInAndKeepUser("13800000001", "Passw0rd!"); // the week page asks for the signed-in user's schedules

            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/schedule_home").navigation(RuntimeEnvironment.getApplication());
            ScheduleHomeActivity home = (ScheduleHomeActivity) OfficeSession.openStarted();
            home.getMBinding().bottomNav.setSelectedItemId(R.id.navigation_approval);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment week = null;
            for (Fragment page : home.getSupportFragmentManager().findFragmentById(R.id.fragment_approval_nav).getChildFragmentManager().getFragments()) {
                if (page instanceof ScheduleWeekFragment) week = page;
            }
            week.requireView().findViewById(R.id.tv_calendar_time).performClick();
            View picker = OfficeSession.topPopup(home);
            ((WeekPicker) picker.findViewById(R.id.dayPicker_dialog)).setSelectedData(53, false);
            picker.findViewById(R.id.dayPicker_dialog_btn).performClick();

            RecyclerView days = week.requireView().findViewById(R.id.recyclerView);
            OfficeSession.await(() -> {
                List<?> shown = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getItems();
                return !shown.isEmpty() && nextSunday.equals(((Map.Entry<?, ?>) shown.get(0)).getKey()) && ((Map.Entry<?, ?>) shown.get(2)).getValue() != null;
            });
            Map.Entry<?, ?> tuesdayRow = (Map.Entry<?, ?>) ((BaseQuickAdapter<?, ?>) days.getAdapter()).getItems().get(2);
            assertEquals("下周例会", ((ScheduleListModel) tuesdayRow.getValue()).getAppSchedules().get(0).getScheduleName());
            View saturdayRow = OfficeSession.drawnRow(days, "周六");
            assertNotNull("the last day's schedule is not drawn", OfficeSession.shownText(saturdayRow, "周末值班"));
        } finally {
            UserSession.currentUserInfo = null; // kept in memory for the process: the next test signs in anew
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** The Outlook binding screen (/App/schedule_outlook) sends the mail password and closes once the backend has bound it. */
    @Test
    @Config(application = MyApp.class)
    public void outlookBindingScreenBindsTheMailAccountAndCloses() throws Exception {
        try {
            OfficeSession.startRoutes();
            Application app = RuntimeEnvironment.getApplication();
            ARouter.getInstance().build("/App/schedule_outlook").navigation(app);
            OutLookBindingActivity screen = Robolectric.buildActivity(OutLookBindingActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            ((TextView) screen.findViewById(R.id.password_et)).setText("Mail#2024");
            OfficeSession.tapText(screen.getWindow().getDecorView(), "同步");
            OfficeSession.await(screen::isFinishing);
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
