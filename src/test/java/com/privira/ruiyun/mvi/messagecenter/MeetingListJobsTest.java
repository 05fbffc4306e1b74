package com.privira.ruiyun.mvi.messagecenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.action2.MeetingAction;
import app.error2.ApiClient;
import app.meeting2.MeetingResult;
import attendance.MeetingState;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg;
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingManagerViewModel;

import office.api.OfficeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The meeting list's answer to an invitation (its accept button), kept by the backend and shown in the list and the meeting's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingListJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void anAcceptedInvitationIsShownAcceptedInTheList() {
        MeetingViewModel list = new MeetingViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<MeetingState> seen = OfficeSession.record(list.getStateFlow());
        MeetingDTO weekly = new MeetingDTO();
        weekly.setId("m1");
        list.dispatch(new MeetingAction.SendSign(1, "m1", weekly, 0, 0));
        MeetingState.SignSent sent = OfficeSession.await(seen, MeetingState.SignSent.class);
        assertEquals(1, sent.status);
        assertEquals(Integer.valueOf(1), sent.acceptResult.getParticipateMeeting());

        list.dispatch(new MeetingAction.LoadListType(1));
        MeetingState.MeetingListLoaded loaded = OfficeSession.await(seen, MeetingState.MeetingListLoaded.class);
        MeetingDTO shown = null;
        for (MeetingMsg day : loaded.list) {
            for (MeetingDTO m : day.getList()) {
                if ("m1".equals(m.getId())) {
                    shown = m;
                }
            }
        }
        assertEquals(Integer.valueOf(1), shown.getReceiveStatus());

        // The meeting's detail screen (its view model) shows the meeting with that answer.
        MeetingManagerViewModel detail = new MeetingManagerViewModel(ApiClient.getInstance().create(OfficeApi.class));
        List<MeetingResult> results = OfficeSession.newList();
        OfficeSession.collect(detail.getMeetingDetail("m1"), results);
        MeetingDetail m1 = OfficeSession.await(results, MeetingResult.GetDetailSuccess.class).detail;
        assertEquals("周例会", m1.getMeetingName());
        assertEquals("960100001", m1.getMeetingNumber());
        assertEquals(Integer.valueOf(1), m1.getReceiveStatus());
    }
}
