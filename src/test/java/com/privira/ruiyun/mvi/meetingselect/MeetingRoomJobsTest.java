package com.privira.ruiyun.mvi.meetingselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import action.ScheduleAction;
import app.error2.ApiClient;
import com.alibaba.android.arouter.launcher.ARouter;
import app.intent.MeetingRoomEvent;
import app.meeting2.MeetingAction;
import app.meetingroom.state.MeetingRoomFilterAction;
import app.meetingroom.state.ScheduleState;
import com.privira.ruiyun.api.FilterMeetingRoomListRequestParams;
import com.privira.ruiyun.api.InvalidTimesAndStatus;
import com.privira.ruiyun.api.MeetingRoomDetail;
import com.privira.ruiyun.api.ScheduledInfoListRequestParams;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.meetingselect.fragment.MeetingRoomListFragment;
import com.privira.ruiyun.mvi.meetingselect.fragment.RoomSelectTimeFragment;
import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomListViewModel;
import com.privira.ruiyun.mvi.meetingselect.viewmodel.RoomSelectTimeViewModel;
import com.privira.ruiyun.mvi.renlario.model.MeetRoomSubmitParams;
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel;
import com.privira.ruiyun.ui.datepicker.calendar.CommonDateDialog;

import com.wuhanyixing.ruiyun.R;

