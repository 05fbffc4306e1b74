package com.privira.ruiyun.mvi.renlario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.action2.MeetingAction;
import app.meeting2.MeetingResult;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingManagerViewModel;
import app.error2.ApiClient;
import app.intent.MeetingRoomEvent;
import app.intent.RenlaRioEvent;
import attendance.MeetingState;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg;
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.renlario.model.Participant;
import com.privira.ruiyun.mvi.renlario.model.SelectedPeople;
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel;
import com.privira.ruiyun.mvi.renlario.activity.AgendaEditActivity;
import com.privira.ruiyun.mvi.renlario.activity.BookingMeetingActivity;
import com.privira.ruiyun.mvi.renlario.activity.ConferenceStyleActivity;
import com.privira.ruiyun.mvi.renlario.activity.ImageViewPageActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingManagerActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingOlRoomActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingSettingActivity;
import com.privira.ruiyun.mvi.renlario.activity.ReUploadFilePreviewActivity;
import com.privira.ruiyun.mvi.main.model.Attachment;
import app.util.ProductConfig;
import com.privira.base.widget.WheelView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.MeetingRoomDetail;
import com.privira.ruiyun.mvi.renlario.fragment.MeetingAgendaFragment;
import com.privira.ruiyun.mvi.renlario.model.MeetingAgenda;
import com.privira.ruiyun.ui.datepicker.calendar.CommonDateDialog;
import app.di2.UserSession;
import com.wuhanyixing.ruiyun.R;

