package com.privira.ruiyun.mvi.renlario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.action2.MeetingAction;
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
import com.privira.ruiyun.mvi.renlario.activity.MeetingManagerActivity;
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

import java.util.ArrayList;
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

    private static void awaitText(TextView view, String text) {
        OfficeSession.await(() -> text.equals(view.getText().toString()));
    }

    /** A weekly meeting booked with an attendee (the booking screen's view model) is in the attendee's list once a week up to its end day. */
    @Test
    public void weeklyMeetingBookedWithAnAttendeeIsInTheAttendeesListEachWeek() throws Exception {
        OfficeApi api = ApiClient.getInstance().create(OfficeApi.class);
        MeetingDetail meeting = new MeetingDetail();
        meeting.setMeetingName("项目周会");
        meeting.setMeetingType(5);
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
        MeetingViewModel list = new MeetingViewModel(api);
        List<MeetingState> seen = OfficeSession.record(list.getStateFlow());
        list.dispatch(new MeetingAction.LoadListType(1));
        List<String> days = new ArrayList<>();
        for (MeetingMsg day : OfficeSession.await(seen, MeetingState.MeetingListLoaded.class).list) {
            for (MeetingDTO m : day.getList()) {
                if ("项目周会".equals(m.getMeetingName())) days.add(m.getStartTime());
            }
        }
        assertEquals(List.of("2030-03-18 10:00:00", "2030-03-11 10:00:00", "2030-03-04 10:00:00"), days);
    }

    /** The detail (/App/meeting_detail) shows the meeting; its accept and decline buttons answer the invitation on the server. */
    @Test
    @Config(application = MyApp.class)
    public void detailShowsTheMeetingAndItsButtonsAnswerTheInvitation() throws Exception {
        MeetingManagerActivity screen = Robolectric.buildActivity(MeetingManagerActivity.class,
                open("/App/meeting_detail", "id", "m1")).setup().get();
        awaitText(screen.findViewById(R.id.meeting_title), "周例会");
        assertEquals("960100001", ((TextView) screen.findViewById(R.id.meeting_no_value)).getText().toString());

        TextView status = screen.findViewById(R.id.status_text);
        screen.findViewById(R.id.approved).performClick();
        awaitText(status, "已填报");
        screen.findViewById(R.id.approve_reject).performClick();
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
}