import office.api.OfficeApi;
import state.MeetingRoomListState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Meeting room jobs: browse rooms by city and date, check a time, book it and see it taken, through the room list, room time and booking view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingRoomJobsTest {
    private static final String DAY = "2030-03-05";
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

    private MeetingAction book(String roomId, String start, String end) {
        MeetingBookingViewModel booking = new MeetingBookingViewModel(api);
        List<MeetingAction> results = OfficeSession.record(booking.getStateFlow());
        booking.dispatch(new MeetingRoomEvent.MeetRoomSubmit(new MeetRoomSubmitParams(
                "项目评审", roomId, start, end, "u1001", null, "", 0, null, "张三", null))); // 使用部门 left empty
        OfficeSession.await(() -> !results.isEmpty());
        return results.get(0);
    }

    private List<MeetingRoomDetail> rooms(String city, Integer hour) {
        MeetingRoomListViewModel list = new MeetingRoomListViewModel(api);
        List<MeetingRoomListState> states = OfficeSession.record(list.getStateFlow());
        FilterMeetingRoomListRequestParams filter = new FilterMeetingRoomListRequestParams();
        filter.setCityInfo(city);
        filter.setDate(DAY);
        filter.setHour(hour);
        filter.setDurationTypeEnum(hour == null ? null : "ONE_HOUR");
        list.dispatch(new MeetingRoomFilterAction.ApplyFilter(filter));
        return OfficeSession.await(states, MeetingRoomListState.RoomListLoaded.class).getRooms();
    }

    private static MeetingRoomDetail room(List<MeetingRoomDetail> rooms, String id) {
        return rooms.stream().filter(r -> id.equals(r.getMeetingRoomId())).findFirst().orElse(null);
    }

    @Test
    public void bookedRoomShowsItsTakenSlotsInTheListAndAsMyTime() {
        MeetingRoomListViewModel cities = new MeetingRoomListViewModel(api);
        List<MeetingRoomListState> cityStates = OfficeSession.record(cities.getStateFlow());
        cities.loadCityList();
        assertEquals(2, OfficeSession.await(cityStates, MeetingRoomListState.CityListLoaded.class).getCities().size());

        RoomSelectTimeViewModel time = new RoomSelectTimeViewModel(api);
        List<ScheduleAction> timeStates = OfficeSession.record(time.getStateFlow());
        time.dispatch(new ScheduleState.LoadSchedule(new ScheduledInfoListRequestParams(
                "r101", DAY + " 10:00:00", DAY + " 11:00:00", DAY, 0, null)));
        assertTrue(OfficeSession.await(timeStates, ScheduleAction.LoadSchedule.class).getScheduledInfos().isEmpty());

        assertEquals(MeetingAction.Idle.INSTANCE, book("r101", DAY + " 10:00:00", DAY + " 11:00:00"));

        MeetingRoomDetail booked = room(rooms("武汉市", null), "r101");
        InvalidTimesAndStatus taken = booked.getInvalidTimesAndStatus().get(0);
        assertEquals(List.of(20, 21), taken.getInvalidTimes());
        assertEquals(Integer.valueOf(2), taken.getFlowStatus());

        time.dispatch(new ScheduleState.ScheduleLoaded("r101", DAY));
        ScheduleAction.ScheduleLoaded day = OfficeSession.await(timeStates, ScheduleAction.ScheduleLoaded.class);
        assertEquals(1, day.getMyInvalidTime().size());
        assertTrue(day.getOtherInvalidTime().isEmpty());
    }

    /**
     * The meeting tab's (/App/meeting_tab) bottom bar: 会议室 lists the rooms; a room tapped opens its time
     * (/App/room_select_range) with the room's day and its slots; there a day picked in the date field's dialog and 10:00~10:30
     * ticked in the picker that the 会议时间 field opens show as the time (its 14:00~14:30, booked before by 张三, shows 已预定,
     * and the timeline names it 张三(his department) to 李四), and 下一步 takes them to the room's booking form.
     */
    @Test
    @Config(application = MyApp.class)
    public void meetingTabsRoomPageListsTheRoomsAndARoomOpensItsSlots() throws Exception {
        try {
            book("r102", DAY + " 14:00:00", DAY + " 14:30:00"); // 汉江室
            session.signInReturningUser("13800000002", "Lisi#2024"); // 李四 looks at the rooms
            OfficeSession.startRoutes();
            Activity tab = OfficeSession.open("/App/meeting_tab");
            OfficeSession.tapText(tab.findViewById(R.id.bottom_nav), "会议室");
            MeetingRoomListFragment page = null;
            for (Fragment shown : ((FragmentActivity) tab).getSupportFragmentManager().findFragmentById(R.id.fragment_nav).getChildFragmentManager().getFragments()) {
                if (shown instanceof MeetingRoomListFragment) page = (MeetingRoomListFragment) shown;
            }
            RecyclerView rooms = page.getMBinding().recyclerView;
            OfficeSession.await(() -> OfficeSession.drawnRows(rooms).size() == 3);
            OfficeSession.onScreen(OfficeSession.drawnRow(rooms, "汉江室").findViewById(R.id.timeline)); // the room's day, its taken times marked
            OfficeSession.tapText(rooms, "汉江室");

            Activity time = OfficeSession.openStarted();
            RoomSelectTimeFragment slots = (RoomSelectTimeFragment) ((FragmentActivity) time).getSupportFragmentManager().findFragmentById(R.id.fragment_nav);
            assertEquals("汉江室", slots.getMBinding().titleBar.getTitle().toString());
            OfficeSession.await(() -> slots.getMBinding().selectDateTitleTv.getText().length() > 0);
            OfficeSession.tap(slots.getMBinding().selectDateTitleTv);
            CommonDateDialog day = (CommonDateDialog) slots.getChildFragmentManager().findFragmentByTag("CommonDateDialog");
            day.getDateChoose().invoke("2030.03.05", null, null, null); // as its calendar and 确定 give the day picked
            day.dismissAllowingStateLoss();
            View window = OfficeSession.laidOutWindow(slots.getMBinding().titleBar);
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "03月05日") != null);
            // the day's bookings come after its title
            OfficeSession.await(() -> OfficeSession.drawnTexts(slots.getMBinding().timeRange).contains("张三(综合管理部)"));
            OfficeSession.tapText(window, "会议时间");
            RecyclerView halfHours = OfficeSession.topPopup(time).findViewById(R.id.type_rec);
            halfHours.scrollToPosition(20); // scrolled down to the morning
            OfficeSession.tapText(halfHours, "10:00~10:30");
            halfHours.scrollToPosition(28);
            OfficeSession.await(() -> OfficeSession.drawnRow(halfHours, "14:00~14:30") != null);
            assertNotNull(OfficeSession.shownText(OfficeSession.drawnRow(halfHours, "14:00~14:30"), "已预定"));
            OfficeSession.tapText(halfHours, "确定");
            assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(window), "10:00~10:30"));
            OfficeSession.tapText(window, "下一步");
            android.content.Intent booking = org.robolectric.Shadows.shadowOf(time).getNextStartedActivity();
            MeetingRoomDetail picked = booking.getParcelableExtra("meeting_room_select_detail");
            assertEquals("2030.03.05 10:00", picked.getStartTime());
            assertEquals("2030.03.05 10:30", picked.getEndTime());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * A room's booking form (/App/meet_room_booking, which the room's time slots open with the room and the time picked) shows
     * them; with a subject typed, 提交 books the room, which is no longer free at that hour.
     */
    @Test
    @Config(application = MyApp.class)
    public void roomsBookingFormBooksTheRoomForThePickedTime() throws Exception {
        try {
            MeetingRoomDetail picked = room(rooms("武汉市", 14), "r101");
            picked.setStartTime("2030.03.05 14:00");
            picked.setEndTime("2030.03.05 15:00");
            OfficeSession.startRoutes();
            ARouter.getInstance().build("/App/meet_room_booking").withParcelable("meeting_room_select_detail", picked).navigation();
            Activity form = OfficeSession.openStarted();
            View window = form.getWindow().getDecorView();
            OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), picked.getMeetingRoomName()) != null);
            assertNotNull(OfficeSession.shownText(window, "会议时间"));
            ((TextView) form.findViewById(R.id.title_edit)).setText("季度复盘");
            OfficeSession.tapText(window, "提交");
            OfficeSession.await(form::isFinishing);
            assertNull(room(rooms("武汉市", 14), "r101"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void takenTimeIsRefusedAndFilteredOut() {
        book("r101", DAY + " 10:00:00", DAY + " 11:00:00");

        MeetingAction clash = book("r101", DAY + " 10:30:00", DAY + " 12:00:00");
        assertTrue(clash instanceof MeetingAction.ModifyMeetingFail);
        assertTrue(((MeetingAction.ModifyMeetingFail) clash).getMessage().contains("该时段已被预定"));

        List<MeetingRoomDetail> freeAtTen = rooms("武汉市", 10);
        assertFalse(freeAtTen.stream().anyMatch(r -> "r101".equals(r.getMeetingRoomId())));
        assertTrue(freeAtTen.stream().anyMatch(r -> "r102".equals(r.getMeetingRoomId())));
        assertEquals(3, rooms("全国", 12).size());
    }
}