import office.api.OfficeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Meeting screens opened by their routes, as the program opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        UserSession.currentUserInfo = null; // kept by the tests that sign in as the login screen does
        session.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The intent the route starts, as ARouter builds it. */
    private static Intent open(String path, String key, String value) throws Exception {
        OfficeSession.startRoutes();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).withString(key, value).navigation(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The booking screen (/App/meeting_booking), opened by its route. */
    private static BookingMeetingActivity openBooking() throws Exception {
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/meeting_booking").navigation(RuntimeEnvironment.getApplication());
        return (BookingMeetingActivity) OfficeSession.openStarted();
    }

    private static Calendar tenOnMarchFifth() {
        Calendar start = Calendar.getInstance();
        start.set(2030, Calendar.MARCH, 5, 10, 0, 0);
        return start;
    }

    private static void awaitText(TextView view, String text) {
        OfficeSession.await(() -> text.equals(view.getText().toString()));
    }

    /** The signed-in user's upcoming meetings of that name, as their meeting list (its view model) shows them, latest first. */
    private static List<MeetingDTO> meetingsNamed(String name) {
        MeetingViewModel list = new MeetingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<MeetingState> seen = OfficeSession.record(list.getStateFlow());
        list.dispatch(new MeetingAction.LoadListType(1));
        List<MeetingDTO> named = new ArrayList<>();
        for (MeetingMsg day : OfficeSession.await(seen, MeetingState.MeetingListLoaded.class).list) {
            for (MeetingDTO m : day.getList()) {
                if (name.equals(m.getMeetingName())) named.add(m);
            }
        }
        return named;
    }

    /**
     * A weekly online meeting (线上会议) booked with an attendee (the booking screen's view model) is in the attendee's list once
     * a week up to its end day, each with its conference's number, which the attendee joins with the detail's password.
     */
    @Test
    public void weeklyOnlineMeetingBookedWithAnAttendeeIsInTheAttendeesListEachWeekAndJoined() throws Exception {
        OfficeApi api = ApiClient.getInstance().create(OfficeApi.class);
        MeetingDetail meeting = new MeetingDetail();
        meeting.setMeetingName("项目周会");
        meeting.setMeetingType(1);
        meeting.setStartTime("2030-03-04 10:00:00");
        meeting.setEndTime("2030-03-04 11:00:00");
        meeting.setRepeatType(3);
        meeting.setCustomEndTime("2030-03-18");
        Participant participant = new Participant();
        participant.setSelectedPeopleList(List.of(new SelectedPeople("u1002", "李四")));
        meeting.setParticipant(participant);
        MeetingBookingViewModel booking = new MeetingBookingViewModel(api);
        List<app.meeting2.MeetingAction> booked = OfficeSession.record(booking.getStateFlow());
        booking.dispatch(new MeetingRoomEvent.UpdateMeeting(meeting, null));
        OfficeSession.await(() -> !booked.isEmpty());
        assertEquals(app.meeting2.MeetingAction.Idle.INSTANCE, booked.get(0));

        session.signIn("13800000002", "Lisi#2024");
        List<MeetingDTO> weekly = meetingsNamed("项目周会");
        List<String> days = new ArrayList<>();
        for (MeetingDTO m : weekly) days.add(m.getStartTime());
        assertEquals(List.of("2030-03-18 10:00:00", "2030-03-11 10:00:00", "2030-03-04 10:00:00"), days);

        List<MeetingResult> detail = OfficeSession.newList();
        OfficeSession.collect(new MeetingManagerViewModel(api).getMeetingDetail(weekly.get(2).getId()), detail);
        MeetingDetail first = OfficeSession.await(detail, MeetingResult.GetDetailSuccess.class).detail;
        assertEquals(weekly.get(2).getMeetingNumber(), first.getMeetingNumber());
        try {
            assertEquals(SDKERR.SDKERR_SUCCESS, HwmConfCloud.join(first.getMeetingNumber(), first.getPassword(), "李四", false, false).error);
        } finally {
            HwmConfCloud.leave();
        }
    }

    /** The detail (/App/meeting_detail) shows the meeting and who booked it; its accept and decline buttons answer the invitation on the server. */
    @Test
    @Config(application = MyApp.class)
    public void detailShowsTheMeetingAndItsButtonsAnswerTheInvitation() throws Exception {
        MeetingManagerActivity screen = Robolectric.buildActivity(MeetingManagerActivity.class,
                open("/App/meeting_detail", "id", "m1")).setup().get();
        awaitText(screen.findViewById(R.id.meeting_title), "周例会");
        assertEquals("960100001", ((TextView) screen.findViewById(R.id.meeting_no_value)).getText().toString());
        TextView sponsor = screen.findViewById(R.id.meeting_sponsor_value);
        awaitText(sponsor, "张三");
        OfficeSession.onScreen(sponsor);

        TextView status = screen.findViewById(R.id.status_text);
        OfficeSession.tap(screen.findViewById(R.id.approved));
        awaitText(status, "已填报");
        OfficeSession.tap(screen.findViewById(R.id.approve_reject));
        awaitText(status, "未填报");
        assertEquals(Integer.valueOf(2), screen.getMeetingDetail().getReceiveStatus());
    }

    /**
     * The detail's add-participant and cancel actions (its view model's events; the screen handles their
     * results): the chosen account is invited and the count shown grows; the cancelled meeting closes the
     * screen and reads cancelled (status 3) on the server.
     */
    @Test
    @Config(application = MyApp.class)
    public void detailAddsParticipantsAndItsCreatorCancelsTheMeeting() throws Exception {
        MeetingManagerActivity screen = Robolectric.buildActivity(MeetingManagerActivity.class,
                open("/App/meeting_detail", "id", "m1")).setup().get();
        awaitText(screen.findViewById(R.id.meeting_title), "周例会");
        screen.getViewModel().dispatch(new RenlaRioEvent.AddParticipant("m1", List.of("u1003"), null));
        awaitText(screen.findViewById(R.id.meeting_person_count), "等共3人");
        assertEquals(List.of("u1001", "u1002", "u1003"), session.server.store().meeting("m1").participants);

        screen.getViewModel().dispatch(new RenlaRioEvent.CancelDailyMeeting("m1", 0));
        OfficeSession.await(screen::isFinishing);
        assertTrue(session.server.store().meeting("m1").cancelled);
    }

    /** The meeting's people (/App/meeting_person, given the meeting's id as the meeting's page gives it): 导出 opens the attendee list file built for it. */
    @Test
    @Config(application = MyApp.class)
    public void peopleExportOpensTheAttendeeListFile() throws Exception {
        Activity people = OfficeSession.open(open("/App/meeting_person", "id", "m1"));
        OfficeSession.tapText(people.getWindow().getDecorView(), "导出");
        Application app = RuntimeEnvironment.getApplication();
        OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));
        assertEquals("attendees-960100001.csv", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
    }

    /** The meeting's people (/App/meeting_person for m1): its 参会人员 tab counts and draws the meeting's participants, each with their answer. */
    @Test
    @Config(application = MyApp.class)
    public void peopleTabDrawsTheMeetingsParticipantsWithTheirAnswers() throws Exception {
        synchronized (session.server.store()) { // 李四 has refused the invitation, 张三 not answered
            session.server.store().meeting("m1").replies.put("u1002", 2);
        }
        Activity people = OfficeSession.open(open("/App/meeting_person", "id", "m1"));
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(people.getWindow().getDecorView()), "请求中") == null, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(people.getWindow().getDecorView(), "参会人员(2)"));
        List<String> shown = new ArrayList<>();
        for (View row : OfficeSession.drawnRows(people.findViewById(R.id.recyclerView))) {
            TextView name = row.findViewById(R.id.name); // none in the list's foot (its load-more row)
            if (name != null) shown.add(name.getText() + ":" + ((TextView) row.findViewById(R.id.tv_status)).getText());
        }
        assertEquals(List.of("张三:", "李四:已拒绝"), shown);
    }

    /** The meeting's people (m1, 22 of them) scrolled to their end while the network is down: the list's foot offers a retry, which loads the rest once it is back. */
    @Test
    @Config(application = MyApp.class)
    public void peopleLoadMoreFailedOffersARetryThatLoadsTheRest() throws Exception {
        synchronized (session.server.store()) { // 张三, 李四, 18 × 王五, then 李四 and 张三 again on the second page
            List<String> invited = session.server.store().meeting("m1").participants;
            for (int i = 0; i < 18; i++) invited.add("u1003");
            invited.addAll(List.of("u1002", "u1001"));
        }
        Activity people = OfficeSession.open(open("/App/meeting_person", "id", "m1"));
        RecyclerView list = people.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> !OfficeSession.drawnRows(list).isEmpty(), Duration.ofMillis(50));
        int port = session.server.port();
        session.server.stop();
        OfficeSession.await(() -> {
            OfficeSession.laidOutWindow(list);
            list.scrollBy(0, 10_000); // a swipe up to the end of the list
            return OfficeSession.shownText(OfficeSession.laidOutWindow(list), "加载失败，点击重试") != null;
        }, Duration.ofMillis(200));
        session.server.start(port);
        OfficeSession.tapText(list, "加载失败，点击重试");
        OfficeSession.await(() -> {
            list.scrollBy(0, 10_000);
            List<View> rows = OfficeSession.drawnRows(list);
            return rows.size() > 1 && OfficeSession.shownText(rows.get(rows.size() - 2), "张三") != null; // the last row above the foot
        }, Duration.ofMillis(200));
    }

    /** The meeting's people (m1, 22 of them) scrolled to their end: once both pages are in, the list's foot says there are no more. */
    @Test
    @Config(application = MyApp.class)
    public void peopleScrolledToTheirEndSayThereAreNoMore() throws Exception {
        synchronized (session.server.store()) { // 张三, 李四 and 20 × 王五
            List<String> invited = session.server.store().meeting("m1").participants;
            for (int i = 0; i < 20; i++) invited.add("u1003");
        }
        Activity people = OfficeSession.open(open("/App/meeting_person", "id", "m1"));
        RecyclerView list = people.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> {
            OfficeSession.laidOutWindow(list);
            list.scrollBy(0, 10_000); // a swipe up to the end of the list
            return OfficeSession.shownText(OfficeSession.laidOutWindow(list), "没有更多了") != null;
        }, Duration.ofMillis(200));
    }

    /**
     * 设置大型会议 (/App/ol_room, from the booking screen's room-size row) lists the cloud room sizes for
     * the booking's time with the meetings holding them: a size all taken then can't be picked, a free one
     * picked comes back to the booking as its attendee cap.
     */
    @Test
    @Config(application = MyApp.class)
    public void bookingPicksAFreeCloudRoomSizeForItsTime() throws Exception {
        BookingMeetingActivity booking = openBooking();
        Calendar start = tenOnMarchFifth();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        booking.getMBinding().timeRangeView.setStartTime(start);
        booking.getMBinding().timeRangeView.setEndTime(end);
        booking.getMBinding().meetingTimeWrap.performClick();
        Intent pick = shadowOf(booking).getNextStartedActivity();

        session.signIn("13800000002", "Lisi#2024");
        MeetingDetail held = new MeetingDetail();
        held.setMeetingName("发布会彩排");
        held.setMeetingType(5);
        held.setStartTime("2030-03-05 10:30:00");
        held.setEndTime("2030-03-05 12:00:00");
        held.setHwMeetingRoomConcurrency(500);
        MeetingBookingViewModel other = new MeetingBookingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<app.meeting2.MeetingAction> booked = OfficeSession.record(other.getStateFlow());
        other.dispatch(new MeetingRoomEvent.UpdateMeeting(held, null));
        OfficeSession.await(() -> !booked.isEmpty());
        session.signIn("13800000001", "Passw0rd!");

        MeetingOlRoomActivity sizes = (MeetingOlRoomActivity) OfficeSession.open(pick);
        RecyclerView rows = sizes.findViewById(R.id.rec);
        OfficeSession.await(() -> OfficeSession.drawnRows(rows).size() == 2); // drawn on the screen, each with its title
        assertEquals("300方云会议室(0/2)", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("500方云会议室(1/1)", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("发布会彩排", sizes.adapter.getItems().get(1).getMeetings().get(0).getMeetingName());
        rows.getChildAt(1).findViewById(R.id.check_bt).performClick();
        assertEquals(null, sizes.adapter.getSelectedRoomPackage());

        rows.getChildAt(0).findViewById(R.id.check_bt).performClick();
        OfficeSession.tap(sizes.getMBinding().commitLayout.commit);
        assertEquals(Activity.RESULT_OK, shadowOf(sizes).getResultCode());
        shadowOf(booking).receiveResult(pick, Activity.RESULT_OK, shadowOf(sizes).getResultIntent());
        assertEquals("300人会议室", booking.getMBinding().meetingTypeTime.getText().toString());
    }

    /**
     * 汉江室 picked for 10:00–10:30 in the booking's room picker (/App/meeting_select, titled 选择会议室, through the room's time screen; a pick that the
     * clear at its foot took back, made again) is the booked meeting's room: the meeting's detail shows it as its place, and the room is taken then (another booking of it is refused).
     */
    @Test
    @Config(application = MyApp.class)
    public void roomPickedForABookingIsItsPlaceAndTakenForItsTime() throws Exception {
        session.signInAndKeepUser("13800000001", "Passw0rd!"); // the booking invites the signed-in user
        BookingMeetingActivity booking = openBooking();
        Calendar start = tenOnMarchFifth();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 30);
        booking.getMBinding().timeRangeView.setStartTime(start);
        booking.getMBinding().timeRangeView.setEndTime(end);
        booking.getMBinding().titleEdit.setText("方案评审");
        OfficeSession.laidOutWindow(booking.getMBinding().meetRoomView);
        booking.getMBinding().scrollLayout.scrollTo(0, booking.getMBinding().meetRoomView.getTop()); // scrolled down to the room row
        OfficeSession.tap(booking.getMBinding().meetRoomView);
        Intent pick = shadowOf(booking).getNextStartedActivity();
        Activity picker = OfficeSession.open(pick);
        RecyclerView rooms = picker.findViewById(R.id.meeting_room_rv);
        OfficeSession.await(() -> OfficeSession.drawnRows(rooms).size() == 3);
        OfficeSession.onScreen(OfficeSession.drawnRow(rooms, "汉江室").findViewById(R.id.tl)); // the room's day, its taken times marked
        assertNotNull(OfficeSession.shownText(picker.getWindow().getDecorView(), "选择会议室"));
        OfficeSession.tapText(rooms, "汉江室");
        OfficeSession.tap(picker.findViewById(R.id.clear_iv)); // the pick at the foot cleared, and made again
        assertEquals(View.GONE, picker.findViewById(R.id.select_title_ll).getVisibility());
        OfficeSession.tapText(rooms, "汉江室");
        OfficeSession.tapText(picker.getWindow().getDecorView(), "03月05日 10:00~10:30"); // the room's time screen, with the booking's time
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(picker.getWindow().getDecorView()), "10:00~10:30") != null);
        OfficeSession.tapText(picker.getWindow().getDecorView(), "下一步");
        assertTrue(picker.isFinishing());
        shadowOf(booking).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        OfficeSession.tap(booking.getMBinding().commitLayout.commit);
        OfficeSession.await(booking::isFinishing);

        String id = meetingsNamed("方案评审").get(0).getId();
        MeetingManagerActivity detail = Robolectric.buildActivity(MeetingManagerActivity.class, open("/App/meeting_detail", "id", id)).setup().get();
        awaitText(detail.findViewById(R.id.meeting_location_value), "汉江室");

        MeetingDetail same = new MeetingDetail();
        same.setMeetingName("同一时段");
        same.setMeetingType(0);
        same.setStartTime("2030-03-05 10:00:00");
        same.setEndTime("2030-03-05 10:30:00");
        same.setMeetingRoomId("r102");
        MeetingBookingViewModel other = new MeetingBookingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<app.meeting2.MeetingAction> refused = OfficeSession.record(other.getStateFlow());
        other.dispatch(new MeetingRoomEvent.UpdateMeeting(same, null));
        OfficeSession.await(() -> !refused.isEmpty());
        assertTrue(((app.meeting2.MeetingAction.ModifyMeetingFail) refused.get(0)).getMessage().contains("该时段已被预定"));
    }

    /** The booking's room picked in the room picker, then the picker opened again and left with the same room (确定): the host and department rows stay. */
    @Test
    @Config(application = MyApp.class)
    public void roomPickedAgainUnchangedKeepsTheHostAndDepartmentRows() throws Exception {
        BookingMeetingActivity booking = openBooking();
        booking.getMBinding().timeRangeView.setStartTime(tenOnMarchFifth());
        for (int pass = 0; pass < 2; pass++) {
            OfficeSession.laidOutWindow(booking.getMBinding().meetRoomView);
            OfficeSession.tap(OfficeSession.scrolledTo(booking.getMBinding().meetRoomView));
            Intent pick = shadowOf(booking).getNextStartedActivity();
            Activity picker = OfficeSession.open(pick);
            RecyclerView rooms = picker.findViewById(R.id.meeting_room_rv);
            OfficeSession.await(() -> OfficeSession.drawnRow(rooms, "汉江室") != null);
            if (pass == 0) OfficeSession.tapText(rooms, "汉江室");
            OfficeSession.tapText(picker.getWindow().getDecorView(), "确定");
            shadowOf(booking).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            assertEquals("picked " + (pass + 1) + " times", View.VISIBLE, booking.getMBinding().meetingHostWrap.getVisibility());
            assertEquals(View.VISIBLE, booking.getMBinding().meetingOrgWrap.getVisibility());
        }
    }

    /**
     * The meeting tab's 预约会议 opens the booking form, whose rows show their words: the subject typed, the start and end picked
     * in the date dialog that 开始时间 and 结束时间 open, 线下会议 rolled to on 会议形式's wheel (which opens on the form's 线上会议),
     * 提交 books it offline (the user is its participant as the form starts); the cross at the end of the prefilled subject clears it.
     */
    @Test
    @Config(application = MyApp.class)
    public void meetingTabsBookingActionOpensTheFormThatBooksTheMeeting() throws Exception {
        session.signInAndKeepUser("13800000001", "Passw0rd!"); // as the login leaves the user, who joins their booking
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/meeting_tab").navigation(RuntimeEnvironment.getApplication());
        Activity tab = OfficeSession.openStarted();
        OfficeSession.tapText(tab.getWindow().getDecorView(), "预约会议");
        BookingMeetingActivity booking = (BookingMeetingActivity) OfficeSession.openStarted();
        View form = booking.getWindow().getDecorView();
        android.widget.ImageView clear = booking.findViewById(R.id.title_clear); // the cross at the end of the prefilled subject
        OfficeSession.tap(clear);
        assertNotNull("the subject's clear shows no picture", clear.getDrawable());
        assertEquals("", ((TextView) booking.findViewById(R.id.title_edit)).getText().toString());
        ((TextView) booking.findViewById(R.id.title_edit)).setText("需求澄清");
        pickTime(booking, "开始时间", "2030.03.06 14:00");
        pickTime(booking, "结束时间", "2030.03.06 15:00");
        OfficeSession.tapText(form, "会议形式");
        WheelView wheel = booking.findViewById(R.id.wheel_view_one);
        int middle = OfficeSession.onScreen(wheel).centerY();
        assertEquals(middle, OfficeSession.onScreen(OfficeSession.shownText(wheel, "线上会议")).centerY()); // the form's choice, in the middle row
        wheel.scrollTo(0, 0); // rolled up to its first row
        OfficeSession.tap(booking.findViewById(R.id.tv_sure));
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(form), "线下会议"));
        OfficeSession.tapText(form, "提交");
        OfficeSession.await(booking::isFinishing);
        MeetingDTO booked = meetingsNamed("需求澄清").get(0);
        assertEquals("2030-03-06 14:00:00", booked.getStartTime());
        assertNull(booked.getMeetingNumber()); // offline: no conference in the meeting cloud
    }

    /** Taps a form's time range word (开始时间 / 结束时间) and picks that time (yyyy.MM.dd HH:mm) in the date dialog it opens, which shows its 确定. */
    public static void pickTime(FragmentActivity form, String word, String time) {
        OfficeSession.tapText(form.getWindow().getDecorView(), word);
        CommonDateDialog dialog = (CommonDateDialog) form.getSupportFragmentManager().findFragmentByTag("CommonDateDialog");
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(dialog.requireDialog().getWindow().getDecorView()), "确定"));
        dialog.getDateChoose().invoke(time, null, null, null); // as its pages and 确定 give the time picked
        dialog.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
    }

    /** The booking's 会议形式 row opens its wheel (CommonSingleWheelStyleDialog); 线下会议 picked there is the booking's form, and hides the room-size row. */
    @Test
    @Config(application = MyApp.class)
    public void meetingFormPickedOnItsWheelIsTheBookings() throws Exception {
        BookingMeetingActivity booking = openBooking();
        booking.getMBinding().meetingRepeatLayout.performClick();
        assertEquals("会议形式", ((TextView) booking.findViewById(R.id.tv_title)).getText().toString());
        ((WheelView) booking.findViewById(R.id.wheel_view_one)).setSeletion(0);
        booking.findViewById(R.id.tv_sure).performClick();
        assertEquals("线下会议", booking.getMBinding().meetingTimeTitle.getText().toString());
        assertEquals(View.GONE, booking.getMBinding().meetingTimeWrap.getVisibility());
    }

    /** The booking's room row tapped before a time is picked: the room picker's time bar asks for one in its time screen's words. */
    @Test
    @Config(application = MyApp.class)
    public void roomPickerAsksForATimeBeforeOneIsPicked() throws Exception {
        BookingMeetingActivity booking = openBooking();
        OfficeSession.laidOutWindow(booking.getMBinding().meetRoomView);
        OfficeSession.tap(OfficeSession.scrolledTo(booking.getMBinding().meetRoomView));
        TextView time = OfficeSession.open(shadowOf(booking).getNextStartedActivity()).findViewById(R.id.time_tv);
        OfficeSession.onScreen(time);
        assertEquals("请选择时间段", String.valueOf(time.getHint()));
    }

    /** The booking's room row opens the room picker (/App/meeting_select); 北京市 picked in its city dialog (MeetingRoomCitySelectDialog) lists that city's room. */
    @Test
    @Config(application = MyApp.class)
    public void roomPickerListsTheRoomsOfTheCityPickedInItsDialog() throws Exception {
        BookingMeetingActivity booking = openBooking();
        Calendar start = tenOnMarchFifth();
        booking.getMBinding().timeRangeView.setStartTime(start);
        booking.getMBinding().meetRoomView.performClick();
        Activity picker = OfficeSession.open(shadowOf(booking).getNextStartedActivity());
        RecyclerView rooms = picker.findViewById(R.id.meeting_room_rv);
        OfficeSession.await(() -> rooms.getAdapter().getItemCount() == 3);

        picker.findViewById(R.id.city_select_ll).performClick();
        RecyclerView cities = OfficeSession.laidOut(OfficeSession.topPopup(picker).findViewById(R.id.type_rec));
        assertEquals(3, cities.getChildCount()); // 全国 and the office's two cities
        cities.getChildAt(2).performClick();
        assertEquals("北京市", ((TextView) picker.findViewById(R.id.location_city_tv)).getText().toString());
        OfficeSession.await(() -> rooms.getAdapter().getItemCount() == 1);
        assertEquals("国贸大会议室", ((BaseQuickAdapter<MeetingRoomDetail, ?>) rooms.getAdapter()).getItems().get(0).getMeetingRoomName());
    }

    /**
     * The booking's settings (/App/meeting_setting) list its agenda; the agenda editor (AgendaEditActivity,
     * from 编辑) renames an item, which the settings list and hand back to the booking, timed as the server takes it.
     */
    @Test
    @Config(application = MyApp.class)
    public void agendaRenamedInItsEditorGoesBackWithTheBooking() throws Exception {
        MeetingDetail meeting = new MeetingDetail();
        meeting.setMeetingName("项目周会");
        meeting.setMeetingAgendas(new ArrayList<>(List.of(new MeetingAgenda(0, "2030-03-04 10:00:00", "开场"))));
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/meeting_setting").withParcelable("meeting_detail", meeting).navigation(RuntimeEnvironment.getApplication());
        MeetingSettingActivity settings = (MeetingSettingActivity) OfficeSession.openStarted();
        MeetingAgendaFragment agenda = (MeetingAgendaFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertEquals("2030.03.04 10:00", agenda.getAdapter().getItems().get(0).getAgendaTime());

        settings.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(settings).getNextStartedActivity();
        AgendaEditActivity editor = (AgendaEditActivity) OfficeSession.open(edit);
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> !OfficeSession.drawnRows(rows).isEmpty());
        ((TextView) OfficeSession.drawnRows(rows).get(0).findViewById(R.id.edit_input)).setText("开场致辞");
        OfficeSession.tapText(editor.getWindow().getDecorView(), "保存");
        assertTrue(editor.isFinishing());
        shadowOf(settings).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("开场致辞", agenda.getAdapter().getItems().get(0).getAgendaTitle());

        settings.finish();
        MeetingDetail back = shadowOf(settings).getResultIntent().getParcelableExtra("meeting_detail");
        assertEquals("2030-03-04 10:00:00", back.getMeetingAgendas().get(0).getAgendaTime());
        assertEquals("开场致辞", back.getMeetingAgendas().get(0).getAgendaTitle());
    }

    /**
     * The settings' seating row (会议座位, tapped) opens the meeting's seat plan (/App/meeting_file_preview); a file picked
     * there to replace it (重新上传; the picker hands its file to uploadFile) is stored on the server and becomes
     * the meeting's seat plan in the settings.
     */
    @Test
    @Config(application = MyApp.class)
    public void seatPlanReUploadedFromItsPreviewReplacesItInTheSettings() throws Exception {
        Attachment seat = new Attachment();
        seat.setFileName("座位图.pdf");
        seat.setFileFullUrl(ProductConfig.getMetaValue(ApiClient.KEY_BASE_URL).replaceAll("/$", "") + "/files/seat.pdf");
        MeetingDetail meeting = new MeetingDetail();
        meeting.setSeatFile(seat);
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/meeting_setting").withParcelable("meeting_detail", meeting).navigation(RuntimeEnvironment.getApplication());
        MeetingSettingActivity settings = (MeetingSettingActivity) OfficeSession.openStarted();
        OfficeSession.tapText(settings.getWindow().getDecorView(), "会议座位");
        ReUploadFilePreviewActivity preview = (ReUploadFilePreviewActivity) OfficeSession.open(shadowOf(settings).getNextStartedActivity());

        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "新座位图.pdf");
        java.nio.file.Files.writeString(picked.toPath(), "%PDF-1.4\n%%EOF\n");
        preview.uploadFile(picked.getPath());
        OfficeSession.await(() -> settings.meetingDetail.getSeatFile() != seat);
        assertEquals("新座位图.pdf", settings.meetingDetail.getSeatFile().getFileName());
    }

    /**
     * With no meeting photos yet, the settings' 会议风采 row offers 图片上传, which opens the app's image picker (选择图片),
     * whose back arrow at the title bar's start shows and closes it.
     */
    @Test
    @Config(application = MyApp.class)
    public void firstMeetingPhotoIsPickedInThePickerThatItsBackArrowCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/meeting_setting").withParcelable("meeting_detail", new MeetingDetail()).navigation(RuntimeEnvironment.getApplication());
        MeetingSettingActivity settings = (MeetingSettingActivity) OfficeSession.openStarted();
        OfficeSession.scrolledTo(OfficeSession.laidOutWindow(settings.getWindow().getDecorView()).findViewById(R.id.demeanour_wrap));
        OfficeSession.tapText(settings.getWindow().getDecorView(), "会议风采");
        OfficeSession.tapText(settings.getWindow().getDecorView(), "图片上传");
        Activity picker = OfficeSession.open(shadowOf(settings).getNextStartedActivityForResult().intent);
        android.widget.ImageView back = picker.findViewById(R.id.iv_actionBar_back);
        OfficeSession.tap(back);
        assertNotNull("the picker's back arrow shows no picture", back.getDrawable());
        assertTrue(picker.isFinishing());
    }

    /**
     * The settings' meeting photos row (会议风采) opens the photos in their editor (/App/meeting_conference_style), from an
     * intent that crossed processes as on a device: a photo picked through 上传 is stored on the server and shows in the
     * grid, a ticked one is deleted (删除), and the settings keep what the editor holds; a tap on a photo pages through
     * them (/App/meeting_image_viewpage).
     */
    @Test
    @Config(application = MyApp.class)
    public void meetingPhotosAreAddedDeletedAndPagedInTheirEditor() throws Exception {
        String files = ProductConfig.getMetaValue(ApiClient.KEY_BASE_URL).replaceAll("/$", "") + "/files/";
        ArrayList<Attachment> photos = new ArrayList<>();
        for (String name : List.of("合影.jpg", "会场.jpg")) {
            Attachment photo = new Attachment();
            photo.setFileName(name);
            photo.setFileFullUrl(files + name);
            photos.add(photo);
        }
        MeetingDetail meeting = new MeetingDetail();
        meeting.setStyleFile(photos);
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/App/meeting_setting").withParcelable("meeting_detail", meeting).navigation(RuntimeEnvironment.getApplication());
        MeetingSettingActivity settings = (MeetingSettingActivity) OfficeSession.openStarted();
        OfficeSession.scrolledTo(OfficeSession.laidOutWindow(settings.getWindow().getDecorView()).findViewById(R.id.demeanour_wrap)); // a user scrolls down to it
        OfficeSession.tapText(settings.getWindow().getDecorView(), "会议风采");
        Parcel parcel = Parcel.obtain();
        shadowOf(settings).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ConferenceStyleActivity editor = (ConferenceStyleActivity) OfficeSession.open(Intent.CREATOR.createFromParcel(parcel));
        RecyclerView grid = editor.getMBinding().recyclerView;
        OfficeSession.await(() -> OfficeSession.drawnRows(grid).size() == 2);

        OfficeSession.tapText(editor.getWindow().getDecorView(), "上传");
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "签到.jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        OfficeSession.await(() -> settings.meetingDetail.getStyleFile().size() == 3);
        assertTrue(settings.meetingDetail.getStyleFile().get(2).getFileFullUrl().startsWith("http"));

        OfficeSession.await(() -> OfficeSession.drawnRows(grid).size() == 3);
        OfficeSession.tap(OfficeSession.drawnRows(grid).get(0).findViewById(R.id.rl_video));
        OfficeSession.tapText(editor.getWindow().getDecorView(), "删除");
        assertEquals("会场.jpg", settings.meetingDetail.getStyleFile().get(0).getFileName());
        assertEquals(2, settings.meetingDetail.getStyleFile().size());

        OfficeSession.await(() -> OfficeSession.drawnRows(grid).size() == 2);
        OfficeSession.tap(OfficeSession.drawnRows(grid).get(1).findViewById(R.id.meet_con_img));
        ImageViewPageActivity pager = (ImageViewPageActivity) OfficeSession.open(shadowOf(editor).getNextStartedActivity());
        assertEquals(1, pager.getMBinding().viewPager.getCurrentItem());
        assertEquals("2/2", pager.getMBinding().titleBar.getTitle().toString());
    }
}
