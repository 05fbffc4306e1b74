package com.privira.ruiyun.mvi.messagecenter.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.MsgReceive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.action2.ListAction;
import app.action2.ListSourceAction;
import attendance.ListState;
import attendance.MsgListState;

/** Message centre feeds by category: the official feed (RuiYunOfficialActivity) and the attendance feed (AttendanceMessageActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCentreJobsTest {
    private OfficeSession session;

    @After
    public void logOut() {
        System.clearProperty("office.server.now");
        session.close();
    }

    @Test
    public void officialFeedListsItsMessages() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        RuiYunOffcialViewModel vm = new RuiYunOffcialViewModel(session.api);
        List<ListState> states = OfficeSession.newList();
        OfficeSession.collect(vm.getStateFlow(), states);
        vm.dispatch(new ListAction.LoadListSourceType(1));
        OfficeSession.await(() -> !states.isEmpty());

        ListState.ListLoaded loaded = (ListState.ListLoaded) states.get(0);
        List<MsgReceive> messages = loaded.getMessages();
        assertEquals(1, messages.size());
        assertEquals("msg3", messages.get(0).getMessageId());
        assertTrue(loaded.getFinish());
    }

    @Test
    public void attendanceFeedShowsOnlyTheUsersOwnMessages() throws Exception {
        System.setProperty("office.server.now", "2026-12-01T08:00"); // no working day of the month over: no monthly summary yet
        session = OfficeSession.login("13800000001", "Passw0rd!");
        AttendanceMessageViewModel vm = new AttendanceMessageViewModel(session.api);
        List<MsgListState> states = OfficeSession.newList();
        OfficeSession.collect(vm.getStateFlow(), states);
        vm.dispatch(new ListSourceAction.LoadList(8));
        OfficeSession.await(() -> !states.isEmpty());
        assertEquals("msg4", ((MsgListState.MsgListLoaded) states.get(0)).getList().get(0).getMessageId());
        session.close();

        // Another user has none: an empty refresh goes idle rather than reporting an error.
        session = OfficeSession.login("13800000002", "Lisi#2024");
        AttendanceMessageViewModel other = new AttendanceMessageViewModel(session.api);
        List<MsgListState> otherStates = OfficeSession.newList();
        OfficeSession.collect(other.getStateFlow(), otherStates);
        other.dispatch(new ListSourceAction.LoadList(8));
        OfficeSession.await(() -> !otherStates.isEmpty());
        assertSame(MsgListState.MsgListIdle.instance, otherStates.get(0));
    }
}
